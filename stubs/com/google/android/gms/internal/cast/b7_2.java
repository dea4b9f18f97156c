// Stands in for Cast's shrunk listener of a remote media client.
package com.google.android.gms.internal.cast;

public interface b7_2 {
}
