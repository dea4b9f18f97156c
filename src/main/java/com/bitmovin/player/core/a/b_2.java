package com.bitmovin.player.core.a;

import com.bitmovin.player.api.Player;

/**
 * The core player under its shrunk name (DispatchRunnable kind 6), handing on to the tree's player
 * (CorePlayer): a0 pauses it, destroy destroys it, L marks the destroy reported (J0).
 */
public class b_2 {
    public final Player player;
    /**
     * J0 starts false and only L sets it. Nothing here clears it.
     */
    public boolean J0;

    public b_2(Player player) {
        this.player = player;
    }

    public void a0() {
        player.pause();
    }

    public void destroy() {
        player.destroy();
    }

    public void L() {
        // Only the flag changes. The player is neither paused nor destroyed.
        J0 = true;
    }
}
