// Stands in for React Native Firebase Storage's download and upload tasks: a task and its snapshots as JavaScript maps.
package storage;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.storage.c;
import com.google.firebase.storage.r_2;
import com.google.firebase.storage.x_2;

public final class TransferTask extends TaskInfo {
    public TransferTask(int id, String origin, Object target) {
        super(id, origin, target);
    }

    public static WritableMap downloadSnapshotToMap(c snapshot) {
        return snapshotToMap(snapshot);
    }

    public static WritableMap uploadSnapshotToMap(x_2 snapshot) {
        return snapshotToMap(snapshot);
    }

    private static WritableMap snapshotToMap(r_2 snapshot) {
        // Library maps also carry state, metadata and ref.
        WritableMap map = Arguments.createMap();
        map.putDouble("bytesTransferred", snapshot.bytesTransferred);
        map.putDouble("totalBytes", snapshot.totalByteCount);
        return map;
    }
}
