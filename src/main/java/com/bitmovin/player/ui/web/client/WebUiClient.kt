package com.bitmovin.player.ui.web.client

import android.webkit.WebViewClient

/** The web UI's page client: the web view loads the page and what it links itself. */
internal class WebUiClient : WebViewClient()
