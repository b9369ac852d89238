/*
 * Exercises the training list of user 1 under Robolectric, with Pantallas following started
 * screens, reading rows and querying the database. The list is expected to start with Tonificar
 * and Flexibilidad, which are ids 1 and 2 in that order. Menu actions are simulated with
 * RoboMenuItem objects carrying the real menu ids: add, borrarEntrenamientoP and acercaDe.
 */
package org.example.finalproyect;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EntrenamientosTest {

    /**
     * The extra "id" is the user whose trainings are listed. IdentificacionTest shows that 1 is
     * the id passed for root.
     */
    private final ListaEntrenamientos lista = Pantallas.abrir(ListaEntrenamientos.class,
            new Intent(RuntimeEnvironment.getApplication(), ListaEntrenamientos.class).putExtra("id", 1));

    private InsertarEntrenamiento nuevo(String titulo) {
        lista.onOptionsItemSelected(new RoboMenuItem(R.id.add));
        InsertarEntrenamiento nuevo = Pantallas.siguiente(lista, InsertarEntrenamiento.class);
        ((TextView) nuevo.findViewById(R.id.EditTituloEntrenamiento)).setText(titulo);
        ((TextView) nuevo.findViewById(R.id.editDescripcionEntrenamiento)).setText("Correr");
        return nuevo;
    }

    @Test
    public void listaLosEntrenamientosDelUsuario() {
        assertEquals(asList("Tonificar", "Flexibilidad"), Pantallas.filas(lista));
    }

    @Test
    public void crearUnEntrenamientoLoMuestraEnLaLista() {
        InsertarEntrenamiento nuevo = nuevo("Resistencia");
        nuevo.findViewById(R.id.botonInsertar).performClick();
        // Returning the insert screen's result makes the list start a fresh ListaEntrenamientos.
        // That list shows the new training third.
        Pantallas.devolver(lista, nuevo);
        ListaEntrenamientos otra = Pantallas.siguiente(lista, ListaEntrenamientos.class);
        assertEquals(asList("Tonificar", "Flexibilidad", "Resistencia"), Pantallas.filas(otra));
    }

    @Test
    public void cancelarNoCreaNada() {
        InsertarEntrenamiento nuevo = nuevo("Resistencia");
        nuevo.findViewById(R.id.botonCancelar).performClick();
        // Cancelling finishes with RESULT_CANCELED, and the table still holds its two starting
        // rows.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(nuevo).getResultCode());
        assertEquals(2, Pantallas.contar("SELECT count(*) FROM Entrenamiento"));
    }

    @Test
    public void borrarUnEntrenamientoQuitaSusActividades() {
        Pantallas.enlazar(1, 1, 2);
        Pantallas.enlazar(2, 1);
        // The delete item only arms deletion, which a toast announces. The row tap that follows
        // deletes Tonificar, id 1.
        lista.onOptionsItemSelected(new RoboMenuItem(R.id.borrarEntrenamientoP));
        assertEquals(lista.getString(R.string.activadaBorrar), ShadowToast.getTextOfLatestToast());
        Pantallas.pulsar(lista, 0);
        assertEquals(asList("Flexibilidad"), Pantallas.filas(Pantallas.siguiente(lista, ListaEntrenamientos.class)));
        // The deleted training's links are removed, while training 2's single link stays.
        assertEquals(0, Pantallas.contar("SELECT count(*) FROM entrenamiento_actividades WHERE entrenamiento=1"));
        assertEquals(1, Pantallas.contar("SELECT count(*) FROM entrenamiento_actividades WHERE entrenamiento=2"));
    }

    @Test
    public void pulsarUnEntrenamientoMuestraSusActividades() {
        Pantallas.enlazar(2, 2, 4);
        // Position 1 is Flexibilidad, id 2, which was linked just above to activities 2 and 4.
        Pantallas.pulsar(lista, 1);
        ListaEntrenamientoActividades actividades = Pantallas.siguiente(lista, ListaEntrenamientoActividades.class);
        assertEquals(asList("mancuernas de espladas", "estiramientos"), Pantallas.filas(actividades));
    }

    @Test
    public void acercaDeDiceQueEsLaApp() {
        lista.onOptionsItemSelected(new RoboMenuItem(R.id.acercaDe));
        AcercaDe acercaDe = Pantallas.siguiente(lista, AcercaDe.class);
        // AcercaDe sets a bare TextView as its content view, so that view is the only child of
        // android.R.id.content.
        TextView texto = (TextView) ((ViewGroup) acercaDe.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(acercaDe.getString(R.string.textoAcercaDe), texto.getText().toString());
    }
}
