/*
 * Builds a typed holder for the fragment_buscacentro layout. inflate loads the layout under an
 * optional parent, then bind looks up the button, image, label and edit text by ID and stores them
 * in public final fields. The root must be a ConstraintLayout and is also exposed as escenario3.
 * bind stops at the first missing view and throws with its resource name, so callers get either an
 * object with every field set or no object at all.
 */
package com.example.navdrawejemplo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.beardedhen.androidbootstrap.BootstrapLabel;
import com.example.navdrawejemplo.R;

public final class FragmentBuscacentroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BootstrapButton btnBuscarCentro;

  /**
   * Same object as the root, assigned from rootView rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout escenario3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BootstrapLabel textView13;

  @NonNull
  public final BootstrapEditText txtcentro;

  private FragmentBuscacentroBinding(@NonNull ConstraintLayout rootView,
      @NonNull BootstrapButton btnBuscarCentro, @NonNull ConstraintLayout escenario3,
      @NonNull ImageView imageView, @NonNull BootstrapLabel textView13,
      @NonNull BootstrapEditText txtcentro) {
    this.rootView = rootView;
    this.btnBuscarCentro = btnBuscarCentro;
    this.escenario3 = escenario3;
    this.imageView = imageView;
    this.textView13 = textView13;
    this.txtcentro = txtcentro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuscacentroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuscacentroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply without adding the
    // view; attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buscacentro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuscacentroBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBuscarCentro;
      BootstrapButton btnBuscarCentro = rootView.findViewById(id);
      if (btnBuscarCentro == null) {
        break missingId;
      }

      // There is no lookup for the root itself, so this step cannot take the missing-ID path; a
      // root of another type throws ClassCastException instead.
      ConstraintLayout escenario3 = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView13;
      BootstrapLabel textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.txtcentro;
      BootstrapEditText txtcentro = rootView.findViewById(id);
      if (txtcentro == null) {
        break missingId;
      }

      return new FragmentBuscacentroBinding((ConstraintLayout) rootView, btnBuscarCentro,
          escenario3, imageView, textView13, txtcentro);
    }
    // Reached only through a break, with id naming the first failed lookup; for example, a layout
    // lacking txtcentro reports that ID after the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
