/*
 * Hosts the libGDX game and connects it to billing, analytics, ads, Facebook and the share sheet.
 * requestPurchase clears the isPurchased flag and starts a purchase. The observer built in
 * configBilling forwards billing callbacks to onPurchaseStateChanged and
 * onRequestPurchaseResponse, which record the outcome with track and add gold to the shared
 * GameStatusData counter. onCreate must build the Chartboost instance and the billing observer
 * before onStart, restoreTransactions and the purchase callbacks use them. Music is stopped
 * whenever the activity pauses or loses focus, and returning from the share chooser adds a small
 * gold reward.
 */
package com.telsadex.dididododefense;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.BillingRequest;
import net.robotmedia.billing.helper.AbstractBillingObserver;
import net.robotmedia.billing.model.Transaction;

public class DiDiDoDoGameActivity extends AndroidApplication implements
		TestFacebookAvatar.AndroidNativeService,
		BillingController.IConfiguration {

	/**
	 * Event codes meant to be passed to sendMessage, where they become Message.what.
	 */
	public static final int DISMISS_FEATUREVIEW = 1;
	public static final int RATE = 2;
	public static final int SHOW_FEATUREVIEW = 3;

	/**
	 * Static so other classes can reach the running game; it is replaced on every onCreate.
	 */
	public static BabyDefenceGame game;

	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			}
		}
	};

	private static final String PERMISSION = "publish_actions";
	static final String TAG = DiDiDoDoGameActivity.class.getSimpleName();
	/**
	 * Shared by both purchase callbacks so only the first one after requestPurchase credits gold;
	 * requestPurchase resets it to false.
	 */
	boolean isPurchased = false;

	private Chartboost cb;
	private AbstractBillingObserver mBillingObserver;

	public void onSubscriptionChecked(boolean supported) {
		
	}

	/**
	 * Asks the billing library to restore owned items only once, as tracked by the observer.
	 */
	private void restoreTransactions() {
		if (!mBillingObserver.isTransactionsRestored()) {
			BillingController.restoreTransactions(this);
		}
	}

	/**
	 * Called through the observer after checkBillingSupported; an unsupported result is thrown as
	 * a RuntimeException out of the callback instead of being ignored.
	 */
	public void onBillingChecked(boolean supported) {

		if (supported) {

			restoreTransactions();
		} else {
			throw new RuntimeException("Not supported");
		}

	}

	/**
	 * Matches the item id case-insensitively against the product table and adds that many gold,
	 * e.g. item4000 with 200 gold gives 4200; a non-PURCHASED state or unknown id adds nothing but
	 * still sets the flag.
	 */
	public void onPurchaseStateChanged(String itemId,
			Transaction.PurchaseState state) {

		if (!isPurchased) {

			if (state == Transaction.PurchaseState.PURCHASED) {
				this.track("Purchase ID: " + itemId, "bought", "buy ID: " + itemId);
			} else {
				this.track("Purchase ID: " + itemId, "buy fail", "buy ID: " + itemId);
			}

			System.out.println("Purchased " + itemId);

			System.out.println("Gold before: " + GameStatusData.goldNumber);

			// Kim cuong : com.telsadex.dididododefense.item1500
			if (state == Transaction.PurchaseState.PURCHASED
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item1500")) {
				GameStatusData.goldNumber += 1500;
				
			}
			// 4000
			else if (state == Transaction.PurchaseState.PURCHASED
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item4000")) {
				GameStatusData.goldNumber += 4000;
			}
			// 9000
			else if (state == Transaction.PurchaseState.PURCHASED
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item9000")) {
				GameStatusData.goldNumber += 9000;
			}
			// 24000
			else if (state == Transaction.PurchaseState.PURCHASED
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item24000")) {
				GameStatusData.goldNumber += 24000;
			}
			// 50000
			else if (state == Transaction.PurchaseState.PURCHASED
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item50000")) {
				GameStatusData.goldNumber += 50000;
			}
			// 100000
			else if (state == Transaction.PurchaseState.PURCHASED
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item100000")) {
				GameStatusData.goldNumber += 100000;
			}

			System.out.println("Gold after: " + GameStatusData.goldNumber);

		
			// From here until the next requestPurchase, both this callback and
			// onRequestPurchaseResponse skip crediting, so one purchase is not counted twice.
			isPurchased = true;
		}

	}

	/**
	 * Uses the same product table as onPurchaseStateChanged but credits on RESULT_OK; whichever of
	 * the two callbacks runs first does the crediting.
	 */
	public void onRequestPurchaseResponse(String itemId,
			BillingRequest.ResponseCode response) {

		// Kiem tra 1 luong
		if (!isPurchased) {

			if (response == BillingRequest.ResponseCode.RESULT_OK) {
				this.track("Purchase ID: " + itemId, "bought", "buy ID: " + itemId);
			} else {
				this.track("Purchase ID: " + itemId, "buy fail", "buy ID: " + itemId);
			}

			System.out.println("Purchased " + itemId);

			System.out.println("Gold before: " + GameStatusData.goldNumber);

			// Kim cuong : com.telsadex.dididododefense.item1500
			if (response == BillingRequest.ResponseCode.RESULT_OK
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item1500")) {
				GameStatusData.goldNumber += 1500;
			}
			// 4000
			else if (response == BillingRequest.ResponseCode.RESULT_OK
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item4000")) {
				GameStatusData.goldNumber += 4000;
			}
			// 9000
			else if (response == BillingRequest.ResponseCode.RESULT_OK
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item9000")) {
				GameStatusData.goldNumber += 9000;
			}
			// 24000
			else if (response == BillingRequest.ResponseCode.RESULT_OK
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item24000")) {
				GameStatusData.goldNumber += 24000;
			}
			// 50000
			else if (response == BillingRequest.ResponseCode.RESULT_OK
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item50000")) {
				GameStatusData.goldNumber += 50000;
			}
			// 100000
			else if (response == BillingRequest.ResponseCode.RESULT_OK
					&& itemId
							.equalsIgnoreCase("com.telsadex.dididododefense.item100000")) {
				GameStatusData.goldNumber += 100000;
			}

			System.out.println("Gold after: " + GameStatusData.goldNumber);

			isPurchased = true;
		}

	}

	/**
	 * The flag is cleared before the request so the next billing callback is allowed to credit
	 * gold.
	 */
	public void requestPurchase(String id) {
		isPurchased = false;

		this.track("Purchase ID: " + id, "buy", "Buy ID: " + id);
		BillingController.requestPurchase(this, id, true/* confirm */, null/* developerPayload */);
	}

	/**
	 * Each start opens a Chartboost session and asks for an interstitial; cb is set in onCreate,
	 * which runs first.
	 */
	@Override
	public void onStart() {
		super.onStart();

		EasyTracker.getInstance(this).activityStart(this);

		cb.onStart(this);
		System.out.println("cb start session");
		cb.startSession();
		System.out.println("cb interstitial");
		cb.showInterstitial();
	}

	@Override
	public void onStop() {

		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);

		cb.onStop(this);

		// Runs on every stop, after analytics and Chartboost have been told the activity stopped.
		new Alarm().SetAlarm(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		cb.onDestroy(this);

	}

	/**
	 * True only when an active Facebook session exists and its permission list includes
	 * publish_actions.
	 */
	private boolean hasPublishPermission() {
		Session session = Session.getActiveSession();
		return session != null
				&& session.getPermissions().contains("publish_actions");
	}

	/**
	 * Order matters: Chartboost and billing are set up before initialize starts the libGDX game
	 * with GL20, a wakelock and no accelerometer or compass.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Configure your app with Chartboost.
		cb = Chartboost.sharedChartboost();
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		cb.onCreate(this, appId, appSignature, null);

		// Registers the observer that routes billing results into this activity's handlers.
		configBilling();

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		cfg.useGL20 = true;
		cfg.useWakelock = true;

		game = new BabyDefenceGame();
		initialize(game, cfg);

	}

	public byte[] getObfuscationSalt() {
		return new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	}

	public String getPublicKey() {
		return "YOUR_BASE64_ENCODED_PUBLIC_KEY";

	}

	/**
	 * The anonymous observer only forwards each callback to the activity method of the same name.
	 * It is registered before the support checks are started so their results reach
	 * onBillingChecked and onSubscriptionChecked. setConfiguration then gives the controller this
	 * activity's salt and key.
	 */
	private void configBilling() {

		mBillingObserver = new AbstractBillingObserver(this) {
			@Override
			public void onBillingChecked(boolean supported) {
				DiDiDoDoGameActivity.this.onBillingChecked(supported);
			}

			@Override
			public void onPurchaseStateChanged(String itemId,
					Transaction.PurchaseState state) {
				DiDiDoDoGameActivity.this.onPurchaseStateChanged(itemId, state);
			}

			@Override
			public void onRequestPurchaseResponse(String itemId,
					BillingRequest.ResponseCode response) {
				DiDiDoDoGameActivity.this.onRequestPurchaseResponse(itemId,
						response);
			}

			@Override
			public void onSubscriptionChecked(boolean supported) {
				DiDiDoDoGameActivity.this.onSubscriptionChecked(supported);
			}
		};
		BillingController.registerObserver(mBillingObserver);
		BillingController.checkBillingSupported(this);
		BillingController.checkSubscriptionSupported(this);

		BillingController.setConfiguration(this);

	}

	@Override
	public void onBackPressed() {
		// A Chartboost view that is showing consumes the back press
		if (!cb.onBackPressed()) {

			super.onBackPressed();

		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Music is stopped only if the music setting is on; nothing restarts it in onResume.
		if (SoundEffect.isMusic) {
			SoundEffect.soundEffect.stopMainMusic();
		}
	}

	@Override
	protected void onResume() {

		super.onResume();

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// Losing focus, for example to a dialog or the notification shade, also stops music;
		// regaining focus does nothing here.
		if (!hasFocus) {
			if (SoundEffect.isMusic) {
				SoundEffect.soundEffect.stopMainMusic();
			}
		}

	}

	public void sendMessage(int event) {

		// Wraps the event code in a Message for mHandler, which processes it on the thread that
		// created the handler.
		mHandler.sendMessage(mHandler.obtainMessage(event));

	}

	public void facebookShowAvatar() {

		startActivity(new Intent(this, HelloFacebookSampleActivity.class));

	}

	public void track(String category, String action, String label) {

		// Sends an analytics event with no numeric value.
		EasyTracker.getInstance(this).send(MapBuilder.createEvent(category, action, label, null)
				.build());

	}

	/**
	 * When the session is open, it loads the current user asynchronously and, if a user is
	 * returned, posts a status update with the store link; the post callback only logs a message.
	 */
	private void onSessionStateChange(Session session, SessionState state,
			Exception exception) {

		if (session.isOpened()) {
			// make request to the /me API

			Request.executeMeRequestAsync(session,
					new Request.GraphUserCallback() {

						@Override
						public void onCompleted(GraphUser user, Response response) {
							if (user != null) {

								Request request = Request .newStatusUpdateRequest(
										Session.getActiveSession(),
										"https://play.google.com/store/apps/details?id=com.telsadex.dididododefense&hl=en", null, // place (Location)
										null, // tags
										// (List<String>)
										new Request.Callback() {

											@Override
											public void onCompleted(Response response) {

												System.out.println("Post successfully!");

											}
										});

								request.executeAsync();

							}
						}
					});
		}

	}

	@Override
	public void showCode(String title, String message) {

		// Only the message is shown, as a long toast; the title is not displayed.
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();

	}

	@Override
	public void shareImage(String uri) {

		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// Add data to the intent, the receiving app will decide
		// what to do with it.
		share.putExtra(Intent.EXTRA_SUBJECT, "DiDiDoDo Tower Defense!");
		// The text is built from the current level and season in GameStatusData.
		share.putExtra(Intent.EXTRA_TEXT, "I have pass level " + GameStatusData.level +" theme "+GameStatusData.season+" on game DiDiDoDo, Link: https://play.google.com/store/apps/details?id=com.telsadex.dididododefense");

		// The request code 1001 is what onActivityResult checks to grant the share reward.
		startActivityForResult(Intent.createChooser(share,
				"Share link of dididodo!"), 1001);

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Any return from the chooser adds 10 gold, whatever the resultCode is, e.g. 50 becomes
		// 60, even if nothing was shared.
		if (requestCode == 1001) {
			
			GameStatusData.goldNumber += 10;
			
		}
		
	}

}
