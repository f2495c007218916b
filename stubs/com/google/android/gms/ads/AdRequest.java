// Stand-in for the mobile ads SDK's AdRequest (an ad service is not rebuilt): the request is built
// and carried, and no ad is ever served for it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
