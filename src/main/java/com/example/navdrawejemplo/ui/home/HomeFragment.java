/*
 * Welcome screen that inflates fragment_home. Only when its arguments carry a non-empty "username"
 * does it replace the text of text_home with "Bienvenido " plus that name; otherwise the layout's
 * own text stays.
 */
package com.example.navdrawejemplo.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.navdrawejemplo.R;

/**
 * Pantalla de bienvenida; funciona con o sin argumentos.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // Si recibimos el usuario, lo agregamos al saludo.
        Bundle bundle = getArguments();
        // The default "" makes a missing key count as empty, so the later getString is reached
        // only when a name is present.
        if (bundle != null && !bundle.getString("username", "").isEmpty()) {
            TextView textHome = (TextView) root.findViewById(R.id.text_home);
            textHome.setText("Bienvenido " + bundle.getString("username"));
        }
        return root;
    }
}
