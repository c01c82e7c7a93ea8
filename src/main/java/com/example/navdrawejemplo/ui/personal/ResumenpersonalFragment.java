/*
 * Shows a per-"seccional" personnel summary for the level passed in the fragment arguments.
 * onCreateView sends a single Volley GET to resumenpersonal.php and shows a progress dialog. The
 * fragment itself receives both the success and the error callback. A response maps each entry of
 * the "seccionales" array into a HeaderSeccional row of a RecyclerView, and onDestroyView cancels
 * whatever is still queued.
 */
package com.example.navdrawejemplo.ui.personal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.example.navdrawejemplo.adapter.HeaderAdapter;
import com.example.navdrawejemplo.adapter.HeaderSeccional;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResumenpersonalFragment extends Fragment implements Response.ErrorListener, Response.Listener<JSONObject> {
    private HeaderAdapter headerAdapter;
    View vista;
    Integer nivel;

    ProgressDialog progreso;

    RequestQueue request;
    JsonObjectRequest jsonObjectRequest;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vista= inflater.inflate(R.layout.fragment_resumenpersonal, container, false);

        // Recuperamos la información pasada en el Bundle.
        Bundle bundle = this.getArguments();
        // The "" default means a missing key gives an empty level, so the URL ends with "nivel=".
        String nivel = bundle.getString("nivel", "");

        // A queue is created for each view and is stopped in onDestroyView, which pairs with this
        // call.
        request= Volley.newRequestQueue(getContext());

        progreso=new ProgressDialog(getContext());
        progreso.setMessage("Conectando");
        progreso.show();

        String url = getString(R.string.servidor) + "resumenpersonal.php?nivel=" + nivel ;
        // The body is null because this is a GET. The fragment passes itself as both listeners, so
        // onResponse or onErrorResponse runs on the main thread.
        jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
        request.add(jsonObjectRequest);
        return vista;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Network and HTTP failures arrive here and must dismiss the dialog that was opened in
        // onCreateView.
        Toast.makeText(getContext(),"Problemas de Conexión, intente más tarde ..", Toast.LENGTH_LONG).show();
        Log.i("Error",volleyError.toString());
        progreso.dismiss();
    }

    @Override
    public void onResponse(JSONObject response) {
        RecyclerView recyclerView = (RecyclerView) vista.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ArrayList<HeaderSeccional> listaRes = new ArrayList<>();

        JSONObject jsonObject = null;

        HeaderSeccional seccional = null;

        try {
            // Sin el arreglo "seccionales" (p. ej. un objeto de error) salta al catch.
            JSONArray json = response.getJSONArray("seccionales");
            for (int i = 0; i < json.length(); i++) {
                jsonObject = json.getJSONObject(i); //cada posicion
                // optString and optInt fall back to "" and 0 for missing or mistyped fields, so an
                // incomplete entry still becomes a row instead of aborting the loop.
                seccional = new HeaderSeccional(
                        jsonObject.optString("codigo_seccional"),
                        jsonObject.optString("seccional"),
                        jsonObject.optString("tipocentro"),
                        jsonObject.optInt("dirdocente"),
                        jsonObject.optInt("administrativo"),
                        jsonObject.optInt("agronomico"),
                        jsonObject.optInt("obrero"),
                        jsonObject.optInt("totalcentros"),
                        jsonObject.optInt("totalpersonal")
                );
                listaRes.add(seccional);
            }
            // The adapter is set only after the whole array has been parsed. If any element is not
            // an object, getJSONObject throws and none of the rows are shown.
            recyclerView.setAdapter(headerAdapter = new HeaderAdapter(listaRes));
            progreso.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            // The raw response is appended to the message, so the user sees what the server
            // returned.
            Toast.makeText(getContext(), "No se pudo establecer conexión con el servidor " + response, Toast.LENGTH_LONG).show();
            progreso.dismiss();
        }
    }

    /**
     * Al cerrarse la vista se cancelan los pedidos que siguen pendientes en su cola (sus respuestas
     * ya no tienen pantalla donde mostrarse) y se detienen los hilos de la cola.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The predicate accepts every request, so the whole queue is cancelled whatever its tag.
        request.cancelAll(pedido -> true);
        request.stop();
    }
}
