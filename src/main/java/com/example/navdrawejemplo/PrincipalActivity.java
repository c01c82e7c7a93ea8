/*
 * Handles login. If the "user_details" preferences already hold a username and password, it opens
 * MainActivity at once. Otherwise the login button uses Volley to post the entered credentials,
 * the chosen user type and app version data to a remote endpoint. A reply containing "Bien" stores
 * the session in preferences, copies the credentials into the local SQLite table acceso through
 * ConexionSQLiteHelper, and opens MainActivity, which reads those preferences. Any other reply
 * clears them.
 */
package com.example.navdrawejemplo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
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

public class PrincipalActivity extends AppCompatActivity {
    Intent intencion;
    Intent intent;
    RequestQueue rq;
    JsonRequest jrq;

    RadioGroup tipoUsuario;
    RadioButton radioCentro, radioUsuario;
    SharedPreferences pref;
    BootstrapEditText uname,pwd;
    BootstrapButton btnRegistrar,btnRecuperar,loginBtn;


    String LOGIN_URL = "https://www.organizacion.example/portal/sistema_movil/login_new.php";
    String LOGIN_URL_V1 = "https://www.organizacion.example/portal/sistema_movil/login_new_v1.php";
    /**
     * POST form field names; getParams pairs them with the values.
     */
    String KEY_USUARIO="user";
    String KEY_CLAVE="pwd";
    String KEY_TIPOUSUARIO="tipo_usuario";
    String KEY_CENTRO="centro";
    String tipo_usuario;
    String KEY_VERSION="version";
    String KEY_VERSION_NUM="version_num";
    /**
     * Version name and number from Chequeos, sent with each login.
     */
    public String version;
    public String versionNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TypefaceProvider.registerDefaultIconSets();
        version=Chequeos.verificaVersion(this);
        versionNum=Chequeos.verificaVersionNum(this).toString();




        setContentView(R.layout.activity_principal);

        radioCentro =  findViewById(R.id.radio_centro);
        radioUsuario = findViewById(R.id.radio_usuario);
        tipoUsuario = (RadioGroup)findViewById(R.id.tipousuarioButton);
        uname =   (BootstrapEditText)findViewById(R.id.txtName);
        pwd=     (BootstrapEditText)findViewById(R.id.txtPwd);
        loginBtn=(BootstrapButton)findViewById(R.id.btnLogin);

        pref=  getSharedPreferences("user_details",MODE_PRIVATE);
        intent = new Intent(PrincipalActivity.this,MainActivity.class);
        // Both keys are written together on a successful login and removed by every clear, so both
        // being present means an earlier login. startActivity does not finish this activity, and
        // onCreate carries on building the form.
        Boolean usuarioRegistrado= pref.contains("username") && pref.contains("password")  ;
        if(usuarioRegistrado){
            Toast.makeText(getApplicationContext(),"Sesion de usuario activa",Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }

         rq = Volley.newRequestQueue(getApplicationContext());

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String username = uname.getText().toString();
                final String password = pwd.getText().toString();
                // The centre radio maps to "C"; any other selection, including none checked, maps
                // to "A". The centre id is always sent as an empty string from here.
                if(tipoUsuario.getCheckedRadioButtonId()==R.id.radio_centro) tipo_usuario="C";else tipo_usuario="A";
                iniciarSesion_v1(username, password,tipo_usuario,"");
            }

    });

        }

    /**
     * Keeps one row in acceso holding the last successful login. Example: on the first login the
     * query returns no rows, moveToFirst fails, getString(0) throws, and the catch inserts the
     * row. On later logins the UPDATE, which has no WHERE, rewrites every row, so the table stays
     * at one row. Any other exception in the try also ends in the insert.
     */
    private void registraUsuarioSql(final String nombre, final String pwd, final String tipousuario) {
        Toast.makeText(getApplicationContext(),"Actualizando registro biometrico",Toast.LENGTH_SHORT).show();

        ConexionSQLiteHelper conn = new ConexionSQLiteHelper(PrincipalActivity.this, "bdusuarios", null, 1);
        SQLiteDatabase db = conn.getReadableDatabase();

        String a [] = {"nombre_usuario","clave","tipo_usuario"};
        Cursor registros=null;
        try {
            // Si la tabla no tiene registros, getString lanza una excepcion y se inserta uno nuevo
            registros=db.query("acceso",a,null,null,null,null,null);
            registros.moveToFirst();
            String nom = registros.getString(0);
            SQLiteDatabase db2 = conn.getWritableDatabase();
            db2.execSQL("UPDATE acceso set tipo_usuario= ?, nombre_usuario= ?, clave= ?",
                    new Object[]{tipousuario, nombre, pwd});
            Toast.makeText(PrincipalActivity.this,"Registro biometrico actualizado a usuario "+nombre,Toast.LENGTH_LONG).show();
            // Only the update path finishes this activity; the insert path leaves it open.
            finish();

            registros.close();

        }catch (Exception e){
            if (registros != null) registros.close();
            SQLiteDatabase db2 = conn.getWritableDatabase();
            db2.execSQL("INSERT INTO acceso(tipo_usuario,nombre_usuario,clave) VALUES (?,?,?)",
                    new Object[]{tipousuario, nombre, pwd});
            Toast.makeText(getApplicationContext(),"Registro biometrico guardado existosamente",Toast.LENGTH_SHORT).show();
            db2.close();

        }



    }



    //Login con diálogo de progreso e información del centro
    public void iniciarSesion_v1(final String username, final String password, final String tipo_usuario, final String id_centro) {


        // Dismissed in both the response and the error listener, so it stays up until Volley
        // answers.
        final ProgressDialog loading = ProgressDialog.show(this,"Verificando Usuario...", "Espere por favor");
        StringRequest str = new StringRequest(Request.Method.POST, LOGIN_URL_V1,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //Cerrar el diálogo de carga
                        loading.dismiss();
                        // The expected reply is "result;centre". Example: "Bien venido;12" gives
                        // resultado "Bien venido" and centro "12"; a reply with no ';' gives
                        // centro "".
                        String[] res = response.split(";");
                        String resultado = res[0];
                        // Un mensaje de error puede venir sin ";centro"
                        String centro = res.length > 1 ? res[1] : "";
                        // Success is any reply whose first part contains "Bien".
                        if(resultado.contains("Bien")) {
                            SharedPreferences.Editor editor=pref.edit();
                            editor.putString("username",username);
                            editor.putString("password",password);
                            editor.putString("tipousuario",tipo_usuario);
                            editor.putString("centro",centro);
                            editor.commit();
                            // Preferences are committed first, so MainActivity, started below,
                            // reads the new session.
                            registraUsuarioSql(username,password,tipo_usuario);
                            Toast.makeText(PrincipalActivity.this, resultado, Toast.LENGTH_LONG).show();
                            intent=new Intent(PrincipalActivity.this,MainActivity.class);
                            startActivity(intent);
                        }else{
                            // A failed login wipes any stored session and shows the whole raw
                            // reply.
                            SharedPreferences.Editor editor=pref.edit();
                            editor.clear();
                            editor.commit();
                             Toast.makeText(PrincipalActivity.this, response , Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //Cerrar el diálogo de carga
                        loading.dismiss();
                        Toast.makeText(PrincipalActivity.this, "Problemas de Conexión, intente más tarde ..", Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {

                // Hashtable rejects null values, so username, password, version and versionNum
                // must all be non-null when the request is sent.
                Map<String,String> params=new Hashtable<String, String>();
                params.put(KEY_USUARIO,username);
                params.put(KEY_CLAVE,password);
                params.put(KEY_TIPOUSUARIO,tipo_usuario);
                params.put(KEY_CENTRO,id_centro);
                params.put(KEY_VERSION,version);
                params.put(KEY_VERSION_NUM,versionNum);
                return params;
            }
        };
        // A fresh queue for each login attempt; with the listener below, it lives only for this
        // one request.
        RequestQueue requestQueue= Volley.newRequestQueue(getApplicationContext());
        // La cola de este ingreso se detiene cuando el pedido termina
        requestQueue.addRequestFinishedListener(pedido -> requestQueue.stop());
        requestQueue.add(str);
    }

}
