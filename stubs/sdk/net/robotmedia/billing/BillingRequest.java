package net.robotmedia.billing;

/** Stand-in for the Android Billing Library's BillingRequest: its response codes. */
public class BillingRequest {
	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED
	}
}
