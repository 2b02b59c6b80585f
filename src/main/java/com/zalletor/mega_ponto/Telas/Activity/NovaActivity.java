/*
 * Shows the activity_nova layout. Its one public View handler opens LoginActivity and finishes
 * this screen, so pressing back does not return here.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalletor.mega_ponto.R;

public class NovaActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nova);
    }

    public void cadastrarNovoUsuario(View view){
        //redirecionar tela
        startActivity(new Intent(NovaActivity.this, LoginActivity.class));
        finish();
    }

}
