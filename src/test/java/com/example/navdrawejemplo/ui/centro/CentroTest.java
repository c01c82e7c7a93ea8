/*
 * Drives MainActivity through Espera to test the center screens. As administrator, the
 * search-by-code screen shows a known center's name, code, section and title choices, and an
 * unknown code leaves the name empty with a toast. As a center user, the edit screen loads the
 * session's center and saves a new director, nationality, title and founding year. Choosing the
 * screen again must show those values. Each wait is on a view, a text or a toast that appears only
 * once the screen has its data.
 */
package com.example.navdrawejemplo.ui.centro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.navdrawejemplo.Espera;
import com.example.navdrawejemplo.MainActivity;
import com.example.navdrawejemplo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Trabajos 6 y 7: buscar un centro por su código y editar sus datos. */
@RunWith(RobolectricTestRunner.class)
public class CentroTest {

    /**
     * Opens a session with the given user, type and center, then picks the drawer item; callers
     * still wait for the screen's views themselves.
     */
    private static MainActivity abrir(String usuario, String tipo, String centro, int item) {
        MainActivity actividad = Espera.sesion(usuario, tipo, centro).get();
        Espera.opcion(actividad, item);
        return actividad;
    }

    /**
     * The id must name a TextView on the current screen, or the cast or the getText call throws.
     */
    private static String texto(MainActivity actividad, int id) {
        return ((TextView) actividad.findViewById(id)).getText().toString();
    }

    @Test
    public void buscaUnCentroPorSuCodigoYAvisaElCodigoDesconocido() {
        MainActivity a = abrir("admin", "A", "0", R.id.nav_buscacentro);
        // The menu choice alone does not mean the fragment's views exist yet, so the test waits
        // for the button before typing.
        Espera.hasta(() -> a.findViewById(R.id.btnBuscarCentro) != null);
        ((EditText) a.findViewById(R.id.txtcentro)).setText("CE0303");
        a.findViewById(R.id.btnBuscarCentro).performClick();
        // Waiting for non-empty text, not just the view, covers the time until the found center's
        // data fills the fields.
        Espera.hasta(() -> a.findViewById(R.id.txtNombreCentro) != null && texto(a, R.id.txtNombreCentro).length() > 0);

        assertEquals("Preescolar Los Olivos", texto(a, R.id.txtNombreCentro));
        assertEquals("CE0303", texto(a, R.id.txtCodigoCentro));
        assertEquals("Seccional Oriente", texto(a, R.id.txtSeccional));
        // sin título guardado, el selector empieza pidiendo uno
        Spinner titulos = a.findViewById(R.id.sp_titulos);
        assertEquals("Seleccione el Título", titulos.getItemAtPosition(0));
        // Six entries: the prompt at position 0 plus five titles.
        assertEquals(6, titulos.getCount());

        // Back returns to the search form, which is why the wait is on its button again.
        a.onBackPressed();
        Espera.hasta(() -> a.findViewById(R.id.btnBuscarCentro) != null);
        ((EditText) a.findViewById(R.id.txtcentro)).setText("ZZ9999");
        a.findViewById(R.id.btnBuscarCentro).performClick();
        // The expected text ends with a space, and equals needs it exactly.
        Espera.hasta(() -> "Código no encontrado ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", texto(a, R.id.txtNombreCentro));
    }

    @Test
    public void editaElCentroDeLaSesionYLaNuevaConsultaMuestraLoGuardado() {
        // A type C session for user CE0201; the edit screen opens on that session's own center.
        MainActivity a = abrir("CE0201", "C", "3", R.id.nav_editacentro);
        Espera.hasta(() -> a.findViewById(R.id.txtNombreCentro) != null && texto(a, R.id.txtNombreCentro).length() > 0);
        assertEquals("U.E. La Chinita", texto(a, R.id.txtNombreCentro));
        assertEquals("Luis Fernández", texto(a, R.id.txtNombreDirector));
        assertTrue(((RadioButton) a.findViewById(R.id.radioExt)).isChecked());
        Spinner titulos = a.findViewById(R.id.sp_titulos);
        assertEquals("Licenciado en Educación", titulos.getSelectedItem());

        ((EditText) a.findViewById(R.id.txtNombreDirector)).setText("Luisa Fernández");
        ((RadioButton) a.findViewById(R.id.radioVen)).setChecked(true);
        // Position 4 is Doctor, as the reloaded spinner confirms at the end.
        titulos.setSelection(4); // Doctor
        // el año de fundación se elige en un calendario que abre en el año en curso
        a.findViewById(R.id.txtAniofundacion).performClick();
        DatePickerDialog calendario = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens on the current year, so this check follows the system clock.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), calendario.getDatePicker().getYear());
        // The month in updateDate is zero-based, so 5 is June; only the year reaches the field, as
        // the next check shows.
        calendario.updateDate(1972, 5, 1);
        calendario.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Espera.hasta(() -> !calendario.isShowing());
        assertEquals("1972", texto(a, R.id.txtAniofundacion));

        // On this screen the button with id btnCargos saves the data; the success toast names the
        // center code.
        a.findViewById(R.id.btnCargos).performClick();
        Espera.hasta(() -> "Datos del centro CE0201 actualizados exitosamente".equals(ShadowToast.getTextOfLatestToast()));

        // Choosing the same item again loads the center anew, so the checks below read what was
        // saved rather than the edited views.
        Espera.opcion(a, R.id.nav_editacentro);
        Espera.hasta(() -> a.findViewById(R.id.txtNombreDirector) != null && texto(a, R.id.txtNombreDirector).length() > 0);
        assertEquals("Luisa Fernández", texto(a, R.id.txtNombreDirector));
        assertEquals("1972", texto(a, R.id.txtAniofundacion));
        assertTrue(((RadioButton) a.findViewById(R.id.radioVen)).isChecked());
        assertEquals("Doctor", ((Spinner) a.findViewById(R.id.sp_titulos)).getSelectedItem());
    }
}
