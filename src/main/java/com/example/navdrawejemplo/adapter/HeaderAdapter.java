package com.example.navdrawejemplo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.navdrawejemplo.R;

import java.util.ArrayList;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {
    //private variable
    private ArrayList<HeaderSeccional> mDataset;


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    static class ViewHolder extends RecyclerView.ViewHolder {

        Context context;

        //Declarar Botones
        ImageButton btnVercomprobante,btnAprobarpago;


        TextView headerCode;
        TextView txtSeccional;
        TextView txtTipocentro;
        TextView intDirectivodocente;
        TextView intAdministrativo;
        TextView intAgronomico;
        TextView intObrero;
        TextView intTotalcentros;
        TextView intTotalpersonal;
        TextView numIdpago;
        TextView txtUsuario;


        ViewHolder(View cv) {

            super(cv);
            context = cv.getContext();
            headerCode = (TextView) cv.findViewById(R.id.headerCode);
            txtSeccional = (TextView) cv.findViewById(R.id.txtSeccional);
            txtTipocentro = (TextView) cv.findViewById(R.id.txtTipocentro);
            intDirectivodocente = (TextView) cv.findViewById(R.id.intDirectivodocente);
            intAdministrativo = (TextView) cv.findViewById(R.id.intAdministrativo);
            intAgronomico = (TextView) cv.findViewById(R.id.intAgronomico);
            intObrero = (TextView) cv.findViewById(R.id.intObrero);
            intTotalcentros = (TextView) cv.findViewById(R.id.intTotalcentros);
            intTotalpersonal = (TextView) cv.findViewById(R.id.intTotalpersonal);
        }

    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public HeaderAdapter(ArrayList<HeaderSeccional> myDataset) {
        mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public HeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_seccional, parent, false);
        HeaderAdapter.ViewHolder vh = new HeaderAdapter.ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final HeaderAdapter.ViewHolder holder, int position) {

        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        holder.headerCode.setText(mDataset.get(position).getHeaderCode());
        holder.txtSeccional.setText(mDataset.get(position).getSeccional());
        holder.txtTipocentro.setText(mDataset.get(position).getTipocentro());
        holder.intDirectivodocente.setText(mDataset.get(position).getDirdocente().toString());
        holder.intAdministrativo.setText(mDataset.get(position).getAdministrativo().toString());
        holder.intAgronomico.setText(mDataset.get(position).getAgronomico().toString());
        holder.intObrero.setText(mDataset.get(position).getObrero().toString());
        holder.intTotalcentros.setText(mDataset.get(position).getTotalcentros().toString());
        holder.intTotalpersonal.setText(mDataset.get(position).getTotalpersonal().toString());






    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
