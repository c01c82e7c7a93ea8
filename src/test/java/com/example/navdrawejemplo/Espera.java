package com.example.navdrawejemplo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Ayudas de las pruebas: el servidor sustituto, una sesión guardada y la espera de sus respuestas. */
public final class Espera {

    private Espera() {
    }

    /** Deja correr el looper principal hasta que se cumpla la condición (las respuestas de Volley llegan por él). */
    public static void hasta(BooleanSupplier condicion) {
        long limite = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condicion.getAsBoolean()) {
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("la condición no se cumplió a tiempo");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Elige la opción del menú lateral como lo hace el usuario. */
    public static void opcion(MainActivity actividad, int item) {
        NavigationView menu = actividad.findViewById(R.id.nav_view);
        actividad.onNavigationItemSelected(menu.getMenu().findItem(item));
    }

    /** El texto de la vista id en la fila ya dibujada de la lista. */
    public static String celda(RecyclerView lista, int fila, int id) {
        return ((TextView) lista.findViewHolderForAdapterPosition(fila).itemView.findViewById(id)).getText().toString();
    }

    /** Guarda la sesión como lo hace PrincipalActivity y abre MainActivity con el servidor sustituto en marcha. */
    public static ActivityController<MainActivity> sesion(String usuario, String tipo, String centro) {
        servidor.ServidorPortal.iniciar();
        Context contexto = RuntimeEnvironment.getApplication();
        contexto.getSharedPreferences("user_details", Context.MODE_PRIVATE).edit()
                .putString("username", usuario).putString("password", "x")
                .putString("tipousuario", tipo).putString("centro", centro).commit();
        ActivityController<MainActivity> controlador = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controlador;
    }
}
