// Stands in for the Cast SDK's MediaTrack (com.google.android.gms.cast), which the app can't have: one track of the media sent to a receiver.
package com.google.android.gms.cast;

public class MediaTrack {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    private final long id;
    private final int type;
    private final String contentId;
    private final String name;
    private final String language;

    public MediaTrack(long id, int type, String contentId, String name, String language) {
        // The Cast SDK builds tracks through MediaTrack.Builder instead.
        this.id = id;
        this.type = type;
        this.contentId = contentId;
        this.name = name;
        this.language = language;
    }

    public long getId() {
        return id;
    }

    /** getId */
    public long getF() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContentId() {
        return contentId;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }
}
