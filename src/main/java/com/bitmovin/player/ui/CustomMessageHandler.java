package com.bitmovin.player.ui;

/** Passes messages between the app and the player's web UI. */
public class CustomMessageHandler {
}
