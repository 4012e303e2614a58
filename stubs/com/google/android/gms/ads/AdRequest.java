package com.google.android.gms.ads;

// Stand-in for AdMob's AdRequest.
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
