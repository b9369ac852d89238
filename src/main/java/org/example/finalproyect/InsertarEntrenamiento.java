/*
 * Form that creates a training owned by the user id passed in. It sets RESULT_OK after inserting
 * or RESULT_CANCELED on cancel, and the caller uses that to decide whether to reload its list.
 */
package org.example.finalproyect;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class InsertarEntrenamiento extends Activity {

    private TextView titulo;
    private TextView descripcion;
    private int usuario;
    private static AltaActiviadesBD altaActiviadesBD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crear_entrenamiento);
        titulo =(TextView)findViewById(R.id.EditTituloEntrenamiento);
        descripcion =(TextView)findViewById(R.id.editDescripcionEntrenamiento);
        usuario = getIntent().getExtras().getInt("usuario");
    }

    public void insertar(View view) {
        altaActiviadesBD=new AltaActiviadesBD(this);
        SQLiteDatabase db = altaActiviadesBD.getWritableDatabase();
        // Owner, name and description are bound as parameters; foto is empty and duracion is fixed
        // at 1111.
        db.execSQL("INSERT INTO Entrenamiento VALUES(null,?,?,?,'',1111)", new Object[]{usuario, titulo.getText().toString(), descripcion.getText().toString()});
        db.close();
        Intent i = new Intent();
        // ListaEntrenamientos checks for RESULT_OK before reloading.
        setResult(RESULT_OK,i);
        finish();
    }

    public void cancelar(View view) {
        Intent i = new Intent();
        setResult(RESULT_CANCELED, i);
        finish();
    }
}
