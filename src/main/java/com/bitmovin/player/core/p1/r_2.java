/*
 * One shared SerialFormat over kotlinx's default Json; the private constructor prevents instances.
 */
package com.bitmovin.player.core.p1;

import kotlinx.serialization.json.Json;

import serial.SerialFormat;

/** The player's serial format. */
public final class r_2 {
    public static final SerialFormat a = new SerialFormat(Json.Default);

    private r_2() {
    }
}
