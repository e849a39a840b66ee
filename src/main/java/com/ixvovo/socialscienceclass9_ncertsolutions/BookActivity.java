/*
 * Shows a list of Chapter rows and, when a row is tapped, starts PDFFullScreenActivity with that
 * row's title and file path as extras, then requests a full-screen ad. onCreate sets the layout,
 * adds a 50-dp banner to banner_container, and wires the list and the back button. chapterList is
 * created empty here, and onCreate adds nothing to it. Facebook_Interstial keeps only the latest
 * interstitial in mInterstitial, and onDestroy releases it along with the banner.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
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
import java.util.HashMap;
import java.util.List;

/**
 * Screen that lists chapters from chapterList and, on a row tap, opens the chapter PDF and requests
 * a full-screen ad.
 */
public class BookActivity extends Activity {
    /**
     * Intent extra key for the chapter title; any screen that reads the title must use this same
     * string.
     */
    public static final String KEY_HEADLINE = "mName";
    /**
     * Intent extra key for the chapter's file path, read back on the other side under the same
     * string.
     */
    public static final String File_Path = "filePath";
    Context mContext;
    private ExpandableListView expListView;
    private ListView listView;
    private ExpandableListAdapter mAdapter;
    private List<String> listDataHeader;
    private HashMap<String, List<Chapter>> listDataChild;
    private LinearLayout adView;
    TextView btnbacklist;
    private ImageView fab;
    private static final int REQUEST_RESPONSE = 1;
    TextView btn_moreapps, btn_favo;
    private Chapter myRssFeed = null;
    public static int AD_COUNT = 0, AD_NO = 4, AD_RW_COUNT = 3;
    /**
     * Holds the latest interstitial only: each Facebook_Interstial call destroys and replaces it,
     * and onDestroy releases the last one.
     */
    private com.facebook.ads.InterstitialAd mInterstitial;
    /**
     * Created in onCreate; onDestroy calls destroy on it without a null check, so it relies on
     * onCreate having run.
     */
    private AdView mAdView;

    /**
     * Destroys any earlier interstitial first, so a second tap does not leave the previous ad
     * object unreleased, then builds and loads a fresh one.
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

            // A failed Facebook load still leads to an ad request, through StartApp, shown over
            // this activity.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                StartAppAd.showAd(BookActivity.this);

            }

            // The ad is shown as soon as it loads rather than being kept for later; because
            // loading is asynchronous, this can happen after the PDF screen has opened.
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

        // loadAd only starts the request and the outcome arrives through the listener, so the
        // listener must be set before this call.
        mInterstitial.loadAd();
    }


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.expandablelistview);
        // Keeps the soft keyboard hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        btnbacklist = findViewById(R.id.btn_backiconlist);
        listView = findViewById(R.id.expListView);
        // The banner is built in code from the banner id resource with a 50-dp height and attached
        // to banner_container before loadAd, so it has a parent to render into.
        mAdView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(mAdView);
        mAdView.loadAd();

        // Declared final so the anonymous click listener below can capture it.
        final ArrayList<Chapter> chapterList = new ArrayList<>();

        // ListView row positions index directly into the list handed to this adapter.
        mAdapter = new ExpandableListAdapter(this, chapterList);
        listView.setAdapter(mAdapter);

// ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes both chapterList and the adapter, so it must be below
                // chapterList.size().
                chapterList.get(position).toString();
                // Assumes getItem returns a Chapter; any other object type makes this cast throw
                // ClassCastException.
                Chapter item = (Chapter) mAdapter.getItem(position);
                final Intent myIntent = new Intent(BookActivity.this, PDFFullScreenActivity.class);
                myIntent.putExtra(KEY_HEADLINE, String.valueOf(item.getmName()));
                myIntent.putExtra(File_Path, String.valueOf(item.getfilePath()));
                // The PDF screen starts before the ad request, so opening the chapter does not
                // wait on the ad network.
                startActivityForResult(myIntent, REQUEST_RESPONSE);

                Facebook_Interstial();
            }
        });


        btnbacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button behaves the same as the system back key.
                onBackPressed();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the current interstitial; earlier interstitials were already
        // destroyed in Facebook_Interstial.
        mAdView.destroy();
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        super.onDestroy();
    }
}
