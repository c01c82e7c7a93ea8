package com.example.navdrawejemplo.ui.taller;

import android.app.ProgressDialog;
import android.net.Uri;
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
import com.example.navdrawejemplo.adapter.HeaderTaller;
import com.example.navdrawejemplo.adapter.HeadertallerAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Implementar Response y Error, para volley
public class ListartalleresFragment extends Fragment implements  Response.ErrorListener, Response.Listener<JSONObject> {

    private HeadertallerAdapter headerAdapter;
    RequestQueue request;
    JsonObjectRequest jsonObjectRequest;
    ProgressDialog progreso;
    View vista;
    public String usuario;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        vista = inflater.inflate(R.layout.fragment_listartalleres, container, false);
        Bundle arguments = getArguments();
        // usuario ("username") goes into the query string and into every row; a missing key
        // gives "".
        usuario = arguments.getString("username", "");

        //Aqui el objeto que realizara la conexion
        request= Volley.newRequestQueue(getContext());
        progreso=new ProgressDialog(getContext());
        progreso.setMessage("Conectando");
        progreso.show();


        //aqui organizo la url con los datos extraidos
        String url=getString(R.string.servidor)+"listar_talleres.php?us="+Uri.encode(usuario);

        // This fragment handles both the reply and the error, so both callbacks must stay on this
        // class.
        jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, this , this);
        request.add(jsonObjectRequest);

        return vista;

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Toast.makeText(getContext(),"No se encontraron Talleres ..",Toast.LENGTH_LONG).show();
        Log.i("Error",error.toString());
        progreso.dismiss();
        //NOTA: cuando no se pudo conectar con el servidor, me saca de la vista listartalleres y me lleva al inicio...
        getActivity().onBackPressed();

    }

    @Override
    public void onResponse(JSONObject response)
    {
        RecyclerView recyclerTaller = (RecyclerView) vista.findViewById(R.id.recyclerView);
        recyclerTaller.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<HeaderTaller> listaTaller = new ArrayList<>();

        // Each element of "talleres" becomes one row. optString gives "" for any field the element
        // lacks.

        int i=0;
        try {
            // Sin el arreglo "talleres" (p. ej. un objeto de error) salta al catch.
            JSONArray json=response.getJSONArray("talleres");
            for(i=0;i<json.length();i++)
            {
                JSONObject jsonObject = null;
                jsonObject=json.getJSONObject(i);

                // The argument order must match the HeaderTaller constructor. usuario sits second
                // and is the same for every row.
                HeaderTaller infoTaller = new HeaderTaller(jsonObject.optString("id_taller"),usuario,jsonObject.optString("fecha_inicio"),jsonObject.optString("fecha_finalizacion"),jsonObject.optString("nombre_taller"),jsonObject.optString("objetivo_taller"),jsonObject.optString("area"),jsonObject.optString("instructor"),jsonObject.optString("facilitador"),jsonObject.optString("sexo"),jsonObject.optString("rango_edad"));
                listaTaller.add(infoTaller);
            }

            headerAdapter = new HeadertallerAdapter(listaTaller);

            recyclerTaller.setAdapter(headerAdapter);
            progreso.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getContext(),"No se pudo establecer conexión con el servidor "+response, Toast.LENGTH_LONG).show();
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
