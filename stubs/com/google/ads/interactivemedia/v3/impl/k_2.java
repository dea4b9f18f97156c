// Stands in for the IMA SDK's shrunk JavaScript messenger (outside code): keeps the messages sent.
package com.google.ads.interactivemedia.v3.impl;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final List<b_2> sent = new ArrayList<>();

    public void a(b_2 message) {
        sent.add(message);
    }
}
