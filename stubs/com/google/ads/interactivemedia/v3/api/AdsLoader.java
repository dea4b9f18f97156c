// Stand-in for the IMA SDK's ads loader and manager (outside code of an ad service): it fetches no ads.
// requestAds reads the ad tag's VAST from a local file (a path or file: URL) and asks the VideoAdPlayer to
// load and play its first MediaFile; a tag that can't be read or holds no ad is an error of the request
// (addAdErrorListener), a tag read is told to the ads loaded listeners. The ad's id, title, description, ad
// system, media file (url, type, size, bitrate), click-through and skip offset go with each ad event. The callbacks the player gives back are kept in told and become IMA's ad events
// (started, quartiles, completed, all ads completed) and, for onError, errors of the ad
// (addAdsManagerErrorListener).
package com.google.ads.interactivemedia.v3.api;

import adevents.AdErrorListener;
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.impl.x_2;
import com.google.ads.interactivemedia.v3.impl.y_2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdsLoader implements VideoAdPlayer.VideoAdPlayerCallback {
    public interface AdEventListener {
        void onAdEvent(y_2 event);
    }

    /** Told that the VAST of a request was read, with the request's user context. */
    public interface AdsLoadedListener {
        void onAdsManagerLoaded(Object userRequestContext);
    }

    private static final Pattern MEDIA_FILE = Pattern.compile("<MediaFile([^>]*)>\\s*(?:<!\\[CDATA\\[)?\\s*([^<\\]\\s]+)");

    /** The callbacks the player gave back, by name, in order. */
    public final List<String> told = new ArrayList<>();
    private final VideoAdPlayer player;
    private final List<AdEventListener> listeners = new ArrayList<>();
    private final List<AdErrorListener> requestErrorListeners = new ArrayList<>();
    private final List<AdErrorListener> adErrorListeners = new ArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();
    private Object userRequestContext;
    private Ad ad;
    private int quartilesSent;

    /**
     * Made directly here; IMA creates its loader through ImaSdkFactory and takes the player from
     * the ad display container.
     */
    public AdsLoader(VideoAdPlayer player) {
        this.player = player;
        player.addCallback(this);
    }

    public void addAdEventListener(AdEventListener listener) {
        listeners.add(listener);
    }

    public void addAdErrorListener(AdErrorListener listener) {
        requestErrorListeners.add(listener);
    }

    public void addAdsManagerErrorListener(AdErrorListener listener) {
        adErrorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    /** Error codes: 1005 the tag could not be read, 1009 its VAST has no ad, 405 the ad's media failed. */
    public void requestAds(String adTagUrl, Object userRequestContext) {
        // IMA's requestAds takes an AdsRequest, not a tag and a context.
        this.userRequestContext = userRequestContext;
        String vast;
        try {
            String path = adTagUrl.startsWith("file:") ? new java.net.URI(adTagUrl).getPath() : adTagUrl;
            vast = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            error(requestErrorListeners, 1005, "The ad tag could not be read: " + adTagUrl);
            return;
        }
        // Only the first MediaFile is taken; IMA chooses among them by type and bitrate.
        Matcher media = MEDIA_FILE.matcher(vast);
        if (!media.find()) {
            error(requestErrorListeners, 1009, "The VAST response has no ad: " + adTagUrl);
            return;
        }
        String attributes = media.group(1);
        ad = new Ad(find(vast, "<Ad\\b[^>]*\\bid=\"([^\"]*)\""), text(vast, "AdTitle"), text(vast, "Description"), text(vast, "AdSystem"),
                media.group(2), find(attributes, "type=\"([^\"]*)\""), text(vast, "ClickThrough"), number(attributes, "width"),
                number(attributes, "height"), number(attributes, "bitrate"), skipOffset(vast));
        for (AdsLoadedListener listener : new ArrayList<>(loadedListeners)) {
            listener.onAdsManagerLoaded(userRequestContext);
        }
        quartilesSent = 0;
        // The ad plays at once; with IMA it waits for the ads manager's init and start.
        player.loadAd(ad.mediaUrl);
        player.playAd();
    }

    private static String find(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** The text of the first element of that name, CDATA or not. */
    private static String text(String vast, String element) {
        String value = find(vast, "<" + element + "[^>]*>\\s*(?:<!\\[CDATA\\[)?([^<\\]]*)");
        return value == null ? null : value.trim();
    }

    private static int number(String attributes, String name) {
        String value = find(attributes, name + "=\"(\\d+)\"");
        return value == null ? -1 : Integer.parseInt(value);
    }

    /** The linear ad's skip offset, hh:mm:ss(.mmm), in seconds; -1 without one. */
    private static double skipOffset(String vast) {
        Matcher matcher = Pattern.compile("<Linear[^>]*skipoffset=\"(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)\"").matcher(vast);
        return !matcher.find() ? -1 : Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60 + Double.parseDouble(matcher.group(3));
    }

    @Override
    public void onLoaded() {
        told.add("onLoaded");
        send(AdEventType.LOADED);
    }

    @Override
    public void onPlay() {
        told.add("onPlay");
        send(AdEventType.STARTED);
    }

    @Override
    public void onResume() {
        told.add("onResume");
        send(AdEventType.RESUMED);
    }

    @Override
    public void onPause() {
        told.add("onPause");
        send(AdEventType.PAUSED);
    }

    @Override
    public void onAdProgress(double time, double duration) {
        told.add("onAdProgress");
        AdEventType[] quartiles = {AdEventType.FIRST_QUARTILE, AdEventType.MIDPOINT, AdEventType.THIRD_QUARTILE};
        while (duration > 0 && quartilesSent < 3 && time >= duration * (quartilesSent + 1) / 4) {
            send(quartiles[quartilesSent++]);
        }
    }

    @Override
    public void onEnded() {
        told.add("onEnded");
        send(AdEventType.COMPLETED);
        send(AdEventType.ALL_ADS_COMPLETED);
    }

    @Override
    public void onError(String message) {
        told.add("onError");
        error(adErrorListeners, 405, message);
    }

    private void send(AdEventType type) {
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdEvent(new y_2(type, ad));
        }
    }

    private void error(List<AdErrorListener> errorListeners, int code, String message) {
        x_2 event = new x_2(new AdError(code, message), userRequestContext);
        for (AdErrorListener listener : new ArrayList<>(errorListeners)) {
            listener.onAdError(event);
        }
    }
}
