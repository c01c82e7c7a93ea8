/*
 * Binds a list of Cargo items to a RecyclerView. onCreateViewHolder inflates a listar_cargos row,
 * CargosHolder looks up its three text views once, and onBindViewHolder fills them from the item
 * at the given position. The list is kept by reference, so the item count follows its current
 * size.
 */
package com.example.navdrawejemplo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.navdrawejemplo.R;
import com.example.navdrawejemplo.model.Cargo;

import java.util.List;

public class CargosAdapter extends RecyclerView.Adapter<CargosAdapter.CargosHolder> {
    List<Cargo> listaCargos;

    public CargosAdapter(List<Cargo> listaCargos) {
        this.listaCargos = listaCargos;
    }

    @NonNull
    @Override
    public CargosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.listar_cargos,parent,false);
        // Replaces the inflated params so that each row spans the full RecyclerView width and
        // wraps its height.
        vista.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        ));

        return new CargosHolder(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull CargosHolder holder, int position) {
        // Each getter must return non-null here, because toString is called on the result.
        holder.txtCentro.setText(listaCargos.get(position).getCentro().toString());
        holder.txtCargo.setText(listaCargos.get(position).getCargo().toString());
        holder.txtHoras.setText(listaCargos.get(position).getHoras().toString());
    }

    @Override
    public int getItemCount() {
        return listaCargos.size();
    }

    public class CargosHolder extends RecyclerView.ViewHolder {

        TextView txtCentro,txtCargo,txtHoras;



        public CargosHolder(@NonNull View itemView) {
            super(itemView);

            txtCentro = (TextView) itemView.findViewById(R.id.txtCentro);
            txtCargo = (TextView) itemView.findViewById(R.id.txtCargo);
            // Hours are shown in the view with id txtDuracion.
            txtHoras = (TextView) itemView.findViewById(R.id.txtDuracion);
        }
    }
}
