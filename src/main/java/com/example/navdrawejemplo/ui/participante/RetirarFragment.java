/*
 * Withdraws a participant from a workshop as soon as its view is created. It POSTs the participant
 * and workshop ids taken from its arguments to the server's withdraw script and shows a progress
 * dialog until a reply arrives. On success the server's reply text is shown as a toast, and on
 * failure the Volley error message is shown. The fragment takes no user input and sends one
 * request per view creation.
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.navdrawejemplo.R;

import java.util.Hashtable;
import java.util.Map;

public class RetirarFragment extends Fragment {
    ProgressDialog progreso;
    /**
     * Captured once in onCreateView and used by both callbacks to build their toasts.
     */
    Context contexto;
    View vista;
    RequestQueue request;
    String KEY_ID_PARTICIPANTE = "id_participante";
    String KEY_ID_TALLER = "id_taller";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        vista = inflater.inflate(R.layout.fragment_retirar, container, false);


        Bundle args = getArguments();
        // A missing argument becomes an empty string and is sent as an empty parameter value.
        String id_taller_string = args.getString("id_taller", "");
        String id_participante_string = args.getString("id_participante", "");

        contexto = getContext();
        request = Volley.newRequestQueue(getContext());

        progreso = new ProgressDialog(getContext());
        progreso.setMessage("Conectando");
        progreso.show();

        String urlretirarparticipante = getString(R.string.servidor) + "retirar_participante_post.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlretirarparticipante,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before the reply is shown, on success and error
                        // alike.
                        progreso.dismiss();
                        if (response.equals("El participante ya ha sido retirado previamente") )
                        {
                            Toast toast1 =
                                    Toast.makeText(contexto,
                                            response, Toast.LENGTH_LONG);
                            toast1.show();
                        }
                        else{
                            Toast toast1 =
                                    Toast.makeText(contexto,
                                            response, Toast.LENGTH_LONG);

                            toast1.show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progreso.dismiss();
                        Toast toast1 =
                                Toast.makeText(contexto,
                                        error.getMessage(), Toast.LENGTH_LONG);

                        toast1.show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Values come from the argument strings captured when the view was created, keyed
                // by the two KEY_ fields.
                Map<String, String> parametros = new Hashtable<>();

                parametros.put(KEY_ID_PARTICIPANTE, id_participante_string );
                parametros.put(KEY_ID_TALLER, id_taller_string );

                return parametros;
            }
        };

        // Va por la cola request creada arriba, que se detiene cuando el pedido termina.
        request.addRequestFinishedListener(pedido -> request.stop());
        request.add(stringRequest);
        return vista;
    }


}
