/*
 * Drives the activity screens under Robolectric through the same Intents the app sends. Pantallas
 * is used to follow started screens, read row names and query the database. The tests expect the
 * database to start with exactly the four activities of CATALOGO, in that order. The catalogue
 * opens as ListaActividades with entrenamiento -1. Training links are inserted with
 * Pantallas.enlazar where a test needs them.
 */
package org.example.finalproyect;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ActividadesTest {

    /**
     * The tests treat activity id n as CATALOGO[n-1]. For example, enlazar(1, 1) links "biceps
     * sentado".
     */
    private static final String[] CATALOGO = {"biceps sentado", "mancuernas de espladas", "elipse para cardio", "estiramientos"};

    /**
     * setup() runs create, start and resume. The controller is kept so a test can later drive the
     * catalogue through a restart.
     */
    private final ActivityController<ListaActividades> controlador = Robolectric.buildActivity(ListaActividades.class,
            new Intent(RuntimeEnvironment.getApplication(), ListaActividades.class).putExtra("entrenamiento", -1)).setup();
    private final ListaActividades catalogo = controlador.get();

    private ListaEntrenamientoActividades entrenamiento(int id) {
        return Pantallas.abrir(ListaEntrenamientoActividades.class,
                new Intent(RuntimeEnvironment.getApplication(), ListaEntrenamientoActividades.class).putExtra("id", id));
    }

    private AmpliarActividad ampliar(Activity lista, int posicion) {
        Pantallas.pulsar(lista, posicion);
        return Pantallas.siguiente(lista, AmpliarActividad.class);
    }

    private NuevaActividad nueva(String titulo) {
        // A bare RoboMenuItem is enough because ListaActividades ignores which item was chosen.
        catalogo.onOptionsItemSelected(new RoboMenuItem());
        NuevaActividad nueva = Pantallas.siguiente(catalogo, NuevaActividad.class);
        ((EditText) nueva.findViewById(R.id.editTextTitulo)).setText(titulo);
        return nueva;
    }

    @Test
    public void anadirUnaActividadAUnEntrenamiento() {
        // Training 1 holds activity 1, so the missing list shows the other three. Position 1 there
        // is CATALOGO[2]. After adding it, the training lists CATALOGO[0] and CATALOGO[2].
        Pantallas.enlazar(1, 1);
        ListaEntrenamientoActividades lista = entrenamiento(1);
        lista.onOptionsItemSelected(new RoboMenuItem());
        ListaActividades faltan = Pantallas.siguiente(lista, ListaActividades.class);
        assertEquals(asList(CATALOGO[1], CATALOGO[2], CATALOGO[3]), Pantallas.filas(faltan));
        AmpliarActividad actividad = ampliar(faltan, 1);
        actividad.findViewById(R.id.imageButtonAdd).performClick();
        assertEquals(asList(CATALOGO[0], CATALOGO[2]), Pantallas.filas(Pantallas.siguiente(actividad, ListaEntrenamientoActividades.class)));
    }

    @Test
    public void quitarUnaActividadDelEntrenamientoLaDejaEnElCatalogo() {
        // Training 1 links activities 1 and 3. Deleting position 0 from the training's list
        // removes only the link: CATALOGO[2] remains there, and the catalogue still counts four
        // rows.
        Pantallas.enlazar(1, 1, 3);
        AmpliarActividad actividad = ampliar(entrenamiento(1), 0);
        // The detail screen is opened with "existe", so the add button is hidden.
        assertEquals(View.INVISIBLE, actividad.findViewById(R.id.imageButtonAdd).getVisibility());
        actividad.findViewById(R.id.imageButtonDelete).performClick();
        assertEquals(asList(CATALOGO[2]), Pantallas.filas(Pantallas.siguiente(actividad, ListaEntrenamientoActividades.class)));
        assertEquals(4, Pantallas.contar("SELECT count(*) FROM Actividades"));
    }

    @Test
    public void elCatalogoListaTodasLasActividades() {
        assertEquals(asList(CATALOGO), Pantallas.filas(catalogo));
    }

    @Test
    public void verUnaActividadMuestraSusTextos() {
        AmpliarActividad actividad = ampliar(catalogo, 3);
        assertEquals(View.INVISIBLE, actividad.findViewById(R.id.imageButtonAdd).getVisibility());
        assertEquals(CATALOGO[3], ((TextView) actividad.findViewById(R.id.tituloActividad)).getText().toString());
        assertEquals("ejercico para no lesionars", ((TextView) actividad.findViewById(R.id.descripcionActividad)).getText().toString());
        assertTrue(((TextView) actividad.findViewById(R.id.explicacionActividad)).getText().toString().startsWith("sujétate con un brazo"));
    }

    @Test
    public void crearUnaActividadLaMuestraEnElCatalogo() {
        NuevaActividad nueva = nueva("sentadillas");
        nueva.findViewById(R.id.botonInsertar).performClick();
        // NuevaActividad's result is handed to the catalogue's onActivityResult, which starts the
        // returned Intent. That screen is then opened to read the five rows.
        Pantallas.devolver(catalogo, nueva);
        assertEquals(asList(CATALOGO[0], CATALOGO[1], CATALOGO[2], CATALOGO[3], "sentadillas"),
                Pantallas.filas(Pantallas.siguiente(catalogo, ListaActividades.class)));
    }

    @Test
    public void cancelarNoCreaNingunaActividad() {
        NuevaActividad nueva = nueva("sentadillas");
        nueva.findViewById(R.id.botonCancelar).performClick();
        Pantallas.devolver(catalogo, nueva);
        // With a cancelled result onActivityResult starts nothing, and the table keeps its four
        // rows.
        assertNull(shadowOf(catalogo).getNextStartedActivity());
        assertEquals(4, Pantallas.contar("SELECT count(*) FROM Actividades"));
    }

    @Test
    public void modificarUnaActividadLaCambiaEnElCatalogo() {
        AmpliarActividad actividad = ampliar(catalogo, 0);
        actividad.findViewById(R.id.imageButtonModifi).performClick();
        ModificarActividad modificar = Pantallas.siguiente(actividad, ModificarActividad.class);
        EditText titulo = (EditText) modificar.findViewById(R.id.editTextTitulo);
        assertEquals(CATALOGO[0], titulo.getText().toString());
        titulo.setText("biceps de pie");
        modificar.findViewById(R.id.botonModificar).performClick();
        // Stopping and restarting the catalogue fires onRestart, which requeries the cursor.
        // Without that step the old title would still be listed.
        controlador.pause().stop().restart().start().resume();
        assertEquals(asList("biceps de pie", CATALOGO[1], CATALOGO[2], CATALOGO[3]), Pantallas.filas(catalogo));
        // Only the title changed. Row 1 keeps its original description.
        assertEquals(1, Pantallas.contar("SELECT count(*) FROM Actividades WHERE _id=1 AND descripcion=?", "Ejercicio de biceps en el banco"));
    }

    @Test
    public void borrarUnaActividadDelCatalogoQuitaSusEnlaces() {
        // Training 1 links activities 1 and 2. Deleting activity 1 from the catalogue also drops
        // its link, so the training then lists only CATALOGO[1].
        Pantallas.enlazar(1, 1, 2);
        AmpliarActividad actividad = ampliar(catalogo, 0);
        actividad.findViewById(R.id.imageButtonDelete).performClick();
        assertEquals(asList(CATALOGO[1], CATALOGO[2], CATALOGO[3]), Pantallas.filas(Pantallas.siguiente(actividad, ListaActividades.class)));
        assertEquals(asList(CATALOGO[1]), Pantallas.filas(entrenamiento(1)));
    }
}
