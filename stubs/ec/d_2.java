// Stands in for the Cast SDK's MediaQueue (com.google.android.gms.cast.framework.media) under its shrunk name, with the receiver's queue it mirrors: d holds the queue's item ids (1, 2, ..., as the receiver gives them), n its callbacks; an item is fetched from the receiver when first asked for, and arrives later on the main thread, told to the callbacks (p).
package ec;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class d_2 {
    public final List<Integer> d = new ArrayList<>();
    public final Set<c> n = new LinkedHashSet<>();
    private final List<MediaInfo> receiverItems;
    private final Map<Integer, MediaInfo> fetched = new HashMap<>();
    private final Set<Integer> fetching = new LinkedHashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The queue of a receiver that holds these items. */
    public d_2(List<MediaInfo> receiverItems) {
        this.receiverItems = new ArrayList<>(receiverItems);
        for (int i = 0; i < receiverItems.size(); i++) {
            d.add(i + 1);
        }
    }

    /**
     * getItemAtIndex: the item at the index if it was fetched, else null; with fetchIfNeeded an item
     * not fetched yet is asked of the receiver.
     */
    public MediaInfo getItemAtIndex(int index, boolean fetchIfNeeded) {
        if (index < 0 || index >= d.size()) {
            return null;
        }
        int itemId = d.get(index);
        MediaInfo item = fetched.get(itemId);
        if (item == null && fetchIfNeeded && fetching.add(itemId)) {
            // the receiver's answer comes later, on the main thread
            mainHandler.post(() -> arrived(itemId));
        }
        return item;
    }

    private void arrived(int itemId) {
        fetching.remove(itemId);
        fetched.put(itemId, receiverItems.get(itemId - 1));
        int[] indexes = {d.indexOf(itemId)};
        for (c callback : new ArrayList<>(n)) {
            callback.p(indexes);
        }
    }
}
