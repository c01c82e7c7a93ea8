/*
 * Shows a fixed web page full-screen in a WebView with JavaScript on, exposing a WebAppInterface
 * instance to the page's scripts under the name "Android".
 */
package com.example.navdrawejemplo;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PaginaActivity extends AppCompatActivity {
    @Override
    protected void onCreate (Bundle savedInstanceState) {

        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.addJavascriptInterface(new WebAppInterface(this), "Android");
        setContentView(web);
        web.loadUrl("https://www.organizacion.example/portal/reportes/listar_participantes_pdf.php?id=18");

        super.onCreate(savedInstanceState);

    }

}
