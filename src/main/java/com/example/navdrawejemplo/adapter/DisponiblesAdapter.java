/*
 * Binds a list of Disponible items to a RecyclerView. onCreateViewHolder inflates a
 * listar_disponibles row, DisponiblesHolder caches its three text views, and onBindViewHolder
 * fills them with the position's code, cargo and hours. The list is kept by reference, and
 * getItemCount reads its size on every call.
 */
package com.example.navdrawejemplo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.model.Disponible;

import java.util.List;

public class DisponiblesAdapter extends RecyclerView.Adapter<DisponiblesAdapter.DisponiblesHolder> {
    List<Disponible> listaDisponibles;

    public DisponiblesAdapter(List<Disponible> listaDisponibles) {
        this.listaDisponibles = listaDisponibles;
    }

    @NonNull
    @Override
    public DisponiblesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.listar_disponibles,parent,false);
        // Overrides the inflated params so that rows fill the width and size their height to their
        // content.
        vista.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        ));
        return new DisponiblesHolder(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull DisponiblesHolder holder, int position) {
        // toString is called on each getter's result, so a null code, cargo or hours value throws
        // while binding.
        holder.txtCodigocargo.setText(listaDisponibles.get(position).getCodigocargo().toString());
        holder.txtCargo.setText(listaDisponibles.get(position).getCargo().toString());
        holder.txtHoras.setText(listaDisponibles.get(position).getHoras().toString());
    }

    @Override
    public int getItemCount() {
        return listaDisponibles.size();
    }

    public class DisponiblesHolder extends RecyclerView.ViewHolder {

        TextView txtCodigocargo,txtCargo,txtHoras;

        public DisponiblesHolder(@NonNull View itemView) {
            super(itemView);

            txtCodigocargo = (TextView) itemView.findViewById(R.id.txtCodigocargo);
            txtCargo = (TextView) itemView.findViewById(R.id.txtCargo);
            // Hours go into the view with id txtDuracion.
            txtHoras = (TextView) itemView.findViewById(R.id.txtDuracion);
        }
    }
}
