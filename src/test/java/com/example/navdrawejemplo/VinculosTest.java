/*
 * Checks every compiled view-binding class against its layout by reflection. Each resource id name
 * is first turned from snake_case into the camelCase field name that view binding uses. Each
 * top-level class in the compiled databinding folder is then inflated through its static
 * inflate(LayoutInflater). Every instance field must hold a view whose id matches that map and
 * which is the root or lies under it.
 */
package com.example.navdrawejemplo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/** Trabajo 25: cada clase de databinding infla su layout y cada campo es la vista con ese id. */
@RunWith(RobolectricTestRunner.class)
public class VinculosTest {

    @Test
    public void cadaVinculoEnlazaSuLayout() throws Exception {
        LayoutInflater inflador = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The theme is set on the inflater's context before any inflate, so layouts that use theme
        // attributes can resolve them.
        inflador.getContext().setTheme(R.style.AppTheme);
        // The path is relative to the working directory, so the test must run where the compiled
        // classes sit under target/classes.
        String[] clases = new File("target/classes/com/example/navdrawejemplo/databinding").list();
        // como view binding: el id sp_conjuntos da el campo spConjuntos
        Map<String, Integer> ids = new HashMap<>();
        for (Field id : R.id.class.getFields()) {
            String[] partes = id.getName().split("_");
            StringBuilder nombre = new StringBuilder(partes[0]);
            for (int i = 1; i < partes.length; i++) {
                // Each part after the first gets a capital first letter: sp_conjuntos splits into
                // sp and conjuntos, giving sp + Conjuntos = spConjuntos.
                nombre.append(Character.toUpperCase(partes[i].charAt(0))).append(partes[i].substring(1));
            }
            ids.put(nombre.toString(), id.getInt(null));
        }
        int vistos = 0;
        for (String archivo : clases) {
            // Nested classes have a $ in their file name and are not binding classes.
            if (archivo.contains("$")) {
                continue;
            }
            Class<?> clase = Class.forName("com.example.navdrawejemplo.databinding." + archivo.replace(".class", ""));
            ViewBinding vinculo = (ViewBinding) clase.getMethod("inflate", LayoutInflater.class).invoke(null, inflador);
            View raiz = vinculo.getRoot();
            for (Field campo : clase.getFields()) {
                // Only instance fields are bound views.
                if (Modifier.isStatic(campo.getModifiers())) {
                    continue;
                }
                View vista = (View) campo.get(vinculo);
                String nombre = clase.getSimpleName() + "." + campo.getName();
                // A field with no matching id name gives null here, which fails the check, with
                // the class and field as the message.
                assertEquals(nombre, ids.get(campo.getName()), Integer.valueOf(vista.getId()));
                // This is an identity check, so a field holding a different view with the same id
                // fails.
                assertTrue(nombre, vista == raiz || raiz.findViewById(vista.getId()) == vista);
            }
            vistos++;
        }
        // Exactly 16 top-level binding classes, so adding or removing a layout changes this
        // number.
        assertEquals(16, vistos);
    }
}
