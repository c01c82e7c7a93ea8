/*
 * Fragment with a text field and a search button. Pressing the button opens EditacentroFragment in
 * the navigation host and passes it every argument this fragment received, plus the typed centre
 * code under the key "username". The replacement is added to the back stack, so Back returns to
 * this search screen. The view binding exists only between onCreateView and onDestroyView.
 */
package com.example.navdrawejemplo.ui.centro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.beardedhen.androidbootstrap.TypefaceProvider;
import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.databinding.FragmentBuscacentroBinding;

/**
 * Busca un centro por su código y abre EditacentroFragment con ese código como "username".
 */
public class BuscacentroFragment extends Fragment {

    private FragmentBuscacentroBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TypefaceProvider.registerDefaultIconSets();
        binding = FragmentBuscacentroBinding.inflate(inflater, container, false);

        binding.btnBuscarCentro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copiamos los argumentos recibidos y cambiamos "username" por el código escrito.
                Bundle args = new Bundle();
                if (getArguments() != null) {
                    args.putAll(getArguments());
                }
                // Because putString runs after putAll, it overwrites any inherited "username". The
                // text is passed exactly as typed, even when it is empty.
                args.putString("username", binding.txtcentro.getText().toString());

                EditacentroFragment nextFrag = new EditacentroFragment();
                nextFrag.setArguments(args);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.nav_host_fragment, nextFrag)
                        .addToBackStack(null)
                        .commit();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself stays on the back stack.
        binding = null;
    }
}
