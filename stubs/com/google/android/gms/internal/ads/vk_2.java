// Stands in for Play services ads' shrunk native ad view delegate creator vk_2 (outside code): only the members called.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface vk_2 extends IInterface {
}
