/*
 * Tests the staff screens by driving MainActivity through Espera. The helpers build on each other:
 * buscar opens the search from the drawer, sets nationality and ID number and clicks search. ficha
 * searches as a Venezuelan and waits for the record's identification field. abrirDesdeFicha taps
 * an invisible record button and waits for the rank spinner and its first filled text. The tests
 * cover the list of posts, each Patria message and error, cancelling a search on destroy, a center
 * user's limits, and saving a rank from two screens.
 */
package com.example.navdrawejemplo.ui.personal;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonRequest;
import com.example.navdrawejemplo.Espera;
import com.example.navdrawejemplo.MainActivity;
import com.example.navdrawejemplo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Trabajos 8 a 11: buscar personal, sus cargos, su evaluación y su liquidación. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /**
     * The id must name a TextView on the current screen, or the cast or the getText call throws.
     */
    private static String texto(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only the latest toast is compared, so the same message shown earlier already ends the wait.
     */
    private static void esperarToast(String mensaje) {
        Espera.hasta(() -> mensaje.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Abre "Buscar personal" desde el menú y busca la cédula con la nacionalidad indicada. */
    private static void buscar(MainActivity a, boolean venezolano, String cedula) {
        Espera.opcion(a, R.id.nav_busqueda);
        // The search form may not be inflated right after the menu choice, so its button is
        // awaited first.
        Espera.hasta(() -> a.findViewById(R.id.btnBuscar) != null);
        ((RadioButton) a.findViewById(venezolano ? R.id.radioVen : R.id.radioExt)).setChecked(true);
        ((EditText) a.findViewById(R.id.txtcedula)).setText(cedula);
        a.findViewById(R.id.btnBuscar).performClick();
    }

    /** Busca a la persona y espera su ficha. */
    private static void ficha(MainActivity a, String cedula) {
        // Always searches as a Venezuelan.
        buscar(a, true, cedula);
        Espera.hasta(() -> a.findViewById(R.id.txtIdentificacion) != null);
    }

    @Test
    public void buscaUnaPersonaYListaSusCargos() {
        // Administrator session with type A and center 0.
        MainActivity a = Espera.sesion("admin", "A", "0").get();
        ficha(a, "14567890");
        assertEquals("José", texto(a, R.id.txtPrimerNombre));
        assertEquals("Pérez", texto(a, R.id.txtPrimerApellido));
        assertEquals("No cargado en TXT para Sistema Patria", texto(a, R.id.txtMensajePatria));

        a.findViewById(R.id.btnCargos).performClick();
        // The list view alone is not enough: its adapter is set only once the posts arrive, so
        // both are awaited.
        Espera.hasta(() -> a.findViewById(R.id.rvCargos) != null
                && ((RecyclerView) a.findViewById(R.id.rvCargos)).getAdapter() != null);
        RecyclerView cargos = a.findViewById(R.id.rvCargos);
        assertEquals(2, cargos.getAdapter().getItemCount());
        // Waits until row 1 has a view holder, so both rows can be read below.
        Espera.hasta(() -> cargos.findViewHolderForAdapterPosition(1) != null);
        assertEquals("U.E. San José Obrero", Espera.celda(cargos, 0, R.id.txtCentro));
        assertEquals("Docente de aula", Espera.celda(cargos, 0, R.id.txtCargo));
        assertEquals("Liceo Santa Rosa", Espera.celda(cargos, 1, R.id.txtCentro));
        // The duration is shown as the text 12.
        assertEquals("12", Espera.celda(cargos, 1, R.id.txtDuracion));
    }

    @Test
    public void laBusquedaDaElMensajeDePatriaDeCadaCasoYSusErrores() {
        MainActivity a = Espera.sesion("admin", "A", "0").get();
        ficha(a, "12345678");
        assertEquals("Cargado en TXT para Sistema Patria del Año: 2024 Mes: 5 con la cuenta: 01020123450000012345",
                texto(a, R.id.txtMensajePatria));
        ficha(a, "16789012");
        assertEquals("Actualmente en rechazo en Sistema Patria con la cuenta: 01050555550000055555 por: Cuenta inactiva",
                texto(a, R.id.txtMensajePatria));
        // An ID number with no record gives a toast and no record.
        buscar(a, true, "99");
        esperarToast("No se encontró personal con la cédula 99");

        // la app se cierra (o se gira) antes de la respuesta: la búsqueda pendiente se cancela, nada cae
        ActivityController<MainActivity> otra = Espera.sesion("admin", "A", "0");
        buscar(otra.get(), true, "14567890");
        JsonRequest pedido = ((BusquedaFragment) otra.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).jrq;
        otra.pause().stop().destroy();
        Espera.hasta(pedido::isCanceled);

        // el usuario de un centro recibe el aviso y solo ve al personal de su centro
        MainActivity c = Espera.sesion("CE0101", "C", "1").get();
        Espera.opcion(c, R.id.nav_busqueda);
        // Opening the search alone shows the center limit toast.
        esperarToast("Solamente puede consultar datos de personal en el Centro CE0101");
        // A foreign ID number of someone outside the center gets the not-yours toast.
        buscar(c, false, "81234567");
        esperarToast("El personal consultado no pertenece a su centro");
        // 14567890 belongs to this center, so the record opens for this user too.
        ficha(c, "14567890");
        assertEquals("José", texto(c, R.id.txtPrimerNombre));
    }

    /** Abre la pantalla del botón (oculto a propósito) de la ficha y espera la respuesta del servidor. */
    private static void abrirDesdeFicha(MainActivity a, int boton) {
        a.findViewById(boton).performClick();
        // Waits for the spinner and for txtSueldoBase to be non-empty: on evaluation it holds the
        // period text, on settlement the base salary.
        Espera.hasta(() -> a.findViewById(R.id.sp_conjuntos) != null && texto(a, R.id.txtSueldoBase).length() > 0);
    }

    @Test
    public void registraLaEvaluacionYLaMuestraAlVolver() {
        MainActivity a = Espera.sesion("admin", "A", "0").get();
        ficha(a, "17890123");
        // The button is INVISIBLE, yet performClick still fires its handler.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.btnEvaluacion).getVisibility());
        abrirDesdeFicha(a, R.id.btnEvaluacion);
        assertEquals("Segundo lapso del 2024", texto(a, R.id.txtSueldoBase));
        assertEquals("NO EVALUADO AUN", texto(a, R.id.txtPrimaAntiguedad));
        assertEquals("Ramírez Pedro", texto(a, R.id.txtnames));

        // With no rank chosen, the save is refused with a toast.
        a.findViewById(R.id.btnBuscar).performClick();
        esperarToast("Debe indicar un Rango de actuación");
        ((Spinner) a.findViewById(R.id.sp_conjuntos)).setSelection(3);
        Espera.hasta(() -> true);
        a.findViewById(R.id.btnBuscar).performClick();
        esperarToast("Evaluación registrada exitosamente");

        // el registro vuelve a la ficha, y de ahí se reabre con el rango guardado
        Espera.hasta(() -> a.findViewById(R.id.txtIdentificacion) != null);
        abrirDesdeFicha(a, R.id.btnEvaluacion);
        assertEquals("Evaluación Actual: Bueno", texto(a, R.id.txtPrimaAntiguedad));
        assertEquals("Bueno", ((Spinner) a.findViewById(R.id.sp_conjuntos)).getSelectedItem());
    }

    @Test
    public void laLiquidacionMuestraLosMontosYRegistraElRango() {
        MainActivity a = Espera.sesion("admin", "A", "0").get();
        // sin conceptos de liquidación: el aviso del servidor y nada que registrar; Regresar vuelve a la ficha
        ficha(a, "17890123");
        // This person has no settlement concepts: the server's toast, and the save button stays
        // hidden.
        a.findViewById(R.id.btnLiquidacion).performClick();
        esperarToast("No hay conceptos de liquidación para este personal");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.btnBuscar).getVisibility());
        // On this screen btnSesion acts as Regresar and returns to the record; back then goes to
        // the search form.
        a.findViewById(R.id.btnSesion).performClick();
        Espera.hasta(() -> a.findViewById(R.id.txtIdentificacion) != null);
        a.onBackPressed();
        Espera.hasta(() -> a.findViewById(R.id.txtcedula) != null);

        ficha(a, "16789012");
        abrirDesdeFicha(a, R.id.btnLiquidacion);
        // Amounts show two decimals, and weekly hours show as a whole number.
        assertEquals("1200.00", texto(a, R.id.txtSueldoBase));
        assertEquals("60.00", texto(a, R.id.txtPrimaAntiguedad));
        assertEquals("30.00", texto(a, R.id.txtPrimaCompensatoria));
        assertEquals("40", texto(a, R.id.txtCargaHoraria));

        a.findViewById(R.id.btnBuscar).performClick();
        esperarToast("Debe indicar un Rango de actuación");
        ((Spinner) a.findViewById(R.id.sp_conjuntos)).setSelection(1);
        Espera.hasta(() -> true);
        a.findViewById(R.id.btnBuscar).performClick();
        esperarToast("Evaluación registrada exitosamente");

        // la evaluación de esa persona muestra el rango guardado desde la liquidación
        Espera.hasta(() -> a.findViewById(R.id.txtIdentificacion) != null);
        // The evaluation screen shows the rank saved from the settlement screen, so both screens
        // save the same value.
        abrirDesdeFicha(a, R.id.btnEvaluacion);
        assertEquals("Evaluación Actual: Excelente", texto(a, R.id.txtPrimaAntiguedad));
    }
}
