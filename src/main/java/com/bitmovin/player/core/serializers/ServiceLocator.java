/*
 * Exposes the player-configuration SerializersModule held by SerializerRegistry. getServices reads
 * its holder's value and casts it, and the private constructor leaves instance as the only object.
 */
package com.bitmovin.player.core.serializers;

import kotlinx.serialization.modules.SerializersModule;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    private ServiceLocator() {
    }

    public static SerializersModule getServices() {
        return (SerializersModule) SerializerRegistry.INSTANCE.getPlayerConfigSerializersModule().getValue();
    }
}
