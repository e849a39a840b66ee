/*
 * Signs in to Firebase anonymously when the login button is tapped. On success it stores the
 * logged-in flag in the KEY_PREF_NAME preferences, starts ChatButton again and finishes itself. On
 * failure it only shows a toast and leaves the button ready for another try.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions.chatcode.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.ixvovo.socialscienceclass9_ncertsolutions.ChatButton;
import com.ixvovo.socialscienceclass9_ncertsolutions.R;

/**
 * Signs the user in anonymously, saves the logged-in flag that ChatButton reads and goes back to
 * ChatButton, which then opens the chat home.
 */
public class LoginActivity extends AppCompatActivity {

    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);

        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the activity scopes the listener to it, so the callback is dropped if
                // the activity stops before sign-in completes.
                FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(LoginActivity.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // commit writes synchronously, so the flag is already stored when
                            // ChatButton starts and reads it.
                            getSharedPreferences(getString(R.string.KEY_PREF_NAME), Context.MODE_PRIVATE).edit()
                                    .putBoolean(getString(R.string.USER_LOGGED), true).commit();
                            startActivity(new Intent(LoginActivity.this, ChatButton.class));
                            // Finishing takes the login screen off the back stack, so Back from
                            // the chat does not return to it.
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, R.string.login_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
