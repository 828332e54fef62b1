package com.mellanix.coursesinformationinhindi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import d.d.a.a.a.c_2;
import d.d.a.a.a.g;

/**
 * Home screen with a grid of ten course categories. It also receives the c_2.c_3 callbacks k, i, h
 * and d for the helper it creates.
 */
public class MainActivity extends AppCompatActivity implements
		c_2.c_3  {

	//declaring the billing helper
	public static c_2 billingHelper;


	//declare variables of database extractor , database , gridview and content of gridview
	DatabaseExtractor databaseExtractor;
	CoursesDbHelper coursesDb;
	GridView gridView;
	/**
	 * Titles and imageIds are parallel arrays. Entry n of each belongs to grid cell n, and that
	 * position is also sent to DisplayList as "position1", so both arrays must keep the same
	 * length.
	 */
	String[] titles = {"कंप्यूटर ", "मेडिकल","कृषि ","प्रबंध ",
			"जीवन शैली ","शौक"," इंजीनियरिंग ","ITI के बारे में "," खेल ",
			"शिक्षा क्षेत्र"};
	int[] imageIds = {R.drawable.im1,R.drawable.im2,R.drawable.im3,R.drawable.im4,
			R.drawable.im5,R.drawable.im6,R.drawable.im7,R.drawable.im8,R.drawable.im9,
			R.drawable.im10};

	//counting of page click
	int pageClickCount;

	// variable to ckeck thread
	Thread purchaseCheckThread;

	//variable of ad
	InterstitialAd interstitialAd; // facebook's
	private StartAppAd startAppAd = new StartAppAd(this); // startapp's

	//facebooks native ad
	private NativeBannerAd nativeBannerAd;
	private NativeAdLayout nativeBannerContainer;
	private LinearLayout nativeAdLayout;


	// function to show native ad
	private void showNativeBannerAd(NativeBannerAd ad) {
		// Stop any previous ads
		ad.unregisterView();

		// Add the Ad view into the ad container.
		nativeBannerContainer = findViewById(R.id.native_banner_ad_container);
		LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
		// Inflate the Ad view.
		nativeAdLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeBannerContainer, false);

		// The layout was inflated with attachToRoot false so it can be added here explicitly. Each
		// call appends one more layout to the container.
		nativeBannerContainer.addView(nativeAdLayout);

		// Add the AdChoicesView
		RelativeLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
		AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), ad, true);
		// Index 0 puts the AdChoices view first in its container.
		adChoicesContainer.addView(adChoicesView, 0);

		// Create native UI using the ad metadata.
		TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
		TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
		TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
		AdIconView nativeAdIconView = nativeAdLayout.findViewById(R.id.native_icon_view);
		Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

		// Set the Text.
		nativeAdCallToAction.setText(ad.getAdCallToAction());
		// INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
		// when the ad has no call to action.
		nativeAdCallToAction.setVisibility(
				ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdTitle.setText(ad.getAdvertiserName());
		nativeAdSocialContext.setText(ad.getAdSocialContext());
		sponsoredLabel.setText(ad.getSponsoredTranslation());

		// Create a list of clickable views
		List<View> clickableViews = new ArrayList<>();
		// Only the call-to-action button is registered as clickable. The title and icon are not.
		clickableViews.add(nativeAdCallToAction);

		// Register the CTA button to listen for clicks.
		ad.registerViewForInteraction(
				nativeAdLayout,
				nativeAdIconView,
				clickableViews);
	}


	// set up the database
	private void setupDatabases() {

		databaseExtractor = new DatabaseExtractor(this);
		coursesDb = new CoursesDbHelper(this);
		File file = getApplicationContext().getDatabasePath("coursesinh.sqlite");
		// Runs only when coursesinh.sqlite is absent, so the archive is copied and unpacked once.
		// A false result or an IOException just leaves the method, and the same check runs again
		// on the next launch.
		if (!(file.exists())) {
			coursesDb.getReadableDatabase();
			try {
				if (!(databaseExtractor.copyAndExtractDatabase()))
					return;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	//restart the activity
	@Override
	public void k(String url, g responseCodes) {
		// Finishing and relaunching makes onCreate run again, so ad loading and menu visibility
		// are decided afresh from u.
		this.finish();
		Intent intent = new Intent(this, MainActivity.class);
		this.startActivity(intent);

	}

	@Override
	public void i() {
	}

	@Override
	public void h(int responseCode, Throwable e) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The StartApp SDK is initialised and its splash disabled before the layout is set.
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		StartAppAd.disableSplash();
		setContentView(R.layout.activity_main);
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

		/**
		 *Setting up facebook's adds
		 */
		AudienceNetworkAds.initialize(this);

		//setting action bar
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setIcon(R.mipmap.ic_launcher);
		getSupportActionBar().setTitle("सभी कोर्सेस की जानकारी ");

		// function to setup the databases
		setupDatabases();

		/**
		 * initializing the interstitial ad and native ad
		 */
		interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
		nativeBannerAd = new NativeBannerAd(getApplicationContext(),"YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");
		nativeBannerAd.setAdListener(new NativeAdListener() {
			@Override
			public void onMediaDownloaded(Ad ad) {
				// Native ad finished downloading all assets
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Native ad failed to load
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Native ad is loaded and ready to be displayed
				if (nativeBannerAd != null && nativeBannerAd == ad) {
					// Inflate Native Banner Ad into Container
					showNativeBannerAd(nativeBannerAd);
				}
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Native ad clicked

			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Native ad impression

			}
		});


		//initializing the product helper to handle inapp purchase
		billingHelper = new c_2(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);
		billingHelper.r();

		//thread to check the purchase
		purchaseCheckThread = new Thread() {
			public void run() {
				try {
					synchronized (this) {
						// Waits about 2000 ms on the thread's own monitor before querying u.
						// Nothing here notifies it, so this works as a fixed delay.
						wait(2000);
					}
				} catch (InterruptedException ie) {
				} finally {
					// This is in finally, so the query still runs if the wait is interrupted. The
					// product id must match the one used in onCreateOptionsMenu and
					// onOptionsItemSelected.
					Boolean isPurchased = billingHelper.u("com.purchase.courseinformationinhindi");
					if (isPurchased) {
						//if ads were purchased there is nothing to load
						runOnUiThread(new Runnable() {
							public void run() {

							}
						});

					} else {

						// Ad loads are posted to the UI thread because this code runs on the
						// background thread. Nothing is loaded when u returns true.
						runOnUiThread(new Runnable() {
							public void run() {

								nativeBannerAd.loadAd();
								interstitialAd.loadAd();

							}
						});

					}
				}
				return;
			}
		};


		//starting the thread
		purchaseCheckThread.start();

		gridView = findViewById(R.id.gridView);
		GridImageAdapter gridAdapter = new GridImageAdapter(MainActivity.this,imageIds,titles);
		gridView.setAdapter(gridAdapter);

		//on grid item click
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {

				pageClickCount++;
				// Every third grid click tries an ad. The counter goes back to 0 in both branches,
				// so clicks 1 and 2 open the list directly, click 3 shows the ad, and then the
				// cycle restarts.
				if(pageClickCount==3){	//if clicked three time
					//checking that ads is loaded or not
					if(interstitialAd.isAdLoaded()){
						// When the interstitial shows, opening DisplayList waits for
						// onInterstitialDismissed below.
						interstitialAd.show();
						pageClickCount=0;

					}
					else{	//if ads were not loaded
						Intent intent = new Intent(MainActivity.this,DisplayList.class);
						intent.putExtra("position1",position);
						intent.putExtra("name",titles[position]);
						startActivity(intent);
						// With no interstitial loaded, the list opens at once and the StartApp ad
						// is shown over it.
						startAppAd.showAd();
						pageClickCount=0;
					}


						// The listener is replaced on each third click so that dismissal opens the
						// page for this click's position and then requests a new interstitial.
						interstitialAd.setAdListener(new InterstitialAdListener() {
					@Override
					public void onInterstitialDismissed(Ad ad) {
						// start a new activity when ad is shown during the pageclick count 3
						Intent intent = new Intent(MainActivity.this, DisplayList.class);
						intent.putExtra("position1",position);
							intent.putExtra("name",titles[position]);
						startActivity(intent);
						interstitialAd.loadAd();
					}
					@Override
					public void onError(Ad ad, AdError adError) {

					}
					@Override
					public void onAdLoaded(Ad ad) {

					}
					@Override
					public void onAdClicked(Ad ad) {
					}
					@Override
					public void onLoggingImpression(Ad ad) {
					}
					@Override
					public void onInterstitialDisplayed(Ad ad) {

					}
				});

				}
				else{
					//if clicked on gridview at other than third click
					Intent intent = new Intent(MainActivity.this,DisplayList.class);
					intent.putExtra("position1",position);
					intent.putExtra("name",titles[position]);
					startActivity(intent);
				}
			}
		});
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		//disappearing option of removing ads using this if statement it there is no need of removing ads again after purchase
		Boolean isPurchased = billingHelper.u("com.purchase.courseinformationinhindi");
		// Item 0 of R.menu.main is taken to be the remove-ads entry and is hidden once u returns
		// true for the product. The favourite item added next has an empty title, so only its icon
		// identifies it.
		if(isPurchased){
			menu.getItem(0).setVisible(false);
		}
		//add the favourite menu item
		menu.add("").setIcon(R.drawable.fav).setOnMenuItemClickListener(favouriteMenuListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return super.onCreateOptionsMenu(menu);
	}


	//functionality of menu items
	MenuItem.OnMenuItemClickListener favouriteMenuListener = new MenuItem.OnMenuItemClickListener(){
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			Intent intent = new Intent(MainActivity.this,FavouriteList.class);
			startActivity(intent);
			return true;
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		// Settings is consumed without any action.
		if (id == R.id.action_settings) {
			return true;
		}
		if(id == R.id.noads){
			// Calls y with the same product id that u is queried with elsewhere.
			billingHelper.y(this,"com.purchase.courseinformationinhindi");
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setMessage("क्या आप ये अॅप बंद करना चाहते है  ?")
				.setTitle("सभी कोर्सेस की जानकारी ")
				.setIcon(R.mipmap.ic_launcher)
				.setPositiveButton("हाँ    ",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {

								// "Yes" sends the user to the home screen instead of finishing, so
								// this activity stays in its task. "No" passes a null listener and
								// only dismisses the dialog.
								Intent intent = new Intent(Intent.ACTION_MAIN);
								intent.addCategory(Intent.CATEGORY_HOME);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
							}

						}).setNegativeButton("नहीं   ", null).show();

	}

	@Override
	public void d() {

	}
}
