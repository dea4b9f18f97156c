/*
 * Picks the base URIs the SDK talks to, preferring custom URLs stored through UrlSettings and
 * falling back to a fixed set of endpoints chosen by the region that PendoInternal reports. Each
 * region map carries the same four keys (device, data, websocket, guides), all pointing at one
 * host, and each per-key helper reads one key from getRegionUrls and parses it. The public getters
 * check the matching custom setting first and return null when neither a custom value nor a known
 * region gives a non-empty string. Nothing is cached, so the region and the settings are read
 * again on every call.
 */
package sdk.pendo.io.urls;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import collections.MapFactory;
import tuples.KeyValuePair;
import sdk.pendo.io.PendoInternal;

public final class ServerUrls {

    /**
     * Single shared instance; the private constructor keeps other code from creating more.
     */
    public static final ServerUrls instance = new ServerUrls();

    private ServerUrls() {
    }

    /**
     * Each region method builds a new map on every call rather than holding one in a field.
     */
    private final Map<String, String> usUrls() {
        return MapFactory.mapOf(new KeyValuePair("device", "https://data.pendo.io"), new KeyValuePair("data", "https://data.pendo.io"), new KeyValuePair("websocket", "https://data.pendo.io"), new KeyValuePair("guides", "https://data.pendo.io"));
    }

    private final Map<String, String> uatUrls() {
        return MapFactory.mapOf(new KeyValuePair("device", "https://data.pendo-uat.pendo-dev.com"), new KeyValuePair("data", "https://data.pendo-uat.pendo-dev.com"), new KeyValuePair("websocket", "https://data.pendo-uat.pendo-dev.com"), new KeyValuePair("guides", "https://data.pendo-uat.pendo-dev.com"));
    }

    private final Map<String, String> euUrls() {
        return MapFactory.mapOf(new KeyValuePair("device", "https://data.eu.pendo.io"), new KeyValuePair("data", "https://data.eu.pendo.io"), new KeyValuePair("websocket", "https://data.eu.pendo.io"), new KeyValuePair("guides", "https://data.eu.pendo.io"));
    }

    private final Map<String, String> us1Urls() {
        return MapFactory.mapOf(new KeyValuePair("device", "https://us1.data.pendo.io"), new KeyValuePair("data", "https://us1.data.pendo.io"), new KeyValuePair("websocket", "https://us1.data.pendo.io"), new KeyValuePair("guides", "https://us1.data.pendo.io"));
    }

    private final Map<String, String> jpUrls() {
        return MapFactory.mapOf(new KeyValuePair("device", "https://data.jpn.pendo.io"), new KeyValuePair("data", "https://data.jpn.pendo.io"), new KeyValuePair("websocket", "https://data.jpn.pendo.io"), new KeyValuePair("guides", "https://data.jpn.pendo.io"));
    }

    // Endpoints for the configured region, or null for an unknown or missing region
    public final Map<String, String> getRegionUrls() {
        // The region is read on every call, so a region change in PendoInternal takes effect on
        // the next lookup.
        String region = PendoInternal.getRegion();

        if (region != null) {
            // Switches on the string's hash and then confirms with equals, so a different string
            // whose hash happens to match still ends in null. Matching is case-sensitive: "EU"
            // yields null.
            switch (region.hashCode()) {
                case 3248:
                    if (region.equals("eu")) {
                        return euUrls();
                    }
                    return null;
                case 3398:
                    if (region.equals("jp")) {
                        return jpUrls();
                    }
                    return null;
                case 3742:
                    if (region.equals("us")) {
                        return usUrls();
                    }
                    return null;
                case 115560:
                    if (region.equals("uat")) {
                        return uatUrls();
                    }
                    return null;
                case 116051:
                    if (region.equals("us1")) {
                        return us1Urls();
                    }
                    return null;
                default:
                    return null;
            }
        }
        return null;
    }

    private final Uri getDataUrlForRegion() {
        Map<String, String> urls = getRegionUrls();
        // An unknown region (null map) and a missing key both end as null here. TextUtils.isEmpty
        // then turns a null or "" into a null Uri instead of parsing an empty string.
        String str = urls != null ? urls.get("data") : null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        return Uri.parse(str);
    }

    private final Uri getDeviceUrlForRegion() {
        Map<String, String> urls = getRegionUrls();
        String str = urls != null ? urls.get("device") : null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        return Uri.parse(str);
    }

    private final Uri getGuidesUrlForRegion() {
        Map<String, String> urls = getRegionUrls();
        String str = urls != null ? urls.get("guides") : null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        return Uri.parse(str);
    }

    /**
     * Shared by the custom-URL getters, so an unset (null) or empty setting gives null rather than
     * an empty Uri.
     */
    private final Uri parseUrl(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return null;
        }

        return Uri.parse(urlString);
    }

    public Uri getUrl() {
        String dataUrl = UrlSettings.getCustomDataUrl(PendoInternal.getContext());
        // The comparison is true when the custom data URL is non-empty. A stored value goes
        // through getPrimaryUrl, which reads the same setting again. A null or empty one falls
        // back to the region's data endpoint.
        return (TextUtils.isEmpty(dataUrl) ? 1 : 0) == 0 ? getPrimaryUrl() : getDataUrlForRegion();
    }

    public Uri getDeviceUrlOrFallback() {
        String deviceUrl = UrlSettings.getCustomDeviceUrl(PendoInternal.getContext());
        // Same rule as getUrl, applied to the custom device setting and the region's device
        // endpoint.
        return (TextUtils.isEmpty(deviceUrl) ? 1 : 0) == 0 ? getSecondaryUrl() : getDeviceUrlForRegion();
    }

    // Custom guides URL first, then the custom device URL, then the region's guides URL
    public Uri getPreferredUrl() {
        String guidesUrl = UrlSettings.getCustomGuidesUrl(PendoInternal.getContext());
        if (guidesUrl == null || guidesUrl.length() == 0) {
            String deviceUrl = UrlSettings.getCustomDeviceUrl(PendoInternal.getContext());
            // With no custom guides URL but a custom device URL set, guide requests go to the
            // custom device host instead of the region's guides host.
            return (deviceUrl == null || deviceUrl.length() == 0) ? getGuidesUrlForRegion() : getSecondaryUrl();
        } else {
            return getTertiaryUrl();
        }
    }

    public Uri getPrimaryUrl() {
        String dataUrl = UrlSettings.getCustomDataUrl(PendoInternal.getContext());
        return parseUrl(dataUrl);
    }

    public Uri getSecondaryUrl() {
        String deviceUrl = UrlSettings.getCustomDeviceUrl(PendoInternal.getContext());
        return parseUrl(deviceUrl);
    }

    public Uri getTertiaryUrl() {
        String guidesUrl = UrlSettings.getCustomGuidesUrl(PendoInternal.getContext());
        return parseUrl(guidesUrl);
    }

    /**
     * Unlike getUrl, getDeviceUrlOrFallback and getPreferredUrl, this has no region fallback and
     * returns null when the setting is empty.
     */
    public Uri getQuaternaryUrl() {
        String quaternaryUrl = UrlSettings.getCustomQuaternaryUrl(PendoInternal.getContext());
        return parseUrl(quaternaryUrl);
    }

    /**
     * Has no custom override and always comes from the region map, so an unknown or missing region
     * gives null.
     */
    public final Uri getWebSocketUrl() {
        Map<String, String> urls = getRegionUrls();
        String str = urls != null ? urls.get("websocket") : null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        return Uri.parse(str);
    }
}
