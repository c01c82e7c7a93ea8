/*
 * Robolectric tests of the workshop screens, all driven through the Pantalla helpers. llenar fills
 * the registration form, and registrar saves it and takes the workshop number from the server's
 * reply. The tests then find the new row in the list by its name, open the participants and PDF
 * screens from that row, and check the view intents those screens start. A third test checks that
 * a missing name or area only shows a toast and saves nothing.
 */
package com.example.navdrawejemplo.ui.taller;

import static com.example.navdrawejemplo.ui.Pantalla.elegir;
import static com.example.navdrawejemplo.ui.Pantalla.escribir;
import static com.example.navdrawejemplo.ui.Pantalla.fila;
import static com.example.navdrawejemplo.ui.Pantalla.lista;
import static com.example.navdrawejemplo.ui.Pantalla.pulsar;
import static com.example.navdrawejemplo.ui.Pantalla.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.navdrawejemplo.Espera;
import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.ui.Pantalla;
import com.example.navdrawejemplo.ui.home.HomeFragment;
import com.example.navdrawejemplo.ui.participante.ListarparticipantesFragment;
import com.example.navdrawejemplo.ui.participante.ListarparticipantespdfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Trabajos 14, 15 y 21: registrar un taller, verlo en la lista y abrir desde su fila sus participantes y sus PDF. */
@RunWith(RobolectricTestRunner.class)
public class TalleresTest {

    /**
     * The PDF buttons must open this base address plus the script name and workshop number,
     * compared as one whole string. It therefore has to match the address the app uses.
     */
    static final String SERVIDOR = "https://www.organizacion.example/portal/sistema_movil/";
    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh Pantalla.
     */
    final Pantalla pantalla = new Pantalla();

    @Test
    public void registraUnTallerYLaListaLoMuestra() {
        String numero = registrar("Soldadura básica");

        RecyclerView lista = lista(pantalla.abrir(R.id.nav_listartalleres));
        View fila = fila(lista, R.id.txtNombretaller, "Soldadura básica");
        assertNotNull("el taller nuevo no está en la lista", fila);
        // The number shown must be the one the save reply gave, which ties this row to the
        // workshop just created.
        assertEquals(numero, texto(fila, R.id.headerCode));
        // The server's list reply builds these texts: names are looked up from the ids sent, and
        // the age text is built from the 18 and 40 typed in llenar.
        assertEquals("Electricidad", texto(fila, R.id.txtArea));
        assertEquals("Rojas Elena", texto(fila, R.id.txtInstructor));
        assertEquals("Díaz Carmen", texto(fila, R.id.txtFacilitador));
        assertEquals("Femenino", texto(fila, R.id.txtSexo));
        assertEquals("De 18 a 40 años", texto(fila, R.id.txtEdad));
        assertEquals("02/06/2025", texto(fila, R.id.txtFechainicio));
        // solo los talleres de este usuario
        assertNull(fila(lista, R.id.txtNombretaller, "Electricidad residencial"));
    }

    @Test
    public void losBotonesDeLaFilaAbrenSusParticipantesYSusPdf() {
        String numero = registrar("Huerto escolar");

        View fila = fila(lista(pantalla.abrir(R.id.nav_listartalleres)), R.id.txtNombretaller, "Huerto escolar");
        fila.findViewById(R.id.btnVerparticipantes).performClick();
        View participantes = pantalla.en(ListarparticipantesFragment.class);
        assertEquals("Huerto escolar", texto(participantes, R.id.txtNombretaller));
        // A workshop just created has no one enrolled yet, so its participant list is empty.
        assertEquals(0, lista(participantes).getAdapter().getItemCount());

        pantalla.actividad.onBackPressed();
        // The row is looked up again in the list shown after going back, instead of reusing the
        // earlier View.
        fila = fila(lista(pantalla.en(ListartalleresFragment.class)), R.id.txtNombretaller, "Huerto escolar");
        fila.findViewById(R.id.btnListadopdf).performClick();
        View pdf = pantalla.en(ListarparticipantespdfFragment.class);
        assertEquals("Huerto escolar", texto(pdf, R.id.txtNombretaller));
        pdf.findViewById(R.id.btnPc1).performClick();
        // getNextStartedActivity takes the intent off the queue, so the second call below sees
        // only the intent from the PC3 button.
        Intent pc1 = shadowOf(pantalla.actividad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pc1.getAction());
        assertEquals(SERVIDOR + "listar_participantes_pdf.php?id=" + numero, pc1.getDataString());
        pdf.findViewById(R.id.btnPc3).performClick();
        Intent pc3 = shadowOf(pantalla.actividad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pc3.getAction());
        assertEquals(SERVIDOR + "listar_participantes_pc3_pdf.php?id=" + numero, pc3.getDataString());
    }

    @Test
    public void sinNombreOSinAreaAvisaYNoGuarda() {
        // guardar antes de que lleguen las listas del servidor: aún no hay área
        Espera.opcion(pantalla.actividad, R.id.nav_registrataller);
        // Running the pending transaction at once gives the form's view before the server's lists
        // load. The first check needs that, because no area can be chosen yet.
        pantalla.actividad.getSupportFragmentManager().executePendingTransactions();
        View recien = pantalla.actual().getView();
        escribir(recien, R.id.txtNombretaller, "Tejido a mano");
        assertEquals("Debe indicar el Área del Taller", pulsar(recien, R.id.btnGuardar));

        View formulario = llenar("Tejido a mano");
        escribir(formulario, R.id.txtNombretaller, "");
        // The count is taken only now, so the two toasts expected below are the only ones allowed
        // from here on.
        int antes = ShadowToast.shownToastCount();
        assertEquals("Debe indicar el Nombre del Taller", pulsar(formulario, R.id.btnGuardar));

        escribir(formulario, R.id.txtNombretaller, "Tejido a mano");
        // Choosing the prompt item leaves the form with no area chosen again.
        elegir(formulario, R.id.sp_area, "Seleccione el Área de Formación");
        assertEquals("Debe indicar el Área del Taller", pulsar(formulario, R.id.btnGuardar));

        // no llega respuesta del servidor: ni aviso nuevo, ni taller en la lista
        assertEquals(antes + 2, ShadowToast.shownToastCount());
        // The form stays on screen; a good save moves to HomeFragment, as registrar checks.
        assertTrue(pantalla.actual() instanceof RegistratallerFragment);
        assertNull(fila(lista(pantalla.abrir(R.id.nav_listartalleres)), R.id.txtNombretaller, "Tejido a mano"));
    }

    /** Guarda el formulario completo; devuelve el número del taller que contesta el servidor. */
    String registrar(String nombre) {
        String respuesta = pulsar(llenar(nombre), R.id.btnGuardar);
        // The reply itself is the failure message, so a rejected save shows the server's reason.
        assertTrue(respuesta, respuesta.startsWith("Taller registrado exitosamente con el número "));
        assertTrue(pantalla.actual() instanceof HomeFragment);
        // The number is the text after the last space: a reply ending in "número 7" gives "7".
        return respuesta.substring(respuesta.lastIndexOf(' ') + 1);
    }

    View llenar(String nombre) {
        // Every field the server checks gets a value it accepts: dates in the day/month/year form
        // it parses, ages with the lower one first, and one choice in each radio group.
        View formulario = pantalla.abrir(R.id.nav_registrataller);
        escribir(formulario, R.id.txtNombretaller, nombre);
        escribir(formulario, R.id.txtObjetivotaller, "Aprender el oficio");
        elegir(formulario, R.id.sp_area, "Electricidad");
        elegir(formulario, R.id.sp_instructor, "Rojas Elena");
        elegir(formulario, R.id.sp_facilitador, "Díaz Carmen");
        // como lo escribe el selector de fecha
        escribir(formulario, R.id.txtFechadesde, "02/06/2025");
        escribir(formulario, R.id.txtFechahasta, "25/07/2025");
        escribir(formulario, R.id.txtEdaddesde, "18");
        escribir(formulario, R.id.txtEdadhasta, "40");
        escribir(formulario, R.id.txtDuracion, "24");
        formulario.findViewById(R.id.radioFem).performClick();
        formulario.findViewById(R.id.radioPresencial).performClick();
        formulario.findViewById(R.id.radioTarde).performClick();
        return formulario;
    }
}
