/*
 * Loads the pay concept amounts of one staff member at one centre and lets the user post a
 * performance rank for them. onCreateView reads the person and centre ids from the fragment
 * arguments, fills the rank spinner and starts a GET whose JSON reply comes back to this same
 * object through onResponse or onErrorResponse. onResponse copies the amounts into the text boxes
 * and keeps the evaluation and period ids. registrarEvaluacion later posts those ids with the
 * chosen spinner position, and a successful save pops this screen off the back stack.
 */
package com.example.navdrawejemplo.ui.personal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.example.navdrawejemplo.Chequeos;
import com.example.navdrawejemplo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own spinner listener and as both Volley listeners of the loading GET, which is why
 * onCreateView passes this twice to JsonObjectRequest.
 */
public class RegistraLiquidacionFragment extends Fragment implements AdapterView.OnItemSelectedListener, Response.ErrorListener,Response.Listener<JSONObject>{
    public RegistraLiquidacionFragment() {
        // Required empty public constructor
    }

    public String version,versionNum;
    /**
     * request is the queue of the loading GET and is the only queue that onDestroyView cancels and
     * stops.
     */
    RequestQueue request,rq;
    JsonObjectRequest jsonObjectRequest;
    BootstrapEditText cajaNames, cajaSueldo, cajaCargaHoraria, cajaPrimaAntiguedad, cajaPrimaNocturno, cajaPrimaGeografica, cajaPrimaPostGrado,
    cajaPrimaDocente, cajaPrimaTecnica, cajaPrimaEspecial, cajaPrimaHijos, cajaPrimaAsistencial, cajaPrimaCompensatoria;

    String[] strConjuntos;
    Spinner spConjuntos;
    String nombreConjunto;
    /**
     * Spinner position of the chosen rank, posted as id_rango: 0 is the prompt entry and 1 to 5
     * follow strConjuntos. It stays null until onItemSelected first runs.
     */
    public Integer conjunto1;
    List<String> listaConjuntos;
    ArrayAdapter<String> comboAdapter;

    ProgressDialog progreso;

    JsonRequest jrq;
    /**
     * id_personal and id_centro come from the arguments; id_evaluacion and id_periodo_evaluacion
     * are filled only by a complete GET reply, and all of them are posted by registrarEvaluacion.
     */
    String id_personal, id_centro, id_rango, id_evaluacion, id_periodo_evaluacion;
    /**
     * Form field names of the POST body built in getParams.
     */
    String KEY_IDPERSONAL="id_personal", KEY_IDCENTRO="id_centro", KEY_IDRANGO="id_rango", KEY_IDEVALUACION="id_evaluacion", KEY_IDPERIODO="id_periodo_evaluacion";
    BootstrapButton btnRegistrar, btnSesion;
    Spinner cajaConjunto;
    public String correo,clave; //Variable para el correo que envía el correo.


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_registra_liquidacion, container, false);
        Bundle bundle = getArguments();

        version= Chequeos.verificaVersion(getContext());
        versionNum=Chequeos.verificaVersionNum(getContext()).toString();
        request = Volley.newRequestQueue(getContext());
        // The arguments must hold identificacion, nacionalidad, id and id_centro as strings; each
        // value is passed through toString(), so none of these keys may be absent.
        String identificacion=bundle.getString("identificacion").toString();
        String nacionalidad=bundle.getString("nacionalidad").toString();

        id_personal=bundle.getString("id").toString();
        id_centro = bundle.getString("id_centro").toString();


        // Shown before the GET is queued and dismissed by whichever of onResponse or
        // onErrorResponse Volley calls.
        progreso= new ProgressDialog(getContext());
        progreso.setMessage("Conectando");
        progreso.show();
        // Both ids go into the query string as they are, e.g. id_personal 15 and id_centro 3 end
        // the address with ?id_personal=15&id_centro=3.
        String url="https://www.portal.example/portal/sistema_movil/buscar_liquidacion_personal.php?id_personal="+id_personal+"&id_centro="+id_centro;
        // Volley delivers the reply on the main thread, after onCreateView returns, so the boxes
        // looked up below are already assigned when onResponse writes to them.
        jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, this, this); request.add(jsonObjectRequest);

        // Makes this fragment the spinner's listener; conjunto1 gets its first value when the
        // spinner reports its initial selection.
        llenarConjuntos(view);

        cajaNames=(BootstrapEditText) view.findViewById(R.id.txtnames);
        cajaSueldo=(BootstrapEditText) view.findViewById(R.id.txtSueldoBase);
        cajaPrimaAntiguedad=(BootstrapEditText) view.findViewById(R.id.txtPrimaAntiguedad);
        cajaPrimaNocturno=(BootstrapEditText) view.findViewById(R.id.txtPrimaNocturno);
        cajaPrimaGeografica=(BootstrapEditText) view.findViewById(R.id.txtPrimaGeografica);
        cajaPrimaPostGrado=(BootstrapEditText) view.findViewById(R.id.txtPrimaPostGrado);
        cajaPrimaDocente=(BootstrapEditText) view.findViewById(R.id.txtPrimaDocente);
        cajaPrimaTecnica=(BootstrapEditText) view.findViewById(R.id.txtPrimaTecnica);
        cajaPrimaEspecial=(BootstrapEditText) view.findViewById(R.id.txtPrimaEspecial);
        cajaPrimaHijos=(BootstrapEditText) view.findViewById(R.id.txtPrimaHijos);
        cajaPrimaAsistencial=(BootstrapEditText) view.findViewById(R.id.txtPrimaAsistencial);
        cajaPrimaCompensatoria=(BootstrapEditText) view.findViewById(R.id.txtPrimaCompensatoria);
        cajaCargaHoraria=(BootstrapEditText) view.findViewById(R.id.txtCargaHoraria);
        cajaConjunto=(Spinner) view.findViewById(R.id.sp_conjuntos);
        correo=getString(R.string.correo_envio);
        clave=getString(R.string.clave_correo);

        btnSesion=(BootstrapButton) view.findViewById(R.id.btnSesion);
        btnRegistrar=(BootstrapButton) view.findViewById(R.id.btnBuscar);

        cajaNames.setText(bundle.getString("primer_apellido")+" "+bundle.getString("primer_nombre"));

        // Position 0 is the prompt, so the POST is sent only once a real rank from 1 to 5 is
        // chosen.
        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (conjunto1.equals(0)){
                    Toast.makeText(getContext(),"Debe indicar un Rango de actuación",Toast.LENGTH_LONG).show();
                }else{
                    registrarEvaluacion();
                }
            }
        });

        btnSesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regresar();
            }
        });

        return view;
    }//oncreate

    @Override
    public void onErrorResponse(VolleyError error) {
        // Called for network failures, error HTTP statuses and replies that are not valid JSON;
        // the boxes keep their layout defaults.
        Toast.makeText(getContext(), "No se encontró información para Liquidación ..", Toast.LENGTH_LONG).show();
        Log.i("Error",error.toString());
        progreso.dismiss();
    }

    @Override
    public void onResponse(JSONObject response) {

        String mensaje, codigo;
        JSONObject jsonObject = null;
        JSONObject jsonObject2 = null;

        try{
            // An empty "error" array makes getJSONObject(0) throw JSONException. That goes to the
            // catch with the generic connection message.
            // Un arreglo que falta (p. ej. en un objeto de error) salta al catch.
            JSONArray errorJson = response.getJSONArray("error");
            jsonObject2 = errorJson.getJSONObject(0);
            codigo = jsonObject2.optString("codigo");
            mensaje = jsonObject2.optString("mensaje");

            // Code "0" means the server found data; any other code hides part of the form and
            // shows the server's own mensaje.
            if(codigo.contentEquals("0")){
                JSONArray conceptos = response.getJSONArray("conceptos");
                JSONObject jsonObject3 = conceptos.getJSONObject(0);
                // Only the first element of conceptos is read; a key it lacks becomes empty text,
                // because optString returns "" for a missing key.
                cajaSueldo.setText(jsonObject3.optString("sueldo_avec"));
                cajaPrimaAntiguedad.setText(jsonObject3.optString("prima_antiguedad_avec"));
                cajaPrimaNocturno.setText(jsonObject3.optString("prima_nocturno_avec"));
                cajaPrimaGeografica.setText(jsonObject3.optString("prima_geografica_avec"));
                cajaPrimaPostGrado.setText(jsonObject3.optString("prima_compensacion_postgrado_avec"));
                cajaPrimaDocente.setText(jsonObject3.optString("prima_ejercicio_docente_avec"));
                cajaPrimaTecnica.setText(jsonObject3.optString("prima_educacion_tecnica_avec"));
                cajaPrimaHijos.setText(jsonObject3.optString("prima_hijos_avec"));
                cajaPrimaAsistencial.setText(jsonObject3.optString("prima_asistencial"));
                cajaPrimaCompensatoria.setText(jsonObject3.optString("prima_compensatoria"));
                cajaCargaHoraria.setText(jsonObject3.optString("carga_horaria"));

                // "datos"[0] trae la evaluación actual ("0" si no hay) y "periodo"[0] el período abierto,
                // que envía el registro. Si vienen vacíos, salta al catch con los montos ya puestos.
                JSONArray json = response.getJSONArray("datos");
                jsonObject=json.getJSONObject(0);
                id_evaluacion=jsonObject.optString("id");
                id_periodo_evaluacion=response.getJSONArray("periodo").getJSONObject(0).optString("id");
            }else{
                // Only the salary and seniority boxes, the rank spinner and the save button are
                // hidden, so no rank can be posted from this state.
                cajaSueldo.setVisibility(EditText.INVISIBLE);
                cajaPrimaAntiguedad.setVisibility(EditText.INVISIBLE);
                cajaConjunto.setVisibility(EditText.INVISIBLE);
                btnRegistrar.setVisibility(EditText.INVISIBLE);
                Toast.makeText(getContext(), mensaje, Toast.LENGTH_LONG).show();
            }
            // Reached on both branches; the catch below dismisses the dialog too, so the dialog is
            // closed on every path through this method.
            progreso.dismiss();

        }catch (JSONException e){
            e.printStackTrace();
            // The whole raw reply is appended to the toast, which shows which array was missing or
            // empty.
            Toast.makeText(getContext(), "No se pudo establecer conexión con el servidor " + response, Toast.LENGTH_LONG).show();
            progreso.dismiss();
        }
    }

    public void llenarConjuntos(View vista){
        spConjuntos = (Spinner) vista.findViewById(R.id.sp_conjuntos);
        spConjuntos.setOnItemSelectedListener(this);

        // The index of each entry is the number posted as id_rango, e.g. Bueno is 3 and No cumplió
        // is 5, so the order must not change.
        strConjuntos = new String[]{"Seleccione el Rango de Actuación","Excelente","Muy Bueno","Bueno","Cumplimiento ordinario","No cumplió"};

        listaConjuntos = new ArrayList<String>();
        Collections.addAll(listaConjuntos,strConjuntos);

        comboAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, listaConjuntos);
        spConjuntos.setAdapter(comboAdapter);
    }//llenar conjuntos

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Matches the spinner set up in llenarConjuntos, the only view given this listener in this
        // class.
        if (parent.getId() == R.id.sp_conjuntos){
            nombreConjunto = strConjuntos[position];
            conjunto1 = position;
            // Choosing the prompt silently resets conjunto1 to 0; a real choice echoes e.g. Opción
            // Seleccionada: 3: Bueno.
            if(!conjunto1.equals(0)){
                Toast.makeText(getContext(),"Opción Seleccionada: "+conjunto1+": "+nombreConjunto,Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Vuelve a la ficha de la persona sacando esta pantalla de la pila. La usan el botón Regresar
     * y el registro exitoso.
     */
    void regresar(){
        getFragmentManager()
                .popBackStack();
    }



    public void registrarEvaluacion(){
        final ProgressDialog loading = ProgressDialog.show(getContext(),"Guardando datos...","Espere por favor");
        // The POST address is built from the servidor string resource, while the GET uses a fixed
        // address.
        String url=getString(R.string.servidor) + "registrar_evaluacion.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) return; // la pantalla se cerró (p. ej. al girar) antes de la respuesta
                loading.dismiss();
                // The server's reply text is shown as it comes, then the screen is closed.
                Toast.makeText(getContext(), response, Toast.LENGTH_LONG).show();
                regresar();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() == null) return; // la pantalla se cerró (p. ej. al girar) antes de la respuesta
                loading.dismiss();
                // Some Volley errors (e.g. timeouts) carry no message
                String mensajeError = error.getMessage() != null ? error.getMessage() : error.toString();
                Toast.makeText(getContext(),mensajeError,Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null values, so all five fields must be non-null when Volley
                // builds the body; the two evaluation ids are set only by a complete GET reply.
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put(KEY_IDPERSONAL,id_personal);
                parametros.put(KEY_IDCENTRO,id_centro);
                // Sends the spinner position as text, e.g. 4 for Cumplimiento ordinario.
                parametros.put(KEY_IDRANGO,conjunto1.toString());
                parametros.put(KEY_IDEVALUACION,id_evaluacion);
                parametros.put(KEY_IDPERIODO,id_periodo_evaluacion);

                return parametros;
            }
        };

        // The POST goes through a new queue here, not the one created in onCreateView; it is
        // stopped when the request finishes.
        RequestQueue cola = Volley.newRequestQueue(getContext());
        cola.addRequestFinishedListener(pedido -> cola.stop());
        cola.add(stringRequest);
    }


    /**
     * Al cerrarse la vista se cancelan los pedidos que siguen pendientes en su cola (sus respuestas
     * ya no tienen pantalla donde mostrarse) y se detienen los hilos de la cola.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The POST queue made in registrarEvaluacion is separate from request and is not cancelled
        // here, which is why its callbacks check getActivity().
        request.cancelAll(pedido -> true);
        request.stop();
    }
}
