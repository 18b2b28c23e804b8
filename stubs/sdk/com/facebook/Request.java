/*
 * Callbacks run at once on the calling thread and nothing is sent, while the Facebook SDK calls
 * back after a network request.
 */
package com.facebook;

import com.facebook.model.GraphUser;

import java.util.List;

/** Stand-in for Facebook SDK 3's Request: the me-request answers the session's player; a status update completes. */
public class Request {
	private final Callback callback;

	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	private Request(Callback callback) {
		this.callback = callback;
	}

	public static void executeMeRequestAsync(Session session, GraphUserCallback callback) {
		callback.onCompleted(() -> session.player, new Response());
	}

	public static Request newStatusUpdateRequest(Session session, String message, Object place, List<GraphUser> tags,
			Callback callback) {
		return new Request(callback);
	}

	public void executeAsync() {
		callback.onCompleted(new Response());
	}
}
