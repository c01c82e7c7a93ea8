/*
 * Lets a user look up one staff member by nationality and identity number and, when the server
 * finds a record, opens PersonalFragment with it. onCreateView reads the caller's username and
 * user type from the arguments, wires the search button and creates the Volley queue. Each click
 * shows a progress dialog and calls buscarPersonal, which builds a GET URL and queues a request
 * whose answer returns to onResponse or onErrorResponse on this same object. onResponse turns the
 * first search result into a Bundle, composes a message about payroll file loading, and swaps the
 * screen in the navigation host, while onDestroyView cancels pending requests and stops the queue.
 */
package com.example.navdrawejemplo.ui.personal;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.example.navdrawejemplo.Chequeos;
import com.example.navdrawejemplo.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as both listener and error listener for each request it queues, so every answer for
 * this screen arrives through the two callbacks below.
 */
public class BusquedaFragment extends Fragment implements Response.Listener<JSONObject>, Response.ErrorListener{

    private BusquedaViewModel busquedaViewModel;

    RadioButton venezolano;
    RadioButton extranjero;
    BootstrapEditText cajaCedula;
    BootstrapButton btnBuscar;

    RequestQueue rq;
    JsonRequest jrq;

    /**
     * Created anew on each button click; the response, error and no-connection paths each dismiss
     * it.
     */
    ProgressDialog progreso;
    /**
     * Computed once per view creation and sent with each search as the version and version_num
     * query parameters.
     */
    public String version;
    public String versionNum;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before any search, since buscarPersonal encodes these two fields into the URL.
        this.version=Chequeos.verificaVersion(this.getContext().getApplicationContext());
        this.versionNum=Chequeos.verificaVersionNum(this.getContext().getApplicationContext()).toString();
        View root = inflater.inflate(R.layout.fragment_busqueda, container, false);

        // Precondition: the fragment is created with arguments; a missing username or tipousuario
        // falls back to the empty string, so neither value is ever null.
        final Bundle datosUsuario = getArguments();
        String usuario = datosUsuario.getString("username", "");
        String tipoUsuario= datosUsuario.getString("tipousuario", "");

        this.venezolano=(RadioButton) root.findViewById(R.id.radioVen);
        this.extranjero=(RadioButton) root.findViewById(R.id.radioExt);
        this.cajaCedula=(BootstrapEditText) root.findViewById(R.id.txtcedula);

        // A user of type C gets a reminder that searches are limited to their own centre; the
        // match is exact and case-sensitive.
        if (tipoUsuario.equals("C")){
            Toast.makeText(this.getContext(),"Solamente puede consultar datos de personal en el Centro " + usuario, Toast.LENGTH_LONG).show();
        }

        btnBuscar=(BootstrapButton) root.findViewById(R.id.btnBuscar);
        // One queue per view: onDestroyView stops it, and a recreated view builds a new one here.
        rq= Volley.newRequestQueue(getContext());

        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the request is queued, so it is already on screen
                // when a callback dismisses it.
                progreso = new ProgressDialog(getContext());
                progreso.setMessage("Conectando");
                progreso.show();
                buscarPersonal();
            }
        });

        return root;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The search box is not cleared on this path, so the toast still shows the number that was
        // searched.
        progreso.dismiss();
        error.printStackTrace();
        Toast.makeText(getContext(),"Sin respuesta del servidor " + this.cajaCedula.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(JSONObject response) {
        limpiarCajas(); //limpiamos solamente la caja de cedula
        progreso.dismiss();
        //Buscar Datos Personales
        Integer mostrarDatos= 0;

        // Filled only on a successful search and then handed over as PersonalFragment's arguments.
        Bundle resultadoBusquedaPersonal = new Bundle();
        try {
            JSONObject jsonObject = null;
            // "resultado"[0] holds the search status. "datos"[0] is read only when its codigo is
            // not "Error".
            // Un arreglo que falta (p. ej. en un objeto de error) salta al catch.
            JSONArray lista2 = response.getJSONArray("resultado");
            jsonObject = lista2.getJSONObject(0); //Estatus de la Busqueda
            // optString gives an empty string for a missing codigo, so any status other than
            // exactly Error counts as a hit and moves on to datos.
            if (jsonObject.optString("codigo").equals("Error")) {
                Toast.makeText(getContext(), "" + jsonObject.optString("mensaje"), Toast.LENGTH_SHORT).show();
            }
            else{
                JSONArray lista = response.getJSONArray("datos");
                mostrarDatos=1; //Si se encontraron datos, mostramos
                JSONObject estadoBusqueda = jsonObject;
                jsonObject = lista.getJSONObject(0);
                resultadoBusquedaPersonal.putString("id", jsonObject.optString("id").toString());
                // id_centro comes from the status object in resultado, not from the person record
                // in datos.
                resultadoBusquedaPersonal.putString("id_centro", estadoBusqueda.optString("id_centro").toString());
                resultadoBusquedaPersonal.putString("nacionalidad", jsonObject.optString("nacionalidad"));
                resultadoBusquedaPersonal.putString("identificacion", jsonObject.optString("identificacion"));
                resultadoBusquedaPersonal.putString("primer_nombre", jsonObject.optString("primer_nombre"));
                resultadoBusquedaPersonal.putString("primer_apellido", jsonObject.optString("primer_apellido"));
                resultadoBusquedaPersonal.putString("fecha_nacimiento", jsonObject.optString("fecha_nacimiento"));
                resultadoBusquedaPersonal.putString("religion", jsonObject.optString("religion"));
                resultadoBusquedaPersonal.putString("sexo", jsonObject.optString("sexo"));
                resultadoBusquedaPersonal.putString("cuenta_bancaria", jsonObject.optString("cuenta_bancaria"));
                resultadoBusquedaPersonal.putString("cuenta_cargada", jsonObject.optString("cuenta_cargada"));
                resultadoBusquedaPersonal.putString("posicion_registro", jsonObject.optString("posicion_registro"));
                resultadoBusquedaPersonal.putString("cuenta_error", jsonObject.optString("cuenta_error"));
                resultadoBusquedaPersonal.putString("error_enviado", jsonObject.optString("error_enviado"));
                resultadoBusquedaPersonal.putString("anio", jsonObject.optString("anio"));
                resultadoBusquedaPersonal.putString("mes", jsonObject.optString("mes"));
                // With Android's org.json, a JSON null read through optString comes back as the
                // text "null", which these checks compare against; an absent key gives an empty
                // string and therefore takes the loaded branch.
                if (resultadoBusquedaPersonal.getString("posicion_registro").contentEquals("null")){
                    resultadoBusquedaPersonal.putString("mensaje_patria","No cargado en TXT para Sistema Patria");
                }
                else{
                    resultadoBusquedaPersonal.putString("mensaje_patria","Cargado en TXT para Sistema Patria del Año: " + jsonObject.optString("anio") + " Mes: " + jsonObject.optString("mes") +" con la cuenta: "+ jsonObject.optString("cuenta_cargada") );
                }

                // A rejection overrides the loading message: with posicion_registro 12 and
                // cuenta_error 0102, both non-null, mensaje_patria ends as the rejection text, not
                // the loaded one.
                if (resultadoBusquedaPersonal.getString("cuenta_error").contentEquals("null")){ }
                else{
                    resultadoBusquedaPersonal.putString("mensaje_patria","Actualmente en rechazo en Sistema Patria con la cuenta: "+ jsonObject.optString("cuenta_error") + " por: " + jsonObject.optString("error_enviado") );
                }
            }
        } catch (JSONException e) {
            progreso.dismiss();
            Toast.makeText(getContext(), "Su petición no puede ser procesada ", Toast.LENGTH_SHORT).show();
        }

        // Navigation runs after the try block and happens only when mostrarDatos was set to 1 in
        // the datos branch.
        if (mostrarDatos.equals(1)){

            PersonalFragment personaNueva = new PersonalFragment();
            personaNueva.setArguments(resultadoBusquedaPersonal);
            // replace puts the result screen in the navigation host, and addToBackStack lets Back
            // return to this search screen.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment,personaNueva)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Clears only the identity number; the nationality radio buttons keep their state for the next
     * search.
     */
    void limpiarCajas(){
        this.cajaCedula.setText("");
    }

    /**
     * Expects the click handler's progress dialog to be showing, because the no-connection branch
     * dismisses it.
     */
    void buscarPersonal(){
        Bundle datosUsuario= getArguments();
        String usuario= datosUsuario.getString("username", "");
        String tipoUsuario= datosUsuario.getString("tipousuario", "");
        // nacionalidad is 1 when the Venezuelan button is checked, 2 when the foreign one is, and
        // stays 0 when neither is; centro falls back to 0 when the arguments lack it.
        String nacionalidad="0";
        String centro = datosUsuario.getString("centro","0");
        if (venezolano.isChecked()){
            nacionalidad="1";
        }
        else{
            if (extranjero.isChecked()){
                nacionalidad="2";
            }
        }
        if (Chequeos.verificaConexion(getContext())){
            // Each value goes through Uri.encode, so spaces or symbols in the typed number or user
            // name cannot break the query string.
            String url="https://www.portal-educativo.example/portal/sistema_movil/buscar_personal_new_v1.php?nacionalidad=" + Uri.encode(nacionalidad) +"&cedula=" + Uri.encode(cajaCedula.getText().toString())+"&tu="+Uri.encode(tipoUsuario)+"&us="+Uri.encode(usuario)+"&centro="+Uri.encode(centro)+"&version="+ Uri.encode(this.version)+"&version_num="+Uri.encode(this.versionNum);

            // Volley delivers the parsed JSON object or the error on the main thread to this
            // fragment's two callbacks.
            jrq= new JsonObjectRequest(Request.Method.GET, url,null,this,this);
            rq.add(jrq);
        }
        else{
            progreso.dismiss();
            Toast.makeText(this.getContext(),"Sin Conexión a Internet, por favor verifique", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Al cerrarse la vista se cancelan los pedidos que siguen pendientes en su cola (sus respuestas
     * ya no tienen pantalla donde mostrarse) y se detienen los hilos de la cola.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rq.cancelAll(pedido -> true);
        rq.stop();
    }
}
