/*
 * Lists the positions a staff member holds. As soon as the view is created it reads identificacion
 * and nacionalidad from the arguments, shows a progress dialog and queues a GET request.
 * onResponse turns each element of the cargos array into a Cargo and shows the list through
 * CargosAdapter in the RecyclerView, while onErrorResponse reports that no positions were found.
 * Both paths dismiss the dialog, and onDestroyView cancels whatever is still pending.
 */
package com.example.navdrawejemplo.ui.personal;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.adapter.CargosAdapter;
import com.example.navdrawejemplo.model.Cargo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsultarcargosFragment extends Fragment implements Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Rebuilt empty on every onCreateView, so a recreated view does not keep rows from an earlier
     * response.
     */
    ArrayList<Cargo> listaCargos;
    RecyclerView recyclerCargos;
    ProgressDialog progreso;

    RequestQueue request;
    JsonObjectRequest jsonObjectRequest;

    private ConsultarcargosViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Precondition: the arguments carry identificacion and nacionalidad, as the person bundle
        // passed on by PersonalFragment does; getString returns null for an absent key, and the
        // toString calls below would then throw.
        Bundle datosPersonal=getArguments();
        mViewModel = ViewModelProviders.of(this).get(ConsultarcargosViewModel.class);

        View root = inflater.inflate(R.layout.fragment_consultarcargos, container, false);

        listaCargos= new ArrayList<>();
        recyclerCargos=(RecyclerView) root.findViewById(R.id.rvCargos);

        recyclerCargos.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Tells the RecyclerView that its own size does not depend on the adapter's content.
        recyclerCargos.setHasFixedSize(true);
        request = Volley.newRequestQueue(this.getContext());

        String identificacion=datosPersonal.getString("identificacion").toString();
        String nacionalidad=datosPersonal.getString("nacionalidad").toString();

        progreso = new ProgressDialog(this.getContext());
        progreso.setMessage("Conectando");
        progreso.show();

        String url="https://www.portal-educativo.example/portal/sistema_movil/buscar_cargos_personal.php?nacionalidad=" + Uri.encode(nacionalidad) +"&cedula=" + Uri.encode(identificacion);

        // This fragment is both callbacks, so the answer goes to onResponse or onErrorResponse
        // below.
        jsonObjectRequest= new JsonObjectRequest(Request.Method.GET,url, null,this,this);
        request.add(jsonObjectRequest);

        return root;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this.getContext(),"No se encontraron cargos actuales ..", Toast.LENGTH_LONG).show();
        Log.i("Error",error.toString());
        progreso.dismiss();
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject jsonObject=null;

        try {
            // Sin el arreglo "cargos" (p. ej. un objeto de error) salta al catch.
            JSONArray json= response.getJSONArray("cargos");
            // An empty cargos array still installs an adapter over an empty list, so the screen
            // shows no rows and no message.
            for (int i = 0; i < json.length(); i++) {

                Cargo cargo= new Cargo();
                jsonObject = json.getJSONObject(i);

                // optString yields an empty string for a missing field, so an incomplete row still
                // produces a Cargo.
                cargo.setCentro(jsonObject.optString("nombre_centro"));
                cargo.setCargo(jsonObject.optString("cargo"));
                cargo.setHoras(jsonObject.optString("horas_semanales"));

                listaCargos.add(cargo);
            }

            progreso.dismiss();
            CargosAdapter adapter= new CargosAdapter(listaCargos);
            recyclerCargos.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
            // The toast appends the whole response object, showing what the server sent in place
            // of the expected array.
            Toast.makeText(this.getContext(), "No se pudo establecer conexión con el servidor " + response, Toast.LENGTH_LONG).show();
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
        request.cancelAll(pedido -> true);
        request.stop();
    }
}
