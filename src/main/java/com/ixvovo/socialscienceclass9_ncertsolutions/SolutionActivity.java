/*
 * Shows a fixed list of chapter titles, each paired with a PDF path, under a banner ad. Tapping a
 * row starts PDFFullScreenActivity with the chapter's name and path as extras, then loads a
 * full-screen ad. That ad shows itself as soon as it loads, or falls back to a StartApp ad on
 * error. onDestroy releases the banner and any interstitial created by a tap.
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

public class SolutionActivity extends Activity{

    /**
     * Request code passed to startActivityForResult when opening a chapter.
     */
    private static final int REQUEST_RESPONSE = 1;
    /**
     * Intent extra keys under which the chapter's file path and name are put.
     */
    public static final String File_Path = "filePath";
    public static final String KEY_HEADLINE = "mName";
    TextView  btnbacklist , btn_favo , btn_moreapps;


    private ListView listView;	// The list view object
    private ExpandableListAdapter mAdapter;		// A custom list adapter
    private List<String> listDataHeader; 	// The header elements in your expandable list
    private Chapter myRssFeed = null;
    private InterstitialAd mInterstitial;

    Context mContext;
    private LinearLayout adView;
    /**
     * Static, so these values are shared by every instance of the activity.
     */
    public static int AD_COUNT, AD_NO = 4, AD_RW_COUNT = 3;
    private AdView mAdView;
    private ImageView fab;

    /**
     * Destroys any earlier interstitial before creating a new one, so only one is held at a time.
     * Each call starts a new load, and the listener shows the ad as soon as it arrives.
     */
    public void Facebook_Interstial() {
        // instantiate mInterstitial and set mInterstitial ids
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        mInterstitial = new InterstitialAd(SolutionActivity.this, getString(R.string.FB_publisher_interstitial_id));
        // Before load mInterstitial, setup callbacks
        mInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }


            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load failure shows a StartApp ad instead, so the user sees an ad either way.
                StartAppAd.showAd(SolutionActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Loading is asynchronous, so the ad usually appears on top of the PDF screen that
                // was started just before.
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

        // Load the mInterstitial you've configured.

        mInterstitial.loadAd();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.expandablelistview);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        btnbacklist = findViewById(R.id.btn_backiconlist);

        listView = findViewById(R.id.expListView);


        // Built in code and added to the layout's container. It must be destroyed in onDestroy.
        mAdView = new AdView(SolutionActivity.this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(mAdView);

        // Request an ad
        mAdView.loadAd();

        // Declared final so the click listener can capture it. Row positions follow this insertion
        // order, giving 15 entries from 0 to 14.
        final ArrayList<Chapter> chapterList = new ArrayList<Chapter>();

        chapterList.add(new Chapter("Chapter 1: Knowing Our Numbers","solution/civics/ch1.pdf"));
        chapterList.add(new Chapter("Chapter 2: Whole Numbers","solution/civics/ch2.pdf"));
        chapterList.add(new Chapter("Chapter 3: Playing With Numbers","solution/civics/ch3.pdf"));
        chapterList.add(new Chapter("Chapter 4: Basic Geometrical Ideas","solution/civics/ch4.pdf"));
        chapterList.add(new Chapter("Chapter 5: Understanding Elementary Shapes","solution/civics/ch5.pdf"));
        chapterList.add(new Chapter("Chapter 6: Integers","solution/civics/ch6.pdf"));
        chapterList.add(new Chapter("Chapter 7: Fractions","solution/geography/ch1.pdf"));
        chapterList.add(new Chapter("Chapter 8: Decimals","solution/geography/ch2.pdf"));
        chapterList.add(new Chapter("Chapter 9: Data Handling","solution/geography/ch3.pdf"));
        chapterList.add(new Chapter("Chapter 10: Mensuration","solution/geography/ch4.pdf"));
        chapterList.add(new Chapter("Chapter 11: Algebra","solution/geography/ch5.pdf"));
        chapterList.add(new Chapter("Chapter 12: Ratio and Proportion","solution/geography/ch6.pdf"));
        chapterList.add(new Chapter("Chapter 13: Symmetry","solution/history/ch1.pdf"));
        chapterList.add(new Chapter("Chapter 14: Practical Geometry","solution/history/ch2.pdf"));
        chapterList.add(new Chapter("Exemplar Answers","solution/history/ch3.pdf"));


        // The adapter is built from the same list, which keeps list positions aligned with
        // chapterList indices.
        mAdapter = new ExpandableListAdapter(SolutionActivity.this, chapterList);

        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Open the selected chapter's PDF.
                chapterList.get(position).toString();
                // The cast assumes the adapter returns Chapter objects in the same order as
                // chapterList.
                Chapter item = (Chapter) mAdapter.getItem(position);
                // String.valueOf turns a null name or path into the text "null" rather than a
                // missing extra.
                Intent detailIntent = new Intent(SolutionActivity.this, PDFFullScreenActivity.class);
                detailIntent.putExtra(KEY_HEADLINE, String.valueOf(item.getmName()));
                detailIntent.putExtra(File_Path, String.valueOf(item.getfilePath()));
                SolutionActivity.this.startActivityForResult(detailIntent, REQUEST_RESPONSE);

                // Called after starting the PDF screen, so opening the chapter does not wait for
                // the ad.
                Facebook_Interstial();
            }
        });

        btnbacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back label behaves exactly like the system back key.
                onBackPressed();



            }
        });



    }

    @Override
    protected void onDestroy() {
        // mAdView is always set in onCreate. mInterstitial exists only after a row was tapped, so
        // it needs the null check.
        mAdView.destroy();
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        super.onDestroy();
    }
}
