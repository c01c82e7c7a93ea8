/*
 * Hosts the navigation drawer and swaps content fragments into R.id.nav_host_fragment. Session
 * data (username, tipousuario, centro) is read from the "user_details" preferences that the login
 * in PrincipalActivity writes. That data is packed into a Bundle and handed to each fragment as
 * arguments. onCreate picks one of two layouts by user type and shows HomeFragment first. Drawer
 * taps go through onNavigationItemSelected and back presses through onBackPressed, and both logout
 * paths clear the preferences and open BiometricoActivity.
 */
package com.example.navdrawejemplo;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.ui.AppBarConfiguration;

import com.example.navdrawejemplo.ui.BiometricoActivity;
import com.example.navdrawejemplo.ui.centro.BuscacentroFragment;
import com.example.navdrawejemplo.ui.centro.EditacentroFragment;
import com.example.navdrawejemplo.ui.home.HomeFragment;
import com.example.navdrawejemplo.ui.participante.InscribirFragment;
import com.example.navdrawejemplo.ui.participante.RegparticipanteFragment;
import com.example.navdrawejemplo.ui.personal.BusquedaFragment;
import com.example.navdrawejemplo.ui.personal.GraficacentrosFragment;
import com.example.navdrawejemplo.ui.personal.ResumenpersonalFragment;
import com.example.navdrawejemplo.ui.taller.ListartalleresFragment;
import com.example.navdrawejemplo.ui.taller.RegistratallerFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Registers itself as the drawer's item listener in onCreate, so drawer taps arrive in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Bound in onCreate; onNavigationItemSelected closes it before switching content.
     */
    DrawerLayout drawer;
    Intent intent, intent2;
    /**
     * The "user_details" store, cleared on logout and on a confirmed exit.
     */
    SharedPreferences prf;
    /**
     * Read once in onCreate and shown by the floating button's Snackbar.
     */
    String username;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;


    //validar el retroceso del dispositivo mostrando un mensaje de confirmación
    //cuando se encuentre en el fragment home
    @Override

    public void onBackPressed () {

        // Treats the fragment last in getFragments() as the visible one; the list must be
        // non-empty, which holds once onCreate has added HomeFragment.
        FragmentManager fragmentManager = getSupportFragmentManager ();
        List<Fragment> fragments = fragmentManager.getFragments ();
        Fragment fragment = fragments.get ( fragments.size () - 1 ); //Aqui se obtiene el último fragment de la lista
        // Fragments are matched by class name, which appears in Fragment.toString(). For these
        // screens back does not pop the stack; the container is replaced with a fresh HomeFragment
        // instead.
        if ( fragment.toString ().contains ( "BusquedaFragment" ) || fragment.toString ().contains ( "RegistraevalFragment" )
                || fragment.toString ().contains ( "BuscacentroFragment" ) || fragment.toString ().contains ( "ResumenpersonalFragment" )
                || fragment.toString ().contains ( "GraficacentrosFragment" ) || fragment.toString ().contains ( "HomeFragment" ) ) {
            // On the home screen a confirmation dialog is also shown. builder.show() does not
            // block, so the replacement below runs at once and the dialog sits over the new
            // HomeFragment.
            if ( fragment.toString ().contains ( "HomeFragment" ) ) {
                AlertDialog.Builder builder = new AlertDialog.Builder ( this );
                builder.setTitle ( "Confirmación" )
                        .setMessage ( "Desea salir de la aplicación ?" )
                        .setPositiveButton ( "SI", new DialogInterface.OnClickListener () {
                            @Override
                            public void onClick (DialogInterface dialog, int which) {
                                // Confirming clears every key in user_details before finishing, so
                                // PrincipalActivity's check for a stored username and password
                                // fails afterwards.
                                SharedPreferences.Editor editor = prf.edit ();
                                editor.clear ();
                                editor.commit ();
                                MainActivity.this.finish ();
                            }
                        } )
                        .setNegativeButton ( "NO", new DialogInterface.OnClickListener () {
                            // NO only dismisses the dialog.
                            @Override
                            public void onClick (DialogInterface dialog, int which) {
                            }
                        } );
                builder.show ();
            }
            // This HomeFragment gets no arguments, unlike the one built in onCreate.
            HomeFragment nextFrag = new HomeFragment ();
            fragmentManager.beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).commit ();
        } else {
            // Other screens get the default back handling.
            super.onBackPressed ();
            getFragmentManager ().popBackStack ();
        }


    }


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );


        // Same store and mode as PrincipalActivity, which fills these keys after a successful
        // login; missing keys read as empty strings here.
        prf = getSharedPreferences ( "user_details", MODE_PRIVATE );

        intent = new Intent ( MainActivity.this, PrincipalActivity.class );
        intent2 = new Intent ( MainActivity.this, BiometricoActivity.class );
        username = prf.getString ( "username", "" );
        String tipousuario = prf.getString ( "tipousuario", "" );
        String centro = prf.getString ( "centro", "" );


        // Arguments for the first HomeFragment, built before the layout is chosen.
        Bundle args = new Bundle ();
        args.putString ( "username", username );
        args.putString ( "tipousuario", tipousuario );
        args.putString ( "centro", centro );

        // "C" is what the login screen stores when the centre radio button is picked; anything
        // else, including an empty value, loads activity_main2. Both layouts must provide toolbar,
        // fab, drawer_layout, nav_view and nav_host_fragment, since all are looked up below.
        if ( tipousuario.equals ( "C" ) ) {

            setContentView ( R.layout.activity_main );
        } else {

            setContentView ( R.layout.activity_main2 );
        }

        Toolbar toolbar = findViewById ( R.id.toolbar );
        setSupportActionBar ( toolbar );

        FloatingActionButton fab = findViewById ( R.id.fab );
        fab.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                // Both values are the ones read in onCreate, so the Snackbar does not reflect
                // later changes to the preferences.
                Snackbar.make ( view, "Usuario: " + username + ":" + centro, Snackbar.LENGTH_LONG )
                        .setAction ( "Action", null ).show ();
            }
        } );
        drawer = findViewById ( R.id.drawer_layout );
        NavigationView navigationView = findViewById ( R.id.nav_view );

        // Links the toolbar's drawer icon to the drawer; syncState draws the icon for the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle ( this, drawer, toolbar,
                R.string.open,
                R.string.close );
        drawer.setDrawerListener ( toggle );
        toggle.syncState ();
        navigationView.setNavigationItemSelectedListener ( this );
        // Only on a fresh start: after recreation the FragmentManager restores the previous
        // fragment, and replacing again would discard it.
        if ( savedInstanceState == null ) {
            HomeFragment nextFrag = new HomeFragment ();
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).commit ();
        }
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater ().inflate ( R.menu.main, menu );
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {

        int id = item.getItemId ();
        // Clears the session and opens BiometricoActivity. This activity is not finished, so it
        // stays on the back stack.
        if ( id == R.id.cerrar_sesion ) {
            SharedPreferences.Editor editor = prf.edit ();
            editor.clear ();
            editor.commit ();
            startActivity ( intent2 );
            return true;
        }
        return super.onOptionsItemSelected ( item );
    }


    @Override
    public boolean onNavigationItemSelected (MenuItem menuItem) {

        // close drawer when item is tapped
        drawer.closeDrawer ( GravityCompat.START );


        // Defaults here are "C", not the empty strings used in onCreate, so with no session data
        // the user is treated as type "C".
        String tipoUsuario = prf.getString ( "tipousuario", "C" );
        String nombreUsuario = prf.getString ( "username", "C" );
        String codigoCentro = prf.getString ( "centro", "C" );

        Bundle args = new Bundle ();
        args.putString ( "username", nombreUsuario );
        args.putString ( "tipousuario", tipoUsuario );
        args.putString ( "centro", codigoCentro );
        // Default level; the three summary items overwrite it with "1", "2" or "3".
        args.putString ( "nivel", "3" );

        // These are independent ifs rather than else-if, but menu ids are distinct, so at most one
        // branch runs. Some branches add the transaction to the back stack, where default back
        // handling can pop it, and some do not.
        int id = menuItem.getItemId ();
        if ( id == R.id.nav_buscacentro ) {
            BuscacentroFragment nextFrag = new BuscacentroFragment ();
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).addToBackStack ( null ).commit ();
        }
        if ( id == R.id.nav_editacentro ) {
            EditacentroFragment nextFrag = new EditacentroFragment ();
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).addToBackStack ( null ).commit ();
        }
        if ( id == R.id.nav_busqueda ) {
            BusquedaFragment nextFrag = new BusquedaFragment ();
            nextFrag.setArguments ( args );
            // The only entry given a back-stack name.
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).addToBackStack ( "busqueda" ).commit ();
        }
        if ( id == R.id.nav_resumenpersonal1 ) {
            ResumenpersonalFragment nextFrag = new ResumenpersonalFragment ();
            args.putString ( "nivel", "1" );
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).addToBackStack ( null ).commit ();
        }
        // Unlike level 1, levels 2 and 3 replace the content without adding to the back stack.
        if ( id == R.id.nav_resumenpersonal2 ) {
            ResumenpersonalFragment nextFrag = new ResumenpersonalFragment ();
            args.putString ( "nivel", "2" );
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).commit();
        }
        if ( id == R.id.nav_resumenpersonal3 ) {
            ResumenpersonalFragment nextFrag = new ResumenpersonalFragment ();
            args.putString ( "nivel", "3" );
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).commit();
        }

        // Receives no arguments.
        if ( id == R.id.nav_graficacentros ) {
            GraficacentrosFragment nextFrag = new GraficacentrosFragment ();
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).commit();
        }
        if ( id == R.id.nav_home ) {
            HomeFragment nextFrag = new HomeFragment ();
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).commit();
        }
        if ( id == R.id.nav_listartalleres ) {
            ListartalleresFragment nextFrag = new ListartalleresFragment ();
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).addToBackStack ( null ).commit ();
        }
        if ( id == R.id.nav_registrataller ) {
            RegistratallerFragment nextFrag = new RegistratallerFragment ();
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).addToBackStack ( null ).commit ();
        }
        if ( id == R.id.nav_regparticipante ) {
            RegparticipanteFragment nextFrag = new RegparticipanteFragment ();
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).addToBackStack ( null ).commit ();
        }
        if ( id == R.id.nav_inscribir ) {
            InscribirFragment nextFrag = new InscribirFragment ();
            nextFrag.setArguments ( args );
            getSupportFragmentManager ().beginTransaction ().replace ( R.id.nav_host_fragment, nextFrag ).addToBackStack ( null ).commit ();
        }

        // Same logout as the options menu item.
        if ( id == R.id.nav_cerrar ) {
            SharedPreferences.Editor editor = prf.edit ();
            editor.clear ();
            editor.commit ();
            startActivity ( intent2 );
        }

        // Returns true for any id, including unmatched ones, so the tapped item is shown as
        // selected.
        return true;


    }


}
