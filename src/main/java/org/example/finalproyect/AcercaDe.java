/*
 * Shows the textoAcercaDe string in a padded TextView, set directly as the whole screen content
 * with no layout file.
 */
package org.example.finalproyect;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AcercaDe extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView texto = new TextView(this);
        texto.setPadding(32, 32, 32, 32);
        texto.setText(R.string.textoAcercaDe);
        setContentView(texto);
    }
}
