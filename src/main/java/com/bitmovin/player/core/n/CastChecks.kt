@file:JvmName("CastChecks")

package com.bitmovin.player.core.n

/** Whether the player is casting (isCasting, under the name the ad scheduler's listeners call). */
fun b(state: CastState): Boolean = isCasting(state)
