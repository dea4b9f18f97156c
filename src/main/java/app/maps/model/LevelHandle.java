package app.maps.model;

import app.maps.delegates.IndoorLevelDelegateProxy;

/**
 * One level of an indoor building over its delegate.
 */
public final class LevelHandle {
    public final IndoorLevelDelegateProxy delegate;

    /**
     * Not a FeatureHandle, so two level handles are equal only when they are the same object.
     */
    public LevelHandle(IndoorLevelDelegateProxy delegate) {
        this.delegate = delegate;
    }
}
