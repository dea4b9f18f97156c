// Stands in for the Facebook mediation adapter's entry class (outside code): its log tag.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
    public static final String TAG = "FacebookMediationAdapter";
}
