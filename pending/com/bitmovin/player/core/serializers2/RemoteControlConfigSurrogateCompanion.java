package com.bitmovin.player.core.serializers2;

public final class RemoteControlConfigSurrogateCompanion {
    // the argument is only a marker
    public RemoteControlConfigSurrogateCompanion(int marker) {
        this();
    }

    private RemoteControlConfigSurrogateCompanion() {
    }

    public final tl.c serializer() {
        // Always returns the single shared serializer instance.
        return RemoteControlConfigSurrogateSerializer.INSTANCE;
    }
}
