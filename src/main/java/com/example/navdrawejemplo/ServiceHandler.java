package com.example.navdrawejemplo;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Petición HTTP simple en el hilo que la llama (se usa desde doInBackground).
 */
public class ServiceHandler {
    //devuelve el cuerpo de la respuesta, o null si la petición falla;
    //el único método que se usa es 1 (GET)
    public String makeServiceCall(String url, int method) {
        HttpURLConnection conexion = null;
        try {
            conexion = (HttpURLConnection) new URL(url).openConnection();
            conexion.setRequestMethod("GET");
            if (conexion.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream entrada = conexion.getInputStream();
            ByteArrayOutputStream salida = new ByteArrayOutputStream();
            byte[] bloque = new byte[4096];
            int leidos;
            while ((leidos = entrada.read(bloque)) != -1) {
                salida.write(bloque, 0, leidos);
            }
            entrada.close();
            return salida.toString("UTF-8");
        } catch (IOException e) {
            Log.e("ServiceHandler", "Error en la petición: " + e.getMessage());
            return null;
        } finally {
            if (conexion != null) {
                conexion.disconnect();
            }
        }
    }
}
