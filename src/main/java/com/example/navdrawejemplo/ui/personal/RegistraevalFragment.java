/*
 * Shows the open evaluation period and the current performance rank of one staff member at one
 * centre, and lets the user post a new rank. onCreateView reads the ids from the fragment
 * arguments, fills the rank spinner and starts a GET whose reply comes back to this object.
 * onResponse fills the period and rank boxes, keeps the period and evaluation ids, and preselects
 * the spinner at the stored rank. registrarEvaluacion posts the ids with the chosen spinner
 * position, and a successful save pops this screen.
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
public class RegistraevalFragment extends Fragment implements AdapterView.OnItemSelectedListener, Response.ErrorListener,Response.Listener<JSONObject>{
    public RegistraevalFragment() {
        // Required empty public constructor
    }

    public String version,versionNum;
    /**
     * request is the queue of the loading GET and is the only queue that onDestroyView cancels and
     * stops.
     */
    RequestQueue request,rq;
    JsonObjectRequest jsonObjectRequest;
    BootstrapEditText cajaNames, cajaPeriodo, cajaRango;

    String[] strConjuntos;
    Spinner spConjuntos;
    String nombreConjunto;
    /**
     * Spinner position of the chosen rank, posted as id_rango: 0 is the prompt entry and 1 to 5
     * follow strConjuntos. It is null until onItemSelected first runs.
     */
    public Integer conjunto1;
    List<String> listaConjuntos;
    ArrayAdapter<String> comboAdapter;

    ProgressDialog progreso;

    JsonRequest jrq;
    /**
     * id_evaluacion and id_periodo_evaluacion are filled only by a complete GET reply;
     * id_evaluacion is "0" when the person has no rank yet.
     */
    String id_personal, id_centro, id_rango, id_evaluacion, id_periodo_evaluacion;
    String KEY_IDPERSONAL="id_personal", KEY_IDCENTRO="id_centro", KEY_IDRANGO="id_rango", KEY_IDEVALUACION="id_evaluacion", KEY_IDPERIODO="id_periodo_evaluacion";
    BootstrapButton btnRegistrar, btnSesion;
    Spinner cajaConjunto;
    public String correo,clave; //Variable para el correo que envía el correo.


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_registraeval, container, false);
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
        String url="https://www.portal.example/portal/sistema_movil/buscar_evaluacion_personal.php?id_personal="+id_personal+"&id_centro="+id_centro;
        // Volley delivers the reply on the main thread after onCreateView returns, so the boxes
        // and the spinner set up below already exist when onResponse uses them.
        jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, this, this); request.add(jsonObjectRequest);

        llenarConjuntos(view);

        cajaNames=(BootstrapEditText) view.findViewById(R.id.txtnames);
        // The period and rank boxes are bound to the view ids txtSueldoBase and txtPrimaAntiguedad
        // of fragment_registraeval.
        cajaPeriodo=(BootstrapEditText) view.findViewById(R.id.txtSueldoBase);
        cajaRango=(BootstrapEditText) view.findViewById(R.id.txtPrimaAntiguedad);
        cajaConjunto=(Spinner) view.findViewById(R.id.sp_conjuntos);
        correo=getString(R.string.correo_envio);
        clave=getString(R.string.clave_correo);

        btnSesion=(BootstrapButton) view.findViewById(R.id.btnSesion);
        btnRegistrar=(BootstrapButton) view.findViewById(R.id.btnBuscar);

        cajaNames.setText(bundle.getString("primer_apellido")+" "+bundle.getString("primer_nombre"));

        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Position 0 is the prompt, so the POST is sent only once a real rank from 1 to 5
                // is chosen.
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
        // Called for network failures, error HTTP statuses and replies that are not valid JSON.
        Toast.makeText(getContext(), "No se encontraron cargos actuales ..", Toast.LENGTH_LONG).show();
        Log.i("Error",error.toString());
        progreso.dismiss();
    }

    @Override
    public void onResponse(JSONObject response) {

        String mensaje, codigo;
        JSONObject jsonObject = null;
        JSONObject jsonObject2 = null;

        try{
            // Un arreglo que falta (p. ej. en un objeto de error) salta al catch.
            JSONArray errorJson = response.getJSONArray("error");
            jsonObject2 = errorJson.getJSONObject(0);
            codigo = jsonObject2.optString("codigo");
            mensaje = jsonObject2.optString("mensaje");

            // Code "0" means the server found data; any other code hides the form and shows the
            // server's own mensaje.
            if(codigo.contentEquals("0")){
                JSONArray periodo = response.getJSONArray("periodo");
                JSONObject jsonObject3 = periodo.getJSONObject(0);
                // Joins nombre_periodo and anio with " del " between them; the period id kept
                // below is the one the save posts.
                cajaPeriodo.setText(jsonObject3.optString("nombre_periodo")+ " del "+jsonObject3.optString("anio"));
                id_periodo_evaluacion=jsonObject3.optString("id");

                JSONArray json = response.getJSONArray("datos");
                JSONObject jsonObject4 = json.getJSONObject(0);
                String rangoNum = jsonObject4.optString("id_rango");

                // id_rango "0" means no evaluation yet: the POST will then send id_evaluacion "0",
                // and the spinner stays on the prompt.
                if (jsonObject4.optString("id_rango").equals("0")){
                    cajaRango.setText("NO EVALUADO AUN");
                    id_evaluacion="0";
                }else{
                    cajaRango.setText("Evaluación Actual: "+jsonObject4.optString("rango_actual"));
                    id_evaluacion=jsonObject4.optString("id");
                    // The stored id_rango doubles as the spinner position, e.g. "2" selects Muy
                    // Bueno; the resulting onItemSelected sets conjunto1 to 2, so saving without
                    // touching the spinner resends that rank.
                    spConjuntos.setSelection(Integer.parseInt(rangoNum));
                }
            }else{
                // Hides the period and rank boxes, the spinner and the save button, so no rank can
                // be posted from this state.
                cajaPeriodo.setVisibility(EditText.INVISIBLE);
                cajaRango.setVisibility(EditText.INVISIBLE);
                cajaConjunto.setVisibility(EditText.INVISIBLE);
                btnRegistrar.setVisibility(EditText.INVISIBLE);
                Toast.makeText(getContext(), mensaje, Toast.LENGTH_LONG).show();
            }
            // Reached on both branches; the catch below dismisses the dialog as well.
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

        // The index of each entry is the number posted as id_rango and the position set from the
        // stored rank, so the order must not change.
        strConjuntos = new String[]{"Seleccione el Rango de Actuación","Excelente","Muy Bueno","Bueno","Cumplimiento ordinario","No cumplió"};

        listaConjuntos = new ArrayList<String>();
        Collections.addAll(listaConjuntos,strConjuntos);

        comboAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, listaConjuntos);
        spConjuntos.setAdapter(comboAdapter);
    }//llenar conjuntos

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.sp_conjuntos){
            nombreConjunto = strConjuntos[position];
            conjunto1 = position;
            // Choosing the prompt silently resets conjunto1 to 0; a real choice echoes e.g. Opción
            // Seleccionada: 1: Excelente.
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
                // builds the body.
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put(KEY_IDPERSONAL,id_personal);
                parametros.put(KEY_IDCENTRO,id_centro);
                // Sends the spinner position as text, e.g. 5 for No cumplió.
                parametros.put(KEY_IDRANGO,conjunto1.toString());
                parametros.put(KEY_IDEVALUACION,id_evaluacion);
                parametros.put(KEY_IDPERIODO,id_periodo_evaluacion);

                return parametros;
            }
        };

        // A queue apart from request, so onDestroyView does not cancel this POST, and its
        // callbacks guard with getActivity() instead.
        RequestQueue cola = Volley.newRequestQueue(getContext());
        // La cola de este guardado se detiene cuando el pedido termina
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
        // The predicate accepts every request, so an unanswered GET is cancelled and Volley then
        // calls neither of its listeners.
        request.cancelAll(pedido -> true);
        request.stop();
    }
}
