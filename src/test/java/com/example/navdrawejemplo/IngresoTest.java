/*
 * Robolectric tests for the entry flow: the launcher screen, log-in with user and password, and
 * log-in from the stored biometric record. Each test reads the session from the "user_details"
 * preferences and the biometric record from the acceso table of the "bdusuarios" database. Server
 * replies come from the local test server started by ServidorPortal.iniciar and arrive through the
 * main looper, so the tests wait on them with Espera.hasta. Each check on a started activity
 * consumes that intent through getNextStartedActivity, so later checks never see an old one.
 */
package com.example.navdrawejemplo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.example.navdrawejemplo.ui.BiometricoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

/** Trabajos 1 a 3: la pantalla de inicio, el ingreso con usuario y clave y el ingreso con el registro biométrico. */
@RunWith(RobolectricTestRunner.class)
public class IngresoTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences sesion = app.getSharedPreferences("user_details", Context.MODE_PRIVATE);

    @Test
    public void inicioAbreUsuarioYClaveOHuella() {
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity inicio = Robolectric.buildActivity(BiometricoActivity.class, lanzador).setup().get();
        assertEquals(BiometricoActivity.class.getName(), lanzador.getComponent().getClassName());

        // The user-and-password button must start PrincipalActivity. siguiente pops that intent,
        // so the next check sees only what comes after it.
        inicio.findViewById(R.id.btnUsuarioClave).performClick();
        assertEquals(PrincipalActivity.class.getName(), siguiente(inicio));
        // la huella que se pide al abrir, y otra vez con su botón
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Idling the looper runs the success callback, which the prompt delivers through the
        // activity's main executor.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PrincipalbioActivity.class.getName(), siguiente(inicio));
        // Clicking the button opens a new prompt session, so a second success must start
        // PrincipalbioActivity again.
        inicio.findViewById(R.id.btnHuella).performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PrincipalbioActivity.class.getName(), siguiente(inicio));
    }

    @Test
    public void ingresoConUsuarioYClaveGuardaSesionYRegistro() {
        servidor.ServidorPortal.iniciar();
        PrincipalActivity ingreso = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        ingresar(ingreso, "CE0201", "clave0201", R.id.radio_centro);
        Espera.hasta(() -> shadowOf(ingreso).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), siguiente(ingreso));
        assertEquals("Bienvenido CE0201", ShadowToast.getTextOfLatestToast());
        // The three session values are joined with / so that one assertion covers all of them,
        // here user CE0201, type C and centre 3.
        assertEquals("CE0201/C/3", sesion.getString("username", "") + "/" + sesion.getString("tipousuario", "")
                + "/" + sesion.getString("centro", ""));
        // acceso() lists every row, so a single row of type C for this user shows that the record
        // was written exactly once.
        assertEquals("C CE0201 clave0201;", acceso());

        // clave errada: el mensaje del servidor (sin ";centro") y la sesión borrada
        ingresar(ingreso, "CE0201", "errada", R.id.radio_centro);
        Espera.hasta(() -> "Usuario o clave incorrectos".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sesion.getAll().isEmpty());
        // The earlier intent was already consumed, so null here means the failed log-in started
        // nothing.
        assertNull(shadowOf(ingreso).getNextStartedActivity());

        // un segundo ingreso actualiza el registro biométrico
        ingresar(ingreso, "admin", "admin123", R.id.radio_usuario);
        Espera.hasta(() -> shadowOf(ingreso).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), siguiente(ingreso));
        // An administrator log-in stores centre 0.
        assertEquals("0", sesion.getString("centro", ""));
        // The table still holds a single row, now with the new user, so the record is replaced
        // rather than added to.
        assertEquals("A admin admin123;", acceso());
    }

    @Test
    public void sesionActivaVaDirectoAlMenu() {
        // A stored user name and password must be enough for PrincipalActivity to skip the form
        // and start MainActivity during setup, with a toast saying the session is active.
        sesion.edit().putString("username", "CE0101").putString("password", "clave0101").commit();
        PrincipalActivity ingreso = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), siguiente(ingreso));
        assertEquals("Sesion de usuario activa", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ingresoConRegistroBiometrico() {
        servidor.ServidorPortal.iniciar();
        // One administrator row is inserted straight into acceso. PrincipalbioActivity must log in
        // with it on its own during setup, with no input, and store type A and centre 0.
        new ConexionSQLiteHelper(app, "bdusuarios", null, 1).getWritableDatabase().execSQL(
                "INSERT INTO acceso(tipo_usuario,nombre_usuario,clave) VALUES (?,?,?)",
                new Object[]{"A", "coordinador", "coord2024"});
        PrincipalbioActivity bio = Robolectric.buildActivity(PrincipalbioActivity.class).setup().get();
        Espera.hasta(() -> shadowOf(bio).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), siguiente(bio));
        assertEquals("Bienvenido coordinador", ShadowToast.getTextOfLatestToast());
        assertEquals("coordinador/A/0", sesion.getString("username", "") + "/" + sesion.getString("tipousuario", "")
                + "/" + sesion.getString("centro", ""));

        // el registro guarda una clave que ya no vale: el mensaje del servidor, sin sesión ni menú
        new ConexionSQLiteHelper(app, "bdusuarios", null, 1).getWritableDatabase().execSQL(
                "UPDATE acceso SET clave = ?", new Object[]{"vieja"});
        // A new activity instance is built because the log-in is expected to run when the activity
        // is created.
        PrincipalbioActivity otra = Robolectric.buildActivity(PrincipalbioActivity.class).setup().get();
        Espera.hasta(() -> "Usuario o clave incorrectos".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sesion.getAll().isEmpty());
        assertNull(shadowOf(otra).getNextStartedActivity());
    }

    @Test
    public void sinRegistroBiometricoAvisaYVuelve() {
        // With an empty acceso table the activity must warn the user, finish itself, start nothing
        // and leave no session.
        PrincipalbioActivity bio = Robolectric.buildActivity(PrincipalbioActivity.class).setup().get();
        assertEquals("No hay registro biometrico, debe ingresar con usuario y clave", ShadowToast.getTextOfLatestToast());
        assertTrue(bio.isFinishing());
        assertNull(shadowOf(bio).getNextStartedActivity());
        assertFalse(sesion.contains("username"));
    }

    /**
     * Fills in the form the way a user would and presses the log-in button; tipo is the id of the
     * radio button to check.
     */
    private static void ingresar(PrincipalActivity ingreso, String usuario, String clave, int tipo) {
        ((EditText) ingreso.findViewById(R.id.txtName)).setText(usuario);
        ((EditText) ingreso.findViewById(R.id.txtPwd)).setText(clave);
        ((RadioButton) ingreso.findViewById(tipo)).setChecked(true);
        ingreso.findViewById(R.id.btnLogin).performClick();
    }

    /**
     * Pops the next started intent and returns its class name; if nothing was started, it throws
     * NullPointerException.
     */
    private static String siguiente(Activity actividad) {
        return shadowOf(actividad).getNextStartedActivity().getComponent().getClassName();
    }

    // filas de la tabla acceso, como "tipo usuario clave;"
    private String acceso() {
        StringBuilder filas = new StringBuilder();
        Cursor cursor = new ConexionSQLiteHelper(app, "bdusuarios", null, 1).getReadableDatabase()
                .rawQuery("SELECT tipo_usuario, nombre_usuario, clave FROM acceso", null);
        while (cursor.moveToNext()) {
            filas.append(cursor.getString(0)).append(' ').append(cursor.getString(1)).append(' ')
                    .append(cursor.getString(2)).append(';');
        }
        cursor.close();
        return filas.toString();
    }
}
