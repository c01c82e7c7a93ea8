/*
 * Signs a user in automatically from credentials kept in the local SQLite acceso table. onCreate
 * reads the app version values and opens the user_details preferences. It then reads the first
 * acceso row and passes its user name, key and user type to iniciarSesion_v1, which POSTs them
 * with the version values to the login endpoint. A reply whose first ;-separated part contains
 * "Bien" stores the credentials and centro in preferences and opens MainActivity. Any other reply
 * clears those preferences, and with no readable row the activity shows a toast and backs out.
 */
package com.example.navdrawejemplo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.beardedhen.androidbootstrap.TypefaceProvider;

import java.util.Hashtable;
import java.util.Map;

public class PrincipalbioActivity extends AppCompatActivity { //Activity
    Intent intencion;


    //Método onCreate
    //Este método se ejecuta cuando se cree el activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView, so the Bootstrap views in the layout can resolve their
        // icon sets.
        TypefaceProvider.registerDefaultIconSets();

        // Both version fields must be set before iniciarSesion_v1 runs, because getParams reads
        // them when the request is built.
        version = Chequeos.verificaVersion(this);
        versionNum = Chequeos.verificaVersionNum(this).toString();

        setContentView(R.layout.activity_principalbio);
        // pref must be assigned before any login reply arrives, because both branches of the
        // response listener edit it.
        pref = getSharedPreferences("user_details",MODE_PRIVATE);

        ConexionSQLiteHelper conn = new ConexionSQLiteHelper(this,"bdusuarios",null,1);

        SQLiteDatabase db1 = conn.getReadableDatabase(); //abre la base de datos en modo lectura

        // Cursor columns follow this array's order, not the table's declared order, so indexes 0,
        // 1 and 2 below are user name, key and type.
        String[] campos ={Utilidades.CAMPO_NOMBRE_USUARIO,
                          Utilidades.CAMPO_CLAVE,
                          Utilidades.CAMPO_TIPO_USUARIO};

        Cursor cursor = null;
        try{
            cursor = db1.query(Utilidades.TABLA_ACCESO,campos,null,null,null,null,null);
            // Only the first row is used. On an empty table moveToFirst returns false and the
            // getString calls throw, which sends control to the catch block.
            cursor.moveToFirst();


            String strNombre_usuario = cursor.getString(0);
            String strClave_usuario = cursor.getString(1);
            String strTipo_usuario = cursor.getString(2);

            cursor.close();


            // On this path the centre id goes to the server as an empty string.
            iniciarSesion_v1(strNombre_usuario.toString(),strClave_usuario.toString(),strTipo_usuario.toString(),"");

        }
        catch(Exception ex){
            // Any failure from the query onward lands here, including a missing table; the cursor
            // is closed here when the throw came before the close in the try block.
            if (cursor != null) cursor.close();
            Toast toast = Toast.makeText(getApplicationContext(),"No hay registro biometrico, debe ingresar con usuario y clave", Toast.LENGTH_LONG);
            toast.show();

            rq = Volley.newRequestQueue(getApplicationContext());

            // Leaves this screen as a Back press would; onCreate still continues and closes the
            // database below.
            super.onBackPressed();
        }
        db1.close();
    }



    RequestQueue rq;
    JsonRequest jrq;

    RadioGroup tipoUsuario;
    RadioButton radioUsuario,radioCentro;

    BootstrapButton btnRegistrar,btnRecuperar;


    BootstrapButton loginBtn ;
    BootstrapEditText uname,pwd;
    SharedPreferences pref;
    Intent intent;

    String LOGIN_URL = "https://www.portal-escolar.example/portal/app_movil/login_new.php";

    String LOGIN_URL_V1 = "https://www.portal-escolar.example/portal/app_movil/login_new_v1.php";
    /**
     * The KEY_ values are the form field names sent in the POST body.
     */
    String KEY_USUARIO = "user";
    String KEY_CLAVE = "pwd";
    String KEY_TIPOUSUARIO = "tipo_usuario";
    String KEY_CENTRO = "centro";
    String KEY_VERSION = "version";
    String KEY_VERSION_NUM = "version_num";

    public  String version,versionNum;
    String tipo_usuario;



    /**
     * Shows a progress dialog and queues one POST. The reply is handled asynchronously in the
     * listeners, so the method returns before the login outcome is known.
     */
    public void iniciarSesion_v1(final String username,final String password,final String tipo_usuario,final String id_centro) {

        // Stays on screen until one of the two listeners dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this,"Verificando Usuario...","Espere por favor");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, LOGIN_URL_V1,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        loading.dismiss();

                        String campo[];

                        // For example, "Bien;12" gives mensaje "Bien" and centro "12", while
                        // "Error" gives a single part and centro "".
                        campo = response.split(";");
                        String mensaje = campo[0];
                        // Un mensaje de error puede venir sin ";centro"
                        String centro = campo.length > 1 ? campo[1] : "";


                        // The test uses contains, so any message with "Bien" anywhere in it counts
                        // as success.
                        if(mensaje.contains("Bien")){

                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("username",username);
                            editor.putString("password",password);
                            editor.putString("tipousuario",tipo_usuario);
                            editor.putString("centro",centro);


                            // commit writes synchronously, so the values are stored before
                            // MainActivity starts and reads them.
                            editor.commit();

                            Toast.makeText(PrincipalbioActivity.this,mensaje, Toast.LENGTH_LONG).show();

                            intent = new Intent(PrincipalbioActivity.this,MainActivity.class);
                            startActivity(intent);

                        }
                        else{
                            SharedPreferences.Editor editor = pref.edit();
                            // clear removes every key in user_details, not only the four written
                            // on success.
                            editor.clear();
                            editor.commit();
                            Toast.makeText(PrincipalbioActivity.this,response, Toast.LENGTH_LONG).show();

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // error
                        loading.dismiss();
                        // Network failures and HTTP error statuses both end here, and the stored
                        // preferences are left unchanged.
                        Toast.makeText(PrincipalbioActivity.this, "Problemas de Conexión, intente más tarde ..", Toast.LENGTH_LONG).show();


                    }
                }

        )
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Hashtable throws NullPointerException on a null value, so all four arguments and
                // both version strings must be non-null.
                Map<String, String> params = new Hashtable<String, String>();
                params.put(KEY_USUARIO,username);
                params.put(KEY_CLAVE,password);
                params.put(KEY_TIPOUSUARIO,tipo_usuario);
                params.put(KEY_CENTRO,id_centro);
                params.put(KEY_VERSION,version);
                params.put(KEY_VERSION_NUM,versionNum);

                return params;
            }
        };

        //agregamos el stringrequest a la cola
        RequestQueue requestQueue = Volley.newRequestQueue(this.getApplicationContext());
        // La cola de este ingreso se detiene cuando el pedido termina
        requestQueue.addRequestFinishedListener(pedido -> requestQueue.stop());
        // Volley sends the request off the main thread and delivers the reply to the listeners on
        // the main thread.
        requestQueue.add(stringRequest);

    }



}
