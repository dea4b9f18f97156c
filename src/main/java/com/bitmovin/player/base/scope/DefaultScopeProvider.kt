package com.bitmovin.player.base.scope

import com.bitmovin.player.base.internal.util.MainScopeProvider
import com.bitmovin.player.base.internal.util.ScopeProvider

/** The scope provider the player's modules hand out: scopes on the main thread, each with its own supervisor job. */
class DefaultScopeProvider : ScopeProvider by MainScopeProvider()
