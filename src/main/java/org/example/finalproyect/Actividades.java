/*
 * Holds one row of the Actividades table and runs static queries over it through one helper kept
 * in a static field. inicializarBd must run before any listado call, since every query reads that
 * field, and each call to inicializarBd replaces the helper for all later queries. The queries
 * return open cursors that the caller must close, and two of them split the catalogue by its links
 * in entrenamiento_actividades.
 */
package org.example.finalproyect;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Actividades {

    /**
     * Shared by every static query and null until inicializarBd runs.
     */
    private static AltaActiviadesBD altaActiviadesBD;

    public Actividades(){}

    public Actividades(int _id, String name, String descripcion, String imagen, String explicacion) {
        this._id = _id;
        this.name = name;
        this.descripcion = descripcion;
        this.imagen = imagen;
        this.explicacion = explicacion;
    }

    public int get_id() {
        return _id;
    }

    public Actividades set_id(int _id) {
        this._id = _id;
        return this;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Actividades setDescripcion(String descripcion) {
        this.descripcion = descripcion;
        return this;
    }

    public String getExplicacion() {
        return explicacion;
    }

    public Actividades setExplicacion(String explicacion) {
        this.explicacion = explicacion;
        return this;
    }

    public String getImagen() {
        return imagen;
    }

    public Actividades setImagen(String imagen) {
        this.imagen = imagen;
        return this;
    }

    public String getName() {
        return name;
    }

    public Actividades setName(String name) {
        this.name = name;
        return this;
    }

    private int _id;
    private String name;
    private String descripcion;
    private String imagen;
    private String explicacion;


    public static void inicializarBd(Context contexto){
        altaActiviadesBD=new AltaActiviadesBD(contexto);
    }

    public static  Cursor listado(){

        // Returns every activity in table column order: _id, name, descripcion, imagen,
        // explicacion.
        return altaActiviadesBD.getReadableDatabase().rawQuery("SELECT * FROM Actividades",null);
    }

    public static Cursor listadoActividadesEntrenamientos( int entrenamiento){

       SQLiteDatabase bd =  altaActiviadesBD.getReadableDatabase();
        // Keeps the activities whose _id appears as actividad in a link row of this training; with
        // entrenamiento 3, only link rows whose entrenamiento is 3 count.
        return  bd.rawQuery("SELECT * FROM Actividades WHERE _id IN(SELECT actividad FROM entrenamiento_actividades WHERE entrenamiento="+entrenamiento+")",null);
    }
    public static Cursor listadoNoActividadesEntrenamientos (int entrenamiento){

        SQLiteDatabase bd =  altaActiviadesBD.getReadableDatabase();
        // Opposite of listadoActividadesEntrenamientos: returns the activities not yet linked to
        // the training.
        return  bd.rawQuery("SELECT * FROM Actividades WHERE _id NOT IN(SELECT actividad FROM entrenamiento_actividades WHERE entrenamiento="+entrenamiento+")",null);
    }

}
