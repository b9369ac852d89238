/*
 * Lists the trainings of the user whose _id arrives as the id extra, and handles menu and list
 * taps. A tap normally opens the activities of that training. After the delete menu item, the next
 * tap deletes the tapped training with its links instead. To refresh after a delete or a
 * successful insert, it starts a new copy of itself for the same user and finishes the current
 * one.
 */
package org.example.finalproyect;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

public class ListaEntrenamientos extends ActionBarActivity implements AdapterView.OnItemClickListener {

    private int usuario;
    private static AltaActiviadesBD altaActiviadesBD;
    public MiAdaptadorEntrenamiento adaptador;
    /**
     * One-shot delete mode: set by the menu item and cleared after the next deletion.
     */
    private boolean sePuedeBorrar=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usuario = getIntent().getExtras().getInt("id");
        setContentView(R.layout.layout_entrenamientos);
        Entrenamiento.inicializarBd(this);
        // Entrenamiento.inicializarBd must run first, because listado reads the helper it sets.
        adaptador = new MiAdaptadorEntrenamiento(this, Entrenamiento.listado(usuario));
        ListView listView = (ListView) findViewById(R.id.listView2);
        listView.setAdapter(adaptador);
        listView.setOnItemClickListener(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumido = true;

        int id = item.getItemId();

        if (id == R.id.add) {
            insertar();
        } else if (id == R.id.acercaDe) {
            Intent intent = new Intent(this, AcercaDe.class);
            startActivity(intent);
        } else if (id == R.id.verActividades) {
            verActividades();
        }else if (id == R.id.borrarEntrenamientoP){
            sePuedeBorrar=true;
            Toast.makeText(this, getResources().getString(R.string.activadaBorrar), Toast.LENGTH_SHORT).show();

        } else {
            consumido = super.onOptionsItemSelected(item);
        }
        return consumido;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,long id){
        if (sePuedeBorrar) {
            Cursor c = adaptador.getCursor();
            c.moveToPosition(position);

            altaActiviadesBD=new AltaActiviadesBD(this);
            SQLiteDatabase db = altaActiviadesBD.getWritableDatabase();
            // The tap's row id is used as the training _id. Link rows go first so no link refers
            // to the removed training, and BEGIN and COMMIT group the three deletes.
            db.execSQL("BEGIN;");
            db.execSQL("DELETE FROM entrenamiento_actividades WHERE entrenamiento="+id);
            db.execSQL("DELETE FROM entrenamiento_usuarios WHERE entrenamiento="+id);
            db.execSQL("DELETE FROM Entrenamiento WHERE _id="+id);
            db.execSQL("COMMIT;");
            // The adapter's cursor is closed here because this screen finishes right after.
            c.close();
            db.close();
            sePuedeBorrar=false;
            Intent i1 = new Intent(this, ListaEntrenamientos.class);
            i1.putExtra("id",usuario);
            startActivity(i1);
            finish();
        }else {
         Cursor c = adaptador.getCursor();
        c.moveToPosition(position);
        Intent i = new Intent(this, ListaEntrenamientoActividades.class);
        // Column 0 of SELECT * is the training _id.
        i.putExtra("id", c.getInt(0));
        startActivity(i);
    }
}

public void insertar(){
    Intent i =new Intent(this,InsertarEntrenamiento.class);
    i.putExtra("usuario",usuario);
    // 1234 is the request code onActivityResult matches before reloading.
    startActivityForResult(i,1234);
}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled insert leaves the list as it is.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            Intent i = new Intent(this, ListaEntrenamientos.class);
            i.putExtra("id", usuario);
            startActivity(i);
            finish();
        }

    }

    public void verActividades(){
        Intent intent = new Intent(this, ListaActividades.class);
        // -1 marks that no training is in view; AmpliarActividad compares against this value.
        intent.putExtra("entrenamiento", -1);
        startActivity(intent);
    }
}
