/*
 * Lists the six Civics textbook chapters, opens the tapped chapter's PDF in PDFFullScreenActivity,
 * and then requests a full-screen ad. onCreate sets the layout, adds a 50-dp banner to
 * banner_container, builds chapterList from titles paired with relative paths under book/civics,
 * and hands that list to the adapter. A row tap reads the Chapter at that position, passes its
 * title and path as extras under KEY_HEADLINE and File_Path, and calls Facebook_Interstial.
 * mInterstitial holds only the latest interstitial, and onDestroy releases it along with the
 * banner.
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

public class CivicsBookListActivity extends Activity {
    /**
     * Extra key for the chapter title; a screen reading the title must use this same string.
     */
    public static final String KEY_HEADLINE = "mName";
    /**
     * Extra key for the chapter's path, matched by string on the receiving side.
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
     * Replaced on each Facebook_Interstial call and destroyed in onDestroy, so at most the newest
     * interstitial is live.
     */
    private com.facebook.ads.InterstitialAd mInterstitial;
    private AdView mAdView;

    /**
     * Destroys any earlier interstitial, then builds and loads a new one whose listener either
     * shows it once loaded or shows a StartApp ad on error. The listener must be attached before
     * loadAd, because the result arrives only through it.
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
                StartAppAd.showAd(CivicsBookListActivity.this);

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

        mInterstitial.loadAd();
    }


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.expandablelistview);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        btnbacklist = findViewById(R.id.btn_backiconlist);
        listView = findViewById(R.id.expListView);
        // The banner is created in code and added to banner_container before loadAd, so it has a
        // parent to render into.
        mAdView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(mAdView);
        mAdView.loadAd();

        // Holds one entry for each of the 6 chapters, in chapter order.
        final ArrayList<Chapter> chapterList = new ArrayList<>();

        // List order is row order: position 0 is this chapter and position 5 is Chapter 6. Each
        // path is passed on unchanged as the File_Path extra.
        chapterList.add(new Chapter("Chapter 1: Democracy in Contemporary World", "book/civics/ch1.pdf"));
        chapterList.add(new Chapter("Chapter 2: What is Democracy? Why Democracy?", "book/civics/ch2.pdf"));
        chapterList.add(new Chapter("Chapter 3: Constitutional Design", "book/civics/ch3.pdf"));
        chapterList.add(new Chapter("Chapter 4: Electoral Politics", "book/civics/ch4.pdf"));
        chapterList.add(new Chapter("Chapter 5: Working of Institutions", "book/civics/ch5.pdf"));
        chapterList.add(new Chapter("Chapter 6: Democratic Rights", "book/civics/ch6.pdf"));

        mAdapter = new ExpandableListAdapter(this, chapterList);
        listView.setAdapter(mAdapter);

// ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes chapterList and the adapter, so the two must stay the
                // same length.
                chapterList.get(position).toString();
                // Example: tapping the third row gives position 2, so item is "Chapter 3:
                // Constitutional Design", and the extras become mName set to that title and
                // filePath set to book/civics/ch3.pdf. The cast assumes getItem returns a Chapter.
                Chapter item = (Chapter) mAdapter.getItem(position);
                final Intent myIntent = new Intent(CivicsBookListActivity.this, PDFFullScreenActivity.class);
                myIntent.putExtra(KEY_HEADLINE, String.valueOf(item.getmName()));
                myIntent.putExtra(File_Path, String.valueOf(item.getfilePath()));
                // The PDF screen is started before the ad request, so the chapter opens without
                // waiting for the ad.
                startActivityForResult(myIntent, REQUEST_RESPONSE);

                Facebook_Interstial();
            }
        });


        btnbacklist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same effect as the system back key.
                onBackPressed();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the last interstitial; a destroy call here relies on onCreate
        // having created mAdView.
        mAdView.destroy();
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        super.onDestroy();
    }
}
