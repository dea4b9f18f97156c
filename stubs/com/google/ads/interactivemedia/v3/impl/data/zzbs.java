// Stands in for the IMA SDK's shrunk network response data (outside code).
package com.google.ads.interactivemedia.v3.impl.data;

public final class zzbs {
}
