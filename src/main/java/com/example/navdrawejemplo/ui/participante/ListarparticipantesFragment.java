/*
 * Shows the participants of one workshop in a RecyclerView. The workshop id and name arrive as
 * fragment arguments: the name is shown at once, and the id goes into the query of a GET to the
 * participant listing script while a progress dialog is up. Each entry of the reply's
 * "participantes" array becomes one row, and every row also carries the workshop id from the
 * arguments. On a network error or a reply without that array, the dialog is dismissed, a toast is
 * shown and the screen goes back. Pending requests are cancelled when the view is destroyed.
 */
package com.example.navdrawejemplo.ui.participante;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.adapter.HeaderParticipante;
import com.example.navdrawejemplo.adapter.HeaderparticipanteAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListarparticipantesFragment extends Fragment implements Response.ErrorListener, Response.Listener<JSONObject> {

    RequestQueue request;
    JsonObjectRequest jsonObjectRequest;

    TextView txtNombretaller;

    View vista;
    private HeaderparticipanteAdapter headerAdapter;
    public String usuario, id_taller, nombre_taller;

    ProgressDialog progreso;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vista = inflater.inflate(R.layout.fragment_listarparticipantes, container, false);
        Bundle args = getArguments();

        txtNombretaller = (TextView) vista.findViewById(R.id.txtNombretaller);

        id_taller = args.getString("id_taller", "");
        nombre_taller = args.getString("nombre_taller", "");

        txtNombretaller.setText(nombre_taller);

        request = Volley.newRequestQueue(getContext());

        progreso = new ProgressDialog(getContext());
        progreso.setMessage("Conectando");
        progreso.show();

        // The id is appended without encoding; it comes from the arguments and defaults to an
        // empty string.
        String url= getString(R.string.servidor)+"listar_participantes.php?id="+id_taller +"";
        jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,url,null,this,this);
        request.add(jsonObjectRequest);

        return vista;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error path dismisses the dialog and leaves with a back press, so the user is not
        // left on an empty list.
        Toast.makeText(getContext(), "No se encontraron Participantes ..", Toast.LENGTH_LONG).show();
        Log.i("Error", error.toString());
        progreso.dismiss();
        getActivity().onBackPressed();
    }


    @Override
    public void onResponse(JSONObject response) {
        RecyclerView recyclerView = (RecyclerView) vista.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HeaderParticipante participante = null;
        ArrayList<HeaderParticipante> listaparticipantes = new ArrayList<>();

        try {
            // Sin el arreglo "participantes" (p. ej. un objeto de error) salta al catch.
            JSONArray json = response.getJSONArray("participantes");
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObject = null;

                jsonObject =  json.getJSONObject(i);

                // Missing keys become empty strings through optString; the workshop id comes from
                // the arguments rather than the JSON, so each row knows its workshop.
                participante = new HeaderParticipante(jsonObject.optString("identificacion"), jsonObject.optString("nombre_participante"),
                        jsonObject.optString("direccion"), jsonObject.optString("fecha_nacimiento"), jsonObject.optString("telefono"),
                        jsonObject.optString("nivel_instruccion"), jsonObject.optString("sexo"), jsonObject.optString("id_participante"), id_taller,jsonObject.optString("estatus"));

                listaparticipantes.add(participante);
            }

            // An empty array still installs an adapter, which gives an empty list rather than an
            // error.
            headerAdapter = new HeaderparticipanteAdapter(listaparticipantes);
            recyclerView.setAdapter(headerAdapter);
            // The dialog is dismissed here after the adapter is in place, or in the catch below,
            // so both parse outcomes close it.
            progreso.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();

            Toast.makeText(getContext(), "No se pudo establecer conexión con el servidor " + response, Toast.LENGTH_LONG).show();

            progreso.dismiss();

            getActivity().onBackPressed();
        }

    }

    /**
     * Al cerrarse la vista se cancelan los pedidos que siguen pendientes en su cola (sus respuestas
     * ya no tienen pantalla donde mostrarse) y se detienen los hilos de la cola.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        request.cancelAll(pedido -> true);
        request.stop();
    }
}
