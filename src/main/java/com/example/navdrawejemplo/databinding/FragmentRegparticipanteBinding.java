/*
 * Binds the fragment_regparticipante layout, whose root is a ScrollView, to typed fields for its
 * required child views. The inflate overloads inflate the layout without attaching it, attach it
 * by hand if asked, and then hand the root to bind. bind looks up each child id in a fixed order,
 * exits at the first one missing and throws a NullPointerException naming that id. Only bind can
 * build an instance, so a returned binding always has every field set.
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
 * Gives the participant form's views as final fields so callers reach them without any lookups of
 * their own.
 */
public final class FragmentRegparticipanteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled by casting the root, not by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ScrollView Participante;

  @NonNull
  public final BootstrapLabel TextViewTitle;

  @NonNull
  public final BootstrapButton btnGuardar;

  /**
   * These radio buttons come in yes/no style pairs by name, but any grouping or checked state
   * comes from the layout alone.
   */
  @NonNull
  public final RadioButton radioDiscapacitadono;

  @NonNull
  public final RadioButton radioDiscapacitadosi;

  @NonNull
  public final RadioButton radioExt;

  @NonNull
  public final RadioButton radioFem;

  @NonNull
  public final RadioButton radioIndigenano;

  @NonNull
  public final RadioButton radioIndigenasi;

  @NonNull
  public final RadioButton radioMasc;

  @NonNull
  public final RadioButton radioVen;

  /**
   * Bound with whatever the layout declares; populating its entries is left to the caller.
   */
  @NonNull
  public final Spinner spNivelinstruccion;

  /**
   * Text is read or written by the caller; this class does no validation of what is typed into
   * these fields.
   */
  @NonNull
  public final BootstrapEditText txtCedula;

  @NonNull
  public final BootstrapEditText txtCorreo;

  @NonNull
  public final BootstrapEditText txtDireccion;

  @NonNull
  public final BootstrapEditText txtFechanacimiento;

  @NonNull
  public final BootstrapEditText txtNombreparticipante;

  @NonNull
  public final BootstrapEditText txtTelefono;

  /**
   * Private; bind calls it only after every view has passed its null check.
   */
  private FragmentRegparticipanteBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView Participante, @NonNull BootstrapLabel TextViewTitle,
      @NonNull BootstrapButton btnGuardar, @NonNull RadioButton radioDiscapacitadono,
      @NonNull RadioButton radioDiscapacitadosi, @NonNull RadioButton radioExt,
      @NonNull RadioButton radioFem, @NonNull RadioButton radioIndigenano,
      @NonNull RadioButton radioIndigenasi, @NonNull RadioButton radioMasc,
      @NonNull RadioButton radioVen, @NonNull Spinner spNivelinstruccion,
      @NonNull BootstrapEditText txtCedula, @NonNull BootstrapEditText txtCorreo,
      @NonNull BootstrapEditText txtDireccion, @NonNull BootstrapEditText txtFechanacimiento,
      @NonNull BootstrapEditText txtNombreparticipante, @NonNull BootstrapEditText txtTelefono) {
    this.rootView = rootView;
    this.Participante = Participante;
    this.TextViewTitle = TextViewTitle;
    this.btnGuardar = btnGuardar;
    this.radioDiscapacitadono = radioDiscapacitadono;
    this.radioDiscapacitadosi = radioDiscapacitadosi;
    this.radioExt = radioExt;
    this.radioFem = radioFem;
    this.radioIndigenano = radioIndigenano;
    this.radioIndigenasi = radioIndigenasi;
    this.radioMasc = radioMasc;
    this.radioVen = radioVen;
    this.spNivelinstruccion = spNivelinstruccion;
    this.txtCedula = txtCedula;
    this.txtCorreo = txtCorreo;
    this.txtDireccion = txtDireccion;
    this.txtFechanacimiento = txtFechanacimiento;
    this.txtNombreparticipante = txtNombreparticipante;
    this.txtTelefono = txtTelefono;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static FragmentRegparticipanteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegparticipanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind casts to ScrollView.
    View root = inflater.inflate(R.layout.fragment_regparticipante, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding for a view tree that already holds the full layout; a root of any type other
   * than ScrollView fails at the cast.
   */
  @NonNull
  public static FragmentRegparticipanteBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a miss, it names the id that failed.
    int id;
    // Any break jumps past the return to the shared throw after the block.
    missingId: {
      ScrollView Participante = (ScrollView) rootView;

      // Searched in this order; when several ids are missing, only the first in the sequence is
      // reported, for example txtCedula ahead of txtCorreo.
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

      id = R.id.radioDiscapacitadono;
      RadioButton radioDiscapacitadono = rootView.findViewById(id);
      if (radioDiscapacitadono == null) {
        break missingId;
      }

      id = R.id.radioDiscapacitadosi;
      RadioButton radioDiscapacitadosi = rootView.findViewById(id);
      if (radioDiscapacitadosi == null) {
        break missingId;
      }

      id = R.id.radioExt;
      RadioButton radioExt = rootView.findViewById(id);
      if (radioExt == null) {
        break missingId;
      }

      id = R.id.radioFem;
      RadioButton radioFem = rootView.findViewById(id);
      if (radioFem == null) {
        break missingId;
      }

      id = R.id.radioIndigenano;
      RadioButton radioIndigenano = rootView.findViewById(id);
      if (radioIndigenano == null) {
        break missingId;
      }

      id = R.id.radioIndigenasi;
      RadioButton radioIndigenasi = rootView.findViewById(id);
      if (radioIndigenasi == null) {
        break missingId;
      }

      id = R.id.radioMasc;
      RadioButton radioMasc = rootView.findViewById(id);
      if (radioMasc == null) {
        break missingId;
      }

      id = R.id.radioVen;
      RadioButton radioVen = rootView.findViewById(id);
      if (radioVen == null) {
        break missingId;
      }

      id = R.id.sp_nivelinstruccion;
      Spinner spNivelinstruccion = rootView.findViewById(id);
      if (spNivelinstruccion == null) {
        break missingId;
      }

      id = R.id.txtCedula;
      BootstrapEditText txtCedula = rootView.findViewById(id);
      if (txtCedula == null) {
        break missingId;
      }

      id = R.id.txtCorreo;
      BootstrapEditText txtCorreo = rootView.findViewById(id);
      if (txtCorreo == null) {
        break missingId;
      }

      id = R.id.txtDireccion;
      BootstrapEditText txtDireccion = rootView.findViewById(id);
      if (txtDireccion == null) {
        break missingId;
      }

      id = R.id.txtFechanacimiento;
      BootstrapEditText txtFechanacimiento = rootView.findViewById(id);
      if (txtFechanacimiento == null) {
        break missingId;
      }

      id = R.id.txtNombreparticipante;
      BootstrapEditText txtNombreparticipante = rootView.findViewById(id);
      if (txtNombreparticipante == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      BootstrapEditText txtTelefono = rootView.findViewById(id);
      if (txtTelefono == null) {
        break missingId;
      }

      // Only reachable when no lookup returned null.
      return new FragmentRegparticipanteBinding((ScrollView) rootView, Participante, TextViewTitle,
          btnGuardar, radioDiscapacitadono, radioDiscapacitadosi, radioExt, radioFem,
          radioIndigenano, radioIndigenasi, radioMasc, radioVen, spNivelinstruccion, txtCedula,
          txtCorreo, txtDireccion, txtFechanacimiento, txtNombreparticipante, txtTelefono);
    }
    // getResourceName yields the package-qualified name, such as
    // "com.example.navdrawejemplo:id/txtTelefono", for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
