package com.example.navdrawejemplo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Chequeos comunes de las pantallas: conexión de red y versión de la aplicación.
 */
public class Chequeos {

    //verdadero cuando el dispositivo tiene una red conectada
    public static boolean verificaConexion(Context contexto) {
        ConnectivityManager cm = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo red = cm.getActiveNetworkInfo();
        return red != null && red.isConnected();
    }

    //nombre de la versión (versionName del manifiesto)
    public static String verificaVersion(Context contexto) {
        return datosPaquete(contexto).versionName;
    }

    //número de la versión (versionCode del manifiesto)
    public static Integer verificaVersionNum(Context contexto) {
        return datosPaquete(contexto).versionCode;
    }

    private static PackageInfo datosPaquete(Context contexto) {
        try {
            return contexto.getPackageManager().getPackageInfo(contexto.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // el paquete propio siempre está instalado
            throw new IllegalStateException(e);
        }
    }
}
