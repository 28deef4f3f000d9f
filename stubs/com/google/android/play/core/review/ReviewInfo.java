// Stand-in for Play's in-app review (an app-store service): a granted review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
