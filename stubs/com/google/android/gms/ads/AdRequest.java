// Stand-in for the Google Mobile Ads SDK's AdRequest: no ad network here, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
