/*
 * Enrolls a participant in one of the user's workshops. On view creation it fetches the user's
 * workshops as JSON, fills the spinner behind a "Seleccione el Taller" placeholder, and stores the
 * chosen workshop's id, sex and age range in fields. The date field opens a picker that writes
 * dd/MM/yyyy text. The save button checks workshop, ID number, date and connectivity in that order
 * before registrarInscripcion posts everything. A failed or malformed workshop list removes the
 * fragment, and a finished save goes back.
 */
package com.example.navdrawejemplo.ui.participante;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.example.navdrawejemplo.Chequeos;
import com.example.navdrawejemplo.ElementosTaller;
import com.example.navdrawejemplo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InscribirFragment extends Fragment implements AdapterView.OnItemSelectedListener, Response.ErrorListener, Response.Listener<JSONObject> {

    View vista;

    Spinner sp_Talleres;

    RequestQueue request;
    JsonObjectRequest jsonObjectRequest;

    public String usuario;

    ArrayAdapter<String> comboAdapter;

    private ArrayList<ElementosTaller> elementosList;

    /**
     * Set by onItemSelected from the chosen spinner entry; they stay null until the spinner
     * reports a selection, and the placeholder sets them all to 0.
     */
    Integer id_taller, sexo, edad_hasta, edad_desde;

    BootstrapButton btnGuardar;

    RadioButton venezolano, extranjero;
    BootstrapEditText cedula, fechaincorporacion;

    String KEY_id_taller = "id_taller";
    String KEY_cedula = "cedula";
    String KEY_nacionalidad = "nacionalidad";
    String KEY_usuario = "usuario";
    String KEY_fecha_incorporacion = "fecha_incorporacion";
    String KEY_sexo="sexo";
    String KEY_edad_desde="edad_desde";
    String KEY_edad_hasta="edad_hasta";

    /**
     * Holds the last picked incorporation date; it starts at the current time, so the picker first
     * opens on today.
     */
    Calendar calendarioincorporacion = Calendar.getInstance();

    ProgressDialog pDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        vista = inflater.inflate(R.layout.fragment_inscribir, container, false);

        Bundle args = getArguments();
        // The username both filters the workshop list and is posted with the enrollment.
        usuario = args.getString("username", "");

        venezolano = (RadioButton) vista.findViewById(R.id.radioVen);
        extranjero = (RadioButton) vista.findViewById(R.id.radioExt);

        cedula = (BootstrapEditText) vista.findViewById(R.id.txtCedula);
        fechaincorporacion = (BootstrapEditText) vista.findViewById(R.id.txtFechaincorporacion);

        sp_Talleres =  (Spinner)vista.findViewById(R.id.sp_talleres);
        // Selections feed the workshop fields that the save button checks and registrarInscripcion
        // posts.
        sp_Talleres.setOnItemSelectedListener(this);

        elementosList = new ArrayList<>();
        request = Volley.newRequestQueue(getContext());

        // The username is URL-encoded so spaces or '&' cannot break the query string; this
        // fragment is both the success and error listener.
        String url= getString(R.string.servidor)+"listar_talleres.php?us="+Uri.encode(usuario);
        jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,url, null,this,this);
        request.add(jsonObjectRequest);

        fechaincorporacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), dateincorporacion, calendarioincorporacion.get(Calendar.YEAR), calendarioincorporacion.get(Calendar.MONTH),
                        calendarioincorporacion.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        btnGuardar = (BootstrapButton) vista.findViewById(R.id.btnGuardar);
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null id means no selection has been reported yet, and an id below 1 covers the
                // placeholder entry, whose id is 0.
                if(id_taller == null || id_taller < 1){
                    Toast.makeText(getContext(),"Debe seleccionar el Taller",Toast.LENGTH_LONG).show();
                }
                else
                {
                    if(cedula.getText().length()<1){
                        Toast.makeText(getContext(),"Debe indicar la cédula del Participante",Toast.LENGTH_LONG).show();
                    }
                    else {
                        if (fechaincorporacion.getText().toString().length() == 0  ) {
                            Toast.makeText(getContext(), "Debe indicar la fecha de incorporación del Participante", Toast.LENGTH_LONG).show();
                        } else {
                            // Connectivity is checked only after every field check passes, and the
                            // enrollment is sent only when it is true.
                            if (Chequeos.verificaConexion(getContext())) {
                                registrarInscripcion();
                            } else {
                                Toast.makeText(getContext(), "Sin Conexión a Internet, por favor verifique", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        });

        return vista;

    }

    /**
     * The picker reports a zero-based month, which Calendar.MONTH also uses, so the value is
     * stored unchanged.
     */
    DatePickerDialog.OnDateSetListener dateincorporacion = new DatePickerDialog.OnDateSetListener()

    { //Mostrar en el cuadro de texto
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            calendarioincorporacion.set(Calendar.YEAR, year);
            calendarioincorporacion.set(Calendar.MONTH, month);
            calendarioincorporacion.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            actualizarInputIncorporacion();
        }
    };
    private void actualizarInputIncorporacion()  {
        // Locale.US keeps the digits ASCII whatever the device locale; e.g. day 5 with month index
        // 2 is shown as 05/03 followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        fechaincorporacion.setText(sdf.format(calendarioincorporacion.getTime()));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any network failure of the workshop list ends the screen by removing this fragment,
        // since there is nothing to choose from.
        Toast.makeText(getContext(), "No se encontraron elementos de Selección ..", Toast.LENGTH_LONG).show();
        Log.i("Error", error.toString());
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onResponse(JSONObject response) {
        ElementosTaller elemento = null;

        try {
            // Sin el arreglo "talleres" (p. ej. un objeto de error) salta al catch.
            JSONArray json = response.getJSONArray("talleres");
            // The placeholder goes first with id 0, so spinner positions match elementosList
            // indexes: position 1 is the first workshop from the server.
            elemento = new ElementosTaller(0,"Seleccione el Taller",0,0,0);
            elementosList.add(elemento);
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObject = null;
                jsonObject =  json.getJSONObject(i);
                // optInt and optString fall back to 0 and an empty string for missing keys, so an
                // incomplete entry is still added rather than aborting the list.
                elemento = new ElementosTaller(jsonObject.optInt("id_taller"), jsonObject.optString("nombre_taller"), jsonObject.optInt("sexon"), jsonObject.optInt("edad_desde"), jsonObject.optInt("edad_hasta"));
                elementosList.add(elemento);
            }
            // Fuera del bucle, así una lista vacía muestra al menos "Seleccione el Taller".
            populateSpinner();
        } catch (JSONException e) {
            e.printStackTrace();
            // The raw response is appended so the toast shows what the server actually sent.
            Toast.makeText(getContext(), "No se pudo establecer conexión con el servidor " + response, Toast.LENGTH_LONG).show();
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId() == R.id.sp_talleres){
            // position indexes elementosList directly because populateSpinner builds the labels in
            // the same order.
            id_taller = elementosList.get(position).getId();
            sexo =  elementosList.get(position).getSexo();
            edad_desde =  elementosList.get(position).getEdad_desde();
            edad_hasta =  elementosList.get(position).getEdad_hasta();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void populateSpinner() {
        List<String> lables = new ArrayList<>();
        for (int i = 0; i < elementosList.size(); i++) {
            lables.add(elementosList.get(i).getName());
        }
        // A new adapter replaces the old one on each call, with one label per entry taken from
        // getName.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, lables);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Talleres.setAdapter(spinnerAdapter);
    }



    /**
     * Shows a blocking progress dialog, then posts the enrollment to the registration script on a
     * queue of its own that stops when the request finishes. That queue is not the request field,
     * so onDestroyView does not cancel it, and the callbacks must check that the fragment is still
     * attached. On success the server's reply is toasted and on error a fixed message is; either
     * way the screen goes back.
     */
    public void registrarInscripcion() {

        final ProgressDialog loading = ProgressDialog.show(getContext(),"Guardando datos...","Espere por favor");
        String url = getString(R.string.servidor)+"registrar_inscripcion_post.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) return; // la pantalla se cerró (p. ej. al girar) antes de la respuesta
                loading.dismiss();

                Toast.makeText(getContext(),response, Toast.LENGTH_LONG).show();
                getActivity().onBackPressed();
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getActivity() == null) return; // la pantalla se cerró (p. ej. al girar) antes de la respuesta
                        loading.dismiss();

                        Toast.makeText(getContext(),"No es posible procesar su solicitud",Toast.LENGTH_SHORT).show();

                        getActivity().onBackPressed();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Nationality is "1" for the Venezuelan button, "2" for the foreign one and "0"
                // when neither is checked.
                String nacionalidad;
                nacionalidad = "0";
                if (venezolano.isChecked()){
                    nacionalidad = "1";
                }
                else if (extranjero.isChecked()){
                    nacionalidad = "2";
                }


                Map<String,String> params = new Hashtable<>();
                // These toString calls rely on the save button having seen an id_taller of 1 or
                // more, which happens only after onItemSelected has set all four workshop fields.
                params.put(KEY_id_taller,id_taller.toString());
                params.put(KEY_sexo,sexo.toString());
                params.put(KEY_edad_desde,edad_desde.toString());
                params.put(KEY_edad_hasta,edad_hasta.toString());
                params.put(KEY_nacionalidad,nacionalidad);
                // The ID number and date are sent as the fields' text, the date normally in the
                // dd/MM/yyyy form written by actualizarInputIncorporacion.
                params.put(KEY_cedula,cedula.getText().toString());
                params.put(KEY_fecha_incorporacion,fechaincorporacion.getText().toString());
                params.put(KEY_usuario,usuario);

                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        // La cola de este guardado se detiene cuando el pedido termina
        requestQueue.addRequestFinishedListener(pedido -> requestQueue.stop());
        requestQueue.add(stringRequest);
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
