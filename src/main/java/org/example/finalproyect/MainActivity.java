package org.example.finalproyect;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends Activity {

    private TextView password;
    private TextView usuario;
    private Button aceptar;
    private static AltaActiviadesBD altaActiviadesBD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.identificacion);
       alta();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void alta(){
        altaActiviadesBD=new AltaActiviadesBD(this);
         password = (EditText) findViewById(R.id.EditTextPasword);
        usuario = (EditText) findViewById(R.id.editTextUsuario);
        aceptar=(Button) findViewById(R.id.botonAceptar);
        //cargo los datos del usuairo
        SQLiteDatabase bd=altaActiviadesBD.getReadableDatabase();
        Cursor cursor=bd.rawQuery("SELECT * FROM usuarios",null);
        //me recorro el cursos y voy sevando el usuario (la contraseña no se rellena)
        while (cursor.moveToNext()){
            usuario.setText(cursor.getString(1));
        }
        //cerras cursors y base d edatos
        cursor.close();
        bd.close();
        //cargo los datos iniciales de la base de datos.
        CargarDatos ca = new CargarDatos();
        ca.cargarDatosBD(this);

    }

    public void identificarse(View view) {
        password = (EditText) findViewById(R.id.EditTextPasword);
        usuario = (EditText) findViewById(R.id.editTextUsuario);
        String pas = password.getText().toString();
        String usu = usuario.getText().toString();
        Intent i = new Intent(this, Identificarse.class);
        i.putExtra("usuario", usu);
        i.putExtra("password", pas);
        startActivity(i);
    }
}
