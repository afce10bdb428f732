// Stand-in for the Mobile Ads SDK's AdRequest (not served by any registry): a request with no
// targeting, which is all the app builds.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
