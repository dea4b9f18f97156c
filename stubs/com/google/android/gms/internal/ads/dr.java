// Stands in for Play services ads' shrunk offline utils interface dr (outside code): only the members called.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface dr extends IInterface {
}
