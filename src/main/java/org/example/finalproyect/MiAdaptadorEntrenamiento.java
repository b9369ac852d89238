package org.example.finalproyect;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

public class MiAdaptadorEntrenamiento extends SimpleCursorAdapter {

    // Una fila por registro del cursor, con su nombre y su descripcion
    public MiAdaptadorEntrenamiento(Context context, Cursor cursor) {
        super(context, android.R.layout.simple_list_item_2, cursor, new String[]{"name", "descripcion"},
                new int[]{android.R.id.text1, android.R.id.text2}, 0);
    }
}
