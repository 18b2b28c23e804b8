/*
 * Builds a vertical layout in code holding a grey 100 by 100 picture and an empty name label. It
 * then opens the Facebook session and, once the session is open, fills the label from an
 * asynchronous me request.
 */
package com.telsadex.dididododefense;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Session;

/** Shows the signed-in Facebook player: a placeholder picture and the player's name. */
public class HelloFacebookSampleActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		ImageView picture = new ImageView(this);
		picture.setImageDrawable(new ColorDrawable(Color.GRAY));
		layout.addView(picture, 100, 100);
		final TextView name = new TextView(this);
		layout.addView(name);
		setContentView(layout);
		// The callback ignores every session state but opened, so the me request is made only
		// after login completes.
		Session.openActiveSession(this, true, (session, state, exception) -> {
			if (session.isOpened()) {
				Request.executeMeRequestAsync(session, (user, response) -> name.setText(user.getName()));
			}
		});
	}
}
