/*
 * Checks the name and password passed in the intent and, on a match, opens the training list for
 * that user. It sets no layout: after a check it either starts ListaEntrenamientos and finishes,
 * or just finishes.
 */
package org.example.finalproyect;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

public class Identificarse extends Activity {

    private String pass;
    private String usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without a usuario extra nothing runs and the activity stays open.
        if (extras.getString("usuario") != null) {
            usuario = extras.getString("usuario");
            pass = extras.getString("password");
            AltaActiviadesBD bd = new AltaActiviadesBD(this);
            SQLiteDatabase db = bd.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT _id, pass FROM usuarios WHERE name=?", new String[]{usuario});
            // The name must have a row, and the typed password must match that row's stored
            // salt:hash.
            if (cursor.moveToFirst() && AltaActiviadesBD.comprobar(String.valueOf(pass), cursor.getString(1))) {
                Intent i = new Intent(this, ListaEntrenamientos.class);
                // The user _id is read before the cursor is closed.
                i.putExtra("id", cursor.getInt(0));
                cursor.close();
                db.close();
                startActivity(i);
                finish();
            }else{
                cursor.close();
                db.close();
                finish();
            }
        }

    }
}
