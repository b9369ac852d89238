package org.example.finalproyect;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class CargarDatos {

    private static AltaActiviadesBD altaActiviadesBD;
    public void cagarDatosBD(Context context){
        altaActiviadesBD =new AltaActiviadesBD(context);
        SQLiteDatabase bd=altaActiviadesBD.getWritableDatabase();
        bd.execSQL("INSERT INTO entrenamiento_usuarios VALUES(null,1,0)");
        bd.execSQL("INSERT into entrenamiento_actividades values(null,0,1)");
        bd.close();
    }


}
