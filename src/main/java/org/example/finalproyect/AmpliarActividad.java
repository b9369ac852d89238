/*
 * Shows one activity and lets the user add it to a training, remove it, or open its editor. The
 * intent supplies the activity id and an entrenamiento value. Only -1 leaves the edit button
 * visible, and any value below 1 makes delete remove the activity from the whole catalogue. Every
 * button handler opens a new helper, writes, closes the database, starts the next screen and
 * finishes this one, so this screen is not left on the back stack.
 */
package org.example.finalproyect;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class AmpliarActividad extends Activity {

    private int actividad;
    private ImageButton add;
    private ImageButton delete;
    private ImageButton modifi;
    private static AltaActiviadesBD altaActiviadesBD;
    private int entrenamiento=-1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_ampliada);
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when the extra is missing.
        entrenamiento = extras.getInt("entrenamiento");
        TextView titulo =(TextView)findViewById(R.id.tituloActividad);
        TextView descripcion =(TextView)findViewById(R.id.descripcionActividad);
        TextView ampliar =(TextView)findViewById(R.id.explicacionActividad);
        add=(ImageButton)findViewById(R.id.imageButtonAdd);
        delete=(ImageButton)findViewById(R.id.imageButtonDelete);
        modifi=(ImageButton)findViewById(R.id.imageButtonModifi);

        // An existe extra of "si" hides the add button; any other value, or none, leaves it shown.
        if (extras.get("existe")!=null && extras.get("existe").equals("si")) {
            add.setVisibility(View.INVISIBLE);
        }
        if (entrenamiento!=-1)
        modifi.setVisibility(View.INVISIBLE);
        altaActiviadesBD = new AltaActiviadesBD(this);
        SQLiteDatabase bd = altaActiviadesBD.getReadableDatabase();

        // The id arrives as a long and is narrowed to int for the queries.
        actividad=(int)extras.getLong("id");
        Cursor c =bd.rawQuery("SELECT * FROM Actividades WHERE _id="+actividad,null);

        if(c.moveToFirst()) {
            // Columns follow table order, so 1 is name, 2 descripcion and 4 explicacion; imagen at
            // 3 is not shown.
            titulo.setText(c.getString(1));
            descripcion.setText(c.getString(2));
            ampliar.setText(c.getString(4));

        }
        c.close();
        bd.close();
    }

    public void adActividad(View view) {
        altaActiviadesBD = new AltaActiviadesBD(this);
        SQLiteDatabase db=altaActiviadesBD.getWritableDatabase();
        // Adds one link row; no check is made for an identical existing link, so adding twice
        // makes two rows.
        db.execSQL("Insert into entrenamiento_actividades VALUES(null,"+entrenamiento+","+actividad+")");
        db.close();
        Intent intent =new Intent(this, ListaEntrenamientoActividades.class);
        intent.putExtra("id",entrenamiento);
        startActivity(intent);
        finish();
    }

    public void modificarActivity(View view) {
        Intent intent = new Intent(this,ModificarActividad.class);
        intent.putExtra("id",actividad);
        intent.putExtra("entrenamiento",entrenamiento);
        startActivity(intent);
        finish();
    }

    public void borrarActividad(View view) {
        // Below 1 covers the -1 used when no training is in view, as well as 0.
        if (entrenamiento<1){
            altaActiviadesBD = new AltaActiviadesBD(this);
            SQLiteDatabase db=altaActiviadesBD.getWritableDatabase();
            db.execSQL("BEGIN;");
            // Links go first so no entrenamiento_actividades row is left pointing at the deleted
            // _id; BEGIN and COMMIT group both deletes into one transaction.
            db.execSQL("DELETE FROM entrenamiento_actividades WHERE actividad="+actividad);
            db.execSQL("DELETE FROM Actividades WHERE _id="+actividad);//borramos las actividades
            db.execSQL("COMMIT;");
            db.close();
            Intent intent =new Intent(this, ListaActividades.class);
            intent.putExtra("entrenamiento",-1);
            startActivity(intent);
            finish();
        }else {
            altaActiviadesBD = new AltaActiviadesBD(this);
            SQLiteDatabase db=altaActiviadesBD.getWritableDatabase();
            // Only this training loses the activity; the activity row and its links to other
            // trainings stay.
            db.execSQL("DELETE FROM entrenamiento_actividades WHERE entrenamiento="+entrenamiento+" AND  actividad="+actividad);//quitamos la actividad del entrenamiento
            db.close();
            Intent intent =new Intent(this, ListaEntrenamientoActividades.class);
            intent.putExtra("id",entrenamiento);
            startActivity(intent);
            finish();
        }
    }
}
