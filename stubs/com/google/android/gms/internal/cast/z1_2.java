// Stands in for Cast's shrunk analytics logger: keeps the events logged with their type.
package com.google.android.gms.internal.cast;

import java.util.ArrayList;
import java.util.List;

public class z1_2 {
    public final List<Object[]> logged = new ArrayList<>();

    public void a(c2_2 event, int eventType) {
        logged.add(new Object[]{event, eventType});
    }
}
