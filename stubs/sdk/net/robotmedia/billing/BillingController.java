package net.robotmedia.billing;

import android.content.Context;

import net.robotmedia.billing.helper.AbstractBillingObserver;
import net.robotmedia.billing.model.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Android Billing Library's BillingController: billing is supported, nothing was bought
 * before, and every purchase is answered "user canceled". Only tests set {@code paid} (by reflection).
 */
public class BillingController {
	private static final List<AbstractBillingObserver> observers = new ArrayList<>();
	private static boolean paid;

	public interface IConfiguration {
		byte[] getObfuscationSalt();

		String getPublicKey();
	}

	public static void registerObserver(AbstractBillingObserver observer) {
		observers.add(observer);
	}

	public static void setConfiguration(IConfiguration config) {
	}

	public static void checkBillingSupported(Context context) {
		for (AbstractBillingObserver o : observers) o.onBillingChecked(true);
	}

	public static void checkSubscriptionSupported(Context context) {
		for (AbstractBillingObserver o : observers) o.onSubscriptionChecked(true);
	}

	public static void restoreTransactions(Context context) {
		for (AbstractBillingObserver o : observers) o.onTransactionsRestored();
	}

	public static void requestPurchase(Context context, String itemId, boolean confirm, String developerPayload) {
		for (AbstractBillingObserver o : observers) {
			o.onRequestPurchaseResponse(itemId, paid ? BillingRequest.ResponseCode.RESULT_OK
					: BillingRequest.ResponseCode.RESULT_USER_CANCELED);
			if (paid) o.onPurchaseStateChanged(itemId, Transaction.PurchaseState.PURCHASED);
		}
	}
}
