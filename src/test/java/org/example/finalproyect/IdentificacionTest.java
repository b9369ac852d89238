/*
 * Fills the login form of MainActivity and follows the Identificarse screen it starts. Correct
 * credentials lead to ListaEntrenamientos for user 1. Wrong ones finish Identificarse without
 * starting anything.
 */
package org.example.finalproyect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentificacionTest {

    private final MainActivity entrada = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Identificarse identificarse(String usuario, String password) {
        ((EditText) entrada.findViewById(R.id.editTextUsuario)).setText(usuario);
        ((EditText) entrada.findViewById(R.id.EditTextPasword)).setText(password);
        entrada.findViewById(R.id.botonAceptar).performClick();
        return Pantallas.siguiente(entrada, Identificarse.class);
    }

    private void entraComoRoot() {
        // root/root is the accepted pair, and the started list must carry user id 1 as "id".
        Intent lista = shadowOf(identificarse("root", "root")).getNextStartedActivity();
        assertEquals(ListaEntrenamientos.class.getName(), lista.getComponent().getClassName());
        assertEquals(1, lista.getIntExtra("id", 0));
    }

    @Test
    public void usuarioYPasswordCorrectosAbrenSusEntrenamientos() {
        entraComoRoot();
        // The typed password is not stored as plain text in usuarios.
        assertEquals(0, Pantallas.contar("SELECT count(*) FROM usuarios WHERE pass=?", "root"));
    }

    @Test
    public void unErrorVuelveAlFormularioYElSegundoIntentoEntra() {
        // Each bad pair, first a wrong password and then an empty user, is followed by a
        // successful login from the same MainActivity. This shows that a failure leaves the form
        // usable.
        for (String[] malo : new String[][]{{"root", "mala"}, {"", "root"}}) {
            Identificarse fallo = identificarse(malo[0], malo[1]);
            assertNull(shadowOf(fallo).getNextStartedActivity());
            assertTrue(fallo.isFinishing());
            entraComoRoot();
        }
    }
}
