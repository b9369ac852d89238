/*
 * Opens the "gimnasio" SQLite database, builds its schema and seed rows on first use, and turns
 * stored passwords into salted PBKDF2 digests. Android calls onCreate when no database file exists
 * and onUpgrade when the stored version is below 2, so a new install never goes through onUpgrade.
 * resumen and comprobar are static and used by the login flow: resumen produces the "salt:hash"
 * string saved in usuarios.pass, and comprobar recomputes it from a typed password to check a
 * login.
 */
package org.example.finalproyect;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class AltaActiviadesBD extends SQLiteOpenHelper {



    public AltaActiviadesBD(Context context) {
        // Version 2 is what makes databases created as version 1 go through onUpgrade.
        super(context, "gimnasio", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE usuarios(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name TEXT UNIQUE," +
                "pass TEXT ," +
                "email TEXT);");
        db.execSQL("CREATE TABLE Actividades(_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT UNIQUE,descripcion TEXT,imagen TEXT,explicacion TEXT)");
        db.execSQL("CREATE TABLE Entrenamiento(_id INTEGER PRIMARY KEY AUTOINCREMENT,usuario INTEGER,name TEXT,descripcion TEXT,foto TEXT,duracion LONG,FOREIGN KEY(usuario) REFERENCES usuarios( _id ))");
        db.execSQL("CREATE TABLE entrenamiento_usuarios(_id INTEGER PRIMARY KEY AUTOINCREMENT,usuario INTEGER,entrenamiento INTEGER, FOREIGN KEY(usuario) REFERENCES usuarios(_id),FOREIGN KEY(entrenamiento) REFERENCES Entrenamiento(_id));");
        // Link table between trainings and activities; other classes delete its rows before the
        // rows they point to.
        db.execSQL("create table entrenamiento_actividades (_id integer primary key autoincrement, entrenamiento integer, actividad integer, foreign key(entrenamiento) references  Entrenamiento(_id), foreign key(actividad) references Actividades(_id))");
        // The root account is the first row of a fresh table, so it gets _id 1; its password is
        // stored already hashed with a new random salt.
        db.execSQL("INSERT INTO usuarios VALUES(null,'root',?,'admin');", new Object[]{resumen("root")});
        db.execSQL("INSERT INTO Actividades VALUES(null,'biceps sentado','Ejercicio de biceps en el banco','','Siéntate sobre un banco y sujeta una mancuerna con cada mano, hacia los costados de tu cuerpo, con las palmas de tu mano apuntando una hacia otra.');");
        db.execSQL("INSERT INTO Actividades VALUES(null,'mancuernas de espladas','Los ejercicios con mancuerna para la espalda trabajan los dorsales inferiores y superiores así como también los músculos lumbares','','Coge una mancuerna con cada mano y flexiona tus rodillas y caderas como para colocarte en una posición de sentadillas.\n\nEleva ambas mancuernas en forma recta hacia arriba sin alterar los ángulos de tus rodillas y caderas, y bájalas nuevamente luego de una breve pausa.\n\nExhala al levantar las mancuernas e inhala al retornar a la posición de inicio.');");
        db.execSQL("INSERT INTO Actividades VALUES(null,'elipse para cardio','jercicio para mejorar la resistencia','','');");
        db.execSQL("INSERT INTO Actividades VALUES(null,'estiramientos','ejercico para no lesionars','','sujétate con un brazo en una valla o en un muro, déjate caer hacia atrás y sujeta la puntera del pie acercándotela hacia el glúteo (intenta que la rodilla apunte hacia el suelo).  Mantén la cadera en retroversión, contrayendo la musculatura del abdomen.');");
        // Both seed trainings belong to user 1, the root account inserted above.
        db.execSQL("INSERT INTO Entrenamiento VALUES(null,1,'Tonificar','Entrenamiento especifico para tonificar los musculos','',75);");
        db.execSQL("INSERT INTO Entrenamiento VALUES(null,1,'Flexibilidad','Mejorar la flexibilidad en general','',75);");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //la version 1 guardaba las contraseñas en claro
        Cursor cursor = db.rawQuery("SELECT _id, pass FROM usuarios", null);
        // Every stored pass is read as plain text and replaced by its digest, one UPDATE per user.
        while (cursor.moveToNext())
            db.execSQL("UPDATE usuarios SET pass=? WHERE _id=?", new Object[]{resumen(cursor.getString(1)), cursor.getLong(0)});
        cursor.close();
    }

    //las contraseñas se guardan como "sal:resumen" PBKDF2, nunca en claro
    public static String resumen(String pass, String sal) {
        try {
            // 10000 iterations of HMAC-SHA1 derive a 256-bit key, 32 bytes, from the password
            // characters and the decoded salt.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec(pass.toCharArray(), Base64.decode(sal, Base64.NO_WRAP), 10000, 256)).getEncoded();
            // Salt and digest are both Base64 without line breaks, and the Base64 alphabet has no
            // colon, so the first colon always separates them.
            return sal + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // An unavailable algorithm surfaces as an unchecked exception, so callers need no
            // checked handling.
            throw new IllegalStateException(e);
        }
    }

    public static String resumen(String pass) {
        // 16 random bytes encode to a 24-character Base64 salt.
        byte[] sal = new byte[16];
        new SecureRandom().nextBytes(sal);
        return resumen(pass, Base64.encodeToString(sal, Base64.NO_WRAP));
    }

    public static boolean comprobar(String pass, String guardado) {
        // Recomputes the digest with the salt taken from the stored string and compares the whole
        // "salt:hash" strings; MessageDigest.isEqual does not stop at the first differing byte.
        return MessageDigest.isEqual(guardado.getBytes(), resumen(pass, guardado.split(":")[0]).getBytes());
    }
}
