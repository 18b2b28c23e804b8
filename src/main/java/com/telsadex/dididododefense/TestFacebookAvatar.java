package com.telsadex.dididododefense;

/** Holds the interface through which the game asks the Android activity for its native jobs. */
public class TestFacebookAvatar {

	public interface AndroidNativeService {
		void showCode(String title, String message);

		void shareImage(String uri);
	}
}
