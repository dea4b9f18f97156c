package com.bitmovin.player.core.source

/** Controls the sources of a playlist (see PlaylistComponentApi). */
interface PlaylistController

/** Holds the sources of a playlist by id (see PlaylistComponentApi). */
interface SourceRegistry
