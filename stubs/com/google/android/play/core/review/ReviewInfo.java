// Stand-in for Play in-app review's review info: no Play Store here, so it carries nothing.
package com.google.android.play.core.review;

public class ReviewInfo {
}
