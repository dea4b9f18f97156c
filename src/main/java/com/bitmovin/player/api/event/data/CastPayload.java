package com.bitmovin.player.api.event.data;

/** What the cast session reports while it waits for a device: the playback time and the device, if known. */
public final class CastPayload {
    public final double currentTime;
    public final String deviceName;

    /**
     * deviceName may be null; currentTime has no null form, so it always holds a number.
     */
    public CastPayload(double currentTime, String deviceName) {
        this.currentTime = currentTime;
        this.deviceName = deviceName;
    }
}
