/*
 * Shows the eight history textbook chapters as a list, each paired with a PDF asset path under
 * book/history, and opens the tapped one in PDFFullScreenActivity. onCreate builds the screen in a
 * fixed order: first the layout, then a Facebook banner placed in banner_container, then the
 * chapter list and its adapter. A row tap passes the chapter's title and path as intent extras,
 * then requests an interstitial that shows itself once loaded and falls back to a StartApp ad on
 * error. onDestroy releases both ad objects.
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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.ixvovo.socialscienceclass9_ncertsolutions.adapter.ExpandableListAdapter;
import com.ixvovo.socialscienceclass9_ncertsolutions.model.Chapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryBookListActivity extends Activity {
    Context mContext;
    TextView btn_moreapps,btn_favo;
    TextView btnbacklist;
    private ListView listView;
    private ExpandableListAdapter mAdapter;

    public static int AD_NO = 4;
    public static int  AD_COUNT=0;

    private ImageView fab ;
    private LinearLayout adView;

    /**
     * Extra keys for the chosen chapter's title and asset path, so the receiving screen must read
     * the same keys.
     */
    public static final String KEY_HEADLINE = "mName";
    public static final String File_Path = "filePath";

    private Chapter myRssFeed = null;

    public static int AD_RW_COUNT = 3;

    private com.facebook.ads.AdView mAdView;
    /**
     * Holds only the latest interstitial; it stays null until the first row tap, which is why
     * onDestroy checks it.
     */
    private InterstitialAd mInterstitial;

    private List<String> listDataHeader;

    private static final int REQUEST_RESPONSE =1;

    /**
     * Each call destroys the previous interstitial before building a new one, so repeated taps
     * leave at most one held in mInterstitial. The new ad is shown from onAdLoaded as soon as it
     * arrives, not at a moment chosen elsewhere.
     */
    public void Facebook_Interstial() {
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        mInterstitial = new InterstitialAd(this, getString(R.string.FB_publisher_interstitial_id));


        // Set listeners for the Interstitial Ad
        mInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed Facebook load falls back to a StartApp interstitial, so a tap can still
                // yield an ad when the first network returns none.
                StartAppAd.showAd(HistoryBookListActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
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

        // Loading is asynchronous, and the listener set above handles both the success and the
        // error outcome.
        mInterstitial.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.expandablelistview);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        btnbacklist=findViewById(R.id.btn_backiconlist);


        // get the listview
        listView = findViewById(R.id.expListView);

        // The banner is built in code and added to banner_container before loadAd, so it already
        // has a parent to render in when the ad arrives.
        mAdView = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_id),
                AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(mAdView);

        // Request an ad
        mAdView.loadAd();

        // chapter titles with their PDF asset paths
        ArrayList<Chapter> chapterList = new ArrayList<>();
        // Position 0 is this chapter; for example, tapping position 2 opens book/history/ch3.pdf.
        chapterList.add(new Chapter("Chapter 1: The French Revolution", "book/history/ch1.pdf"));
        chapterList.add(new Chapter("Chapter 2: Socialism in Europe and the Russian Revolution", "book/history/ch2.pdf"));
        chapterList.add(new Chapter("Chapter 3: Nazism and the Rise of Hitler", "book/history/ch3.pdf"));
        chapterList.add(new Chapter("Chapter 4: Forest Society and Colonialism", "book/history/ch4.pdf"));
        chapterList.add(new Chapter("Chapter 5: Pastoralists in the Modern World", "book/history/ch5.pdf"));
        chapterList.add(new Chapter("Chapter 6: Peasants and Farmers", "book/history/ch6.pdf"));
        chapterList.add(new Chapter("Chapter 7: History and Sport: The Story of Cricket", "book/history/ch7.pdf"));
        chapterList.add(new Chapter("Chapter 8: Clothing: A Social History", "book/history/ch8.pdf"));


        // creating the adapter
        mAdapter = new ExpandableListAdapter(this, chapterList);
        // setting the adapter created to the listview
        listView.setAdapter(mAdapter);

        // The position indexes both chapterList and the adapter built from it, so reordering the
        // adds above changes which PDF each row opens.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onclick convert result to string

                chapterList.get(position).toString();

                Intent i = new Intent(HistoryBookListActivity.this,PDFFullScreenActivity.class);
                // The cast requires the adapter to return a Chapter for every position.
                Chapter item = (Chapter) mAdapter.getItem(position);

                // String.valueOf turns a null title or path into the text "null" instead of
                // throwing, and the viewer then receives that string.
                i.putExtra(KEY_HEADLINE, String.valueOf(item.getmName()));
                i.putExtra(File_Path, String.valueOf(item.getfilePath()));
                // Request code 1 tags this launch so a returning result can be matched to it.
                startActivityForResult(i, REQUEST_RESPONSE);

                // The ad request comes after the viewer is launched, and a fresh interstitial is
                // asked for on every tap.
                Facebook_Interstial();
            }
        });

        btnbacklist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The on-screen back icon goes through the same handling as the system back key.
                onBackPressed();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // mAdView is always set in onCreate, so it needs no null check here; the interstitial
        // does, since it exists only after a tap.
        mAdView.destroy();
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        super.onDestroy();
    }
}
