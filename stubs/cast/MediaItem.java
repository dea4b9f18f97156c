// Stands in for the Cast framework's MediaQueueItem (outside code under an invented name): its media and times, from the JSON the receiver sends or given.
package cast;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaItem {
    public MediaInfo media;
    public int itemId;
    public boolean autoplay;
    public double startTime;
    public double playbackDuration;
    public double preloadTime;
    public long[] activeTrackIds;
    public JSONObject customData;

    public MediaItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
            double preloadTime, long[] activeTrackIds, JSONObject customData) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    /** The item's fields from the receiver's JSON; a media entry gives its content id. */
    public MediaItem(JSONObject json) throws JSONException {
        JSONObject media = json.optJSONObject("media");
        // Unlike Cast, only the content id is read, the stream type is fixed, and activeTrackIds
        // stay null.
        this.media = media == null ? null : new MediaInfo(media.getString("contentId"), null, MediaInfo.STREAM_TYPE_BUFFERED, null);
        this.itemId = json.optInt("itemId");
        this.autoplay = json.optBoolean("autoplay", true);
        this.startTime = json.optDouble("startTime", Double.NaN);
        this.playbackDuration = json.optDouble("playbackDuration", Double.POSITIVE_INFINITY);
        this.preloadTime = json.optDouble("preloadTime", 0.0);
        this.customData = json.optJSONObject("customData");
    }
}
