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

/**
 * Lists the geography book chapters. Tapping a row opens that chapter's PDF in
 * PDFFullScreenActivity and then requests a full-screen ad.
 */
public class GeographyBookListActivity extends Activity {
	Context mContext;
	TextView btn_moreapps,btn_favo;
	TextView btnbacklist;
	private ListView listView;
	private ExpandableListAdapter mAdapter;

	 public static int AD_NO = 4;
     public static int  AD_COUNT=0;

	private LinearLayout adView;
	private ImageView fab ;

	public static final String KEY_HEADLINE = "mName";
	public static final String File_Path = "filePath";

	private Chapter myRssFeed = null;

	public static int AD_RW_COUNT = 3;

	private com.facebook.ads.AdView mAdView;
	private InterstitialAd mInterstitial;

	private List<String> listDataHeader;
	
	private static final int REQUEST_RESPONSE =1;

	/**
	 * Builds a new InterstitialAd on every call, replacing the previous reference held in
	 * mInterstitial, and starts loading it.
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
				// If the Facebook interstitial fails, a StartApp ad is shown in its place, so each
				// tap still tries for one full-screen ad.
				StartAppAd.showAd(GeographyBookListActivity.this);
			}

			// The ad is shown straight from the load callback; nothing else in this class calls
			// show().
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

		mInterstitial.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expandablelistview);

		// Keeps the soft keyboard hidden whenever this window gets focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); 

		btnbacklist=findViewById(R.id.btn_backiconlist);


		// get the listview
		listView = findViewById(R.id.expListView);

		// The banner is 50dp high (BANNER_HEIGHT_50). It is added to banner_container first and
		// only then asked to load.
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
		chapterList.add(new Chapter("Chapter 1: India \u2013 Size and Location", "book/geography/ch1.pdf"));
		chapterList.add(new Chapter("Chapter 2: Physical Features of India", "book/geography/ch2.pdf"));
		chapterList.add(new Chapter("Chapter 3: Drainage", "book/geography/ch3.pdf"));		
		chapterList.add(new Chapter("Chapter 4: Climate", "book/geography/ch4.pdf"));
		chapterList.add(new Chapter("Chapter 5: Natural Vegetation & Wild Life", "book/geography/ch5.pdf"));
		chapterList.add(new Chapter("Chapter 6: Population", "book/geography/ch6.pdf"));
		chapterList.add(new Chapter("Glosary", "book/geography/Glosary.pdf"));

		// creating the adapter
		mAdapter = new ExpandableListAdapter(this, chapterList);
		// setting the adapter created to the listview
		listView.setAdapter(mAdapter);

		// The position indexes both chapterList and the adapter built from it, so rows appear in
		// add order. Reordering the adds changes which PDF a row opens.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// onclick convert result to string

				chapterList.get(position).toString();

				Intent i = new Intent(GeographyBookListActivity.this,PDFFullScreenActivity.class);
				Chapter item = (Chapter) mAdapter.getItem(position);

				// The extras are keyed by KEY_HEADLINE and File_Path, so any reader must use these
				// same strings. The getItem result is cast to Chapter.
				i.putExtra(KEY_HEADLINE, String.valueOf(item.getmName()));
				i.putExtra(File_Path, String.valueOf(item.getfilePath()));
				startActivityForResult(i, REQUEST_RESPONSE);

				// The interstitial is requested only after the PDF screen has been started.
				Facebook_Interstial();
			}
		});

		btnbacklist.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});
	}

	@Override
	protected void onDestroy() {
		mAdView.destroy();
		if (mInterstitial != null) {
			mInterstitial.destroy();
		}
		super.onDestroy();
	}
}
