package com.example.navdrawejemplo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void abreElMenuDeCadaTipoDeSesion() {
        MainActivity centro = Espera.sesion("CE0101", "C", "1").get();
        NavigationView menuCentro = centro.findViewById(R.id.nav_view);
        assertNotNull(menuCentro.getMenu().findItem(R.id.nav_editacentro));

        MainActivity admin = Espera.sesion("admin", "A", "0").get();
        NavigationView menuAdmin = admin.findViewById(R.id.nav_view);
        assertNotNull(menuAdmin.getMenu().findItem(R.id.nav_graficacentros));
        assertEquals(null, menuAdmin.getMenu().findItem(R.id.nav_editacentro));
    }
}
