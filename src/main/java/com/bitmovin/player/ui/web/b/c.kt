package com.bitmovin.player.ui.web.b

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.ui.web.webview.PlayerBridge

/** The web UI's JavaScript bridge under its shrunk name (DispatchRunnable kind 4): the tree's PlayerBridge. */
internal class c(player: Player, userInterface: UserInterfaceApi, controller: b_2, remote: Player, scopeProvider: ScopeProvider) {
    /**
     * The bridge gets the WebViewController inside b_2, not the b_2 wrapper.
     */
    internal val bridge = PlayerBridge(player, userInterface, controller.controller, remote, scopeProvider)
}
