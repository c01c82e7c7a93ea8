/*
 * Holds direct references to every required view of the item_header layout, whose root is a
 * CardView, so callers can read and set them without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind can also be called directly on a root that
 * was inflated elsewhere. It looks up each child by ID, stops at the first one absent and throws,
 * and otherwise passes all of them to the private constructor. The object holds only final
 * references, so it stays tied to the one view tree it was built from.
 */
package com.example.navdrawejemplo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.navdrawejemplo.R;

public final class ItemHeaderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as the public cardView field,
   * because bind passes the one cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnListadopdf;

  @NonNull
  public final ImageButton btnVerparticipantes;

  /**
   * Comes from the root itself, not from an ID lookup, so it exists whenever the root is a
   * CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headerCode;

  @NonNull
  public final TextView numIdtaller;

  @NonNull
  public final TextView textover;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtDesde;

  @NonNull
  public final TextView txtEdad;

  @NonNull
  public final TextView txtFacilitador;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtFechafinalizacion;

  @NonNull
  public final TextView txtFechainicio;

  @NonNull
  public final TextView txtHasta;

  @NonNull
  public final TextView txtIdtaller;

  @NonNull
  public final TextView txtInstructor;

  @NonNull
  public final TextView txtNombretaller;

  @NonNull
  public final TextView txtObjetivotaller;

  @NonNull
  public final TextView txtSexo;

  @NonNull
  public final TextView txtUsuario;

  @NonNull
  public final TextView txtparaFacilitador;

  @NonNull
  public final TextView txtparaInstructor;

  private ItemHeaderBinding(@NonNull CardView rootView, @NonNull ImageButton btnListadopdf,
      @NonNull ImageButton btnVerparticipantes, @NonNull CardView cardView,
      @NonNull TextView headerCode, @NonNull TextView numIdtaller, @NonNull TextView textover,
      @NonNull TextView txtArea, @NonNull TextView txtDesde, @NonNull TextView txtEdad,
      @NonNull TextView txtFacilitador, @NonNull TextView txtFecha,
      @NonNull TextView txtFechafinalizacion, @NonNull TextView txtFechainicio,
      @NonNull TextView txtHasta, @NonNull TextView txtIdtaller, @NonNull TextView txtInstructor,
      @NonNull TextView txtNombretaller, @NonNull TextView txtObjetivotaller,
      @NonNull TextView txtSexo, @NonNull TextView txtUsuario, @NonNull TextView txtparaFacilitador,
      @NonNull TextView txtparaInstructor) {
    this.rootView = rootView;
    this.btnListadopdf = btnListadopdf;
    this.btnVerparticipantes = btnVerparticipantes;
    this.cardView = cardView;
    this.headerCode = headerCode;
    this.numIdtaller = numIdtaller;
    this.textover = textover;
    this.txtArea = txtArea;
    this.txtDesde = txtDesde;
    this.txtEdad = txtEdad;
    this.txtFacilitador = txtFacilitador;
    this.txtFecha = txtFecha;
    this.txtFechafinalizacion = txtFechafinalizacion;
    this.txtFechainicio = txtFechainicio;
    this.txtHasta = txtHasta;
    this.txtIdtaller = txtIdtaller;
    this.txtInstructor = txtInstructor;
    this.txtNombretaller = txtNombretaller;
    this.txtObjetivotaller = txtObjetivotaller;
    this.txtSexo = txtSexo;
    this.txtUsuario = txtUsuario;
    this.txtparaFacilitador = txtparaFacilitador;
    this.txtparaInstructor = txtparaInstructor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; whoever adds it later must supply them.
   */
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the layout's root gets layout parameters matching that
   * container, while the inflater is always told not to attach. Attaching is done afterwards with
   * addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so extra views in the layout are
   * ignored. The checks run in field order, so when several views are missing only the first in
   * that order is named in the exception.
   */
  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnListadopdf;
      ImageButton btnListadopdf = rootView.findViewById(id);
      if (btnListadopdf == null) {
        break missingId;
      }

      id = R.id.btnVerparticipantes;
      ImageButton btnVerparticipantes = rootView.findViewById(id);
      if (btnVerparticipantes == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException; since it sits after
      // the two button lookups, a missing button is reported before a wrong root type.
      CardView cardView = (CardView) rootView;

      id = R.id.headerCode;
      TextView headerCode = rootView.findViewById(id);
      if (headerCode == null) {
        break missingId;
      }

      id = R.id.numIdtaller;
      TextView numIdtaller = rootView.findViewById(id);
      if (numIdtaller == null) {
        break missingId;
      }

      id = R.id.textover;
      TextView textover = rootView.findViewById(id);
      if (textover == null) {
        break missingId;
      }

      id = R.id.txtArea;
      TextView txtArea = rootView.findViewById(id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtDesde;
      TextView txtDesde = rootView.findViewById(id);
      if (txtDesde == null) {
        break missingId;
      }

      id = R.id.txtEdad;
      TextView txtEdad = rootView.findViewById(id);
      if (txtEdad == null) {
        break missingId;
      }

      id = R.id.txtFacilitador;
      TextView txtFacilitador = rootView.findViewById(id);
      if (txtFacilitador == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = rootView.findViewById(id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtFechafinalizacion;
      TextView txtFechafinalizacion = rootView.findViewById(id);
      if (txtFechafinalizacion == null) {
        break missingId;
      }

      id = R.id.txtFechainicio;
      TextView txtFechainicio = rootView.findViewById(id);
      if (txtFechainicio == null) {
        break missingId;
      }

      id = R.id.txtHasta;
      TextView txtHasta = rootView.findViewById(id);
      if (txtHasta == null) {
        break missingId;
      }

      id = R.id.txtIdtaller;
      TextView txtIdtaller = rootView.findViewById(id);
      if (txtIdtaller == null) {
        break missingId;
      }

      id = R.id.txtInstructor;
      TextView txtInstructor = rootView.findViewById(id);
      if (txtInstructor == null) {
        break missingId;
      }

      id = R.id.txtNombretaller;
      TextView txtNombretaller = rootView.findViewById(id);
      if (txtNombretaller == null) {
        break missingId;
      }

      id = R.id.txtObjetivotaller;
      TextView txtObjetivotaller = rootView.findViewById(id);
      if (txtObjetivotaller == null) {
        break missingId;
      }

      id = R.id.txtSexo;
      TextView txtSexo = rootView.findViewById(id);
      if (txtSexo == null) {
        break missingId;
      }

      id = R.id.txtUsuario;
      TextView txtUsuario = rootView.findViewById(id);
      if (txtUsuario == null) {
        break missingId;
      }

      id = R.id.txtparaFacilitador;
      TextView txtparaFacilitador = rootView.findViewById(id);
      if (txtparaFacilitador == null) {
        break missingId;
      }

      id = R.id.txtparaInstructor;
      TextView txtparaInstructor = rootView.findViewById(id);
      if (txtparaInstructor == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and cardView.
      return new ItemHeaderBinding((CardView) rootView, btnListadopdf, btnVerparticipantes,
          cardView, headerCode, numIdtaller, textover, txtArea, txtDesde, txtEdad, txtFacilitador,
          txtFecha, txtFechafinalizacion, txtFechainicio, txtHasta, txtIdtaller, txtInstructor,
          txtNombretaller, txtObjetivotaller, txtSexo, txtUsuario, txtparaFacilitador,
          txtparaInstructor);
    }
    // getResourceName turns the numeric ID kept in id back into its qualified resource name, of
    // the form package:id/name, for example ending in id/txtSexo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
