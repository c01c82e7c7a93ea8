/*
 * Shows the staff record found by BusquedaFragment and offers the next screens for it.
 * onCreateView reads the person Bundle from its arguments, fills the identity, name, birth date,
 * religion, sex, bank account and payroll message views, and leaves the evaluation and liquidation
 * buttons invisible. Each button replaces the navigation host content with another fragment that
 * receives the same person data and is pushed on the back stack, so Back returns here.
 */
package com.example.navdrawejemplo.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.example.navdrawejemplo.R;

public class PersonalFragment extends Fragment {
    EditText txtprimer_nombre;
    EditText txtprimer_apellido;
    EditText txtidentificacion;
    BootstrapButton cargosBtn;
    BootstrapButton evaluacionBtn;
    BootstrapButton liquidacionBtn;
    Intent intencion;
    Intent intent;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final Bundle datosPersonal=getArguments();
        // id_centro comes from the search status and must parse as a whole number; an empty or
        // non-numeric value makes Integer.parseInt throw.
        final String idCentro=datosPersonal.getString("id_centro");

        View root = inflater.inflate(R.layout.fragment_personal, container, false);


        cargosBtn=(BootstrapButton) root.findViewById(R.id.btnCargos);
        evaluacionBtn=(BootstrapButton) root.findViewById(R.id.btnEvaluacion);
        liquidacionBtn=(BootstrapButton) root.findViewById(R.id.btnLiquidacion);

        if (Integer.parseInt(idCentro)==0){
            // INVISIBLE, unlike GONE, keeps the button's space in the layout.
            evaluacionBtn.setVisibility(View.INVISIBLE);
        }

        // Se ocultan los botones de evaluacion y liquidacion
        evaluacionBtn.setVisibility(View.INVISIBLE);
        liquidacionBtn.setVisibility(View.INVISIBLE);

        ((TextView)root.findViewById(R.id.txtIdentificacion)).setText(datosPersonal.getString("identificacion"));
        ((TextView)root.findViewById(R.id.txtPrimerNombre)).setText(datosPersonal.getString("primer_nombre"));
        ((TextView)root.findViewById(R.id.txtPrimerApellido)).setText(datosPersonal.getString("primer_apellido"));
        ((TextView)root.findViewById(R.id.txtFechaNacimimento)).setText(datosPersonal.getString("fecha_nacimiento"));
        ((TextView)root.findViewById(R.id.txtReligion)).setText(datosPersonal.getString("religion"));
        ((TextView)root.findViewById(R.id.txtSexo)).setText(datosPersonal.getString("sexo"));
        ((TextView)root.findViewById(R.id.txtCuentaBancaria)).setText(datosPersonal.getString("cuenta_bancaria"));
        ((TextView)root.findViewById(R.id.txtMensajePatria)).setText(datosPersonal.getString("mensaje_patria"));

        // datosPersonal carries identificacion and nacionalidad, the two values
        // ConsultarcargosFragment reads to build its request.
        cargosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultarcargosFragment cargosNuevos= new ConsultarcargosFragment();
                cargosNuevos.setArguments(datosPersonal);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.nav_host_fragment,cargosNuevos)
                        .addToBackStack(null)
                        .commit();
            }
        });

        // An invisible view receives no clicks, so this listener and the liquidation one take
        // effect only if the buttons are made visible.
        evaluacionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegistraevalFragment registrareval= new RegistraevalFragment();
                registrareval.setArguments(datosPersonal);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.nav_host_fragment,registrareval)
                        .addToBackStack(null)
                        .commit();
            }
        });

        liquidacionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegistraLiquidacionFragment registraliquidacion= new RegistraLiquidacionFragment();
                registraliquidacion.setArguments(datosPersonal);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.nav_host_fragment,registraliquidacion)
                        .addToBackStack(null)
                        .commit();
            }
        });
        return root;
    }
}
