/*
 * Tests LoginViewModel as built by LoginViewModelFactory. Results and form states are gathered by
 * observeForever into lists, one entry per emission, so each index matches one call. A right and a
 * wrong password give a success with the display name, then the login_failed error. Four input
 * pairs give a username error twice, then a password error, then valid data. The factory refuses
 * any other ViewModel class with IllegalArgumentException.
 */
package com.example.navdrawejemplo.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import com.example.navdrawejemplo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Trabajo 24: el modelo del formulario de ingreso, hecho por su fábrica, contra el servidor sustituto. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    /**
     * JUnit makes one test object per method, so each test gets its own model and its own
     * LiveData.
     */
    private final LoginViewModel modelo = new LoginViewModelFactory().create(LoginViewModel.class);

    @Test
    public void ingresoDaElNombreOFalla() {
        servidor.ServidorPortal.iniciar();
        List<LoginResult> resultados = new ArrayList<>();
        modelo.getLoginResult().observeForever(resultados::add);

        // The size is checked right after both calls, so this test expects login to post its
        // result before returning.
        modelo.login("coordinador", "coord2024");
        modelo.login("coordinador", "errada");
        assertEquals(2, resultados.size());
        assertEquals("coordinador", resultados.get(0).getSuccess().getDisplayName());
        assertNull(resultados.get(0).getError());
        assertNull(resultados.get(1).getSuccess());
        assertEquals(Integer.valueOf(R.string.login_failed), resultados.get(1).getError());
    }

    @Test
    public void validaUsuarioYClave() {
        List<LoginFormState> estados = new ArrayList<>();
        modelo.getLoginFormState().observeForever(estados::add);

        // Blank username, username ending in @, password padded with spaces, then a valid pair;
        // the third shows the username passing while the password fails.
        modelo.loginDataChanged("  ", "clave123");
        modelo.loginDataChanged("ana@", "clave123");
        modelo.loginDataChanged("ana@correo.com", " abc12 ");
        modelo.loginDataChanged("CE0101", "abc123");
        int usuario = R.string.invalid_username, clave = R.string.invalid_password;
        assertEquals(Integer.valueOf(usuario), estados.get(0).getUsernameError());
        assertEquals(Integer.valueOf(usuario), estados.get(1).getUsernameError());
        assertNull(estados.get(2).getUsernameError());
        assertEquals(Integer.valueOf(clave), estados.get(2).getPasswordError());
        assertFalse(estados.get(2).isDataValid());
        assertTrue(estados.get(3).isDataValid());
        assertNull(estados.get(3).getPasswordError());

        // la fábrica solo hace este modelo
        assertThrows(IllegalArgumentException.class, () -> new LoginViewModelFactory().create(OtroModelo.class));
    }

    /**
     * A ViewModel subclass that exists only for the factory to refuse.
     */
    public static class OtroModelo extends ViewModel {
    }
}
