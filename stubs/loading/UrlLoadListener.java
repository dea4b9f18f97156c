// Stands in for the Mobile Ads SDK's URL load failure callback (outside code under an invented name); it is the SDK's shrunk kk1 under its own name.
package loading;

import com.google.android.gms.internal.ads.kk1;
import com.google.android.gms.internal.ads.zzwl;

public interface UrlLoadListener extends kk1 {
    void onLoadError(zzwl error);

    @Override
    default void g(zzwl error) {
        onLoadError(error);
    }
}
