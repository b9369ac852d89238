/*
 * Edits one row of the Actividades table. onCreate reads the row's _id from the launching intent's
 * "id" extra, inicializar fills the three text fields from that row, and modificar writes the
 * edited text back to the same row and closes the screen. Each database method opens its own
 * helper and closes the database before returning.
 */
package org.example.finalproyect;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;

public class ModificarActividad extends ActionBarActivity {

    private static AltaActiviadesBD altaActiviadesBD;
    private EditText titulo,descripcion,explicacion;
    private int actividad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before inicializar, which builds its query from this id; launching without
        // extras makes getExtras() return null and this line throw.
        actividad=getIntent().getExtras().getInt("id");

        setContentView(R.layout.modificar_actividad);

        titulo = (EditText) findViewById(R.id.editTextTitulo);
        descripcion = (EditText) findViewById(R.id.editTextDescripcion);
        explicacion = (EditText) findViewById(R.id.editTextExplicacion);

        // This runs after the three fields are bound, since it writes into them.
        inicializar();


    }

    public void inicializar(){
        altaActiviadesBD = new AltaActiviadesBD(this);
        SQLiteDatabase db = altaActiviadesBD.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM Actividades WHERE _id=" + actividad, null);
        // When no row has this _id the fields stay empty, and a later modificar then updates zero
        // rows.
        if (c.moveToFirst()) {
            titulo.setText(c.getString(c.getColumnIndex("name")));
            descripcion.setText(c.getString(c.getColumnIndex("descripcion")));
            explicacion.setText(c.getString(c.getColumnIndex("explicacion")));
        }
        c.close();
        db.close();

    }

    public void modificar(View view){

        altaActiviadesBD = new AltaActiviadesBD(this);
        SQLiteDatabase db = altaActiviadesBD.getReadableDatabase();
        // Bound arguments keep quotes in the user's text from breaking the statement
        db.execSQL("UPDATE  Actividades SET name=?,descripcion=?,explicacion=? WHERE _id=" + actividad,
                new Object[]{titulo.getText().toString(), descripcion.getText().toString(), explicacion.getText().toString()});
        db.close();
        // No result is set, so a caller waiting for one sees it as cancelled.
        finish();

    }

    public void cancelar(View view){
        finish();
    }
}
