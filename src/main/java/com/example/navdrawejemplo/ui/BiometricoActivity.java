/*
 * Start screen that offers two ways in: a fingerprint check through the platform BiometricPrompt,
 * or the user-and-password screen. onCreate wires up both buttons and then asks for the
 * fingerprint straight away, so the prompt appears as soon as the screen opens. The fingerprint
 * button asks again. A successful check opens PrincipalbioActivity, while cancelling only closes
 * the prompt and leaves the user on this screen.
 */
package com.example.navdrawejemplo.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.TypefaceProvider;
import com.example.navdrawejemplo.PrincipalActivity;
import com.example.navdrawejemplo.PrincipalbioActivity;
import com.example.navdrawejemplo.R;

/**
 * Pantalla de inicio: pide la huella (éxito → PrincipalbioActivity) o abre el ingreso con usuario y clave.
 */
public class BiometricoActivity extends AppCompatActivity {

    BootstrapButton btnHuella, btnUsuarioClave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The icon sets are registered before the layout is inflated, because the layout's
        // Bootstrap buttons are created during setContentView.
        TypefaceProvider.registerDefaultIconSets();
        setContentView(R.layout.activity_biometrico);

        btnHuella = (BootstrapButton) findViewById(R.id.btnHuella);
        btnUsuarioClave = (BootstrapButton) findViewById(R.id.btnUsuarioClave);

        btnHuella.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solicitarHuella();
            }
        });
        btnUsuarioClave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BiometricoActivity.this, PrincipalActivity.class));
            }
        });

        solicitarHuella();
    }

    //muestra el diálogo del sistema que pide la huella
    void solicitarHuella() {
        BiometricPrompt prompt = new BiometricPrompt.Builder(this)
                .setTitle("Ingreso con huella")
                .setNegativeButton("Cancelar", getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build();

        // Each call builds a new prompt with a fresh CancellationSignal. Only success is handled,
        // so a failed or cancelled attempt keeps the user here. The callbacks run on the main
        // executor, so startActivity is called on the UI thread.
        prompt.authenticate(new CancellationSignal(), getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                startActivity(new Intent(BiometricoActivity.this, PrincipalbioActivity.class));
            }
        });
    }
}
