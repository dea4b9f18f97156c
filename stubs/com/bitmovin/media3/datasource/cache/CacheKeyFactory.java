// Stand-in for the media engine's CacheKeyFactory (the engine fork is outside code): the cache key of a read.
package com.bitmovin.media3.datasource.cache;

import com.bitmovin.media3.datasource.DataSpec;

public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);
}
