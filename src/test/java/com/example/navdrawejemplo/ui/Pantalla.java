package com.example.navdrawejemplo.ui;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.navdrawejemplo.Espera;
import com.example.navdrawejemplo.MainActivity;
import com.example.navdrawejemplo.R;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Lo que hace el usuario en MainActivity de una sesión tipo C: el menú lateral, los campos, los botones y las listas. */
public class Pantalla {

    public final ActivityController<MainActivity> controlador = Espera.sesion("CE0101", "C", "1");
    public final MainActivity actividad = controlador.get();

    /** Elige la opción del menú lateral y devuelve la vista de la pantalla que abre. */
    public View abrir(int opcion) {
        Espera.opcion(actividad, opcion);
        Espera.hasta(() -> true);
        return actual().getView();
    }

    public Fragment actual() {
        return actividad.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Espera a que la pantalla sea de esa clase y tenga su vista. */
    public View en(Class<? extends Fragment> clase) {
        Espera.hasta(() -> clase.isInstance(actual()) && actual().getView() != null);
        return actual().getView();
    }

    /** Pulsa el botón y devuelve el texto del aviso que sigue (el de la app o la respuesta del servidor). */
    public static String pulsar(View raiz, int boton) {
        int antes = ShadowToast.shownToastCount();
        raiz.findViewById(boton).performClick();
        Espera.hasta(() -> ShadowToast.shownToastCount() > antes);
        return ShadowToast.getTextOfLatestToast();
    }

    /** La lista de la pantalla, cuando ya llegó la respuesta del servidor. */
    public static RecyclerView lista(View raiz) {
        RecyclerView lista = raiz.findViewById(R.id.recyclerView);
        Espera.hasta(() -> lista.getAdapter() != null);
        return lista;
    }

    /** La fila cuyo texto idTexto es valor, creada y enlazada por el adaptador como lo hace la lista. */
    public static View fila(RecyclerView lista, int idTexto, String valor) {
        RecyclerView.Adapter adaptador = lista.getAdapter();
        for (int i = 0; i < adaptador.getItemCount(); i++) {
            RecyclerView.ViewHolder fila = adaptador.createViewHolder(lista, adaptador.getItemViewType(i));
            adaptador.bindViewHolder(fila, i);
            if (valor.equals(texto(fila.itemView, idTexto))) return fila.itemView;
        }
        return null;
    }

    /** Elige en la lista desplegable la opción con ese texto, cuando ya está llena. */
    public static void elegir(View raiz, int id, String opcion) {
        Spinner lista = raiz.findViewById(id);
        Espera.hasta(() -> lista.getAdapter() != null);
        for (int i = 0; i < lista.getCount(); i++) {
            if (opcion.equals(lista.getItemAtPosition(i))) lista.setSelection(i);
        }
        Espera.hasta(() -> opcion.equals(lista.getSelectedItem()));
    }

    public static void escribir(View raiz, int id, String texto) {
        ((TextView) raiz.findViewById(id)).setText(texto);
    }

    public static String texto(View raiz, int id) {
        return ((TextView) raiz.findViewById(id)).getText().toString();
    }
}
