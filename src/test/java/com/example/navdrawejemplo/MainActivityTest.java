/*
 * Robolectric tests for MainActivity under each session type, with the session seeded by
 * Espera.sesion before the activity is built. They check which drawer items each type gets, the
 * floating button's snackbar, and the three ways out: the toolbar action, the drawer item, and
 * Back with a confirmation dialog. They also check how Back returns to HomeFragment from other
 * screens. Every way out must clear the "user_details" preferences, and the toolbar and drawer
 * exits must also start BiometricoActivity.
 */
package com.example.navdrawejemplo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.example.navdrawejemplo.ui.BiometricoActivity;
import com.example.navdrawejemplo.ui.centro.EditacentroFragment;
import com.example.navdrawejemplo.ui.home.HomeFragment;
import com.example.navdrawejemplo.ui.personal.BusquedaFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Trabajos 4 y 5: la pantalla principal de cada tipo de sesión y su fragmento de inicio. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final SharedPreferences sesion = RuntimeEnvironment.getApplication()
            .getSharedPreferences("user_details", Context.MODE_PRIVATE);

    @Test
    public void sesionDeCentroMuestraSuUsuarioYCierraDesdeElMenu() {
        // A centre session (type C) must show the centre-editing item and hide the chart item.
        MainActivity principal = Espera.sesion("CE0101", "C", "1").get();
        Menu cajon = cajon(principal);
        assertNotNull(cajon.findItem(R.id.nav_editacentro));
        assertNull(cajon.findItem(R.id.nav_graficacentros));

        // The floating button shows a snackbar with the user name and the centre joined by a
        // colon, here CE0101 and 1. Idling the looper lets the snackbar be shown.
        principal.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView aviso = principal.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Usuario: CE0101:1", aviso.getText().toString());

        Toolbar barra = principal.findViewById(R.id.toolbar);
        // The log-out action is passed straight to onOptionsItemSelected instead of being clicked
        // on the toolbar.
        principal.onOptionsItemSelected(barra.getMenu().findItem(R.id.cerrar_sesion));
        assertTrue(sesion.getAll().isEmpty());
        assertEquals(BiometricoActivity.class.getName(),
                shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sesionDeAdministradorCierraDesdeElCajon() {
        // An administrator session (type A, centre 0) gets the reverse drawer: the chart item is
        // shown and centre editing is hidden.
        MainActivity principal = Espera.sesion("admin", "A", "0").get();
        Menu cajon = cajon(principal);
        assertNotNull(cajon.findItem(R.id.nav_graficacentros));
        assertNull(cajon.findItem(R.id.nav_editacentro));

        principal.onNavigationItemSelected(cajon.findItem(R.id.nav_cerrar));
        assertTrue(sesion.getAll().isEmpty());
        assertEquals(BiometricoActivity.class.getName(),
                shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void atrasEnInicioPreguntaSiSalir() {
        MainActivity principal = Espera.sesion("CE0101", "C", "1").get();
        AlertDialog pregunta = preguntaAlVolver(principal);
        // Refusing keeps the activity open and the session intact; accepting then finishes the
        // activity and clears the preferences.
        pregunta.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(principal.isFinishing());
        assertEquals("CE0101", sesion.getString("username", ""));

        // Each call to preguntaAlVolver presses Back again and checks that a fresh dialog is
        // showing.
        preguntaAlVolver(principal).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(principal.isFinishing());
        assertTrue(sesion.getAll().isEmpty());
    }

    @Test
    public void inicioPrimeroYOtraVezAlVolverDeUnaPantalla() {
        MainActivity principal = Espera.sesion("CE0201", "C", "3").get();
        // HomeFragment is the first screen and greets the logged-in user by name.
        assertEquals("Bienvenido CE0201", textoDeInicio(principal));

        // una pantalla fuera de la lista de onBackPressed: Atrás deshace la transacción
        Espera.opcion(principal, R.id.nav_editacentro);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(actual(principal) instanceof EditacentroFragment);
        // Waits until the newest dialog is no longer showing, so that Back acts on the fragment
        // and not on that dialog.
        Espera.hasta(() -> !ShadowDialog.getLatestDialog().isShowing());
        principal.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Popping the back stack brings back the first HomeFragment with its arguments, so the
        // greeting still includes the name.
        assertEquals("Bienvenido CE0201", textoDeInicio(principal));

        // una de la lista: Atrás pone un HomeFragment nuevo, sin argumentos, y no pregunta
        Espera.opcion(principal, R.id.nav_busqueda);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(actual(principal) instanceof BusquedaFragment);
        principal.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bienvenido", textoDeInicio(principal));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Presses Back, checks that the exit question is showing with its message, and returns the
     * dialog so the caller can press a button.
     */
    private static AlertDialog preguntaAlVolver(MainActivity principal) {
        principal.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        assertEquals("Desea salir de la aplicación ?",
                ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString());
        return (AlertDialog) dialogo;
    }

    private static Menu cajon(MainActivity principal) {
        return ((NavigationView) principal.findViewById(R.id.nav_view)).getMenu();
    }

    /**
     * The fragment currently in the navigation host, where each screen change places its fragment.
     */
    private static Fragment actual(MainActivity principal) {
        return principal.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Fails unless the current screen is HomeFragment, then returns the text of its greeting view.
     */
    private static String textoDeInicio(MainActivity principal) {
        assertTrue(actual(principal) instanceof HomeFragment);
        return ((TextView) actual(principal).getView().findViewById(R.id.text_home)).getText().toString();
    }
}
