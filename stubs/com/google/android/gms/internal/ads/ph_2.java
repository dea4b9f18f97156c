// Stands in for Play services ads' shrunk value ph_2 (outside code): only the members called.
package com.google.android.gms.internal.ads;

public class ph_2 {
}
