/*
 * Lists the eight history chapters, each paired with a solution PDF asset path under
 * solution/history, and opens the tapped one in PDFFullScreenActivity. onCreate sets the layout,
 * places a Facebook banner in banner_container and loads it, then builds the chapter list and its
 * adapter. Tapping a row sends the chapter's title and path as intent extras, then asks for an
 * interstitial that shows itself as soon as it loads and falls back to a StartApp ad if loading
 * fails. onDestroy frees both ad objects before the activity ends.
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

public class HistorySolutionListActivity extends Activity {
    Context mContext;
    TextView btn_moreapps,btn_favo;
    TextView btnbacklist;
    private ListView listView;
    private ExpandableListAdapter mAdapter;

    public static int AD_NO = 4;
    public static int  AD_COUNT=0;

    private LinearLayout adView;
    private ImageView fab ;

    /**
     * Intent extra keys carrying the chosen chapter's title and asset path; the viewer has to read
     * them under these exact names.
     */
    public static final String KEY_HEADLINE = "mName";
    public static final String File_Path = "filePath";

    private Chapter myRssFeed = null;

    public static int AD_RW_COUNT = 3;

    private com.facebook.ads.AdView mAdView;
    /**
     * Only the most recent interstitial is kept here; it remains null until the first row tap, so
     * onDestroy must guard it.
     */
    private InterstitialAd mInterstitial;

    private List<String> listDataHeader;

    private static final int REQUEST_RESPONSE =1;

    /**
     * A previous interstitial is destroyed before the replacement is created, so however often
     * rows are tapped, at most one is held. The replacement displays itself from onAdLoaded the
     * moment loading finishes.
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
                // When the Facebook ad cannot load, a StartApp interstitial is shown in its place,
                // so the tap still produces an ad if that network has one.
                StartAppAd.showAd(HistorySolutionListActivity.this);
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

        // The load finishes later on its own; the listener above decides whether to show it or
        // fall back.
        mInterstitial.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById calls below depend on this layout being set first; before it they would
        // return null.
        setContentView(R.layout.expandablelistview);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        btnbacklist=findViewById(R.id.btn_backiconlist);


        // get the listview
        listView = findViewById(R.id.expListView);

        // The banner is made in code, attached to banner_container, and only then loaded, so it
        // has somewhere to render when the ad comes back.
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
        // This chapter is position 0; for example, tapping position 5 opens
        // solution/history/ch6.pdf.
        chapterList.add(new Chapter("Chapter 1: The French Revolution", "solution/history/ch1.pdf"));
        chapterList.add(new Chapter("Chapter 2: Socialism in Europe and the Russian Revolution", "solution/history/ch2.pdf"));
        chapterList.add(new Chapter("Chapter 3: Nazism and the Rise of Hitler", "solution/history/ch3.pdf"));
        chapterList.add(new Chapter("Chapter 4: Forest Society and Colonialism", "solution/history/ch4.pdf"));
        chapterList.add(new Chapter("Chapter 5: Pastoralists in the Modern World", "solution/history/ch5.pdf"));
        chapterList.add(new Chapter("Chapter 6: Peasants and Farmers", "solution/history/ch6.pdf"));
        chapterList.add(new Chapter("Chapter 7: History and Sport: The Story of Cricket", "solution/history/ch7.pdf"));
        chapterList.add(new Chapter("Chapter 8: Clothing: A Social History", "solution/history/ch8.pdf"));


        // creating the adapter
        mAdapter = new ExpandableListAdapter(this, chapterList);
        // setting the adapter created to the listview
        listView.setAdapter(mAdapter);

        // The position indexes chapterList and the adapter built from it, so moving an add call
        // changes which PDF a given row opens.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onclick convert result to string

                chapterList.get(position).toString();

                Intent i = new Intent(HistorySolutionListActivity.this,PDFFullScreenActivity.class);
                // The cast only holds if the adapter yields a Chapter at every position.
                Chapter item = (Chapter) mAdapter.getItem(position);

                // A null title or path becomes the literal text "null" through String.valueOf
                // rather than causing an exception, and that string is what the viewer gets.
                i.putExtra(KEY_HEADLINE, String.valueOf(item.getmName()));
                i.putExtra(File_Path, String.valueOf(item.getfilePath()));
                // Request code 1 marks this launch so any result coming back can be matched to it.
                startActivityForResult(i, REQUEST_RESPONSE);
                // The interstitial is requested after the viewer starts, so every tap asks for a
                // new one.
                Facebook_Interstial();

            }
        });

        btnbacklist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the back icon is handled exactly like pressing the system back key.
                onBackPressed();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // mAdView is assigned unconditionally in onCreate and is destroyed without a check;
        // mInterstitial needs one because no tap may have happened.
        mAdView.destroy();
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        super.onDestroy();
    }
}
