package net.robotmedia.billing.model;

/** Stand-in for the Android Billing Library's Transaction: its purchase states. */
public class Transaction {
	public enum PurchaseState {
		PURCHASED
	}
}
