/*
 * Binds a list of HeaderTaller records to item_header rows in a RecyclerView and sends taps on
 * each row's two image buttons straight to another screen, with no confirmation. onBindViewHolder
 * writes each record's fields into the row's TextViews. Each ViewHolder listens to its own
 * buttons. On a tap it reads the workshop id and name back from those TextViews, puts them in a
 * Bundle and replaces the nav_host_fragment content with either ListarparticipantesFragment or
 * ListarparticipantespdfFragment, added to the back stack. The hosting context must be a
 * MainActivity.
 */
package com.example.navdrawejemplo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.navdrawejemplo.MainActivity;
import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.ui.participante.ListarparticipantesFragment;
import com.example.navdrawejemplo.ui.participante.ListarparticipantespdfFragment;

import java.util.ArrayList;

public class HeadertallerAdapter extends RecyclerView.Adapter<HeadertallerAdapter.ViewHolder>{

        /**
         * The constructor's list is held by reference, not copied, and read directly by
         * getItemCount and onBindViewHolder, so it must be non-null.
         */
        private ArrayList<HeaderTaller> mDataset;


        //constructor para obtener los datos que contendra el adaptador.
        public HeadertallerAdapter(ArrayList<HeaderTaller> mDataset) {
            this.mDataset = mDataset; //con este lo rellenamos
        }

        //crear nuevo elemento haciendo uso del layout creado
        @Override
        public HeadertallerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
            // The row is inflated from item_header with attachToRoot false, because RecyclerView
            // attaches it itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }


        //asignar valores a cada una de las vistas en base al valor de los elementos de data
        @Override
        public void onBindViewHolder(HeadertallerAdapter.ViewHolder holder, int position) {
            // Each TextView gets one field of the record at this position. headerCode matters
            // beyond display, because onClick takes the workshop id from its text.
            holder.headerCode.setText(mDataset.get(position).getHeaderCode());
            holder.txtUsuario.setText(mDataset.get(position).getUsuario());
            holder.txtFechainicio.setText(mDataset.get(position).getFecha_inicio());
            holder.txtFechafinalizacion.setText(mDataset.get(position).getFecha_finalizacion());
            holder.txtNombretaller.setText(mDataset.get(position).getNombre_taller());
            holder.txtObjetivotaller.setText(mDataset.get(position).getObjetivo_taller());
            holder.txtInstructor.setText(mDataset.get(position).getInstructor());
            holder.txtFacilitador.setText(mDataset.get(position).getFacilitador());
            holder.txtArea.setText(mDataset.get(position).getArea());
            holder.txtSexo.setText(mDataset.get(position).getSexo());
            // txtEdad shows the record's rango_edad value.
            holder.txtEdad.setText(mDataset.get(position).getRango_edad());
            // numIdtaller shows the same header code as headerCode, converted with toString; a
            // null header code would throw here.
            holder.numIdtaller.setText(mDataset.get(position).getHeaderCode().toString());
            // Listeners are re-registered on every bind. This replaces rather than adds, so a
            // recycled holder still has exactly one listener per button.
            holder.setOnCLickListeners(); //Inicializar los listeners de los ImageButton
        }


        //devuelve el tamaño del dataset
        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        /**
         * Caches the row's views, keeps the row's context for the activity cast, and serves as the
         * single click listener for both buttons.
         */
        static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
            TextView headerCode, txtUsuario, txtFechainicio, txtFechafinalizacion, txtNombretaller, txtObjetivotaller, txtInstructor, txtFacilitador, txtArea, txtSexo, txtEdad, numIdtaller;
            ImageButton btnVerparticipantes, btnListadopdf;
            Context context; //Context para conocer informacion del contexto en el que nos encontramos
            //y hacer llamada al fragment

            ViewHolder(View itemView){
                //referenciando vistas del XML
                super(itemView);
                context = itemView.getContext(); //obtenemos el contexto del itemView
                headerCode = (TextView) itemView.findViewById(R.id.headerCode);
                txtUsuario = (TextView) itemView.findViewById(R.id.txtUsuario);
                txtFechainicio = itemView.findViewById(R.id.txtFechainicio);
                txtFechafinalizacion = (TextView) itemView.findViewById(R.id.txtFechafinalizacion);
                txtNombretaller = (TextView) itemView.findViewById(R.id.txtNombretaller);
                txtObjetivotaller = (TextView) itemView.findViewById(R.id.txtObjetivotaller);
                txtInstructor = (TextView) itemView.findViewById(R.id.txtInstructor);
                txtFacilitador = (TextView) itemView.findViewById(R.id.txtFacilitador);
                txtArea = (TextView) itemView.findViewById(R.id.txtArea);
                txtSexo = (TextView) itemView.findViewById(R.id.txtSexo);
                txtEdad = (TextView) itemView.findViewById(R.id.txtEdad);
                numIdtaller = (TextView) itemView.findViewById(R.id.numIdtaller);
                btnVerparticipantes = (ImageButton) itemView.findViewById(R.id.btnVerparticipantes);
                btnListadopdf = (ImageButton) itemView.findViewById(R.id.btnListadopdf);
            }


            //inicializar los Onclick listeners de los ImageButton
            void setOnCLickListeners(){
                btnVerparticipantes.setOnClickListener(this);
                btnListadopdf.setOnClickListener(this);
            }

            //Llevar al usuario al fragment necesario
            @Override
            public void onClick(View v){
                // The view id picks the target screen. Both cases build the same two arguments,
                // and an unmatched id does nothing.
                switch (v.getId()){
                    case R.id.btnVerparticipantes:
                        // The cast throws ClassCastException unless the row was inflated in a
                        // MainActivity.
                        MainActivity activity = (MainActivity) context;
                        //Obtenemos el id_taller
                        String idtaller = headerCode.getText().toString();
                        String nombretaller = txtNombretaller.getText().toString();

                        Bundle bundle = new Bundle();
                        // Keys "id_taller" and "nombre_taller" are the argument names the target
                        // fragment receives.
                        bundle.putString("id_taller",idtaller);
                        bundle.putString("nombre_taller",nombretaller);
                        ListarparticipantesFragment fragment = new ListarparticipantesFragment();
                        fragment.setArguments(bundle);
                        // replace swaps the current content of nav_host_fragment.
                        // addToBackStack(null) makes Back return to the workshop list.
                        activity.getSupportFragmentManager().beginTransaction()
                                .replace(R.id.nav_host_fragment, fragment)
                                .addToBackStack(null)
                                .commit();

                        break;
                    case R.id.btnListadopdf:
                        // This is the same argument building as the participants case, but it
                        // leads to the PDF listing fragment.
                        MainActivity activity2 = (MainActivity) context;
                        //Obtenemos el id_taller
                        String idtaller2 = headerCode.getText().toString();
                        String nombretaller2 = txtNombretaller.getText().toString();


                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id_taller",idtaller2);
                        bundle2.putString("nombre_taller",nombretaller2);
                        ListarparticipantespdfFragment fragment2 = new ListarparticipantespdfFragment();
                        fragment2.setArguments(bundle2);
                        // This transaction is also placed on the back stack, so Back returns here.
                        activity2.getSupportFragmentManager().beginTransaction()
                                .replace(R.id.nav_host_fragment, fragment2)
                                .addToBackStack(null)
                                .commit();

                        break;
                }

            }
        }
    }
