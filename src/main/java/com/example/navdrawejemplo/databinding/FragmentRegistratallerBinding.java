/*
 * Wraps the fragment_registrataller layout, whose root is a ScrollView, and exposes each of its
 * required child views as a typed field. Callers get an instance through either inflate overload,
 * which inflates the layout and passes the root to bind, or by calling bind directly on a view
 * that was already inflated. bind looks up every child by id in a fixed order and stops at the
 * first one it can't find, throwing with that id's resource name. Instances are immutable once
 * built, so every field points at the same view for the life of the binding.
 */
package com.example.navdrawejemplo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.beardedhen.androidbootstrap.BootstrapLabel;
import com.example.navdrawejemplo.R;

/**
 * Holds direct references to the views of one inflated form, so callers can skip repeated
 * findViewById searches; the only way to build one is bind, because the constructor is private.
 */
public final class FragmentRegistratallerBinding implements ViewBinding {
  /**
   * The layout's root view; after bind it is the very same object as ScrollView01, and getRoot
   * returns it to the fragment or parent that displays the form.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final BootstrapLabel TextViewTitle;

  @NonNull
  public final BootstrapButton btnGuardar;

  /**
   * These radio buttons are only held here; which ones form a group, and which is checked by
   * default, is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton radioAbierto;

  @NonNull
  public final RadioButton radioDistancia;

  @NonNull
  public final RadioButton radioFem;

  @NonNull
  public final RadioButton radioMasc;

  @NonNull
  public final RadioButton radioMatutino;

  @NonNull
  public final RadioButton radioPresencial;

  @NonNull
  public final RadioButton radioSemipresencial;

  @NonNull
  public final RadioButton radioTarde;

  @NonNull
  public final RadioButton radioTodos;

  /**
   * Spinners are handed over with whatever the layout gave them; any adapter must be set by the
   * caller after binding.
   */
  @NonNull
  public final Spinner spArea;

  @NonNull
  public final Spinner spFacilitador;

  @NonNull
  public final Spinner spInstructor;

  @NonNull
  public final BootstrapLabel textArea;

  @NonNull
  public final BootstrapLabel textFacilitador;

  @NonNull
  public final BootstrapLabel textFechafinal;

  @NonNull
  public final BootstrapLabel textFechainicio;

  @NonNull
  public final BootstrapLabel textInstructor;

  /**
   * Edit fields are bound as BootstrapEditText, so the layout must declare that exact widget type
   * for each of these ids or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BootstrapEditText txtDuracion;

  @NonNull
  public final BootstrapEditText txtEdaddesde;

  @NonNull
  public final BootstrapEditText txtEdadhasta;

  @NonNull
  public final BootstrapEditText txtFechadesde;

  @NonNull
  public final BootstrapEditText txtFechahasta;

  @NonNull
  public final BootstrapEditText txtNombretaller;

  @NonNull
  public final BootstrapEditText txtObjetivotaller;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null before calling this.
   */
  private FragmentRegistratallerBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView ScrollView01, @NonNull BootstrapLabel TextViewTitle,
      @NonNull BootstrapButton btnGuardar, @NonNull RadioButton radioAbierto,
      @NonNull RadioButton radioDistancia, @NonNull RadioButton radioFem,
      @NonNull RadioButton radioMasc, @NonNull RadioButton radioMatutino,
      @NonNull RadioButton radioPresencial, @NonNull RadioButton radioSemipresencial,
      @NonNull RadioButton radioTarde, @NonNull RadioButton radioTodos, @NonNull Spinner spArea,
      @NonNull Spinner spFacilitador, @NonNull Spinner spInstructor, @NonNull BootstrapLabel textArea,
      @NonNull BootstrapLabel textFacilitador, @NonNull BootstrapLabel textFechafinal,
      @NonNull BootstrapLabel textFechainicio, @NonNull BootstrapLabel textInstructor,
      @NonNull BootstrapEditText txtDuracion, @NonNull BootstrapEditText txtEdaddesde,
      @NonNull BootstrapEditText txtEdadhasta, @NonNull BootstrapEditText txtFechadesde,
      @NonNull BootstrapEditText txtFechahasta, @NonNull BootstrapEditText txtNombretaller,
      @NonNull BootstrapEditText txtObjetivotaller) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.TextViewTitle = TextViewTitle;
    this.btnGuardar = btnGuardar;
    this.radioAbierto = radioAbierto;
    this.radioDistancia = radioDistancia;
    this.radioFem = radioFem;
    this.radioMasc = radioMasc;
    this.radioMatutino = radioMatutino;
    this.radioPresencial = radioPresencial;
    this.radioSemipresencial = radioSemipresencial;
    this.radioTarde = radioTarde;
    this.radioTodos = radioTodos;
    this.spArea = spArea;
    this.spFacilitador = spFacilitador;
    this.spInstructor = spInstructor;
    this.textArea = textArea;
    this.textFacilitador = textFacilitador;
    this.textFechafinal = textFechafinal;
    this.textFechainicio = textFechainicio;
    this.textInstructor = textInstructor;
    this.txtDuracion = txtDuracion;
    this.txtEdaddesde = txtEdaddesde;
    this.txtEdadhasta = txtEdadhasta;
    this.txtFechadesde = txtFechadesde;
    this.txtFechahasta = txtFechahasta;
    this.txtNombretaller = txtNombretaller;
    this.txtObjetivotaller = txtObjetivotaller;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so layout parameters declared on the root can't be
   * resolved against a parent; use the three-argument form when a parent container is known.
   */
  @NonNull
  public static FragmentRegistratallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistratallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout's own root rather than the
    // parent; bind needs that root to cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_registrataller, parent, false);
    // Attaching is done by hand after inflation, which requires parent to be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the given view tree against the layout's expectations and returns a binding only if
   * every required id resolves; the view must already contain the full hierarchy.
   */
  @NonNull
  public static FragmentRegistratallerBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so when a lookup fails it is exactly the id
    // that the error message reports.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // letting one error path serve every lookup.
    missingId: {
      // The root must itself be a ScrollView; any other root type throws a ClassCastException here
      // before any child is searched.
      ScrollView ScrollView01 = (ScrollView) rootView;

      // Lookups run in this order and stop at the first miss; for example, if btnGuardar and
      // radioFem are both absent, only btnGuardar is reported.
      id = R.id.TextViewTitle;
      BootstrapLabel TextViewTitle = rootView.findViewById(id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.btnGuardar;
      BootstrapButton btnGuardar = rootView.findViewById(id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.radioAbierto;
      RadioButton radioAbierto = rootView.findViewById(id);
      if (radioAbierto == null) {
        break missingId;
      }

      id = R.id.radioDistancia;
      RadioButton radioDistancia = rootView.findViewById(id);
      if (radioDistancia == null) {
        break missingId;
      }

      id = R.id.radioFem;
      RadioButton radioFem = rootView.findViewById(id);
      if (radioFem == null) {
        break missingId;
      }

      id = R.id.radioMasc;
      RadioButton radioMasc = rootView.findViewById(id);
      if (radioMasc == null) {
        break missingId;
      }

      id = R.id.radioMatutino;
      RadioButton radioMatutino = rootView.findViewById(id);
      if (radioMatutino == null) {
        break missingId;
      }

      id = R.id.radioPresencial;
      RadioButton radioPresencial = rootView.findViewById(id);
      if (radioPresencial == null) {
        break missingId;
      }

      id = R.id.radioSemipresencial;
      RadioButton radioSemipresencial = rootView.findViewById(id);
      if (radioSemipresencial == null) {
        break missingId;
      }

      id = R.id.radioTarde;
      RadioButton radioTarde = rootView.findViewById(id);
      if (radioTarde == null) {
        break missingId;
      }

      id = R.id.radioTodos;
      RadioButton radioTodos = rootView.findViewById(id);
      if (radioTodos == null) {
        break missingId;
      }

      id = R.id.sp_area;
      Spinner spArea = rootView.findViewById(id);
      if (spArea == null) {
        break missingId;
      }

      id = R.id.sp_facilitador;
      Spinner spFacilitador = rootView.findViewById(id);
      if (spFacilitador == null) {
        break missingId;
      }

      id = R.id.sp_instructor;
      Spinner spInstructor = rootView.findViewById(id);
      if (spInstructor == null) {
        break missingId;
      }

      id = R.id.textArea;
      BootstrapLabel textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textFacilitador;
      BootstrapLabel textFacilitador = rootView.findViewById(id);
      if (textFacilitador == null) {
        break missingId;
      }

      id = R.id.textFechafinal;
      BootstrapLabel textFechafinal = rootView.findViewById(id);
      if (textFechafinal == null) {
        break missingId;
      }

      id = R.id.textFechainicio;
      BootstrapLabel textFechainicio = rootView.findViewById(id);
      if (textFechainicio == null) {
        break missingId;
      }

      id = R.id.textInstructor;
      BootstrapLabel textInstructor = rootView.findViewById(id);
      if (textInstructor == null) {
        break missingId;
      }

      id = R.id.txtDuracion;
      BootstrapEditText txtDuracion = rootView.findViewById(id);
      if (txtDuracion == null) {
        break missingId;
      }

      id = R.id.txtEdaddesde;
      BootstrapEditText txtEdaddesde = rootView.findViewById(id);
      if (txtEdaddesde == null) {
        break missingId;
      }

      id = R.id.txtEdadhasta;
      BootstrapEditText txtEdadhasta = rootView.findViewById(id);
      if (txtEdadhasta == null) {
        break missingId;
      }

      id = R.id.txtFechadesde;
      BootstrapEditText txtFechadesde = rootView.findViewById(id);
      if (txtFechadesde == null) {
        break missingId;
      }

      id = R.id.txtFechahasta;
      BootstrapEditText txtFechahasta = rootView.findViewById(id);
      if (txtFechahasta == null) {
        break missingId;
      }

      id = R.id.txtNombretaller;
      BootstrapEditText txtNombretaller = rootView.findViewById(id);
      if (txtNombretaller == null) {
        break missingId;
      }

      id = R.id.txtObjetivotaller;
      BootstrapEditText txtObjetivotaller = rootView.findViewById(id);
      if (txtObjetivotaller == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets the constructor
      // take each argument as non-null.
      return new FragmentRegistratallerBinding((ScrollView) rootView, ScrollView01, TextViewTitle,
          btnGuardar, radioAbierto, radioDistancia, radioFem, radioMasc, radioMatutino,
          radioPresencial, radioSemipresencial, radioTarde, radioTodos, spArea, spFacilitador,
          spInstructor, textArea, textFacilitador, textFechafinal, textFechainicio, textInstructor,
          txtDuracion, txtEdaddesde, txtEdadhasta, txtFechadesde, txtFechahasta, txtNombretaller,
          txtObjetivotaller);
    }
    // Turns the numeric id into its full resource name; a missing btnGuardar becomes
    // "com.example.navdrawejemplo:id/btnGuardar".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first id that wasn't found, which points at the layout file rather
    // than at the calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
