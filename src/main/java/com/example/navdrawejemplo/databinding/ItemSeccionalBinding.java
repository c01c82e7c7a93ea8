/*
 * Binds the item_seccional layout, a CardView with nine text views, into one object of final
 * references. inflate creates the views and calls bind, which checks each required ID in turn and
 * throws naming the first one missing; otherwise it builds the object through the private
 * constructor.
 */
package com.example.navdrawejemplo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.navdrawejemplo.R;

public final class ItemSeccionalBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as cardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken from the root itself rather than looked up by ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headerCode;

  @NonNull
  public final TextView intAdministrativo;

  @NonNull
  public final TextView intAgronomico;

  @NonNull
  public final TextView intDirectivodocente;

  @NonNull
  public final TextView intObrero;

  @NonNull
  public final TextView intTotalcentros;

  @NonNull
  public final TextView intTotalpersonal;

  @NonNull
  public final TextView txtSeccional;

  @NonNull
  public final TextView txtTipocentro;

  /**
   * Reached only from bind after every lookup has returned a view.
   */
  private ItemSeccionalBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView headerCode, @NonNull TextView intAdministrativo,
      @NonNull TextView intAgronomico, @NonNull TextView intDirectivodocente,
      @NonNull TextView intObrero, @NonNull TextView intTotalcentros,
      @NonNull TextView intTotalpersonal, @NonNull TextView txtSeccional,
      @NonNull TextView txtTipocentro) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerCode = headerCode;
    this.intAdministrativo = intAdministrativo;
    this.intAgronomico = intAgronomico;
    this.intDirectivodocente = intDirectivodocente;
    this.intObrero = intObrero;
    this.intTotalcentros = intTotalcentros;
    this.intTotalpersonal = intTotalpersonal;
    this.txtSeccional = txtSeccional;
    this.txtTipocentro = txtTipocentro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root has no container layout parameters and is not attached.
   */
  @NonNull
  public static ItemSeccionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; attaching happens through addView,
   * which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemSeccionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seccional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeccionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root of the wrong type fails with
      // ClassCastException before any missing ID is reported.
      CardView cardView = (CardView) rootView;

      id = R.id.headerCode;
      TextView headerCode = rootView.findViewById(id);
      if (headerCode == null) {
        break missingId;
      }

      id = R.id.intAdministrativo;
      TextView intAdministrativo = rootView.findViewById(id);
      if (intAdministrativo == null) {
        break missingId;
      }

      id = R.id.intAgronomico;
      TextView intAgronomico = rootView.findViewById(id);
      if (intAgronomico == null) {
        break missingId;
      }

      id = R.id.intDirectivodocente;
      TextView intDirectivodocente = rootView.findViewById(id);
      if (intDirectivodocente == null) {
        break missingId;
      }

      id = R.id.intObrero;
      TextView intObrero = rootView.findViewById(id);
      if (intObrero == null) {
        break missingId;
      }

      id = R.id.intTotalcentros;
      TextView intTotalcentros = rootView.findViewById(id);
      if (intTotalcentros == null) {
        break missingId;
      }

      id = R.id.intTotalpersonal;
      TextView intTotalpersonal = rootView.findViewById(id);
      if (intTotalpersonal == null) {
        break missingId;
      }

      id = R.id.txtSeccional;
      TextView txtSeccional = rootView.findViewById(id);
      if (txtSeccional == null) {
        break missingId;
      }

      id = R.id.txtTipocentro;
      TextView txtTipocentro = rootView.findViewById(id);
      if (txtTipocentro == null) {
        break missingId;
      }

      return new ItemSeccionalBinding((CardView) rootView, cardView, headerCode, intAdministrativo,
          intAgronomico, intDirectivodocente, intObrero, intTotalcentros, intTotalpersonal,
          txtSeccional, txtTipocentro);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into a name of the
    // form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
