/*
 * Lists the six Civics solution chapters and, on a tap, opens that chapter's solution PDF in
 * PDFFullScreenActivity, then requests a full-screen ad. onCreate sets the layout, attaches a
 * 50-dp banner to banner_container, fills chapterList with titles paired with relative paths under
 * solution/civics, and gives the list to the adapter. The click listener looks up the Chapter at
 * the tapped position, sends its title and path as extras keyed by KEY_HEADLINE and File_Path, and
 * then calls Facebook_Interstial. Only the newest interstitial is kept in mInterstitial, and
 * onDestroy releases it together with the banner.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.ixvovo.socialscienceclass9_ncertsolutions.adapter.ExpandableListAdapter;
import com.ixvovo.socialscienceclass9_ncertsolutions.model.Chapter;

import java.util.ArrayList;
import java.util.List;

public class CivicsSolutionListActivity extends Activity {

    /**
     * Extra key for the chapter title; the receiving screen must read it under this same string.
     */
    public static final String KEY_HEADLINE = "mName";


    /**
     * Extra key for the solution file path, matched by string on the receiving side.
     */
    public static final String File_Path = "filePath";


    Context mContext;


    private ListView listView;
    private ExpandableListAdapter mAdapter;
    private List<String> listDataHeader;

    private LinearLayout adView;
    TextView btnbacklist;
    private ImageView fab;

    private static final int REQUEST_RESPONSE = 1;
    TextView btn_moreapps, btn_favo;

    private Chapter myRssFeed = null;
    public static int AD_COUNT = 0, AD_NO = 4, AD_RW_COUNT = 3;
    /**
     * Each Facebook_Interstial call destroys and replaces this, and onDestroy destroys the final
     * one.
     */
    private com.facebook.ads.InterstitialAd mInterstitial;
    private AdView mAdView;

    /**
     * Any earlier interstitial is destroyed before a new one is built, so repeated taps keep only
     * one live ad object. The new ad is shown once loaded, or a StartApp ad is shown if loading
     * fails.
     */
    public void Facebook_Interstial() {
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        mInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_publisher_interstitial_id));

        mInterstitial.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                StartAppAd.showAd(CivicsSolutionListActivity.this);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                mInterstitial.show();


            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Starts the asynchronous load; the listener set above must already be in place to receive
        // the result.
        mInterstitial.loadAd();
    }


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.expandablelistview);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        btnbacklist = findViewById(R.id.btn_backiconlist);
        listView = findViewById(R.id.expListView);
        // Built in code with a 50-dp height and added to banner_container before loadAd, so the
        // banner has a parent view.
        mAdView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(mAdView);
        mAdView.loadAd();

        // 6 rows cover 6 chapters, one row each, in chapter order.
        final ArrayList<Chapter> chapterList = new ArrayList<>();

        // Row position equals list index: position 0 is this chapter and position 5 is Chapter 6.
        // Paths point under solution/civics rather than the book folder.
        chapterList.add(new Chapter("Chapter 1: Democracy in Contemporary World", "solution/civics/ch1.pdf"));
        chapterList.add(new Chapter("Chapter 2: What is Democracy? Why Democracy?", "solution/civics/ch2.pdf"));
        chapterList.add(new Chapter("Chapter 3: Constitutional Design", "solution/civics/ch3.pdf"));
        chapterList.add(new Chapter("Chapter 4: Electoral Politics", "solution/civics/ch4.pdf"));
        chapterList.add(new Chapter("Chapter 5: Working of Institutions", "solution/civics/ch5.pdf"));
        chapterList.add(new Chapter("Chapter 6: Democratic Rights", "solution/civics/ch6.pdf"));


        mAdapter = new ExpandableListAdapter(this, chapterList);
        listView.setAdapter(mAdapter);


// ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes both chapterList and the adapter and must be below
                // chapterList.size().
                chapterList.get(position).toString();
                // Example: tapping the fifth row gives position 4, so item is "Chapter 5: Working
                // of Institutions", and the extras become mName set to that title and filePath set
                // to solution/civics/ch5.pdf. The cast requires getItem to return a Chapter.
                Chapter item = (Chapter) mAdapter.getItem(position);
                final Intent myIntent = new Intent(CivicsSolutionListActivity.this, PDFFullScreenActivity.class);
                myIntent.putExtra(KEY_HEADLINE, String.valueOf(item.getmName()));
                myIntent.putExtra(File_Path, String.valueOf(item.getfilePath()));
                // The chapter screen is started first, so a slow ad load never holds it back.
                startActivityForResult(myIntent, REQUEST_RESPONSE);

                Facebook_Interstial();
            }
        });


        btnbacklist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Returns to the previous screen, exactly as the system back key would.
                onBackPressed();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Frees the banner and the current interstitial before teardown; interstitials from
        // earlier taps were already destroyed in Facebook_Interstial.
        mAdView.destroy();
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        super.onDestroy();
    }
}
