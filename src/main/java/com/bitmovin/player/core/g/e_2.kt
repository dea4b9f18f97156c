package com.bitmovin.player.core.g

import com.google.android.gms.cast.framework.CastContext

/** Selects the tracks the Cast receiver plays, through the current session of its Cast context ([f]). */
class e_2(@JvmField val f: CastContext)
