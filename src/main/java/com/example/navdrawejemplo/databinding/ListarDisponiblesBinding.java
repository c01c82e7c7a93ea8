/*
 * Binds the listar_disponibles layout, a LinearLayout root, to final fields for three dividers and
 * six text views. One of the text views is txtCodigocargo. inflate builds the views and hands the
 * root to bind. bind finds each required ID in turn, throws naming the first missing one, and
 * otherwise returns a new binding from the private constructor.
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

public final class ListarDisponiblesBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; no public field exposes the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever view carries this ID is accepted without a cast.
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
  public final TextView txtCodigocargo;

  @NonNull
  public final TextView txtDuracion;

  /**
   * Only bind creates instances, after each lookup has returned a non-null view.
   */
  private ListarDisponiblesBinding(@NonNull LinearLayout rootView, @NonNull View divider0,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView txtCargo,
      @NonNull TextView txtCodigocargo, @NonNull TextView txtDuracion) {
    this.rootView = rootView;
    this.divider0 = divider0;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtCargo = txtCargo;
    this.txtCodigocargo = txtCodigocargo;
    this.txtDuracion = txtDuracion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout parameters and stays unattached.
   */
  @NonNull
  public static ListarDisponiblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to build layout parameters; attaching is done by addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ListarDisponiblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listar_disponibles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order over the whole subtree of rootView, so only the first missing ID is
   * named.
   */
  @NonNull
  public static ListarDisponiblesBinding bind(@NonNull View rootView) {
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

      id = R.id.txtCodigocargo;
      TextView txtCodigocargo = rootView.findViewById(id);
      if (txtCodigocargo == null) {
        break missingId;
      }

      id = R.id.txtDuracion;
      TextView txtDuracion = rootView.findViewById(id);
      if (txtDuracion == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so ClassCastException for a wrong root type can only
      // occur once every ID has been found.
      return new ListarDisponiblesBinding((LinearLayout) rootView, divider0, divider2, divider3,
          textView1, textView2, textView3, txtCargo, txtCodigocargo, txtDuracion);
    }
    // id still holds the failing ID; getResourceName gives its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
