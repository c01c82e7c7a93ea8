/*
 * Offers buttons that open server-generated participant PDF reports for one workshop. The workshop
 * id from the fragment arguments is appended to a report script's URL, and the URL is handed to
 * whatever app handles ACTION_VIEW, such as a browser. That app fetches and shows the report
 * outside this one. The workshop name from the arguments is shown in a text view.
 */
package com.example.navdrawejemplo.ui.participante;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.navdrawejemplo.R;

public class ListarparticipantespdfFragment extends Fragment  {
    View vista;
    ImageButton botonPc1,botonPc2,botonPc3;
    String id_taller;
    TextView txtNombretaller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vista = inflater.inflate(R.layout.fragment_listarparticipantespdf, container, false);
        Bundle args = getArguments();

        //obtenemos el id del taller
        id_taller = args.getString("id_taller", "");

        botonPc1 = (ImageButton)vista.findViewById(R.id.btnPc1);

        txtNombretaller = (TextView) vista.findViewById(R.id.txtNombretaller);
        txtNombretaller.setText(args.getString("nombre_taller", ""));

        botonPc3 = (ImageButton)vista.findViewById(R.id.btnPc3);
        //dar opcion al usuario para abrir el pdf, ya se que ese pdf sera generado por el servidor con el link correspondiente
        //_________________PC1________________-
        botonPc1.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // The URL is built at click time from the id read in onCreateView; the two buttons
                // differ only in the script path.
                Uri uri= Uri.parse(getString(R.string.servidor)+"listar_participantes_pdf.php?id="+id_taller+"");
                Intent pdf= new Intent(Intent.ACTION_VIEW,uri);
                startActivity(pdf);

            }
        });

        //______PC3________________-
        botonPc3.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                Uri uri= Uri.parse(getString(R.string.servidor)+"listar_participantes_pc3_pdf.php?id="+id_taller+"");
                Intent pdf= new Intent(Intent.ACTION_VIEW,uri);
                startActivity(pdf);

            }
        });



        return vista;
    }
}
