package lifecycle

import com.bitmovin.player.core.di2.AbsentPartProvider

/** No lifecycle owner of a playlist: the app drives the player's lifecycle itself. */
object LifecycleOwnerProvider : AbsentPartProvider()
