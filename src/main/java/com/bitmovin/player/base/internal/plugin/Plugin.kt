package com.bitmovin.player.base.internal.plugin

/** A part added to a player or a source from outside its core, such as analytics. */
interface Plugin
