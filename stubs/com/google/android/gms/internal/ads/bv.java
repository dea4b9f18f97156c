// Stands in for a Play services ads logger (outside code, shrunk): a logs an error.
package com.google.android.gms.internal.ads;

public class bv {
    public void a(String text) {
        android.util.Log.e("FirebaseAppCheck", text);
    }
}
