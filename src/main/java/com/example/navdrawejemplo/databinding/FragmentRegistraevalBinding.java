/*
 * Binds the views of the fragment_registraeval layout to typed final fields. It follows the same
 * inflate-then-bind path as FragmentRegistraLiquidacionBinding, with a smaller set of views: two
 * buttons, an image, a spinner, a label and three edit texts. inflate produces the root and passes
 * it to bind, which looks up each view by id. bind fails on the first missing view with a
 * NullPointerException naming it, and otherwise builds the instance through the private
 * constructor.
 */
package com.example.navdrawejemplo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.beardedhen.androidbootstrap.BootstrapLabel;
import com.example.navdrawejemplo.R;

public final class FragmentRegistraevalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BootstrapButton btnBuscar;

  @NonNull
  public final BootstrapButton btnSesion;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Spinner spConjuntos;

  @NonNull
  public final BootstrapLabel textView3;

  @NonNull
  public final BootstrapEditText txtPrimaAntiguedad;

  @NonNull
  public final BootstrapEditText txtSueldoBase;

  @NonNull
  public final BootstrapEditText txtnames;

  private FragmentRegistraevalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BootstrapButton btnBuscar, @NonNull BootstrapButton btnSesion,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imageView6,
      @NonNull Spinner spConjuntos, @NonNull BootstrapLabel textView3,
      @NonNull BootstrapEditText txtPrimaAntiguedad, @NonNull BootstrapEditText txtSueldoBase,
      @NonNull BootstrapEditText txtnames) {
    this.rootView = rootView;
    this.btnBuscar = btnBuscar;
    this.btnSesion = btnSesion;
    this.frameLayout = frameLayout;
    this.imageView6 = imageView6;
    this.spConjuntos = spConjuntos;
    this.textView3 = textView3;
    this.txtPrimaAntiguedad = txtPrimaAntiguedad;
    this.txtSueldoBase = txtSueldoBase;
    this.txtnames = txtnames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistraevalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistraevalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this call returns the layout root; parent, if given, only
    // shapes its layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_registraeval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistraevalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookup order decides which missing view is reported: with both txtSueldoBase and txtnames
    // absent, the break after txtSueldoBase leaves id at R.id.txtSueldoBase.
    missingId: {
      id = R.id.btnBuscar;
      BootstrapButton btnBuscar = rootView.findViewById(id);
      if (btnBuscar == null) {
        break missingId;
      }

      id = R.id.btnSesion;
      BootstrapButton btnSesion = rootView.findViewById(id);
      if (btnSesion == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException before the
      // remaining lookups run.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.sp_conjuntos;
      Spinner spConjuntos = rootView.findViewById(id);
      if (spConjuntos == null) {
        break missingId;
      }

      id = R.id.textView3;
      BootstrapLabel textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtPrimaAntiguedad;
      BootstrapEditText txtPrimaAntiguedad = rootView.findViewById(id);
      if (txtPrimaAntiguedad == null) {
        break missingId;
      }

      id = R.id.txtSueldoBase;
      BootstrapEditText txtSueldoBase = rootView.findViewById(id);
      if (txtSueldoBase == null) {
        break missingId;
      }

      id = R.id.txtnames;
      BootstrapEditText txtnames = rootView.findViewById(id);
      if (txtnames == null) {
        break missingId;
      }

      return new FragmentRegistraevalBinding((ConstraintLayout) rootView, btnBuscar, btnSesion,
          frameLayout, imageView6, spConjuntos, textView3, txtPrimaAntiguedad, txtSueldoBase,
          txtnames);
    }
    // The message uses the full resource name of the failed id, so it names the view even though
    // that view's field was never set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
