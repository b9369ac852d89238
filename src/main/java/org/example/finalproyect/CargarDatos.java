/*
 * Links user 1 and activity 1 to training 1, but only while entrenamiento_usuarios is empty and a
 * training with _id 1 exists. The first insert makes that table non-empty, so later calls do
 * nothing.
 */
package org.example.finalproyect;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class CargarDatos {

    private static AltaActiviadesBD altaActiviadesBD;
    public void cargarDatosBD(Context context){
        altaActiviadesBD =new AltaActiviadesBD(context);
        SQLiteDatabase bd=altaActiviadesBD.getWritableDatabase();
        //una sola vez, con el primer entrenamiento (los _id empiezan en 1)
        if (DatabaseUtils.queryNumEntries(bd, "entrenamiento_usuarios") == 0 && DatabaseUtils.queryNumEntries(bd, "Entrenamiento", "_id=1") == 1) {
            bd.execSQL("INSERT INTO entrenamiento_usuarios VALUES(null,1,1)");
            bd.execSQL("INSERT into entrenamiento_actividades values(null,1,1)");
        }
        bd.close();
    }


}
