/*
 * Holds typed references to the views of the fragment_busqueda layout: a search button, an image,
 * two radio buttons, a label and an edit text, plus the ConstraintLayout root. Either inflate
 * overload creates the view tree and passes it to bind. bind looks up each view in a fixed order
 * and returns a holder only when all of them are found. A missing view stops construction with a
 * NullPointerException naming the first absent ID.
 */
package com.example.navdrawejemplo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.beardedhen.androidbootstrap.BootstrapLabel;
import com.example.navdrawejemplo.R;

public final class FragmentBusquedaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BootstrapButton btnBuscar;

  /**
   * Holds the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * radioExt and radioVen are bound as plain RadioButtons; this class neither reads nor sets their
   * checked state.
   */
  @NonNull
  public final RadioButton radioExt;

  @NonNull
  public final RadioButton radioVen;

  @NonNull
  public final BootstrapLabel textView13;

  @NonNull
  public final BootstrapEditText txtcedula;

  private FragmentBusquedaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BootstrapButton btnBuscar, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView imageView, @NonNull RadioButton radioExt, @NonNull RadioButton radioVen,
      @NonNull BootstrapLabel textView13, @NonNull BootstrapEditText txtcedula) {
    this.rootView = rootView;
    this.btnBuscar = btnBuscar;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.radioExt = radioExt;
    this.radioVen = radioVen;
    this.textView13 = textView13;
    this.txtcedula = txtcedula;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusquedaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusquedaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null when attachToParent is
    // true, because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_busqueda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusquedaBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBuscar;
      BootstrapButton btnBuscar = rootView.findViewById(id);
      if (btnBuscar == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so this step never breaks out; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both radio buttons were absent the error would
      // name radioExt, the first one checked.
      id = R.id.radioExt;
      RadioButton radioExt = rootView.findViewById(id);
      if (radioExt == null) {
        break missingId;
      }

      id = R.id.radioVen;
      RadioButton radioVen = rootView.findViewById(id);
      if (radioVen == null) {
        break missingId;
      }

      id = R.id.textView13;
      BootstrapLabel textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.txtcedula;
      BootstrapEditText txtcedula = rootView.findViewById(id);
      if (txtcedula == null) {
        break missingId;
      }

      return new FragmentBusquedaBinding((ConstraintLayout) rootView, btnBuscar, frameLayout,
          imageView, radioExt, radioVen, textView13, txtcedula);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
