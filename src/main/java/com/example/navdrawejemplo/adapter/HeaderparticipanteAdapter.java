/*
 * Binds a list of HeaderParticipante records to item_participante rows in a RecyclerView and turns
 * taps on each row's two image buttons into a confirmed navigation. onBindViewHolder copies every
 * record field into the row's TextViews, including the participant id, workshop id and status, and
 * hides both buttons when the status text is "1". Each ViewHolder registers itself as the click
 * listener for its buttons and shows a confirmation dialog. On "SI" it reads the ids back from its
 * own TextViews, packs them into a Bundle and replaces the nav_host_fragment content with
 * RetirarFragment or AprobarFragment, added to the back stack. The rows must be inflated in a
 * MainActivity context for the cast in the click handlers to succeed.
 */
package com.example.navdrawejemplo.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.navdrawejemplo.MainActivity;
import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.ui.participante.AprobarFragment;
import com.example.navdrawejemplo.ui.participante.RetirarFragment;

import java.util.ArrayList;

public class HeaderparticipanteAdapter extends RecyclerView.Adapter<HeaderparticipanteAdapter.ViewHolder>{
        /**
         * The list passed to the constructor is held by reference, not copied. getItemCount and
         * onBindViewHolder read it directly, so it must be non-null, and later changes to it only
         * show once the RecyclerView is notified.
         */
        private ArrayList<HeaderParticipante> mDataset;


        //constructor para obtener los datos que contendra el adaptador.
        public HeaderparticipanteAdapter(ArrayList<HeaderParticipante> mDataset) {
            this.mDataset = mDataset; //con este lo rellenamos
        }

        //crear nuevo elemento haciendo uso del layout creado
        @Override
        public HeaderparticipanteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                       int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the row's layout params are resolved against it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_participante, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        //asignar valores a cada una de las vistas en base al valor de los elementos de data
        @Override
        public void onBindViewHolder(HeaderparticipanteAdapter.ViewHolder holder, int position) {
            // Every field of the record at this position goes into a TextView. That includes the
            // id and status views, because onClick reads the ids back from these views rather than
            // from mDataset.
            holder.headerCode.setText(mDataset.get(position).getHeaderCode());
            holder.txtFechanacimiento.setText(mDataset.get(position).getFecha_nacimiento());
            holder.txtNombreparticipante.setText(mDataset.get(position).getNombre_participante());
            holder.txtTelefono.setText(mDataset.get(position).getTelefono());
            holder.txtSexo.setText(mDataset.get(position).getSexo());
            holder.txtNivelinstruccion.setText(mDataset.get(position).getNivel_instruccion());
            holder.txtDireccion.setText(mDataset.get(position).getDireccion());
            holder.idparticipante.setText(mDataset.get(position).getId_participante());
            holder.idtaller.setText(mDataset.get(position).getId_taller());
            holder.estatus.setText(mDataset.get(position).getEstatus());
          // The decision uses the status text just written. For example, estatus "1" hides
          // Aprobar, Retirar and their labels, while any other value, including an empty string,
          // leaves them shown. INVISIBLE keeps their space in the layout, and an invisible view
          // receives no touches, so hiding is what blocks the actions.
          if (holder.estatus.getText().toString().equals("1")){
              holder.btnAprobar.setVisibility(View.INVISIBLE);
              holder.btnAprobar.setClickable(false);
              holder.textoaprobar.setVisibility(View.INVISIBLE);
              holder.btnRetirar.setVisibility(View.INVISIBLE);
              holder.btnRetirar.setClickable(false);
              holder.textoretirar.setVisibility(View.INVISIBLE);
            } else {
              //restaurar las vistas de un holder reciclado
              holder.btnAprobar.setVisibility(View.VISIBLE);
              holder.textoaprobar.setVisibility(View.VISIBLE);
              holder.btnRetirar.setVisibility(View.VISIBLE);
              holder.textoretirar.setVisibility(View.VISIBLE);
            }
            // This runs on every bind. Setting the same holder as listener again replaces the
            // previous one, so repeated binds do not stack listeners.
            holder.setOnCLickListeners(); //Inicializar los listeners de los ImageButton
        }


        //devuelve el tamaño del dataset
        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        /**
         * Caches the row's views once per inflated row and keeps the row's context for building
         * dialogs and reaching the activity. It acts as the single click listener for both image
         * buttons.
         */
        static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView headerCode, txtNombreparticipante, txtDireccion, txtFechanacimiento, txtTelefono, txtNivelinstruccion, txtSexo, txtUsuario, idparticipante, idtaller, estatus;
            ImageButton btnRetirar, btnAprobar;
            TextView textoaprobar, textoretirar;
            Context context;
            //Context para conocer informacion del contexto en el que nos encontramos
            //y hacer llamada al fragment


            ViewHolder(View itemView) {
                //referenciando vistas del XML
                super(itemView);
                // This is the context the row was inflated in. It is used both to build the
                // AlertDialogs and, cast to MainActivity, to run the fragment transaction.
                context = itemView.getContext(); //obtenemos el contexto del itemView
                headerCode = (TextView) itemView.findViewById(R.id.headerCode);
                txtNombreparticipante = (TextView) itemView.findViewById(R.id.txtNombreparticipante);
                txtDireccion = itemView.findViewById(R.id.txtDireccion);
                txtFechanacimiento = (TextView) itemView.findViewById(R.id.txtFechanacimiento);
                txtTelefono = (TextView) itemView.findViewById(R.id.txtTelefono);
                txtNivelinstruccion = (TextView) itemView.findViewById(R.id.txtNivelinstruccion);
                txtSexo = (TextView) itemView.findViewById(R.id.txtSexo);
                btnRetirar = (ImageButton) itemView.findViewById(R.id.btnRetirar);
                btnAprobar = (ImageButton) itemView.findViewById(R.id.btnAprobar);
                textoaprobar = (TextView) itemView.findViewById(R.id.textoaprobar);
                textoretirar = (TextView) itemView.findViewById(R.id.textoretirar);
                idparticipante =(TextView) itemView.findViewById(R.id.id_participante);
                idtaller =(TextView) itemView.findViewById(R.id.id_taller);
                estatus =(TextView) itemView.findViewById(R.id.estatus);
            }


            //inicializar los Onclick listeners de los ImageButton
            void setOnCLickListeners() {
                btnRetirar.setOnClickListener(this);
                btnAprobar.setOnClickListener(this);
            }

            //Llevar al usuario al fragment necesario
            @Override
            public void onClick(View v) {
                // The view id selects the action: btnRetirar leads to the withdrawal dialog and
                // btnAprobar to the approval dialog. Any other id matches no case and does
                // nothing.
                int id = v.getId();
                switch (id) {
                    case R.id.btnRetirar:
                        //Alert para confirmar el retiro del usuario
                        final AlertDialog.Builder builder= new AlertDialog.Builder(context);
                        // Nothing changes until the user picks "SI". The empty Cancelar listener
                        // only lets the dialog dismiss itself.
                        builder.setTitle("Confirmación")
                                .setMessage("Seguro de realizar el Retiro del Participante")
                                .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The cast throws ClassCastException if the row's context
                                        // is not a MainActivity.
                                        MainActivity activity= (MainActivity)context;
                                        //Obtenemos el id_participante y el id_taller
                                        String idparticipanteincribir = idparticipante.getText().toString();
                                        String idparticipantetaller = idtaller.getText().toString();

                                        Bundle bundle= new Bundle();
                                        // The key strings "id_taller" and "id_participante" are
                                        // how the values reach RetirarFragment through its
                                        // arguments.
                                        bundle.putString("id_taller",idparticipantetaller);
                                        bundle.putString("id_participante",idparticipanteincribir);
                                        RetirarFragment retirar = new RetirarFragment();
                                        retirar.setArguments(bundle);
                                        // replace removes whatever nav_host_fragment currently
                                        // shows. addToBackStack(null) lets Back return to this
                                        // list.
                                        activity.getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.nav_host_fragment, retirar)
                                                .addToBackStack(null)
                                                .commit();

                                    }
                                })
                                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        builder.show();
                        break;
                    case R.id.btnAprobar:
                        //Alert para confirmar la Aprobacion del usuario
                        final AlertDialog.Builder builder2= new AlertDialog.Builder(context);
                        // Same flow as the withdrawal case, but confirming opens AprobarFragment.
                        builder2.setTitle("Confirmación")
                                .setMessage("Seguro de realizar la aprobación del Participante")
                                .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity activity= (MainActivity)context;
                                        //Obtenemos el id_participante y el id_taller
                                        String idparticipanteincribir = idparticipante.getText().toString();
                                        String idparticipantetaller = idtaller.getText().toString();

                                        Bundle bundle= new Bundle();
                                        // The keys are the same as in the withdrawal case, so both
                                        // target fragments receive identical argument names.
                                        bundle.putString("id_taller",idparticipantetaller);
                                        bundle.putString("id_participante",idparticipanteincribir);
                                        AprobarFragment aprobar = new AprobarFragment();
                                        aprobar.setArguments(bundle);
                                        // The transaction is also added to the back stack, so Back
                                        // returns to the participant list.
                                        activity.getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.nav_host_fragment, aprobar)
                                                .addToBackStack(null)
                                                .commit();

                                    }
                                })
                                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        builder2.show();
                        break;


                }

            }
        }
    }
