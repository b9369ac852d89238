package org.example.finalproyect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Ayudas de las pruebas: abrir las pantallas como las une la app, leer y pulsar sus listas, y la base de datos. */
final class Pantallas {

    static <T extends Activity> T abrir(Class<T> clase, Intent intent) {
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** La pantalla que {@code desde} arrancó, abierta con su Intent. */
    static <T extends Activity> T siguiente(Activity desde, Class<T> clase) {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        return abrir(clase, intent);
    }

    /** Devuelve a {@code pantalla} el resultado con el que terminó {@code arrancada}. */
    static void devolver(Activity pantalla, Activity arrancada) {
        shadowOf(pantalla).receiveResult(new Intent(pantalla, arrancada.getClass()),
                shadowOf(arrancada).getResultCode(), shadowOf(arrancada).getResultIntent());
    }

    /** El nombre que muestra cada fila de la lista de la pantalla. */
    static List<String> filas(Activity pantalla) {
        ListView lista = pantalla.findViewById(R.id.listView2);
        List<String> nombres = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getCount(); i++)
            nombres.add(((TextView) lista.getAdapter().getView(i, null, lista).findViewById(android.R.id.text1)).getText().toString());
        return nombres;
    }

    static void pulsar(Activity pantalla, int posicion) {
        ListView lista = pantalla.findViewById(R.id.listView2);
        ListAdapter adaptador = lista.getAdapter();
        lista.performItemClick(adaptador.getView(posicion, null, lista), posicion, adaptador.getItemId(posicion));
    }

    static SQLiteDatabase bd() {
        return new AltaActiviadesBD(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    static long contar(String sql, String... argumentos) {
        return DatabaseUtils.longForQuery(bd(), sql, argumentos);
    }

    static void enlazar(int entrenamiento, int... actividades) {
        SQLiteDatabase bd = bd();
        for (int actividad : actividades)
            bd.execSQL("INSERT INTO entrenamiento_actividades VALUES(null,?,?)", new Object[]{entrenamiento, actividad});
    }
}
