package com.facebook;

/** Stand-in for Facebook SDK 3's Response: a request's answer. */
public class Response {
}
