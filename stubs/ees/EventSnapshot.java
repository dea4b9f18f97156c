// Stands in for Play services measurement's EES event state (the event as given, as edited, and the events the script added).
package ees;

import java.util.ArrayList;
import java.util.List;

public final class EventSnapshot {
    public Object original;
    public Object edited;
    public final List addedEvents = new ArrayList();
}
