package com.bitmovin.player.api.analytics

/** A source's analytics: what the analytics collector reports it as. */
interface SourceAnalyticsApi
