/*
 * Starts ServidorPortal, builds PaginaActivity through Robolectric, and takes its WebView as the
 * first child of the content frame. It then checks the loaded URL, that JavaScript is on, and that
 * the object registered as "Android" turns a showToast call into the latest toast.
 */
package com.example.navdrawejemplo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaginaActivityTest {

    @Test
    public void cargaElReporteYSuPuenteMuestraElAviso() {
        servidor.ServidorPortal.iniciar();
        Intent intento = new Intent(RuntimeEnvironment.getApplication(), PaginaActivity.class);
        PaginaActivity pagina = Robolectric.buildActivity(PaginaActivity.class, intento).setup().get();
        // The casts hold only while the WebView is the first child of android.R.id.content.
        WebView web = (WebView) ((ViewGroup) pagina.findViewById(android.R.id.content)).getChildAt(0);

        assertEquals("https://www.organizacion.example/portal/reportes/listar_participantes_pdf.php?id=18",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Lo que hace el botón de la página: Android.showToast('...')
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).showToast("Taller 18: 3 participantes");
        assertEquals("Taller 18: 3 participantes", ShadowToast.getTextOfLatestToast());
    }
}
