/*
 * Holds one link row between a training and an activity and lists the links of a training through
 * a static helper. inicializarBd must set that helper before listado is called.
 */
package org.example.finalproyect;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EntrenamientoActividades {

    private static AltaActiviadesBD altaActiviadesBD;

    public EntrenamientoActividades() {
    }

    /**
     * Takes entrenamiento before actividad, the same order as the table columns.
     */
    public EntrenamientoActividades(int _id, int entrenamiento, int actividad) {
        this._id = _id;
        this.actividad = actividad;
        this.entrenamiento = entrenamiento;
    }

    public int get_id() {
        return _id;
    }

    public EntrenamientoActividades set_id(int _id) {
        this._id = _id;
        return this;
    }

    public int getActividad() {
        return actividad;
    }

    public EntrenamientoActividades setActividad(int actividad) {
        this.actividad = actividad;
        return this;
    }

    public int getEntrenamiento() {
        return entrenamiento;
    }

    public EntrenamientoActividades setEntrenamiento(int entrenamiento) {
        this.entrenamiento = entrenamiento;
        return this;
    }

    private int _id;
    private int entrenamiento;
    private int actividad;


    public static void inicializarBd(Context contexto){
        altaActiviadesBD=new AltaActiviadesBD(contexto);
    }

    public static  Cursor listado(int entrenamiento){

        SQLiteDatabase bd =  altaActiviadesBD.getReadableDatabase();
        // Returns the raw link rows (_id, entrenamiento, actividad) for one training; the caller
        // closes the cursor.
        return  bd.rawQuery("SELECT * FROM entrenamiento_actividades WHERE entrenamiento="+entrenamiento,null);
    }

}
