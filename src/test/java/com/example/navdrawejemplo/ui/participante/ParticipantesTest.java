/*
 * Tests the participant screens of a type C session through Pantalla, with a new Pantalla and
 * activity for each test. The helpers at the end follow the user's steps. llenar fills the
 * registration form and registrar saves it. inscribir enrolls an ID number in Computación básica.
 * participante opens that workshop's list and finds the row by ID number. confirmar answers SI and
 * returns the toast that follows. Each test that saves a participant registers a different ID
 * number, and the checks use the message text the app or server shows.
 */
package com.example.navdrawejemplo.ui.participante;

import static com.example.navdrawejemplo.ui.Pantalla.elegir;
import static com.example.navdrawejemplo.ui.Pantalla.escribir;
import static com.example.navdrawejemplo.ui.Pantalla.fila;
import static com.example.navdrawejemplo.ui.Pantalla.lista;
import static com.example.navdrawejemplo.ui.Pantalla.pulsar;
import static com.example.navdrawejemplo.ui.Pantalla.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.navdrawejemplo.Espera;
import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.ui.Pantalla;
import com.example.navdrawejemplo.ui.home.HomeFragment;
import com.example.navdrawejemplo.ui.taller.ListartalleresFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Trabajos 16 a 20: registrar e inscribir participantes, listarlos por taller, aprobarlos y retirarlos. */
@RunWith(RobolectricTestRunner.class)
public class ParticipantesTest {

    /**
     * The Pantalla field opens the session as the test object is made, so every test starts with a
     * new MainActivity.
     */
    final Pantalla pantalla = new Pantalla();

    @Test
    public void registraUnParticipanteYRechazaSuCedulaRepetida() {
        // The first save succeeds and returns home; the same ID number a second time gets the
        // duplicate message naming it.
        assertEquals("Participante registrado exitosamente", registrar("31400101", "Julia Campos"));
        assertTrue(pantalla.actual() instanceof HomeFragment);
        assertEquals("Ya existe un participante registrado con la cédula 31400101", registrar("31400101", "Julia Campos"));
    }

    @Test
    public void cerrarLaAppMientrasSeGuardaNoCaeYElRegistroQueda() {
        // Save is clicked, then the activity is torn down at once, before the answer can be shown.
        llenar("31400105", "Irene Paz").findViewById(R.id.btnGuardar).performClick();
        pantalla.controlador.pause().stop().destroy();
        // la respuesta llega sin pantalla; al volver a entrar, el participante ya está registrado
        ParticipantesTest otra = new ParticipantesTest();
        assertEquals("Ya existe un participante registrado con la cédula 31400105", otra.registrar("31400105", "Irene Paz"));
    }

    @Test
    public void inscribeUnParticipanteYLaListaDelTallerLoMuestra() {
        registrar("31400102", "Tomás Rivas");
        // The workshop name in the message is the one chosen in the spinner by inscribir.
        assertEquals("Participante inscrito exitosamente en el taller Computación básica", inscribir("31400102"));
        assertTrue(pantalla.actual() instanceof HomeFragment);

        View fila = participante("31400102");
        assertNotNull("el inscrito no está en la lista del taller", fila);
        assertEquals("Tomás Rivas", texto(fila, R.id.txtNombreparticipante));
        assertEquals("Bachillerato", texto(fila, R.id.txtNivelinstruccion));
        // A newly enrolled participant has both buttons visible; the approval test shows them
        // INVISIBLE once approved.
        assertEquals(View.VISIBLE, fila.findViewById(R.id.btnAprobar).getVisibility());
        assertEquals(View.VISIBLE, fila.findViewById(R.id.btnRetirar).getVisibility());
    }

    @Test
    public void apruebaTrasConfirmarYLaSegundaVezEsPrevia() {
        registrar("31400103", "Elisa Mora");
        inscribir("31400103");
        assertEquals("Participante aprobado exitosamente", confirmar(participante("31400103"), R.id.btnAprobar));

        // al volver a la pantalla de aprobación, esta envía otra vez
        pantalla.abrir(R.id.nav_listartalleres);
        int antes = ShadowToast.shownToastCount();
        pantalla.actividad.onBackPressed();
        pantalla.en(AprobarFragment.class);
        Espera.hasta(() -> ShadowToast.shownToastCount() > antes);
        assertEquals("El participante ya ha sido aprobado previamente", ShadowToast.getTextOfLatestToast());

        // The row is read from a freshly opened list, where the approved participant's buttons are
        // hidden.
        View fila = participante("31400103");
        assertEquals(View.INVISIBLE, fila.findViewById(R.id.btnAprobar).getVisibility());
        assertEquals(View.INVISIBLE, fila.findViewById(R.id.btnRetirar).getVisibility());
    }

    @Test
    public void retiraTrasConfirmarYLaSegundaVezEsPrevia() {
        registrar("31400104", "Raúl Briceño");
        inscribir("31400104");
        assertEquals("Participante retirado exitosamente", confirmar(participante("31400104"), R.id.btnRetirar));
        // Back after retiring returns to the participant list, and the row is found there without
        // reopening the workshop.
        pantalla.actividad.onBackPressed();
        View fila = fila(lista(pantalla.en(ListarparticipantesFragment.class)), R.id.headerCode, "31400104");
        // Retiring the same participant again gets the server's already-retired message.
        assertEquals("El participante ya ha sido retirado previamente", confirmar(fila, R.id.btnRetirar));
    }

    @Test
    public void losFormulariosAvisanLoQueFalta() {
        // The form lacks only the ID number, so the app's own toast stops the save and the screen
        // stays on the form.
        View registro = pantalla.abrir(R.id.nav_regparticipante);
        elegir(registro, R.id.sp_nivelinstruccion, "Bachillerato");
        escribir(registro, R.id.txtNombreparticipante, "Sin Cédula");
        assertEquals("Debe indicar la cédula del Participante", pulsar(registro, R.id.btnGuardar));
        assertTrue(pantalla.actual() instanceof RegparticipanteFragment);

        View inscripcion = pantalla.abrir(R.id.nav_inscribir);
        // Picking the prompt entry leaves no workshop chosen, although the ID number and date are
        // filled.
        elegir(inscripcion, R.id.sp_talleres, "Seleccione el Taller");
        escribir(inscripcion, R.id.txtCedula, "84111222");
        escribir(inscripcion, R.id.txtFechaincorporacion, "10/03/2025");
        assertEquals("Debe seleccionar el Taller", pulsar(inscripcion, R.id.btnGuardar));
        assertTrue(pantalla.actual() instanceof InscribirFragment);
    }

    // ---------- como lo hace el usuario ----------

    String registrar(String cedula, String nombre) {
        // Returns the toast text after the save, whether it comes from the app or from the server.
        return pulsar(llenar(cedula, nombre), R.id.btnGuardar);
    }

    /**
     * Opens a new registration form and fills every field with fixed values, so only the ID number
     * and name vary. It returns the form without saving, so callers choose when to click.
     */
    View llenar(String cedula, String nombre) {
        View formulario = pantalla.abrir(R.id.nav_regparticipante);
        // performClick rather than setChecked, so the radio's click handling runs as it does for a
        // user.
        formulario.findViewById(R.id.radioVen).performClick();
        escribir(formulario, R.id.txtCedula, cedula);
        escribir(formulario, R.id.txtNombreparticipante, nombre);
        formulario.findViewById(R.id.radioMasc).performClick();
        elegir(formulario, R.id.sp_nivelinstruccion, "Bachillerato");
        // Dates are typed as plain text in dd/MM/yyyy form.
        escribir(formulario, R.id.txtFechanacimiento, "15/06/1995");
        escribir(formulario, R.id.txtTelefono, "0412-5550999");
        escribir(formulario, R.id.txtCorreo, "participante@correo.example");
        escribir(formulario, R.id.txtDireccion, "Sarría, Caracas");
        formulario.findViewById(R.id.radioDiscapacitadono).performClick();
        formulario.findViewById(R.id.radioIndigenano).performClick();
        return formulario;
    }

    String inscribir(String cedula) {
        View formulario = pantalla.abrir(R.id.nav_inscribir);
        // The text must equal a spinner item exactly; elegir waits until the spinner is filled.
        elegir(formulario, R.id.sp_talleres, "Computación básica");
        formulario.findViewById(R.id.radioVen).performClick();
        escribir(formulario, R.id.txtCedula, cedula);
        escribir(formulario, R.id.txtFechaincorporacion, "10/03/2025");
        return pulsar(formulario, R.id.btnGuardar);
    }

    /** La fila del participante en la lista del taller Computación básica, abierta desde la lista de talleres. */
    View participante(String cedula) {
        // Opens the workshop list, finds the Computación básica row and taps its participants
        // button; if no row matches, fila gives null and this chain throws.
        pantalla.abrir(R.id.nav_listartalleres);
        fila(lista(pantalla.en(ListartalleresFragment.class)), R.id.txtNombretaller, "Computación básica")
                .findViewById(R.id.btnVerparticipantes).performClick();
        // Gives null when no row's headerCode equals the ID number.
        return fila(lista(pantalla.en(ListarparticipantesFragment.class)), R.id.headerCode, cedula);
    }

    /** Pulsa el botón de la fila, contesta SI en la confirmación y devuelve la respuesta del servidor. */
    String confirmar(View fila, int boton) {
        fila.findViewById(boton).performClick();
        // The confirmation is taken as the latest dialog Robolectric recorded.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("SI", dialogo.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // android.R.id.button1 is the positive button; pulsar clicks it inside the dialog's decor
        // view and waits for the next toast.
        return pulsar(dialogo.getWindow().getDecorView(), android.R.id.button1);
    }
}
