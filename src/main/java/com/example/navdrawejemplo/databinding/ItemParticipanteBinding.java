/*
 * Wraps the item_participante layout, whose root is a CardView, in an object with one final field
 * per required child view. inflate builds the view tree and delegates to bind. bind finds the
 * fourteen children by ID, throws for the first one absent, and otherwise passes them all to the
 * private constructor. Callers keep the binding alongside its view and use the fields instead of
 * calling findViewById again.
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

public final class ItemParticipanteBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it holds the same object as cardView, since bind passes
   * the one cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnAprobar;

  @NonNull
  public final ImageButton btnRetirar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView estatus;

  @NonNull
  public final TextView headerCode;

  /**
   * The field names are camel case while the layout IDs are id_participante and id_taller; bind
   * maps one to the other.
   */
  @NonNull
  public final TextView idParticipante;

  @NonNull
  public final TextView idTaller;

  @NonNull
  public final TextView textoaprobar;

  @NonNull
  public final TextView textoretirar;

  @NonNull
  public final TextView txtDireccion;

  @NonNull
  public final TextView txtFechanacimiento;

  @NonNull
  public final TextView txtNivelinstruccion;

  @NonNull
  public final TextView txtNombreparticipante;

  @NonNull
  public final TextView txtSexo;

  @NonNull
  public final TextView txtTelefono;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever null.
   */
  private ItemParticipanteBinding(@NonNull CardView rootView, @NonNull ImageButton btnAprobar,
      @NonNull ImageButton btnRetirar, @NonNull CardView cardView, @NonNull TextView estatus,
      @NonNull TextView headerCode, @NonNull TextView idParticipante, @NonNull TextView idTaller,
      @NonNull TextView textoaprobar, @NonNull TextView textoretirar, @NonNull TextView txtDireccion,
      @NonNull TextView txtFechanacimiento, @NonNull TextView txtNivelinstruccion,
      @NonNull TextView txtNombreparticipante, @NonNull TextView txtSexo,
      @NonNull TextView txtTelefono) {
    this.rootView = rootView;
    this.btnAprobar = btnAprobar;
    this.btnRetirar = btnRetirar;
    this.cardView = cardView;
    this.estatus = estatus;
    this.headerCode = headerCode;
    this.idParticipante = idParticipante;
    this.idTaller = idTaller;
    this.textoaprobar = textoaprobar;
    this.textoretirar = textoretirar;
    this.txtDireccion = txtDireccion;
    this.txtFechanacimiento = txtFechanacimiento;
    this.txtNivelinstruccion = txtNivelinstruccion;
    this.txtNombreparticipante = txtNombreparticipante;
    this.txtSexo = txtSexo;
    this.txtTelefono = txtTelefono;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is left
   * unattached.
   */
  @NonNull
  public static ItemParticipanteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to build matching layout parameters; attaching is always
   * left to the explicit addView below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemParticipanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_participante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and findViewById searches the whole subtree of rootView. With
   * several views missing, only the first one checked is reported.
   */
  @NonNull
  public static ItemParticipanteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAprobar;
      ImageButton btnAprobar = rootView.findViewById(id);
      if (btnAprobar == null) {
        break missingId;
      }

      id = R.id.btnRetirar;
      ImageButton btnRetirar = rootView.findViewById(id);
      if (btnRetirar == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the two button lookups
      // have passed.
      CardView cardView = (CardView) rootView;

      id = R.id.estatus;
      TextView estatus = rootView.findViewById(id);
      if (estatus == null) {
        break missingId;
      }

      id = R.id.headerCode;
      TextView headerCode = rootView.findViewById(id);
      if (headerCode == null) {
        break missingId;
      }

      // The resource ID uses an underscore, unlike the field it fills.
      id = R.id.id_participante;
      TextView idParticipante = rootView.findViewById(id);
      if (idParticipante == null) {
        break missingId;
      }

      id = R.id.id_taller;
      TextView idTaller = rootView.findViewById(id);
      if (idTaller == null) {
        break missingId;
      }

      id = R.id.textoaprobar;
      TextView textoaprobar = rootView.findViewById(id);
      if (textoaprobar == null) {
        break missingId;
      }

      id = R.id.textoretirar;
      TextView textoretirar = rootView.findViewById(id);
      if (textoretirar == null) {
        break missingId;
      }

      id = R.id.txtDireccion;
      TextView txtDireccion = rootView.findViewById(id);
      if (txtDireccion == null) {
        break missingId;
      }

      id = R.id.txtFechanacimiento;
      TextView txtFechanacimiento = rootView.findViewById(id);
      if (txtFechanacimiento == null) {
        break missingId;
      }

      id = R.id.txtNivelinstruccion;
      TextView txtNivelinstruccion = rootView.findViewById(id);
      if (txtNivelinstruccion == null) {
        break missingId;
      }

      id = R.id.txtNombreparticipante;
      TextView txtNombreparticipante = rootView.findViewById(id);
      if (txtNombreparticipante == null) {
        break missingId;
      }

      id = R.id.txtSexo;
      TextView txtSexo = rootView.findViewById(id);
      if (txtSexo == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      TextView txtTelefono = rootView.findViewById(id);
      if (txtTelefono == null) {
        break missingId;
      }

      return new ItemParticipanteBinding((CardView) rootView, btnAprobar, btnRetirar, cardView,
          estatus, headerCode, idParticipante, idTaller, textoaprobar, textoretirar, txtDireccion,
          txtFechanacimiento, txtNivelinstruccion, txtNombreparticipante, txtSexo, txtTelefono);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable name
    // of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from receiving a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
