package com.bitmovin.player.api.deficiency;

/** An error's code. */
public interface ErrorCode {
}
