/*
 * Shows the activities linked to one training and opens the detail screen for a tapped row, always
 * with "existe" set. Its single menu item hands the training id to ListaActividades, which then
 * lists the activities still missing from this training.
 */
package org.example.finalproyect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListaEntrenamientoActividades extends ActionBarActivity implements AdapterView.OnItemClickListener {

    private int entrenamiento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The training id arrives under "id". It is passed on under "entrenamiento", the key read
        // by ListaActividades and by the detail screen.
        entrenamiento = getIntent().getExtras().getInt("id");
        setContentView(R.layout.layout_entrenamientos);
        Actividades.inicializarBd(this);
        ListView listView = (ListView) findViewById(R.id.listView2);
        // Unlike ListaActividades, this cursor is not requeried on restart. The list keeps what
        // was linked when the screen was created.
        listView.setAdapter(new MiAdaptadorEntrenamiento(this, Actividades.listadoActividadesEntrenamientos(entrenamiento)));
        listView.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.anadirActividad);
        return true;
    }

    // Lista las actividades que faltan en este entrenamiento para anadir una
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent(this, ListaActividades.class);
        intent.putExtra("entrenamiento", entrenamiento);
        startActivity(intent);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, AmpliarActividad.class);
        intent.putExtra("id", id);
        intent.putExtra("entrenamiento", entrenamiento);
        intent.putExtra("existe", "si");
        startActivity(intent);
    }
}
