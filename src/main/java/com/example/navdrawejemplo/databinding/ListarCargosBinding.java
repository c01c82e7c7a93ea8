/*
 * Binds the listar_cargos layout, whose root is a LinearLayout, to final fields for its three
 * dividers and six text views. inflate creates the view tree and calls bind. bind looks up each ID
 * in order, throws naming the first missing one, and otherwise builds the object through the
 * private constructor.
 */
package com.example.navdrawejemplo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.navdrawejemplo.R;

public final class ListarCargosBinding implements ViewBinding {
  /**
   * The only reference to the root; there is no public field for it, so callers use getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dividers are typed as plain View, so any view with that ID passes the lookup and no cast
   * can fail.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCargo;

  @NonNull
  public final TextView txtCentro;

  @NonNull
  public final TextView txtDuracion;

  /**
   * Called only from bind once every lookup has found its view.
   */
  private ListarCargosBinding(@NonNull LinearLayout rootView, @NonNull View divider0,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView txtCargo,
      @NonNull TextView txtCentro, @NonNull TextView txtDuracion) {
    this.rootView = rootView;
    this.divider0 = divider0;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtCargo = txtCargo;
    this.txtCentro = txtCentro;
    this.txtDuracion = txtDuracion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without container layout
   * parameters.
   */
  @NonNull
  public static ListarCargosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation; addView attaches it
   * afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ListarCargosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listar_cargos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants; with several IDs missing, only the first
   * in field order is reported.
   */
  @NonNull
  public static ListarCargosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider0;
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtCargo;
      TextView txtCargo = rootView.findViewById(id);
      if (txtCargo == null) {
        break missingId;
      }

      id = R.id.txtCentro;
      TextView txtCentro = rootView.findViewById(id);
      if (txtCentro == null) {
        break missingId;
      }

      id = R.id.txtDuracion;
      TextView txtDuracion = rootView.findViewById(id);
      if (txtDuracion == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a missing ID is reported
      // before a wrong root type would throw ClassCastException.
      return new ListarCargosBinding((LinearLayout) rootView, divider0, divider2, divider3,
          textView1, textView2, textView3, txtCargo, txtCentro, txtDuracion);
    }
    // getResourceName turns the failing ID into a name of the form package:id/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
