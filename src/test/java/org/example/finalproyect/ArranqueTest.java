/*
 * Checks that the launcher's entry screen opens with "root" already in the user field and an empty
 * password field. Along the way it prints the form's hints, values and button label.
 */
package org.example.finalproyect;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Arranca la app como Android: la actividad del lanzador del manifiesto, y muestra la pantalla de entrada. */
@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {

    @Test
    public void arrancaConElUsuarioGuardado() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared. The next
        // line would then throw.
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by reflection from the launch Intent. The test therefore follows
        // whichever activity the manifest declares, not a fixed class.
        Class<? extends Activity> clase = Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class);
        Activity pantalla = Robolectric.buildActivity(clase, lanzador).setup().get();

        EditText usuario = pantalla.findViewById(R.id.editTextUsuario);
        EditText password = pantalla.findViewById(R.id.EditTextPasword);
        Button aceptar = pantalla.findViewById(R.id.botonAceptar);
        // This output is only for inspection. The assertions below are what decide the test.
        System.out.println("[" + pantalla.getClass().getSimpleName() + "] " + usuario.getHint() + ": " + usuario.getText()
                + " | " + password.getHint() + ": " + password.getText() + " | [" + aceptar.getText() + "]");
        assertEquals("root", usuario.getText().toString());
        assertEquals("", password.getText().toString());
    }
}
