package com.facebook.model;

/** Stand-in for Facebook SDK 3's GraphUser. */
public interface GraphUser {
	String getName();
}
