/*
 * Binds the views of the fragment_registra_liquidacion layout to typed final fields, so callers
 * reach each view without doing their own lookups. An instance comes from either inflate overload,
 * which inflates the layout and passes its root to bind, or from calling bind directly on a view
 * that is already inflated. bind looks up every required child by id in a fixed order. Only when
 * all lookups succeed does it hand them to the private constructor; the first absent view stops it
 * with a NullPointerException that names its id.
 */
package com.example.navdrawejemplo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.beardedhen.androidbootstrap.BootstrapLabel;
import com.example.navdrawejemplo.R;

/**
 * Every field is final and set only by the private constructor, so an instance only exists after
 * bind has found each required view.
 */
public final class FragmentRegistraLiquidacionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as frameLayout,
   * because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BootstrapButton btnBuscar;

  @NonNull
  public final BootstrapButton btnSesion;

  /**
   * This field is not looked up by id: bind casts the root view itself into it, so it and getRoot
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView6;

  /**
   * Filled from the id sp_conjuntos.
   */
  @NonNull
  public final Spinner spConjuntos;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView29;

  /**
   * Unlike the other textView fields, this one is typed BootstrapLabel, so the view under this id
   * must be of that class.
   */
  @NonNull
  public final BootstrapLabel textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The BootstrapEditText fields from here through txtnames are the layout's text inputs, and bind
   * requires each of them.
   */
  @NonNull
  public final BootstrapEditText txtCargaHoraria;

  @NonNull
  public final BootstrapEditText txtMesesAguinaldos;

  @NonNull
  public final BootstrapEditText txtMesesAjusteSalarial;

  @NonNull
  public final BootstrapEditText txtMesesBonoVacacional;

  @NonNull
  public final BootstrapEditText txtMesesVacaciones;

  @NonNull
  public final BootstrapEditText txtPrimaAntiguedad;

  @NonNull
  public final BootstrapEditText txtPrimaAsistencial;

  @NonNull
  public final BootstrapEditText txtPrimaCompensatoria;

  @NonNull
  public final BootstrapEditText txtPrimaDocente;

  @NonNull
  public final BootstrapEditText txtPrimaEspecial;

  @NonNull
  public final BootstrapEditText txtPrimaGeografica;

  @NonNull
  public final BootstrapEditText txtPrimaHijos;

  @NonNull
  public final BootstrapEditText txtPrimaNocturno;

  @NonNull
  public final BootstrapEditText txtPrimaPostGrado;

  @NonNull
  public final BootstrapEditText txtPrimaTecnica;

  @NonNull
  public final BootstrapEditText txtSueldoBase;

  @NonNull
  public final BootstrapEditText txtnames;

  /**
   * Private, so only bind can build an instance; it stores each argument as given and checks
   * nothing itself, because bind has already rejected every null.
   */
  private FragmentRegistraLiquidacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BootstrapButton btnBuscar, @NonNull BootstrapButton btnSesion,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imageView6,
      @NonNull Spinner spConjuntos, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView29, @NonNull BootstrapLabel textView3, @NonNull TextView textView4,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView textView5, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull BootstrapEditText txtCargaHoraria,
      @NonNull BootstrapEditText txtMesesAguinaldos, @NonNull BootstrapEditText txtMesesAjusteSalarial,
      @NonNull BootstrapEditText txtMesesBonoVacacional, @NonNull BootstrapEditText txtMesesVacaciones,
      @NonNull BootstrapEditText txtPrimaAntiguedad, @NonNull BootstrapEditText txtPrimaAsistencial,
      @NonNull BootstrapEditText txtPrimaCompensatoria, @NonNull BootstrapEditText txtPrimaDocente,
      @NonNull BootstrapEditText txtPrimaEspecial, @NonNull BootstrapEditText txtPrimaGeografica,
      @NonNull BootstrapEditText txtPrimaHijos, @NonNull BootstrapEditText txtPrimaNocturno,
      @NonNull BootstrapEditText txtPrimaPostGrado, @NonNull BootstrapEditText txtPrimaTecnica,
      @NonNull BootstrapEditText txtSueldoBase, @NonNull BootstrapEditText txtnames) {
    this.rootView = rootView;
    this.btnBuscar = btnBuscar;
    this.btnSesion = btnSesion;
    this.frameLayout = frameLayout;
    this.imageView6 = imageView6;
    this.spConjuntos = spConjuntos;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtCargaHoraria = txtCargaHoraria;
    this.txtMesesAguinaldos = txtMesesAguinaldos;
    this.txtMesesAjusteSalarial = txtMesesAjusteSalarial;
    this.txtMesesBonoVacacional = txtMesesBonoVacacional;
    this.txtMesesVacaciones = txtMesesVacaciones;
    this.txtPrimaAntiguedad = txtPrimaAntiguedad;
    this.txtPrimaAsistencial = txtPrimaAsistencial;
    this.txtPrimaCompensatoria = txtPrimaCompensatoria;
    this.txtPrimaDocente = txtPrimaDocente;
    this.txtPrimaEspecial = txtPrimaEspecial;
    this.txtPrimaGeografica = txtPrimaGeografica;
    this.txtPrimaHijos = txtPrimaHijos;
    this.txtPrimaNocturno = txtPrimaNocturno;
    this.txtPrimaPostGrado = txtPrimaPostGrado;
    this.txtPrimaTecnica = txtPrimaTecnica;
    this.txtSueldoBase = txtSueldoBase;
    this.txtnames = txtnames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistraLiquidacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistraLiquidacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // parent is still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_registra_liquidacion, parent, false);
    // Attaching happens here by hand instead; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; rootView must itself be a
   * ConstraintLayout, because both frameLayout and the constructor call cast it.
   */
  @NonNull
  public static FragmentRegistraLiquidacionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup break out to the error code that follows it; the
    // return at its end is the only normal way out.
    missingId: {
      id = R.id.btnBuscar;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type, so a view with this id but a different class throws ClassCastException
      // instead of reaching the null check.
      BootstrapButton btnBuscar = rootView.findViewById(id);
      if (btnBuscar == null) {
        break missingId;
      }

      id = R.id.btnSesion;
      BootstrapButton btnSesion = rootView.findViewById(id);
      if (btnSesion == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself fills frameLayout, and a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      // This is the one lookup whose resource id differs from its field name.
      id = R.id.sp_conjuntos;
      Spinner spConjuntos = rootView.findViewById(id);
      if (spConjuntos == null) {
        break missingId;
      }

      // Lookups run in field order; only the first view found missing is reported, and the views
      // after it are never searched.
      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView3;
      // A view under this id of any class other than BootstrapLabel fails at this assignment
      // rather than at the null check.
      BootstrapLabel textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtCargaHoraria;
      BootstrapEditText txtCargaHoraria = rootView.findViewById(id);
      if (txtCargaHoraria == null) {
        break missingId;
      }

      id = R.id.txtMesesAguinaldos;
      BootstrapEditText txtMesesAguinaldos = rootView.findViewById(id);
      if (txtMesesAguinaldos == null) {
        break missingId;
      }

      id = R.id.txtMesesAjusteSalarial;
      BootstrapEditText txtMesesAjusteSalarial = rootView.findViewById(id);
      if (txtMesesAjusteSalarial == null) {
        break missingId;
      }

      id = R.id.txtMesesBonoVacacional;
      BootstrapEditText txtMesesBonoVacacional = rootView.findViewById(id);
      if (txtMesesBonoVacacional == null) {
        break missingId;
      }

      id = R.id.txtMesesVacaciones;
      BootstrapEditText txtMesesVacaciones = rootView.findViewById(id);
      if (txtMesesVacaciones == null) {
        break missingId;
      }

      id = R.id.txtPrimaAntiguedad;
      BootstrapEditText txtPrimaAntiguedad = rootView.findViewById(id);
      if (txtPrimaAntiguedad == null) {
        break missingId;
      }

      id = R.id.txtPrimaAsistencial;
      BootstrapEditText txtPrimaAsistencial = rootView.findViewById(id);
      if (txtPrimaAsistencial == null) {
        break missingId;
      }

      id = R.id.txtPrimaCompensatoria;
      BootstrapEditText txtPrimaCompensatoria = rootView.findViewById(id);
      if (txtPrimaCompensatoria == null) {
        break missingId;
      }

      id = R.id.txtPrimaDocente;
      BootstrapEditText txtPrimaDocente = rootView.findViewById(id);
      if (txtPrimaDocente == null) {
        break missingId;
      }

      id = R.id.txtPrimaEspecial;
      BootstrapEditText txtPrimaEspecial = rootView.findViewById(id);
      if (txtPrimaEspecial == null) {
        break missingId;
      }

      id = R.id.txtPrimaGeografica;
      BootstrapEditText txtPrimaGeografica = rootView.findViewById(id);
      if (txtPrimaGeografica == null) {
        break missingId;
      }

      id = R.id.txtPrimaHijos;
      BootstrapEditText txtPrimaHijos = rootView.findViewById(id);
      if (txtPrimaHijos == null) {
        break missingId;
      }

      id = R.id.txtPrimaNocturno;
      BootstrapEditText txtPrimaNocturno = rootView.findViewById(id);
      if (txtPrimaNocturno == null) {
        break missingId;
      }

      id = R.id.txtPrimaPostGrado;
      BootstrapEditText txtPrimaPostGrado = rootView.findViewById(id);
      if (txtPrimaPostGrado == null) {
        break missingId;
      }

      id = R.id.txtPrimaTecnica;
      BootstrapEditText txtPrimaTecnica = rootView.findViewById(id);
      if (txtPrimaTecnica == null) {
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

      // Reached only when every lookup returned non-null, so every field of the new binding is
      // set; rootView is cast again for the constructor's first parameter.
      return new FragmentRegistraLiquidacionBinding((ConstraintLayout) rootView, btnBuscar,
          btnSesion, frameLayout, imageView6, spConjuntos, textView14, textView15, textView16,
          textView17, textView18, textView29, textView3, textView4, textView47, textView48,
          textView49, textView5, textView50, textView51, textView6, textView7, textView8, textView9,
          txtCargaHoraria, txtMesesAguinaldos, txtMesesAjusteSalarial, txtMesesBonoVacacional,
          txtMesesVacaciones, txtPrimaAntiguedad, txtPrimaAsistencial, txtPrimaCompensatoria,
          txtPrimaDocente, txtPrimaEspecial, txtPrimaGeografica, txtPrimaHijos, txtPrimaNocturno,
          txtPrimaPostGrado, txtPrimaTecnica, txtSueldoBase, txtnames);
    }
    // id still holds the last value assigned before the break, which is the failed lookup.
    // getResourceName gives the full package:type/entry name, so a missing txtSueldoBase yields a
    // message ending in :id/txtSueldoBase.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
