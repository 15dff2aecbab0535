// Stand-in for the Google Mobile Ads SDK's AdError: no ad network here, so no error details.
package com.google.android.gms.ads;

public class AdError {
}
