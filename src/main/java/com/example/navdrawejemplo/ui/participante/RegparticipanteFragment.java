/*
 * Registers a participant. When the view is created, it fetches the instruction levels with a GET
 * and fills a spinner, placing a placeholder entry first; the user picks a birth date through a
 * date dialog. Save validates the required fields, checks connectivity, then POSTs the form, with
 * each radio-button pair coded as "1", "2" or "0". The fragment is the listener for both the
 * level-list request and the spinner, and id_nivel_instruccion carries the selection from the
 * spinner callback into validation and the POST. If the list cannot be loaded or parsed, the
 * fragment removes itself.
 */
package com.example.navdrawejemplo.ui.participante;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import androidx.fragment.app.FragmentManager;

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
import com.example.navdrawejemplo.Elementos;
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

public class RegparticipanteFragment extends Fragment implements AdapterView.OnItemSelectedListener, Response.ErrorListener, Response.Listener<JSONObject> {

    BootstrapEditText nombreParticipante,cedula,telefono,correo,direccion, fechanacimiento;
    Spinner sp_Nivelinstruccion;
    /**
     * Null until the spinner reports a selection. The placeholder at position 0 sets it to 0,
     * which the Save check rejects through its "< 1" test.
     */
    Integer id_nivel_instruccion;
    ProgressDialog pDialog;
    BootstrapButton btnGuardar;
    /**
     * Index-aligned with the spinner's entries, so a spinner position maps straight to an element.
     * Entry 0 is always the placeholder added in onResponse.
     */
    private ArrayList<Elementos> elementosList;
    RequestQueue request;
    JsonObjectRequest jsonObjectRequest;
    JsonObjectRequest jsonObjectRequest2;
    public String usuario;
    RadioButton venezolano, extranjero, masculino, femenino, discapacitadosi,discapacitadono, indigenasi, indigenano;
    ArrayAdapter<String> comboAdapter;

    /**
     * Parameter names used as keys of the POST form built in registrarParticipante.
     */
    String KEY_id_nivel_instruccion = "id_nivelinstruccion";
    String KEY_nombre_participante = "nombre_participante";
    String KEY_cedula = "cedula";
    String KEY_nacionalidad = "nacionalidad";
    String KEY_telefono = "telefono";
    String KEY_fecha_nacimiento = "fecha_nacimiento";
    String KEY_sexo = "sexo";
    String KEY_indigena = "indigena";
    String KEY_discapacitado = "discapacitado";
    String KEY_correo = "correo";
    String KEY_direccion = "direccion";
    String KEY_usuario = "usuario";

    /**
     * Holds the chosen birth date. It starts at the current time, so the dialog opens on today
     * until a date is picked and afterwards reopens on the last pick.
     */
    Calendar calendarionacimiento = Calendar.getInstance();



    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_regparticipante, container, false);

        Bundle args = getArguments();

        // A missing "username" argument yields an empty string, which is later sent as the usuario
        // parameter.
        usuario = args.getString("username", "");

        sp_Nivelinstruccion = (Spinner) root.findViewById(R.id.sp_nivelinstruccion);

        nombreParticipante = (BootstrapEditText) root.findViewById(R.id.txtNombreparticipante);
        direccion = (BootstrapEditText) root.findViewById(R.id.txtDireccion);
        fechanacimiento = (BootstrapEditText) root.findViewById(R.id.txtFechanacimiento);
        telefono = (BootstrapEditText) root.findViewById(R.id.txtTelefono);
        correo = (BootstrapEditText) root.findViewById(R.id.txtCorreo);
        cedula = (BootstrapEditText) root.findViewById(R.id.txtCedula);
        venezolano = (RadioButton) root.findViewById(R.id.radioVen);
        extranjero = (RadioButton) root.findViewById(R.id.radioExt);
        masculino = (RadioButton) root.findViewById(R.id.radioMasc);
        femenino = (RadioButton) root.findViewById(R.id.radioFem);
        discapacitadosi = (RadioButton) root.findViewById(R.id.radioDiscapacitadosi);
        discapacitadono = (RadioButton) root.findViewById(R.id.radioDiscapacitadono);
        indigenasi = (RadioButton) root.findViewById(R.id.radioIndigenasi);
        indigenano = (RadioButton) root.findViewById(R.id.radioIndigenano);

        // Registered before any adapter exists. Selections are mapped through elementosList, which
        // is filled before populateSpinner installs the adapter.
        sp_Nivelinstruccion.setOnItemSelectedListener(this);

        elementosList = new ArrayList<>();
        // Queue used only for the level-list GET; onDestroyView cancels its pending requests and
        // stops it.
        request = Volley.newRequestQueue(getContext());



        String url = getString(R.string.servidor) + "lista_niveles_instruccion.php";
        // The fragment is passed as both success and error listener, so this request's results
        // arrive in onResponse and onErrorResponse below.
        jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
        request.add(jsonObjectRequest);

        fechanacimiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the date currently held in calendarionacimiento, and the
                // chosen date comes back through datenacimiento.
                new DatePickerDialog(getContext(), datenacimiento, calendarionacimiento.get(Calendar.YEAR), calendarionacimiento.get(Calendar.MONTH), calendarionacimiento.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Enlazamos el botón con su objeto en el layout


        btnGuardar = (BootstrapButton) root.findViewById(R.id.btnGuardar);

        // Añadimos el evento al botón
        btnGuardar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                    // The checks run in order and only the first failing field is reported. For
                    // example, with both cédula and name empty, only the cédula message appears.
                    if (cedula.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Debe indicar la cédula del Participante", Toast.LENGTH_LONG).show();
                    } else if (nombreParticipante.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Debe indicar el Nombre del Participante", Toast.LENGTH_LONG).show();
                    } else if (id_nivel_instruccion == null || id_nivel_instruccion < 1) {
                        Toast.makeText(getContext(), "Debe indicar el Nivel de Instrucción del Participante", Toast.LENGTH_LONG).show();
                    } else if (fechanacimiento.getText().toString().length() == 0) {
                        Toast.makeText(getContext(), "Debe indicar la fecha de nacimiento del Participante", Toast.LENGTH_LONG).show();
                    } else if (telefono.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Debe indicar el teléfono del Participante", Toast.LENGTH_LONG).show();
                    } else if (correo.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Debe indicar el correo del Participante", Toast.LENGTH_LONG).show();
                    } else if (direccion.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Debe indicar la Dirección del Participante", Toast.LENGTH_LONG).show();
                    } else {
                        boolean valorconexion = false;
                        // The POST is sent only when Chequeos.verificaConexion returns true;
                        // otherwise only a toast is shown and the form stays as it is.
                        valorconexion = Chequeos.verificaConexion(getContext());
                        if (valorconexion == true) {
                            registrarParticipante();
                        } else {
                            Toast.makeText(getContext(), "Sin Conexión a Internet, por favor verifique", Toast.LENGTH_LONG).show();
                        }
                    }

            }
        });
        return root;

    }

    /**
     * Uses a fixed pattern with Locale.US so the digits stay ASCII whatever the device locale. For
     * example, 5 March 1990 is written as "05/03/1990".
     */
    private void actualizarInputNacimiento() {
        String formato = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(formato, Locale.US);
        fechanacimiento.setText(sdf.format(calendarionacimiento.getTime()));
    }

    DatePickerDialog.OnDateSetListener datenacimiento = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            calendarionacimiento.set(Calendar.YEAR, year);
            // DatePicker months are zero-based like Calendar.MONTH, so the value is stored
            // unchanged. March arrives as 2 and prints as "03".
            calendarionacimiento.set(Calendar.MONTH, monthOfYear);
            calendarionacimiento.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            actualizarInputNacimiento();
        }

    };

    /**
     * Handles only a failed level-list GET, because the save request has its own listeners.
     * Without the level list the form cannot be completed, so the fragment removes itself after
     * the toast.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(getContext(), "No se encontraron elementos de Selección ..", Toast.LENGTH_LONG).show();
        Log.i("Error", error.toString());
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().remove(this).commit();
    }

    /**
     * Rebuilds nothing; it appends the placeholder (id 0) and then one element per array item.
     * optInt and optString give 0 and "" for missing keys. For example, a two-item array yields
     * three spinner entries, where positions 1 and 2 carry the server ids.
     */
    @Override
    public void onResponse(JSONObject response) {

        JSONObject jsonObject = null;
        Elementos elemento = null;

        try {
            // Sin el arreglo "nivel_instruccion" (p. ej. un objeto de error) salta al catch.
            JSONArray json = response.getJSONArray("nivel_instruccion");
            // Id 0 fails the "< 1" check on Save, so leaving the placeholder selected blocks
            // saving.
            elemento = new Elementos(0,"Seleccione el Nivel de Instrucción");
            elementosList.add(elemento);

            for (int i = 0; i < json.length(); i++) {
                jsonObject = json.getJSONObject(i);
                elemento = new Elementos(jsonObject.optInt("id"), jsonObject.optString("nombre"));
                elementosList.add(elemento);
            }
            // Fuera del bucle, así una lista vacía muestra al menos el marcador.
            populateSpinner();


        } catch (JSONException e) {
            e.printStackTrace();

            // The raw JSON response is appended to the message; the fragment then removes itself,
            // as on a network error.
            Toast.makeText(getContext(), "No se pudo establecer conexión con el servidor " + response, Toast.LENGTH_LONG).show();
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction().remove(this).commit();
        }

    }

    /**
     * The position indexes elementosList directly because populateSpinner built the adapter's
     * names in the same order.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.sp_nivelinstruccion) {
            id_nivel_instruccion = elementosList.get(position).getId();
        }
    }

    /**
     * Copies the element names in list order into a new adapter, keeping spinner positions and
     * elementosList indices aligned.
     */
    private void populateSpinner() {
        List<String> lista = new ArrayList<>();
        for (int i = 0; i < elementosList.size(); i++) {
            lista.add(elementosList.get(i).getName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, lista);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Nivelinstruccion.setAdapter(adapter);
    }


    /**
     * Shows a blocking progress dialog, turns the radio buttons into codes and sends the form on
     * its own queue. On success the server's reply text is toasted, and on success or error the
     * screen is closed with a back navigation.
     */
    public void registrarParticipante() {
        final ProgressDialog loading = ProgressDialog.show(getContext(), "Guardando datos...", "Espere por favor");
        String url = getString(R.string.servidor) + "registrar_participante_post.php";
        final String sexo;
        final String discapacitado;
        final String indigena;
        final String nacionalidad;

        // Each radio pair maps to "1" for the first option, "2" for the second and "0" when
        // neither is checked; for example, femenino checked gives sexo "2". These are final locals
        // so getParams in the anonymous request can read them.
        if (venezolano.isChecked()== true){nacionalidad ="1";}else{
            if ((extranjero.isChecked()== true)){nacionalidad ="2";}else{
                nacionalidad ="0";
            }
        }

        if (masculino.isChecked()== true){sexo ="1";}else{
            if ((femenino.isChecked()== true)){sexo ="2";}else{
                sexo ="0";
            }
        }

        if (discapacitadosi.isChecked()== true){discapacitado ="1";}else{
            if ((discapacitadono.isChecked()== true)){discapacitado ="2";}else{
                discapacitado ="0";
            }
        }

        if (indigenasi.isChecked()== true){indigena ="1";}else{
            if ((indigenano.isChecked()== true)){indigena ="2";}else{
                indigena ="0";
            }
        }


        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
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
                        Toast.makeText(getContext(), "No es posible procesar su solicitud", Toast.LENGTH_SHORT).show();
                        getActivity().onBackPressed();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parametros = new Hashtable<>();

                parametros.put(KEY_id_nivel_instruccion, id_nivel_instruccion.toString());
                parametros.put(KEY_nombre_participante, nombreParticipante.getText().toString());
                parametros.put(KEY_cedula, cedula.getText().toString());
                parametros.put(KEY_telefono, telefono.getText().toString());
                parametros.put(KEY_direccion, direccion.getText().toString());
                parametros.put(KEY_fecha_nacimiento, fechanacimiento.getText().toString());
                parametros.put(KEY_sexo, sexo);
                parametros.put(KEY_discapacitado, discapacitado);
                parametros.put(KEY_indigena, indigena);
                parametros.put(KEY_correo, correo.getText().toString());
                parametros.put(KEY_nacionalidad, nacionalidad);
                parametros.put(KEY_usuario, usuario);



                return parametros;

            }
        };
        // This queue is separate from the fragment's request queue, so the cancelAll in
        // onDestroyView does not cancel a save in progress.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        // La cola de este guardado se detiene cuando el pedido termina
        requestQueue.addRequestFinishedListener(pedido -> requestQueue.stop());
        requestQueue.add(stringRequest);

    }


    /**
     * Nothing happens here, so id_nivel_instruccion keeps its last selected value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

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
