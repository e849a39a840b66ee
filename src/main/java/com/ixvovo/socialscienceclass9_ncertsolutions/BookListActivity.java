/*
 * Menu screen with three cards that open the History, Civics and Geography chapter lists, plus a
 * back button.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class BookListActivity extends Activity {


    CardView BookHistory, BookCivics,BookGeography;
    TextView btnbacklist;

    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        super.onCreate(savedInstanceState);

        setContentView(R.layout.booklistactivity);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // These ids must exist in the booklistactivity layout; otherwise findViewById returns null
        // and the setOnClickListener calls below fail.
        BookHistory = findViewById(R.id.BookHistory);
        BookCivics = findViewById(R.id.BookCivics);
        BookGeography = findViewById(R.id.BookGeography);
        btnbacklist = findViewById(R.id.btn_backiconlist);
        BookHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context only names the target class; the start still goes
                // through this activity, so no new-task flag is needed.
                Intent myNewIntent = new Intent(getApplicationContext(),HistoryBookListActivity.class);
                startActivity(myNewIntent);
            }
        });

        BookCivics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myNewIntent = new Intent(getApplicationContext(),CivicsBookListActivity.class);
                startActivity(myNewIntent);
            }
        });

        BookGeography.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myNewIntent = new Intent(getApplicationContext(),GeographyBookListActivity.class);
                startActivity(myNewIntent);
            }
        });

        btnbacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like the system back key and returns to the previous screen.
                onBackPressed();
            }
        });
    }
}
