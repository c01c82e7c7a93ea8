/*
 * Robolectric tests of the screen that shows where a transport unit was last reported. Each test
 * starts the local HTTPS server in servidor.ServidorPortal and launches the activity. It then
 * works the route and unit spinners and the search button, polling with Espera.hasta until the
 * background lookups reach the views. The @After hook drains the AsyncTask pool and idles the main
 * looper, so a lookup still running cannot land in the next test. The second test sends AsyncTask
 * work into a list that never runs, so the screen stays without units.
 */
package com.example.navdrawejemplo.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.navdrawejemplo.Espera;
import com.example.navdrawejemplo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class RegistraevaluacionActivityTest {

    /**
     * ServidorPortal.iniciar returns at once after its first call in the JVM, so starting it for
     * every test costs little. setup() takes the activity through create, start and resume, so its
     * first lookups have already started when it returns.
     */
    private RegistraevaluacionActivity abrir() {
        servidor.ServidorPortal.iniciar();
        Intent intento = new Intent(RuntimeEnvironment.getApplication(), RegistraevaluacionActivity.class);
        return Robolectric.buildActivity(RegistraevaluacionActivity.class, intento).setup().get();
    }

    /** Las tareas que siguen en curso entregarían su resultado en la prueba siguiente: se esperan aquí. */
    @After
    public void esperarTareas() {
        // The wait needs both zero active tasks and an empty queue, so a task that was submitted
        // but not yet picked up is also covered. Idling the main looper afterwards runs the
        // onPostExecute callbacks now, while this test still owns the views.
        ThreadPoolExecutor tareas = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        Espera.hasta(() -> tareas.getActiveCount() == 0 && tareas.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void muestraLaUltimaUbicacionDeLaUnidadElegida() {
        RegistraevaluacionActivity actividad = abrir();
        Spinner rutas = actividad.findViewById(R.id.sp_ruta);
        Spinner unidades = actividad.findViewById(R.id.sp_unidad);
        TextView ubicacion = actividad.findViewById(R.id.textUltimaUbicacion);
        TextView hora = actividad.findViewById(R.id.textFechahora);
        // Las vistas son del hilo principal: Android rechaza escribirlas desde doInBackground.
        boolean[] fueraDelHilo = {false};
        ubicacion.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) {
                // The |= keeps the flag set once any write has run off the main looper. The
                // one-slot array lets the anonymous watcher change a value the test reads at the
                // end.
                fueraDelHilo[0] |= Looper.myLooper() != Looper.getMainLooper();
            }
            public void afterTextChanged(Editable s) { }
        });

        // Al abrir queda elegida la primera ruta y su primera unidad.
        Espera.hasta(() -> "Parada Chacao".contentEquals(ubicacion.getText()));
        assertEquals("2024-05-10 08:40", hora.getText().toString());
        assertEquals("Ruta Caracas - La Guaira", rutas.getItemAtPosition(1));
        assertEquals(2, unidades.getCount());

        rutas.setSelection(1);
        Espera.hasta(() -> "Parada Catia La Mar".contentEquals(ubicacion.getText()));
        assertEquals("Unidad 201", unidades.getItemAtPosition(0));
        assertEquals(1, unidades.getCount());
        assertEquals("2024-05-10 09:15", hora.getText().toString());

        rutas.setSelection(0);
        // The wait also checks the unit count, so setSelection(1) cannot hit the one-item list
        // left over from the other route.
        Espera.hasta(() -> unidades.getCount() == 2 && "Parada Chacao".contentEquals(ubicacion.getText()));
        unidades.setSelection(1);
        Espera.hasta(() -> "Parada Petare".contentEquals(ubicacion.getText()));
        assertEquals("2024-05-10 07:45", hora.getText().toString());

        // "Buscar" con la unidad elegida vuelve a consultar su ubicación.
        actividad.findViewById(R.id.btnSubir).performClick();
        // The click empties the text at once, so the wait below passes only when a new reply
        // arrives, not on the text already shown.
        assertEquals("", ubicacion.getText().toString());
        Espera.hasta(() -> "Parada Petare".contentEquals(ubicacion.getText()));
        assertFalse("se escribió una vista fuera del hilo principal", fueraDelHilo[0]);
    }

    @Test
    public void buscarSinUnidadPideLaRuta() {
        // Las tareas quedan en espera: se pulsa "Buscar" antes de que llegue ninguna unidad.
        List<Runnable> pendientes = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(pendientes::add);
        RegistraevaluacionActivity actividad = abrir();

        actividad.findViewById(R.id.btnSubir).performClick();
        assertEquals("Debe indicar la Ruta a Consultar", ShadowToast.getTextOfLatestToast());
        // Only the task queued while opening is pending: the click with no unit chosen showed the
        // toast and queued nothing.
        assertEquals(1, pendientes.size());
    }
}
