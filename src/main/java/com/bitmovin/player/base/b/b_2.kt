package com.bitmovin.player.base.b

import com.bitmovin.player.base.scope.DefaultScopeProvider
import com.bitmovin.player.base.internal.util.ScopeProvider

/** The player view's scope provider under its shrunk name (DispatchRunnable kind 4). */
class b_2(@JvmField val provider: DefaultScopeProvider) : ScopeProvider by provider
