/*
 * Creates a LiveStateStore seeded with the configured live state value. It then dispatches the
 * target, minimum and maximum latency, in that order, before returning the store. When a low
 * latency config is present, all three configured latency values are dropped. The defaults are
 * then used: 10.0 for the target and 0.0 for both minimum and maximum.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;

import javax.inject.Provider;

import com.bitmovin.player.core.live.LiveState;
import com.bitmovin.player.core.state.LiveStateAction;
import com.bitmovin.player.core.state.LiveStateStore;
import com.bitmovin.player.core.state.StateHolder;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class LiveLatencyControllerProvider implements Factory {
    public final Provider playerConfigProvider;

    public LiveLatencyControllerProvider(Provider provider) {
        this.playerConfigProvider = provider;
    }

    @Override
    public final Object get() {
        PlayerConfig playerConfig = (PlayerConfig) this.playerConfigProvider.get();
        LiveModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        LiveStateStore.Companion.getClass();
        // with a low latency config the configured latency values are ignored
        boolean isLowLatency = playerConfig.live.lowLatencyConfig != null;
        Double targetLatencyValue = playerConfig.latencyConfig.target.value;
        if (isLowLatency) {
            // Discarding the value here lets the null check below supply the default.
            targetLatencyValue = null;
        }

        // Example: a target of 3.0 without low latency gives 3.0. A low latency config, or no
        // target at all, gives 10.0.
        double targetLatency = targetLatencyValue != null ? targetLatencyValue.doubleValue() : 10.0d;
        Double minLatencyValue = playerConfig.latencyConfig.minLatency;
        if (isLowLatency) {
            minLatencyValue = null;
        }

        double minLatency = minLatencyValue != null ? minLatencyValue.doubleValue() : 0.0d;
        Double maxLatencyValue = playerConfig.latencyConfig.maxLatency;
        if (isLowLatency) {
            maxLatencyValue = null;
        }

        // A maximum that is missing or suppressed becomes 0.0, the same value as an explicit 0.0.
        double maxLatency = maxLatencyValue != null ? maxLatencyValue.doubleValue() : 0.0d;
        LiveStateStore liveLatencyController = new LiveStateStore(new StateHolder(new LiveState(100, playerConfig.liveStateConfig.value)), 510);
        // The actions are dispatched after construction, so the store starts from its initial
        // state and then receives target, min and max in this order.
        liveLatencyController.dispatch(new LiveStateAction.SetTargetLatency(targetLatency));
        liveLatencyController.dispatch(new LiveStateAction.SetMinLatency(minLatency));
        liveLatencyController.dispatch(new LiveStateAction.SetMaxLatency(maxLatency));
        return liveLatencyController;
    }
}
