/*
 * Loads one record from a server, shows it in an editable form, and posts the edited fields back.
 * onCreateView shows a progress dialog, binds the views and calls buscarCentro with the "username"
 * argument. That call queues a GET whose result comes back to this same fragment through
 * onResponse or onErrorResponse. onResponse reads the record, fills the views and builds the title
 * list for the spinner; onItemSelected then keeps id_titulo in step with the spinner. The button
 * calls guardarCambios, which posts the form on a separate queue and navigates back; onDestroyView
 * cancels whatever is still pending on the lookup queue.
 */
package com.example.navdrawejemplo.ui.centro;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

/**
 * The fragment is the success listener and error listener for the lookup GET, because buscarCentro
 * passes this as both callbacks. It is also the selection listener for the title spinner.
 */
public class EditacentroFragment extends Fragment implements Response.Listener<JSONObject>, Response.ErrorListener,AdapterView.OnItemSelectedListener {
    /**
     * Created in each onCreateView and used only for the lookup request; onDestroyView cancels and
     * stops it. The save request uses its own queue.
     */
    RequestQueue rq;
    JsonRequest jrq, jrq1;
    JSONObject response1;
    /**
     * Backing data for the title spinner. populateSpinner adds labels in this list's order, so
     * spinner position i is index i here, and onItemSelected relies on that match. The list is
     * rebuilt from scratch on each successful response.
     */
    ArrayList<Elementos> elementosList;

    /**
     * Read from the fragment arguments. It is sent as the centro query parameter of the lookup and
     * is also shown in the code field of the form.
     */
    String username;
    RequestQueue request;
    JsonObjectRequest jsonObjectRequest;
    Spinner spinnertitulo;

    /**
     * Bound in onCreateView, and guardarCambios reads them. onResponse fills the same views
     * through local lookups with the same ids, so both paths see the same widgets.
     */
    EditText nombre_propietario, fecha_afiliacion,fecha_ingreso,anio_fundacion,
            nombre_director,cedula_director,descripcion_titulo,codigo_dea,
            persona_responsable,telefono_responsable,correo_responsable, urbanizacion,
            calle,edificacion,apartado_postal,codigo_area,telefono,telefono2,celular,
            correo,correo_alternativo,pagina_web;
    /**
     * Holds the server's "id" value after a successful lookup. guardarCambios posts this text as
     * id_centro, which ties the save to the record that was loaded.
     */
    TextView id_centro;
    /**
     * id_titulo starts as the server's "titulo" value, where 0 means none, and is then replaced by
     * each spinner selection. nacionalidad_director equal to 2 checks the extranjero radio; any
     * other value checks venezolano.
     */
    Integer id_titulo,nacionalidad_director;


    /**
     * Shown at the start of onCreateView and dismissed on each outcome of the lookup: success,
     * error, or the no-connection branch in buscarCentro.
     */
    ProgressDialog progreso;
    View vista;


    /**
     * Names of the POST parameters built in guardarCambios. Renaming one changes what the server
     * receives for that field.
     */
    String KEY_nombre_propietario = "nombre_propietario";
    String KEY_urbanizacion = "urbanizacion";
    String KEY_calle = "calle";
    String KEY_edificacion = "edificacion";
    String KEY_apartado_postal = "apartado_postal";
    String KEY_correo = "correo";
    String KEY_correo_alternativo = "correo_alternativo";
    String KEY_codigo_area = "codigo_area";
    String KEY_fecha_afiliacion = "fecha_afiliacion";
    String KEY_fecha_ingreso = "fecha_ingreso";
    String KEY_anio_fundacion = "anio_fundacion";
    String KEY_telefono = "telefono";
    String KEY_telefono2 = "telefono2";
    String KEY_celular = "celular";
    String KEY_pagina_web = "pagina_web";
    String KEY_nombre_director = "nombre_director";
    String KEY_cedula_director = "cedula_director";
    String KEY_nacionalidad_director = "nacionalidad_director";
    String KEY_descripcion_titulo = "descripcion_titulo";
    String KEY_id_centro = "id_centro";
    String KEY_id_titulo = "id_titulo";
    String KEY_codigo_dea = "codigo_dea";
    String KEY_persona_responsable = "persona_responsable";
    String KEY_telefono_responsable = "telefono_responsable";
    String KEY_correo_responsable = "correo_responsable";

    /**
     * Pressing this button calls guardarCambios.
     */
    BootstrapButton cargosBtn;
    RadioButton venezolano,extranjero;

    /**
     * Each calendar starts at the current time. It seeds its date picker and keeps the last picked
     * date, so reopening a picker starts at the previous choice. Text loaded from the server is
     * never parsed into these calendars.
     */
    Calendar calendarioafiliacion= Calendar.getInstance();
    Calendar calendarioingreso= Calendar.getInstance();
    Calendar calendariofundacion= Calendar.getInstance();


    /**
     * The fragment must be created with arguments, because getArguments() is used without a null
     * check. The progress dialog is shown before the request is queued so that it stays visible
     * until one of the lookup callbacks dismisses it.
     */
    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

                    progreso = new ProgressDialog (getContext());
                    progreso.setMessage("Conectando");
                    progreso.show();

        Bundle bundle = getArguments();
        // A missing "username" key yields an empty string, which is still sent as the centro
        // parameter.
        username = bundle.getString("username", "");


                vista = inflater.inflate(R.layout.fragment_editacentro, container, false);

                cargosBtn = (BootstrapButton) vista.findViewById(R.id.btnCargos);

                spinnertitulo = (Spinner)vista.findViewById(R.id.sp_titulos);

                // Setting the listener here is enough. When populateSpinner later sets the
                // adapter, the spinner reports its initial position 0. That sets id_titulo to the
                // id of the first list entry, which equals the server's titulo (or 0 when there is
                // no title).
                spinnertitulo.setOnItemSelectedListener(this);




                nombre_propietario = (EditText) vista.findViewById(R.id.txtNombrePropietario);
                fecha_afiliacion = (EditText) vista.findViewById(R.id.txtFechaafiliacion);
                fecha_ingreso = (EditText) vista.findViewById(R.id.txtFechaingreso);
                anio_fundacion = (EditText) vista.findViewById(R.id.txtAniofundacion);
                nombre_director = (EditText) vista.findViewById(R.id.txtNombreDirector);
                cedula_director = (EditText) vista.findViewById(R.id.txtCedula);
                descripcion_titulo = (EditText) vista.findViewById(R.id.txtDescripciontitulo);
                codigo_dea = (EditText) vista.findViewById(R.id.txtCodigodea);
                venezolano = (RadioButton) vista.findViewById(R.id.radioVen);
                extranjero = (RadioButton) vista.findViewById(R.id.radioExt);
                persona_responsable = (EditText) vista.findViewById(R.id.txtPersonaresponsable);
                telefono_responsable = (EditText) vista.findViewById(R.id.txtTelefonoresponsable);
                correo_responsable = (EditText) vista.findViewById(R.id.txtCorreoresponsable);
                id_centro = (TextView) vista.findViewById(R.id.txtIdCentro);
                urbanizacion = (EditText) vista.findViewById(R.id.txtUrbanizacion);
                calle = (EditText) vista.findViewById(R.id.txtCalle);
                edificacion = (EditText) vista.findViewById(R.id.txtEdificacion);
                apartado_postal = (EditText) vista.findViewById(R.id.txtApartadoPostal);
                codigo_area = (EditText) vista.findViewById(R.id.txtCodigoarea);
                telefono = (EditText) vista.findViewById(R.id.txtTelefono);
                telefono2 = (EditText) vista.findViewById(R.id.txtTelefono2);
                celular = (EditText) vista.findViewById(R.id.txtCelular);
                correo = (EditText) vista.findViewById(R.id.txtCorreo);
                correo_alternativo = (EditText) vista.findViewById(R.id.txtCorreoAlterno);
                pagina_web = (EditText) vista.findViewById(R.id.txtPaginaWeb);



                // The queue has to exist before buscarCentro runs, since that method adds the
                // request to rq.
                rq = Volley.newRequestQueue(getContext());
                // The request is asynchronous, so the view is returned still empty and is filled
                // later in onResponse.
                buscarCentro(username);



                // Opens a picker seeded with calendarioafiliacion; the chosen date arrives in
                // dateafiliacion, which rewrites this field.
                fecha_afiliacion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DatePickerDialog dpd = new DatePickerDialog(getContext(), dateafiliacion,
                                calendarioafiliacion.get(Calendar.YEAR),
                                calendarioafiliacion.get(Calendar.MONTH),
                                calendarioafiliacion.get(Calendar.DAY_OF_MONTH)
                        );
                        dpd.show();
                    }

                });
                fecha_ingreso.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DatePickerDialog dpd = new DatePickerDialog(getContext(), dateingreso,
                                calendarioingreso.get(Calendar.YEAR),
                                calendarioingreso.get(Calendar.MONTH),
                                calendarioingreso.get(Calendar.DAY_OF_MONTH)
                        );
                        dpd.show();
                    }

                });

                // The picker asks for a full date, but datefundacion writes back only the year.
                anio_fundacion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DatePickerDialog dpd = new DatePickerDialog(getContext(), datefundacion,
                                calendariofundacion.get(Calendar.YEAR),
                                calendariofundacion.get(Calendar.MONTH),
                                calendariofundacion.get(Calendar.DAY_OF_MONTH)
                        );
                        dpd.show();
                    }

                });


                // Saving reads the form as it stands when the request body is built, not as it was
                // loaded.
                cargosBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guardarCambios();

                    }
                });


                return vista;
            }



    /**
     * Stores the picked date and reformats the field. DatePicker months are zero-based like
     * Calendar.MONTH, so no offset is needed; picking 5 March 2021 passes month 2 and the field
     * shows 05/03/2021.
     */
    DatePickerDialog.OnDateSetListener dateafiliacion = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendarioafiliacion.set(Calendar.YEAR, year);
            calendarioafiliacion.set(Calendar.MONTH, month);
            calendarioafiliacion.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            actualizarInputAfiliacion();
        }
    };

    /**
     * Same flow as dateafiliacion, but for calendarioingreso and the fecha_ingreso field.
     */
    DatePickerDialog.OnDateSetListener dateingreso = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendarioingreso.set(Calendar.YEAR, year);
            calendarioingreso.set(Calendar.MONTH, month);
            calendarioingreso.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            actualizarInputIngreso();
        }
    };
    /**
     * Same flow for the founding date; actualizarInputFundacion keeps only the year.
     */
    DatePickerDialog.OnDateSetListener datefundacion = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendariofundacion.set(Calendar.YEAR, year);
            calendariofundacion.set(Calendar.MONTH, month);
            calendariofundacion.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            actualizarInputFundacion();
        }
    };
    /**
     * Locale.US keeps the digits ASCII whatever the device locale is. The text is posted exactly
     * as formatted here.
     */
    private void actualizarInputAfiliacion() {
        String formatoFecha = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(formatoFecha, Locale.US);
        fecha_afiliacion.setText(sdf.format(calendarioafiliacion.getTime()));
    }
    private void actualizarInputIngreso() {
        String formatoFecha = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(formatoFecha, Locale.US);
        fecha_ingreso.setText(sdf.format(calendarioingreso.getTime()));
    }
    /**
     * Only the year is written, for example 2021 for any date picked in that year.
     */
    private void actualizarInputFundacion() {
        String formatoFecha = "yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(formatoFecha, Locale.US);
        anio_fundacion.setText(sdf.format(calendariofundacion.getTime()));
    }





    /**
     * Called for the lookup GET when Volley reports a failure, such as no response, an error
     * status, or a body that is not a JSON object. The form stays unfilled.
     */
    @Override
                public void onErrorResponse (VolleyError volleyError){

                progreso.dismiss();

                                volleyError.printStackTrace();
                        Toast.makeText(getContext(), "Código no encontrado ", Toast.LENGTH_SHORT).show();

                        }

        /**
         * Expects a JSON object with a "datos" array, whose first element is the record, and a
         * "titulos" array. The record's values are first copied into a Bundle under form-side
         * names and then read back into the views.
         */
        @Override
                                                            public void onResponse (JSONObject response){

                progreso.dismiss();

                                                            JSONObject jsonObject = null;
                                                            try {
                                                                // Sin el arreglo "datos" (p. ej. un objeto de error) salta al catch.
                                                                JSONArray json = response.getJSONArray("datos");
                                                            // getJSONObject(0) throws JSONException on an empty
                                                            // array, so an empty "datos" takes the same catch
                                                            // path as a missing one.
                                                            jsonObject = json.getJSONObject(0);

                                                                }
                                                            catch (JSONException e) {
                        progreso.dismiss();
                                                            e.printStackTrace();
                                                            // Sin centro que mostrar: el mismo aviso que cuando el código no se encuentra
                                                            Toast.makeText(getContext(), "Código no encontrado ", Toast.LENGTH_SHORT).show();
                                                            return;
                                                                                        }



              // optString returns an empty string and optInt returns 0 for an absent key, so a
              // missing field shows as blank or as 0 rather than failing.
              Bundle miBundle1 = new Bundle();
                // The code shown is the username that was searched for, not a value from the
                // response.
                miBundle1.putString("codigo_centro",this.username);

                miBundle1.putString("nombre_centro",jsonObject.optString("nombre_centro"));

                miBundle1.putString("seccional",jsonObject.optString("seccional"));


                miBundle1.putString("tipo_centro",jsonObject.optString("tipo_centro"));

                miBundle1.putString("afiliacion",jsonObject.optString("afiliacion"));

                miBundle1.putString("fecha_afiliacion",jsonObject.optString("fecha_afiliacion"));

                // Some server keys are renamed here: fecha_convenio becomes fecha_ingreso,
                // ano_fundacion becomes anio_fundacion, codigo_dea_me becomes codigo_dea,
                // telefono_1 and telefono_2 become telefono and telefono2, and
                // correo_alternativo_1 becomes correo_alterno.
                miBundle1.putString("fecha_ingreso",jsonObject.optString("fecha_convenio"));

                miBundle1.putString("anio_fundacion",jsonObject.optString("ano_fundacion"));

                miBundle1.putString("es_convenio",jsonObject.optString("es_convenio"));

                miBundle1.putString("asociacion_civil",jsonObject.optString("asociacion_civil"));

                miBundle1.putString("tipo_asociacion",jsonObject.optString("tipo_asociacion"));

                miBundle1.putString("nombre_propietario",jsonObject.optString("nombre_propietario"));

                miBundle1.putString("nombre_director",jsonObject.optString("nombre_director"));

                miBundle1.putString("cedula_director",jsonObject.optString("cedula_director"));

                // A missing or non-numeric value becomes 0, which the radio logic below treats as
                // venezolano.
                miBundle1.putInt("nacionalidad_director",jsonObject.optInt("nacionalidad_director"));

                // A 0 here makes the spinner start on the placeholder entry instead of the current
                // title.
                miBundle1.putInt("titulo",jsonObject.optInt("titulo"));

                miBundle1.putString("descripcion_titulo",jsonObject.optString("descripcion_titulo"));

                miBundle1.putString("titulo_director",jsonObject.optString("titulo_director"));

                miBundle1.putString("codigo_dea",jsonObject.optString("codigo_dea_me"));

                miBundle1.putString("persona_responsable",jsonObject.optString("persona_encargada"));

                miBundle1.putString("telefono_responsable",jsonObject.optString("telefono_persona_encargada"));

                miBundle1.putString("correo_responsable",jsonObject.optString("correo_persona_encargada"));

                miBundle1.putString("region",jsonObject.optString("region"));

                miBundle1.putString("entidad",jsonObject.optString("entidad"));

                miBundle1.putString("municipio",jsonObject.optString("municipio"));

                miBundle1.putString("ciudad",jsonObject.optString("ciudad"));

                miBundle1.putString("parroquia",jsonObject.optString("parroquia"));

                miBundle1.putString("urbanizacion",jsonObject.optString("urbanizacion"));

                miBundle1.putString("calle",jsonObject.optString("calle"));

                miBundle1.putString("edificacion",jsonObject.optString("edificacion"));

                miBundle1.putString("apartado_postal",jsonObject.optString("apartado_postal"));

                miBundle1.putString("codigo_area",jsonObject.optString("codigo_area"));

                miBundle1.putString("telefono",jsonObject.optString("telefono_1"));

                miBundle1.putString("telefono2",jsonObject.optString("telefono_2"));

                miBundle1.putString("celular",jsonObject.optString("celular"));

                miBundle1.putString("correo",jsonObject.optString("correo"));

                miBundle1.putString("correo_alterno",jsonObject.optString("correo_alternativo_1"));

                miBundle1.putString("pagina_web",jsonObject.optString("pagina_web"));

                miBundle1.putString("es_presidente",jsonObject.optString("es_presidente"));

                // The server's "id" ends up in id_centro and is posted back by guardarCambios.
                miBundle1.putString("id_centro",jsonObject.optString("id"));

                miBundle1.putString("latitud",jsonObject.optString("latitud"));

                miBundle1.putString("longitud",jsonObject.optString("longitud"));





                // The fields from here down to the address labels are display-only TextViews.
                // Their values are not part of the save parameters.
                TextView codigointernc = vista.findViewById(R.id.txtCodigoCentro);
                String codigointern = miBundle1.getString("codigo_centro");
                codigointernc.setText(codigointern);


                TextView nombrec = vista.findViewById(R.id.txtNombreCentro);
                String nombre = miBundle1.getString("nombre_centro");
                nombrec.setText(nombre);


                TextView seccionalc = vista.findViewById(R.id.txtSeccional);
                String seccional = miBundle1.getString("seccional");
                seccionalc.setText(seccional);


                TextView esconvenioc = vista.findViewById(R.id.txtEsConvenio);
                String esconvenio = miBundle1.getString("es_convenio");
                esconvenioc.setText(esconvenio);


                TextView asociacioncivilc = vista.findViewById(R.id.txtAsociacionCivil);
                String asociacioncivil = miBundle1.getString("asociacion_civil");
                asociacioncivilc.setText(asociacioncivil);


                TextView tipoasociacionc = vista.findViewById(R.id.txtTipoAsociacion);
                String tipoasociacion = miBundle1.getString("tipo_asociacion");
                tipoasociacionc.setText(tipoasociacion);


                // The date fields get the server's text as it arrives. The pickers still open at
                // their calendar's date, not at this text.
                TextView fechaafiliacionc = vista.findViewById(R.id.txtFechaafiliacion);
                String fechaafiliacion = miBundle1.getString("fecha_afiliacion");
                fechaafiliacionc.setText(fechaafiliacion);


                TextView fechaingresoc = vista.findViewById(R.id.txtFechaingreso);
                String fechaingreso = miBundle1.getString("fecha_ingreso");
                fechaingresoc.setText(fechaingreso);


                TextView aniofundacionc = vista.findViewById(R.id.txtAniofundacion);
                String aniofundacion = miBundle1.getString("anio_fundacion");
                aniofundacionc.setText(aniofundacion);


                EditText nombrepropietarioc = vista.findViewById(R.id.txtNombrePropietario);
                String nombrepropietario = miBundle1.getString("nombre_propietario");
                nombrepropietarioc.setText(nombrepropietario);


                EditText nombredirectorc = vista.findViewById(R.id.txtNombreDirector);
                String nombredirector = miBundle1.getString("nombre_director");
                nombredirectorc.setText(nombredirector);


                EditText cedulac = vista.findViewById(R.id.txtCedula);
                String cedula = miBundle1.getString("cedula_director");
                cedulac.setText(cedula);




                nacionalidad_director = miBundle1.getInt("nacionalidad_director");

                id_titulo = miBundle1.getInt("titulo");
                // A fresh list for each response, so titles from an earlier response do not carry
                // over.
                elementosList = new ArrayList<Elementos>();
                try {
                    // Sin el arreglo "titulos" (p. ej. un objeto de error) salta al catch.
                    JSONArray json_titulo = response.getJSONArray("titulos");

                    Elementos elemento;
                    // The first entry always reflects the loaded state: a placeholder with id 0
                    // when there is no title, or the current title's id with the titulo_director
                    // text. The same id can appear again among the entries from "titulos".
                    if (id_titulo.equals(0)) {
                        elemento = new Elementos(0, "Seleccione el Título");
                        elementosList.add(elemento);
                    } else {
                        elemento = new Elementos(id_titulo, miBundle1.getString("titulo_director"));
                        elementosList.add(elemento);
                    }
                    if (json_titulo.length() > 0) {
                        // An empty "titulos" array leaves only the first entry in the spinner.
                        for (int i = 0; i < json_titulo.length(); i++) {
                            // The jsonObject variable is reused for each title; the record it held
                            // is no longer needed, because all of its values are already in
                            // miBundle1.
                            jsonObject = json_titulo.getJSONObject(i);
                            // Each title contributes its "id" and "nombre". A missing id becomes
                            // 0, which matches the placeholder id.
                            elemento = new Elementos(jsonObject.optInt("id"), jsonObject.optString("nombre"));
                            elementosList.add(elemento);
                        }
                    }

                    // Called only after the list is complete, so adapter positions line up with
                    // list indices.
                    populateSpinner();

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast toast = Toast.makeText(getContext(), "No se pudo establecer conexión con el servidor " + response, Toast.LENGTH_LONG);
                    toast.show();
                    getFragmentManager().beginTransaction().remove(EditacentroFragment.this).commit();
                }



                // Exactly one radio ends up checked: 2 selects extranjero, and any other value,
                // including 0 for a missing field, selects venezolano.
                if (nacionalidad_director == 2){
                    extranjero.setChecked(true);
                    venezolano.setChecked(false);
                }else{
                    venezolano.setChecked(true);
                    extranjero.setChecked(false);
                }




            EditText descripciontitulo = vista.findViewById(R.id.txtDescripciontitulo);
                String descripciontitulo_ = miBundle1.getString("descripcion_titulo");
                descripciontitulo.setText(descripciontitulo_);


                EditText codigodea = vista.findViewById(R.id.txtCodigodea);
                String codigodea_ = miBundle1.getString("codigo_dea");
                codigodea.setText(codigodea_);


                EditText personaresponsable = vista.findViewById(R.id.txtPersonaresponsable);
                String personaresponsable_ = miBundle1.getString("persona_responsable");
                personaresponsable.setText(personaresponsable_);


                EditText telefonoresponsable = vista.findViewById(R.id.txtTelefonoresponsable);
                String telefonoresponsable_ = miBundle1.getString("telefono_responsable");
                telefonoresponsable.setText(telefonoresponsable_);


                EditText correoresponsable = vista.findViewById(R.id.txtCorreoresponsable);
                String correoresponsable_ = miBundle1.getString("correo_responsable");
                correoresponsable.setText(correoresponsable_);


                TextView regionc = vista.findViewById(R.id.txtRegion);
                String region = miBundle1.getString("region");
                regionc.setText(region);


                TextView entidadc = vista.findViewById(R.id.txtEntidad);
                String entidad = miBundle1.getString("entidad");
                entidadc.setText(entidad);


                TextView municipioc = vista.findViewById(R.id.txtMunicipio);
                String municipio = miBundle1.getString("municipio");
                municipioc.setText(municipio);


                TextView ciudadc = vista.findViewById(R.id.txtCiudad);
                String ciudad = miBundle1.getString("ciudad");
                ciudadc.setText(ciudad);


                TextView parroquiac = vista.findViewById(R.id.txtParroquia);
                String parroquia = miBundle1.getString("parroquia");
                parroquiac.setText(parroquia);


                EditText urbanizacion = vista.findViewById(R.id.txtUrbanizacion);
                String urbanizacion_ = miBundle1.getString("urbanizacion");
                urbanizacion.setText(urbanizacion_);


                EditText calle = vista.findViewById(R.id.txtCalle);
                String calle_ = miBundle1.getString("calle");
                calle.setText(calle_);


                EditText edificacion = vista.findViewById(R.id.txtEdificacion);
                String edificacion_ = miBundle1.getString("edificacion");
                edificacion.setText(edificacion_);


                EditText apartadopostal = vista.findViewById(R.id.txtApartadoPostal);
                String apartadopostal_ = miBundle1.getString("apartado_postal");
                apartadopostal.setText(apartadopostal_);


                EditText codigoarea = vista.findViewById(R.id.txtCodigoarea);
                String codigoarea_ = miBundle1.getString("codigo_area");
                codigoarea.setText(codigoarea_);


                EditText telefono = vista.findViewById(R.id.txtTelefono);
                String telefono_ = miBundle1.getString("telefono");
                telefono.setText(telefono_);


                EditText telefono2 = vista.findViewById(R.id.txtTelefono2);
                String telefono2_ = miBundle1.getString("telefono2");
                telefono2.setText(telefono2_);


                EditText celular = vista.findViewById(R.id.txtCelular);
                String celular_ = miBundle1.getString("celular");
                celular.setText(celular_);


                EditText correo = vista.findViewById(R.id.txtCorreo);
                String correo_ = miBundle1.getString("correo");
                correo.setText(correo_);


                EditText correoalterno = vista.findViewById(R.id.txtCorreoAlterno);
                String correoalterno_ = miBundle1.getString("correo_alterno");
                correoalterno.setText(correoalterno_);


                EditText paginaweb = vista.findViewById(R.id.txtPaginaWeb);
                String paginaweb_ = miBundle1.getString("pagina_web");
                paginaweb.setText(paginaweb_);


                TextView espresidente = vista.findViewById(R.id.txtEsPresidente);
                String espresidente_ = miBundle1.getString("es_presidente");
                espresidente.setText(espresidente_);

                // This text is what guardarCambios posts as id_centro.
                TextView idcentro = vista.findViewById(R.id.txtIdCentro);
                String idcentro_ = miBundle1.getString("id_centro");
                idcentro.setText(idcentro_);




            }



    /**
     * Maps the selected position straight to elementosList. Selecting position 3, for example,
     * takes elementosList.get(3), which is the third title from "titulos", because index 0 is the
     * leading entry.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = parent.getId();
        // The parent id is checked so that only the title spinner updates id_titulo.
        if(i==R.id.sp_titulos){
            id_titulo=elementosList.get(position).getId();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }






    /**
     * Copies the names in list order, which keeps spinner position i matched to elementosList
     * index i. Setting the adapter also triggers the initial selection of position 0.
     */
    private void populateSpinner(){
        List<String> lables = new ArrayList<>();

        for (int i=0; i < elementosList.size();i++){
         lables.add(elementosList.get(i).getName());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_item,lables);

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnertitulo.setAdapter(spinnerAdapter);
    }

    /**
     * With a connection, queues a GET carrying the centro value as a query parameter, with this
     * fragment as both listeners. Without one, nothing is sent: the progress dialog is closed, a
     * message is shown, and the form stays empty.
     */
    void buscarCentro(final String centro){


        String url;
        // The result of Chequeos.verificaConexion decides whether a request is sent at all.
        if (Chequeos.verificaConexion(getContext())) {
            url = "https://www.centros.example/portal/movil/buscar_centro.php?centro=" + centro;
            jrq = new JsonObjectRequest(Request.Method.GET,url, null, this, this );
            rq.add(jrq);}
        else{
            progreso.dismiss();
            Toast.makeText(getContext(), "Sin Conexión a Internet, por favor verifique", Toast.LENGTH_LONG).show();
        }

    }




    /**
     * Posts the current form to the servidor string resource with guardar_centro_post.php
     * appended. Because the file name is appended directly, that resource must end with the path
     * separator. Both the success and error outcomes close the dialog and navigate back.
     */
    public void guardarCambios(){
        // This dialog is separate from progreso and is dismissed in whichever callback runs.
        final ProgressDialog loading = ProgressDialog.show(getContext(),"Guardando datos...","Espere por favor");

        String insertUrl = getString(R.string.servidor);
        insertUrl = insertUrl + "guardar_centro_post.php";

        String nacionalidad;
        // The radios map to 1 for venezolano and 2 for extranjero; 0 is sent only when neither is
        // checked, which happens if the lookup never filled the form. The value is computed at
        // click time and captured by getParams.
        if (venezolano.isChecked()){
            nacionalidad = "1";
        }
        else if (extranjero.isChecked()){
            nacionalidad = "2";
        }
        else{
           nacionalidad = "0";
        }



        // The server's reply text is shown verbatim as the success message.
        StringRequest request = new StringRequest(Request.Method.POST,insertUrl,new Response.Listener<String>(){
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) return; // la pantalla se cerró (p. ej. al girar) antes de la respuesta
                loading.dismiss();
                Toast.makeText(getContext(),response,Toast.LENGTH_LONG).show();
                getActivity().onBackPressed();

            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {

                if (getActivity() == null) return; // la pantalla se cerró (p. ej. al girar) antes de la respuesta
                loading.dismiss();
                Toast.makeText(getContext(),"No es posible procesar su solicitud",Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();

            }
        }
            ){
            // Volley calls this when it builds the form-encoded body, so the values are read from
            // the views at that moment. Each value is view text or a string computed above;
            // id_titulo holds whatever the spinner last selected.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put(KEY_nombre_propietario,nombre_propietario.getText().toString());
                parametros.put(KEY_nombre_director,nombre_director.getText().toString());
                parametros.put(KEY_cedula_director,cedula_director.getText().toString());
                parametros.put(KEY_nacionalidad_director,nacionalidad);
                parametros.put(KEY_id_titulo,id_titulo.toString());
                parametros.put(KEY_descripcion_titulo,descripcion_titulo.getText().toString());
                parametros.put(KEY_codigo_dea,codigo_dea.getText().toString());
                parametros.put(KEY_persona_responsable,persona_responsable.getText().toString());
                parametros.put(KEY_telefono_responsable,telefono_responsable.getText().toString());
                parametros.put(KEY_correo_responsable,correo_responsable.getText().toString());
                parametros.put(KEY_fecha_afiliacion, fecha_afiliacion.getText().toString());
                parametros.put(KEY_fecha_ingreso, fecha_ingreso.getText().toString());
                parametros.put(KEY_anio_fundacion, anio_fundacion.getText().toString());
                parametros.put(KEY_id_centro, id_centro.getText().toString());
                parametros.put(KEY_correo, correo.getText().toString());
                parametros.put(KEY_correo_alternativo, correo_alternativo.getText().toString());
                parametros.put(KEY_urbanizacion, urbanizacion.getText().toString());
                parametros.put(KEY_calle, calle.getText().toString());
                parametros.put(KEY_edificacion, edificacion.getText().toString());
                parametros.put(KEY_apartado_postal, apartado_postal.getText().toString());
                parametros.put(KEY_codigo_area, codigo_area.getText().toString());
                parametros.put(KEY_telefono, telefono.getText().toString());
                parametros.put(KEY_telefono2, telefono2.getText().toString());
                parametros.put(KEY_celular, celular.getText().toString());
                parametros.put(KEY_pagina_web, pagina_web.getText().toString());

                return parametros;
            }
        };

        // A new queue for each save keeps the request independent of rq, so onDestroyView does not
        // cancel it. That is why both callbacks first check getActivity().
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        // La cola de este guardado se detiene cuando el pedido termina
        requestQueue.addRequestFinishedListener(pedido -> requestQueue.stop());
        // The finished listener is registered before the request is added, so it is in place when
        // the request completes, whether it succeeds, fails or is cancelled.
        requestQueue.add(request);
    }




    /**
     * Al cerrarse la vista se cancelan los pedidos que siguen pendientes en su cola (sus respuestas
     * ya no tienen pantalla donde mostrarse) y se detienen los hilos de la cola.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The predicate matches every request. Cancelled requests get no callback, so onResponse
        // never touches views that belong to a destroyed layout. A new queue is created on the
        // next onCreateView.
        rq.cancelAll(pedido -> true);
        rq.stop();
    }
}
