package com.example.navdrawejemplo.ui.taller;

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

import androidx.annotation.NonNull;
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
 * Form to register a workshop. A single GET fills the instructor, facilitator and area spinners,
 * and the save sends a POST.
 */
public class RegistratallerFragment extends Fragment implements AdapterView.OnItemSelectedListener,Response.ErrorListener, Response.Listener<JSONObject> {

	Spinner sp_Facilitadores, sp_Instructores, sp_Areas;
	ProgressDialog pDialog;
	BootstrapButton btnGuardar;
	JsonObjectRequest jsonObjectRequest, jsonObjectRequest2;
	RequestQueue request;
	ArrayAdapter<String> comboAdapter;
	/**
	 * Set only by onItemSelected. The save handler requires each to be at least 1.
	 */
	Integer id_instructor, id_facilitador, id_area;
	BootstrapEditText nombreTaller, objetivoTaller, fechadesde, fechahasta, edaddesde, edadhasta, duracion;
	RadioButton masculino, femenino, todos, presencial, semipresencial, adistancia, matutino, tarde, abierto;
	public String usuario;
	private ArrayList<Elementos> elementosList;
	private ArrayList<Elementos> elementosList2;
	private ArrayList<Elementos> elementosList3;

	/**
	 * These are the POST field names that registrarTaller sends.
	 */
	String KEY_id_instructor = "id_instructor";
	String KEY_id_facilitador = "id_facilitador";
	String KEY_id_area = "id_area";
	String KEY_nombre_taller = "nombre_taller";
	String KEY_objetivo_taller = "objetivo_taller";
	String KEY_fecha_desde = "fecha_desde";
	String KEY_fecha_hasta = "fecha_hasta";
	String KEY_edad_desde = "edad_desde";
	String KEY_edad_hasta = "edad_hasta";
	String KEY_sexo = "sexo";
	String KEY_modalidad = "modalidad";
	String KEY_horario = "horario";
	String KEY_duracion = "duracion";
	String KEY_usuario = "usuario";

	/**
	 * Each calendar keeps the last picked date and seeds its picker, so reopening shows that
	 * choice. It starts at the current date.
	 */
	Calendar calendariodesde = Calendar.getInstance();
	Calendar calendariohasta = Calendar.getInstance();

	public View onCreateView(@NonNull LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.fragment_registrataller, container, false);

		Bundle arguments = getArguments();
		usuario = arguments.getString("username", "");

		//Capturo los elementos de nuestra view
		sp_Facilitadores = (Spinner) root.findViewById(R.id.sp_facilitador);
		sp_Instructores = (Spinner) root.findViewById(R.id.sp_instructor);
		sp_Areas = (Spinner) root.findViewById(R.id.sp_area);
		nombreTaller = (BootstrapEditText) root.findViewById(R.id.txtNombretaller);
		objetivoTaller = (BootstrapEditText) root.findViewById(R.id.txtObjetivotaller);
		fechadesde = (BootstrapEditText) root.findViewById(R.id.txtFechadesde);
		fechahasta = (BootstrapEditText) root.findViewById(R.id.txtFechahasta);
		edaddesde = (BootstrapEditText) root.findViewById(R.id.txtEdaddesde);
		edadhasta = (BootstrapEditText) root.findViewById(R.id.txtEdadhasta);
		duracion = (BootstrapEditText) root.findViewById(R.id.txtDuracion);
		masculino = (RadioButton) root.findViewById(R.id.radioMasc);
		femenino = (RadioButton) root.findViewById(R.id.radioFem);
		todos = (RadioButton) root.findViewById(R.id.radioTodos);
		presencial = (RadioButton) root.findViewById(R.id.radioPresencial);
		semipresencial = (RadioButton) root.findViewById(R.id.radioSemipresencial);
		adistancia = (RadioButton) root.findViewById(R.id.radioDistancia);
		matutino = (RadioButton) root.findViewById(R.id.radioMatutino);
		tarde = (RadioButton) root.findViewById(R.id.radioTarde);
		abierto = (RadioButton) root.findViewById(R.id.radioAbierto);

		//Escuchas de los campos
		sp_Instructores.setOnItemSelectedListener(this);
		sp_Facilitadores.setOnItemSelectedListener(this);
		sp_Areas.setOnItemSelectedListener(this);

		elementosList = new ArrayList<Elementos>();
		elementosList2 = new ArrayList<Elementos>();
		elementosList3 = new ArrayList<Elementos>();

		//Aqui el objeto que realizara la conexion
		request = Volley.newRequestQueue(getContext());

		//url para los instructores
		String url = getString(R.string.servidor)+"lista_instructores.php?us="+Uri.encode(usuario);

		// This one request returns all three lists; onResponse reads "instructores",
		// "facilitadores" and "areas" from the same reply.
		jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, this , this);
		request.add(jsonObjectRequest);

		fechadesde.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				new DatePickerDialog(getContext(), datedesde, calendariodesde.get(Calendar.YEAR), calendariodesde.get(Calendar.MONTH), calendariodesde.get(Calendar.DAY_OF_MONTH)).show();
			}
		});

		fechahasta.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				new DatePickerDialog(getContext(), datehasta, calendariohasta.get(Calendar.YEAR), calendariohasta.get(Calendar.MONTH), calendariohasta.get(Calendar.DAY_OF_MONTH)).show();
			}
		});

		btnGuardar = (BootstrapButton) root.findViewById(R.id.btnGuardar);
		btnGuardar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Checks run in order and stop at the first failure with a toast. Ages and
				// duration are only checked for being non-empty.
				if (nombreTaller.getText().toString().isEmpty()) {
					Toast.makeText(getContext(), "Debe indicar el Nombre del Taller", Toast.LENGTH_LONG).show();

				} else if (id_area == null || id_area<1) {
					Toast.makeText(getContext(), "Debe indicar el Área del Taller", Toast.LENGTH_LONG).show();

				} else if (id_instructor == null || id_instructor<1) {
					Toast.makeText(getContext(), "Debe indicar el Instructor del Taller", Toast.LENGTH_LONG).show();

				} else if (id_facilitador == null || id_facilitador<1) {
					Toast.makeText(getContext(), "Debe indicar el Facilitador del Taller", Toast.LENGTH_LONG).show();

				} else if (fechadesde.getText().toString().length()==0) {
					Toast.makeText(getContext(), "Debe indicar fecha de Inicio del Taller", Toast.LENGTH_LONG).show();

				} else if (fechahasta.getText().toString().length()==0) {
					Toast.makeText(getContext(), "Debe indicar fecha de Finalización del Taller", Toast.LENGTH_LONG).show();

				} else if (edaddesde.getText().toString().isEmpty()) {
					Toast.makeText(getContext(), "Debe indicar edad mínima para el Taller", Toast.LENGTH_LONG).show();

				} else if (edadhasta.getText().toString().isEmpty()) {
					Toast.makeText(getContext(), "Debe indicar edad máxima para el Taller", Toast.LENGTH_LONG).show();

				} else if (duracion.getText().toString().isEmpty()) {
					Toast.makeText(getContext(), "Debe indicar la duración del Taller", Toast.LENGTH_LONG).show();

				} else if (Chequeos.verificaConexion(getContext())) {
					registrarTaller();
				}else{
					Toast.makeText(getContext(), "Sin Conexión a Internet, por favor verifique", Toast.LENGTH_LONG).show();
				}
			}
		});

		return root;

	}

	private void actualizarInputDesde(){
		String formatoDeFecha = "dd/MM/yyyy";
		// Locale.US keeps the digits ASCII whatever the device locale. Day and month are
		// zero-padded to two digits and the year has four.
		SimpleDateFormat sdf = new SimpleDateFormat(formatoDeFecha, Locale.US);
		fechadesde.setText(sdf.format(calendariodesde.getTime()));
	}

	private void actualizarInputHasta(){
		String formatoDeFecha = "dd/MM/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(formatoDeFecha, Locale.US);
		fechahasta.setText(sdf.format(calendariohasta.getTime()));
	}

	DatePickerDialog.OnDateSetListener datedesde = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

			calendariodesde.set(Calendar.YEAR, year);
			// monthOfYear from the picker is zero-based like Calendar.MONTH, so it is stored
			// unchanged.
			calendariodesde.set(Calendar.MONTH, monthOfYear);
			calendariodesde.set(Calendar.DAY_OF_MONTH, dayOfMonth);

			actualizarInputDesde();
		}
	};

	DatePickerDialog.OnDateSetListener datehasta = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

			calendariohasta.set(Calendar.YEAR, year);
			calendariohasta.set(Calendar.MONTH, monthOfYear);
			calendariohasta.set(Calendar.DAY_OF_MONTH, dayOfMonth);

			actualizarInputHasta();
		}
	};

	//POR SI NO SE PUDO CONECTAR AL SERVIDOR
	@Override
	public void onErrorResponse(VolleyError error) {

		Toast.makeText(getContext(),"No se encontraron elementos de Selección ..",Toast.LENGTH_LONG).show();
		Log.i("Error",error.toString());
		// On failure this fragment is removed from the manager instead of navigating back.
		getFragmentManager().beginTransaction().remove(RegistratallerFragment.this).commit();

	}

	//CADA UNA DE LAS PETICIONES QUE ENVIAMOS AL SERVIDOR SE
	//RESOLVERA ESTE METODO SOLO CUANDO LA RESPUESTA DEL SERVIDOR HAYA SIDO EXITOSA
	@Override
	public void onResponse(JSONObject response) {

		// Each list is parsed in its own try block, so a JSONException in one still lets the later
		// lists be filled.
		JSONObject jsonObject = null;

		try {
			// Sin el arreglo "instructores" (p. ej. un objeto de error) salta al catch.
			JSONArray json = response.getJSONArray("instructores");
			//Recorre  cada uno de los arreglos para sacar la informacion
			for (int i=0;i<json.length();i++) {
				//Acceso al objeto JSON
				jsonObject = json.getJSONObject(i);

				// The label is "primer_apellido primer_nombre". optInt gives 0 when "id" is
				// absent.
				Elementos elem2 = new Elementos(jsonObject.optInt("id"),jsonObject.optString("primer_apellido")+" "+jsonObject.optString("primer_nombre"));
				elementosList2.add(elem2);
			}

			//Armamos el Spinner
			populateSpinner2();

		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(getContext(),"No se pudo establecer conexión con el servidor "+response, Toast.LENGTH_LONG).show();
			getFragmentManager().beginTransaction().remove(RegistratallerFragment.this).commit();
		}

		JSONObject jsonObject2=null;

		try {
			// Sin el arreglo "facilitadores" (p. ej. un objeto de error) salta al catch.
			JSONArray json2=response.getJSONArray("facilitadores");
			//Recorre  cada uno de los arreglos para sacar la informacion
			for (int i=0;i<json2.length();i++)
			{
				//Acceso al objeto JSON
				jsonObject2 = json2.getJSONObject(i);

				Elementos elem= new Elementos(jsonObject2.optInt("id"),jsonObject2.optString("primer_apellido")+" "+jsonObject2.optString("primer_nombre"));
				elementosList.add(elem);
			}

			//Armamos el Spinner
			populateSpinner();

		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(getContext(),"No se pudo establecer conexión con el servidor "+response, Toast.LENGTH_LONG).show();
			getFragmentManager().beginTransaction().remove(RegistratallerFragment.this).commit();
		}


		JSONObject jsonObject3=null;
		try {
			// Sin el arreglo "areas" (p. ej. un objeto de error) salta al catch.
			JSONArray json3=response.getJSONArray("areas");
			// The placeholder with id 0 sits at position 0. The area check below rejects it until
			// a real area is picked. Instructors and facilitators have no placeholder, so their
			// first real entry is the starting choice.
			Elementos elem3 = new Elementos(0,"Seleccione el Área de Formación");
			elementosList3.add(elem3);
			//Recorre  cada uno de los arreglos para sacar la informacion
			for (int i=0;i<json3.length();i++)
			{
				//Acceso al objeto JSON
				jsonObject3 = json3.getJSONObject(i);

				Elementos elem3p = new Elementos(jsonObject3.optInt("id"),jsonObject3.optString("descripcion"));
				elementosList3.add(elem3p);
			}

			//Armamos el Spinner
			populateSpinner3();

		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(getContext(),"No se pudo establecer conexión con el servidor "+response, Toast.LENGTH_LONG).show();
			getFragmentManager().beginTransaction().remove(RegistratallerFragment.this).commit();
		}

	}

	//ESTE METODO SE EJECUTA CUANDO INGRESAMOS UN CLICK EN EL SPINNER Y SE ESTA
	//MOSTRANDO LAS OPCIONES Y SELECCINAMOS UNA OPCION
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

		// position indexes the list that built that spinner's labels, in the same order.
		// elementosList backs facilitators, elementosList2 instructors, and elementosList3 areas.
		switch (parent.getId()) {

			case R.id.sp_instructor:
				id_instructor = elementosList2.get(position).getId();
				break;

			case R.id.sp_facilitador:
				id_facilitador = elementosList.get(position).getId();
				break;

			case R.id.sp_area:
				id_area = elementosList3.get(position).getId();
				break;

		}

	}

	//ESTE METODO SE EJECUTA DONDE NO SELECCIONO NADA EN EL SPINNER
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	/**
	 * Fills sp_Facilitadores from elementosList, keeping list order so positions match ids.
	 */
	private void populateSpinner() {
		List<String> lables = new ArrayList<String>();

		for (int i = 0; i < elementosList.size(); i++) {
			lables.add(elementosList.get(i).getName());
		}

		// Creating adapter for spinner
		ArrayAdapter<String> spinneradapter = new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_item,lables);
		// Drop down layout style - list view with radio button
		spinneradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		sp_Facilitadores.setAdapter(spinneradapter);
	}

	/**
	 * Fills sp_Instructores from elementosList2, keeping list order so positions match ids.
	 */
	private void populateSpinner2() {
		List<String> lables2 = new ArrayList<String>();

		for (int i = 0; i < elementosList2.size(); i++) {
			lables2.add(elementosList2.get(i).getName());
		}

		// Creating adapter for spinner
		ArrayAdapter<String> spinnerAdapter2 = new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_item,lables2);
		// Drop down layout style - list view with radio button
		spinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		sp_Instructores.setAdapter(spinnerAdapter2);

	}

	/**
	 * Fills sp_Areas from elementosList3, placeholder first.
	 */
	private void populateSpinner3() {
		List<String> lables3 = new ArrayList<String>();

		for (int i = 0; i < elementosList3.size(); i++) {
			lables3.add(elementosList3.get(i).getName());
		}

		// Creating adapter for spinner
		ArrayAdapter<String> spinnerAdapter3 = new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_item,lables3);
		// Drop down layout style - list view with radio button
		spinnerAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		sp_Areas.setAdapter(spinnerAdapter3);

	}

	//funcion para registrar el taller

	public void registrarTaller(){

		// Dismissed in both the success and the error callback.
		final ProgressDialog loading = ProgressDialog.show(getContext(),"Guardando datos...","Espere por favor");

		String URL = getString(R.string.servidor)+"registrar_taller_post.php";
		StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				if (getActivity() == null) return; // la pantalla se cerró (p. ej. al girar) antes de la respuesta
				loading.dismiss();

				// The server's reply text is shown as-is, and the screen is left whatever it says.
				Toast.makeText(getContext(),response,Toast.LENGTH_LONG).show();
				getActivity().onBackPressed();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (getActivity() == null) return; // la pantalla se cerró (p. ej. al girar) antes de la respuesta
				loading.dismiss();
				Toast.makeText(getContext(),"No es posible procesar su solicitud",Toast.LENGTH_SHORT).show();
				getActivity().onBackPressed();
			}
		}){
			// Volley calls this when it builds the request body, so radios and fields are read
			// then, not at click time.
			@Override
			protected Map<String,String> getParams() throws AuthFailureError {

				// "0" is sent when no button in a group is checked. Codes 1 to 3 follow the button
				// order below.
				String sexo = "0";
				String modalidad = "0";
				String horario = "0";

				if (masculino.isChecked()) sexo="1";
					else if (femenino.isChecked()) sexo="2";
						else if (todos. isChecked()) sexo="3";

				if (presencial.isChecked()) modalidad="1";
					else if (semipresencial.isChecked()) modalidad="2";
						else if (adistancia. isChecked()) modalidad="3";

				if (matutino.isChecked()) horario="1";
					else if (tarde.isChecked()) horario="2";
						else if (abierto. isChecked()) horario="3";


				// Hashtable accepts no null key or value, so every value put here must be
				// non-null.
				Map<String,String> params = new Hashtable<String, String>();

				params.put(KEY_id_instructor,id_instructor.toString());
				params.put(KEY_id_facilitador,id_facilitador.toString());
				params.put(KEY_id_area,id_area.toString());
				params.put(KEY_nombre_taller,nombreTaller.getText().toString());
				params.put(KEY_objetivo_taller,objetivoTaller.getText().toString());
				params.put(KEY_fecha_desde,fechadesde.getText().toString());
				params.put(KEY_fecha_hasta,fechahasta.getText().toString());
				params.put(KEY_edad_desde,edaddesde.getText().toString());
				params.put(KEY_edad_hasta,edadhasta.getText().toString());
				params.put(KEY_duracion,duracion.getText().toString());
				params.put(KEY_sexo,sexo);
				params.put(KEY_modalidad,modalidad);
				params.put(KEY_horario,horario);
				params.put(KEY_usuario,usuario);

				
				return params;

			}

		};

		// A new queue is made for each save, separate from the one that loaded the spinners.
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
