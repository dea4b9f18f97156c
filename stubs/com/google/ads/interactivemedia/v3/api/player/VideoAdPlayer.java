// Stand-in for the IMA SDK's VideoAdPlayer (outside code of an ad service): the player IMA asks to load
// and play an ad's media, and the callbacks IMA expects back from it.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
    void loadAd(String url);

    void playAd();

    void addCallback(VideoAdPlayerCallback callback);

    /** What the player tells IMA about the ad media it plays. */
    interface VideoAdPlayerCallback {
        void onLoaded();

        void onPlay();

        void onResume();

        void onPause();

        void onAdProgress(double time, double duration);

        void onEnded();

        void onError(String message);
    }
}
