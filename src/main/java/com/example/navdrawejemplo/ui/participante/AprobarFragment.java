/*
 * Approves a participant for a workshop as soon as the view is created, with no user action: the
 * workshop and participant ids come from the fragment arguments and are posted as form fields to
 * the server's approval script. A progress dialog stays up until the response or error callback
 * dismisses it. The server's text reply, or the error message, is shown in a long toast. The queue
 * is created for this view and stops itself once its request finishes.
 */
package com.example.navdrawejemplo.ui.participante;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.navdrawejemplo.R;

import java.util.Hashtable;
import java.util.Map;

public class AprobarFragment extends Fragment   {

    View vista;
    RequestQueue request;
    Context contexto;

    String KEY_ID_PARTICIPANTE = "id_participante";
    String KEY_ID_TALLER = "id_taller";

    ProgressDialog progreso; // nos permite mostrar un dialogo de progreso en la pantalla

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        vista = inflater.inflate(R.layout.fragment_aprobar, container, false);
        Bundle args = getArguments();

        // Missing arguments default to empty strings, which are then posted as they are.
        final String id_taller= args.getString("id_taller","");
        final String id_participante= args.getString("id_participante","");

        // The context is kept in a field so the callbacks can show toasts with it.
        contexto = getContext();

        request= Volley.newRequestQueue(getContext());

        progreso = new ProgressDialog(getContext());
        progreso.setMessage("Conectando");
        progreso.show();
        String url= getString(R.string.servidor)+"aprobar_participante_post.php";

        // Volley delivers both listeners on the main thread, so they can dismiss the dialog and
        // show toasts directly.
        StringRequest stringRequest = new StringRequest(StringRequest.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progreso.dismiss();
                //verificar respuesta del servidor
                if(response.equals("El participante ya ha sido aprobado previamente"))
                {
                    Toast.makeText(contexto,response,Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(contexto,response,Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progreso.dismiss();
                Toast.makeText(contexto,error.getMessage(),Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The map becomes the POST form fields. Hashtable rejects null values, but neither
                // id can be null because getString was given an empty-string default.
                Map<String,String> parametros = new Hashtable<>();
                parametros.put(KEY_ID_PARTICIPANTE, id_participante);
                parametros.put(KEY_ID_TALLER, id_taller);

                return parametros;
            }
        };
        // Va por la cola request creada arriba, que se detiene cuando el pedido termina.
        request.addRequestFinishedListener(pedido -> request.stop());
        request.add(stringRequest);

        return vista;

    }



}
