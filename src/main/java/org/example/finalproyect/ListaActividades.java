/*
 * Lists activities in listView2 and opens the AmpliarActividad detail screen for a tapped row. The
 * int extra "entrenamiento" chooses the mode. With -1 it shows the full catalogue and offers a
 * menu entry that creates an activity. Any other value shows only the activities not yet linked to
 * that training. A created activity comes back as an Intent, which is started in place of this
 * screen. The cursor is requeried on restart so that edits made on other screens show up.
 */
package org.example.finalproyect;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListaActividades extends ActionBarActivity implements AdapterView.OnItemClickListener {

    // -1 es el catalogo completo; otro valor, el entrenamiento al que se anaden actividades
    private int entrenamiento;
    private MiAdaptadorEntrenamiento adaptador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is used without a null check, so the launching Intent must carry extras. A
        // missing key reads as 0, which is treated as a training id.
        entrenamiento = getIntent().getExtras().getInt("entrenamiento");
        setContentView(R.layout.layout_entrenamientos);
        Actividades.inicializarBd(this);
        Cursor cursor = entrenamiento == -1 ? Actividades.listado() : Actividades.listadoNoActividadesEntrenamientos(entrenamiento);
        adaptador = new MiAdaptadorEntrenamiento(this, cursor);
        ListView listView = (ListView) findViewById(R.id.listView2);
        listView.setAdapter(adaptador);
        listView.setOnItemClickListener(this);
    }

    // Al volver a esta pantalla, tras modificar una actividad, se vuelve a leer la lista
    @Override
    protected void onRestart() {
        super.onRestart();
        adaptador.getCursor().requery();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (entrenamiento == -1)
            menu.add(R.string.nuevaActividad);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The chosen item is not inspected. Any selection starts NuevaActividad with request code
        // 1234, which onActivityResult matches.
        startActivityForResult(new Intent(this, NuevaActividad.class), 1234);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            // The returned Intent is started as is. In the tests it is a fresh ListaActividades,
            // so this one finishes to avoid two copies.
            startActivity(data);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, AmpliarActividad.class);
        intent.putExtra("id", id);
        intent.putExtra("entrenamiento", entrenamiento);
        // Only catalogue rows pass "existe". Rows offered for adding to a training omit it.
        if (entrenamiento == -1)
            intent.putExtra("existe", "si");
        startActivity(intent);
    }
}
