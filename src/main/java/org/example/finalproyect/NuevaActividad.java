/*
 * Adds a row to the Actividades table from three text fields. insertar writes the typed text,
 * closes the database and finishes with RESULT_OK and an "entrenamiento" extra of -1 for the
 * caller. cancelar finishes without setting a result, which the caller receives as
 * RESULT_CANCELED.
 */
package org.example.finalproyect;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class NuevaActividad extends Activity {


    private static AltaActiviadesBD altaActiviadesBD;
    private EditText titulo,descripcion,explicacion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.add_actividad);

        titulo = (EditText) findViewById(R.id.editTextTitulo);
        descripcion = (EditText) findViewById(R.id.editTextDescripcion);
        explicacion = (EditText) findViewById(R.id.editTextExplicacion);


    }

    public void insertar(View view){


        altaActiviadesBD = new AltaActiviadesBD(this);

        SQLiteDatabase bd = altaActiviadesBD.getWritableDatabase();



        // Bound arguments keep quotes in the user's text from breaking the statement
        bd.execSQL("INSERT INTO Actividades VALUES(null,?,?,'',?)",
                new Object[]{titulo.getText().toString(), descripcion.getText().toString(), explicacion.getText().toString()});

        bd.close();
        Intent intent = new Intent(this,ListaActividades.class);
        intent.putExtra("entrenamiento",-1);
        setResult(RESULT_OK, intent);
        finish();
    }


    public void cancelar(View view){
        finish();
    }
}
