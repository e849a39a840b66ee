/*
 * Menu screen with three cards (History, Civics, Geography), each of which starts its own
 * solution-list activity. A back label calls onBackPressed. The screen has no title bar and keeps
 * the keyboard hidden.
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

public class SolutionListActivity extends Activity {

    CardView civics, geography, History;
    TextView btnbacklist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is set, so it comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solutionlistactivity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        btnbacklist = findViewById(R.id.btn_backiconlist);
        History = findViewById(R.id.History);
        civics = findViewById(R.id.Civics);
        geography = findViewById(R.id.Geography);

        History.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card starts its activity on top of this one without finishing it, so back
                // returns to this menu.
                Intent i = new Intent(getApplicationContext(), HistorySolutionListActivity.class);
                startActivity(i);
            }
        });
        civics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), CivicsSolutionListActivity.class);
                startActivity(i);
            }
        });
        geography.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), GeographySolutionListActivity.class);
                startActivity(i);
            }
        });
        btnbacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();



            }
        });

    }
}
