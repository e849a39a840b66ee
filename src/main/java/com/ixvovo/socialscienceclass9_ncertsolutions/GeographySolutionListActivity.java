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

/**
 * Lists the geography solution chapters. A tap opens that chapter's PDF in PDFFullScreenActivity,
 * then requests a full-screen ad.
 */
public class GeographySolutionListActivity extends Activity {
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

	private AdView mAdView;
	private InterstitialAd mInterstitial;

	private List<String> listDataHeader;

	private static final int REQUEST_RESPONSE =1;

	/**
	 * Creates and loads a fresh InterstitialAd on each call; the reference in mInterstitial is
	 * overwritten every time.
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
				// When the Facebook interstitial reports an error, a StartApp ad is shown instead,
				// so a tap still tries for one full-screen ad.
				StartAppAd.showAd(GeographySolutionListActivity.this);
			}

			// show() runs as soon as loading finishes; this callback is the only place it is
			// called.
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

		// The soft keyboard stays hidden whenever this window gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); 

		btnbacklist=findViewById(R.id.btn_backiconlist);


		// get the listview
		listView = findViewById(R.id.expListView);

		// The 50dp banner (BANNER_HEIGHT_50) is placed in banner_container before loadAd is
		// called.
		mAdView = new AdView(this, getString(R.string.facebook_banner_id),
				AdSize.BANNER_HEIGHT_50);

		// Find the Ad Container
		LinearLayout adContainer = findViewById(R.id.banner_container);

		// Add the ad view to your activity layout
		adContainer.addView(mAdView);

		// Request an ad
		mAdView.loadAd();

		// chapter titles with their PDF asset paths
		ArrayList<Chapter> chapterList = new ArrayList<>();
		chapterList.add(new Chapter("Chapter 1: India \u2013 Size and Location", "solution/geography/ch1.pdf"));
		chapterList.add(new Chapter("Chapter 2: Physical Features of India", "solution/geography/ch2.pdf"));
		chapterList.add(new Chapter("Chapter 3: Drainage", "solution/geography/ch3.pdf"));
		chapterList.add(new Chapter("Chapter 4: Climate", "solution/geography/ch4.pdf"));
		chapterList.add(new Chapter("Chapter 5: Natural Vegetation & Wild Life", "solution/geography/ch5.pdf"));
		chapterList.add(new Chapter("Chapter 6: Population", "solution/geography/ch6.pdf"));

		// creating the adapter
		mAdapter = new ExpandableListAdapter(this, chapterList);
		// setting the adapter created to the listview
		listView.setAdapter(mAdapter);

		// The position indexes chapterList and the adapter built from it, so the order of the add
		// calls is the row order. Moving an add changes which PDF a row opens.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// onclick convert result to string

				chapterList.get(position).toString();

				Intent i = new Intent(GeographySolutionListActivity.this,PDFFullScreenActivity.class);
				Chapter item = (Chapter) mAdapter.getItem(position);

				// Any reader of these extras must use the same key strings, KEY_HEADLINE and
				// File_Path. The adapter item is cast to Chapter.
				i.putExtra(KEY_HEADLINE, String.valueOf(item.getmName()));
				i.putExtra(File_Path, String.valueOf(item.getfilePath()));
				startActivityForResult(i, REQUEST_RESPONSE);
				// The ad request comes after startActivityForResult, so the PDF screen is launched
				// first.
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
