/*
 * Loads evaluation ranges ("rutas") into one spinner, the units for the chosen range into a
 * second, and then the location and time reported for the chosen unit and range. Each step runs an
 * AsyncTask that calls the server from a background thread and fills a shared list, and its
 * onPostExecute rebuilds the matching spinner or text views on the main thread. The flow goes
 * route selection, then Getunidades and the unit spinner, then unit selection, then Getubicacion.
 * The fields id_ruta and id_unidad carry the current choices between the listener and the tasks,
 * which read them when they build their URLs.
 */
package com.example.navdrawejemplo.ui.personal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.example.navdrawejemplo.Elementos;
import com.example.navdrawejemplo.Elementos2;
import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.ServiceHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the item listener for both spinners, so a single onItemSelected handles route
 * and unit changes.
 */
public class RegistraevaluacionActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Opened from the "user_details" preferences in onCreate, where the stored username is read.
     */
    SharedPreferences prf;
    ProgressDialog pDialog;
    BootstrapButton btnRegresar, btnBuscar, btnSubir;
    BootstrapEditText nombre, telefono, descripcion;
    TextView ultima_ubicacion, fecha_hora;

    int PICK_IMAGE_REQUEST = 1;
    String KEY_ID_UNIDAD = "id_unidad";
    String KEY_ID_UBICACION = "id_ubicacion";

    List<String> listaRutas;
    Spinner sp_Rutas;
    String[] strUnidades;
    Integer[] intUbicaciones;
    BootstrapEditText et;
    String nombreUnidad, nombreUbicacion, hora_ubicacion;
    /**
     * id_ruta and id_unidad stay null until the user picks from the spinners, and every later
     * request reads their current values.
     */
    Integer id_unidad, unidad, id_ruta ;
    private Spinner spinnerunidad;
    ArrayAdapter<String> comboAdapter;
    public String usuario ;
    /**
     * Each of these lists lines up with a spinner or a view by index: elementosList holds units,
     * elementosList2 holds routes, and elementosList3 holds the locations returned for the
     * selected unit.
     */
    private ArrayList<Elementos> elementosList;
    private ArrayList<Elementos> elementosList2;
    private ArrayList<Elementos2> elementosList3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registraevaluacion);

        prf = getSharedPreferences("user_details", Context.MODE_PRIVATE);
        // This is null when no username has been saved under "username".
        usuario = prf.getString("username", null);
        sp_Rutas = (Spinner) findViewById(R.id.sp_ruta);
        sp_Rutas.setOnItemSelectedListener(this);
        listaRutas = new ArrayList<String>();

        spinnerunidad =   findViewById(R.id.sp_unidad);
        ultima_ubicacion = findViewById(R.id.textUltimaUbicacion);
        fecha_hora = findViewById(R.id.textFechahora);
        elementosList = new ArrayList<Elementos>();
        elementosList2 = new ArrayList<Elementos>();
        elementosList3 = new ArrayList<Elementos2>();

        spinnerunidad.setOnItemSelectedListener(this);
        // The route spinner starts empty until this task fills elementosList2 and calls
        // populateSpinner2.
        new Getrutas().execute();

        btnSubir = (BootstrapButton) findViewById(R.id.btnSubir);
        btnSubir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id_unidad is null before any unit has been selected, and ids below 1 are
                // rejected as well, so the query only runs for a real unit.
                if(id_unidad == null || id_unidad < 1){
                    Toast toast2 = Toast.makeText(RegistraevaluacionActivity.this, "Debe indicar la Ruta a Consultar", Toast.LENGTH_LONG);
                    toast2.show();
                }
                else{
                    new Getubicacion().execute();
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Both spinners share this listener, so the view id decides which list the position
        // indexes into.
        int spinner_id = parent.getId();

        switch (spinner_id)
        {
            case R.id.sp_ruta:
                // The position maps straight to elementosList2 because populateSpinner2 builds its
                // labels in the same order.
                id_ruta = elementosList2.get(position).getId();
                // A new route reloads the unit spinner, which then drives a new location query
                // when a unit is selected.
                new Getunidades().execute();
                break;
            case R.id.sp_unidad:
                // The position indexes elementosList, whose order matches the labels in
                // populateSpinner, so position 2 gives the id of the third unit.
                id_unidad = elementosList.get(position).getId();
                new Getubicacion().execute();
                break;
        }
    }

    /**
     * Builds a fresh adapter from the unit names, so each spinner position i matches
     * elementosList.get(i).
     */
    private void populateSpinner() {
        List<String> lables = new ArrayList<String>();
        for (int i = 0; i < elementosList .size(); i++) {
            lables.add(elementosList .get(i).getName());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, lables);

        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerunidad.setAdapter(spinnerAdapter);

    }

    /**
     * Does the same as populateSpinner for the route spinner, backed by elementosList2.
     */
    private void populateSpinner2() {
        List<String> lables = new ArrayList<String>();
        for (int i = 0; i < elementosList2 .size(); i++) {
            lables.add(elementosList2 .get(i).getName());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, lables);

        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_Rutas.setAdapter(spinnerAdapter);

    }

    /*IMPLEMENTAMOS LA CLASE ASYNC TASK GETUNIDADES PARA CARGAR LOS DATOS AL SPINNER DE UNIDADES */
    private class Getunidades extends AsyncTask<Void, Void, Void> {
        // Las unidades se leen aquí en segundo plano y pasan a elementosList en el hilo principal,
        // que es el que la indexa al elegir una unidad.
        private final ArrayList<Elementos> unidades = new ArrayList<Elementos>();

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();

            // Making a request to url and getting response
            String cadena = getString(R.string.servidor) + "lista_rangos.php?id_ruta="+id_ruta;
            String jsonStr = sh.makeServiceCall(cadena, 1);

            Log.e("Response: ", "> " + jsonStr);
            // elementosList is replaced in onPostExecute, so a null response or a parse failure leaves
            // the unit spinner empty instead of showing the previous route's units.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray unidad = jsonObj.getJSONArray("unidades");

                    // looping through all units
                    for (int i = 0; i < unidad.length(); i++) {
                        JSONObject c = (JSONObject) unidad.get(i);
                        // getInt throws JSONException when "id" is missing or not numeric, and
                        // that exits the loop. For example, if entry 3 of 5 is bad, only entries 1
                        // and 2 stay in unidades and are shown.
                        Integer id = c.getInt("id");
                        String name = c.getString("descripcion");

                        Elementos elemento = new Elementos(id, name);
                        unidades.add(elemento);

                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }

            } else {
                Log.e("JSON Data", "¡No se ha recibido ningún dato desde el servidor!");
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the list and the spinner adapter can be
            // replaced here.
            elementosList.clear();
            elementosList.addAll(unidades);
            populateSpinner();
        }
    }
    /*IMPLEMENTAMOS LA CLASE ASYNC TASK GETRUTAS PARA CARGAR LOS DATOS AL SPINNER DE RUTAS */
    private class Getrutas extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();

            // Making a request to url and getting response
            String cadena = getString(R.string.servidor) + "lista_rangos_evaluacion.php";
            String jsonStr = sh.makeServiceCall(cadena, 1);

            Log.e("Response: ", "> " + jsonStr);
            // The list is cleared before it is filled again, so the routes are not added twice
            // when the task runs again.
            elementosList2.clear();
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray unidad = jsonObj.getJSONArray("rangos");

                    // looping through all ranges
                    for (int i = 0; i < unidad.length(); i++) {
                        JSONObject c = (JSONObject) unidad.get(i);
                        Integer id = c.getInt("id");
                        String name = c.getString("descripcion");

                        Elementos elemento = new Elementos(id, name);
                        elementosList2.add(elemento);
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON Data", "¡No se ha recibido ningún dato desde el servidor!");
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread after doInBackground has finished filling elementosList2.
            populateSpinner2();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void consultarUbicacion(){
        final ProgressDialog loading = ProgressDialog.show(this, "Guardando datos...", "Espere por favor");

    }
    /**
     * Fetches the locations recorded for the current id_unidad and id_ruta and shows one of them
     * in the two text views.
     */
    private class Getubicacion extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The fields are cleared before the request, so a null response or one that cannot be
            // parsed leaves them blank instead of showing the previous unit's location.
            ultima_ubicacion.setText("");
            fecha_hora.setText("");
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();

            // Making a request to url and getting response
            String url = getString(R.string.servidor) + "consulta_ubicacion.php?id_unidad=" + id_unidad + "&id_ruta=" + id_ruta;

            String jsonStr = sh.makeServiceCall(url, 1);

            Log.e("Response: ", "> " + jsonStr);
            // Any entries parsed before a JSONException stay in this list and are still shown by
            // llenaUbicacion.
            elementosList3.clear();
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray unidad = jsonObj.getJSONArray("ubicaciones");

                    // looping through all locations
                    for (int i = 0; i < unidad.length(); i++) {
                        JSONObject c = (JSONObject) unidad.get(i);
                        Integer id = c.getInt("id");
                        String name = c.getString("descripcion");
                        String cadena = c.getString("hora");
                        Elementos2 elemento = new Elementos2(id, name, cadena);
                        elementosList3.add(elemento);

                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON Data", "¡No se ha recibido ningún dato desde el servidor!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            llenaUbicacion();
        }
    }
    /**
     * Each pass overwrites both text views, so the last entry of "ubicaciones" is the one shown.
     * With three entries, the third entry's descripcion and hora are displayed. With none, the
     * fields stay blank from onPreExecute.
     */
    private void llenaUbicacion() {
        List<String> lables = new ArrayList<String>();

        for (int i = 0; i < elementosList3.size(); i++) {
            lables.add(elementosList3.get(i).getName());
            hora_ubicacion = elementosList3.get(i).getCadena();
            ultima_ubicacion.setText(elementosList3.get(i).getName());
            fecha_hora.setText(hora_ubicacion);
        }
    }
}
