/*
 * Logs a user in by posting the user name and password as a URL-encoded form to a fixed login
 * script, then reading the whole reply as UTF-8 text. The call blocks on the network in the
 * caller's thread, so Android will not allow it on the main thread. A reply that contains "Bien"
 * becomes a Success carrying a LoggedInUser named after the given user name. Any other reply
 * becomes an Error whose message is the reply text. An IOException, which getInputStream also
 * throws for HTTP error statuses, becomes an Error that wraps it.
 */
package com.example.navdrawejemplo.data;

import com.example.navdrawejemplo.data.model.LoggedInUser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Inicio de sesión contra el servidor, el mismo login_new_v1.php de PrincipalActivity,
 * en el hilo que lo llama.
 */
public class LoginDataSource {

    String LOGIN_URL_V1 = "https://www.organizacion.example/portal/sistema_movil/login_new_v1.php";
    String KEY_USUARIO = "user";
    String KEY_CLAVE = "pwd";

    public Result<LoggedInUser> login(String username, String password) {
        HttpURLConnection conexion = null;
        try {
            // Both values are URL-encoded so that characters such as & or = in a password cannot
            // split the form into extra fields.
            String parametros = KEY_USUARIO + "=" + URLEncoder.encode(username, "UTF-8")
                    + "&" + KEY_CLAVE + "=" + URLEncoder.encode(password, "UTF-8");
            conexion = (HttpURLConnection) new URL(LOGIN_URL_V1).openConnection();
            conexion.setRequestMethod("POST");
            conexion.setDoOutput(true);
            conexion.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream salida = conexion.getOutputStream();
            salida.write(parametros.getBytes("UTF-8"));
            salida.close();

            InputStream entrada = conexion.getInputStream();
            ByteArrayOutputStream respuesta = new ByteArrayOutputStream();
            byte[] bloque = new byte[4096];
            int leidos;
            while ((leidos = entrada.read(bloque)) != -1) {
                respuesta.write(bloque, 0, leidos);
            }
            entrada.close();
            String texto = respuesta.toString("UTF-8");

            // "Bien..." es la respuesta de un inicio de sesión correcto; otra cosa es el mensaje de error
            if (texto.contains("Bien")) {
                return new Result.Success<>(new LoggedInUser(username));
            }
            return new Result.Error<>(new Exception(texto));
        } catch (IOException e) {
            return new Result.Error<>(e);
        } finally {
            if (conexion != null) {
                conexion.disconnect();
            }
        }
    }
}
