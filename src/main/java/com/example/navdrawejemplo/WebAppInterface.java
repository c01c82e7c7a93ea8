/*
 * Lets page JavaScript in a WebView call showToast, which shows a short toast through the stored
 * Context.
 */
package com.example.navdrawejemplo;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class WebAppInterface {
    //Interfaz para JavaScript-Web

    Context mContext;

    WebAppInterface(Context c) {
        mContext = c;
    }

    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }
}
