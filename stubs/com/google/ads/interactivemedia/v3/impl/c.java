// Stands in for an IMA SDK internal (outside code, shrunk): a handles a broadcast intent.
package com.google.ads.interactivemedia.v3.impl;

import android.content.Intent;

public class c {
    public static void a(Intent intent) {
    }
}
