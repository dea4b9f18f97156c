// Stands in for the web UI's listener map (a Kotlin HashMap of event types to listeners, shrunk): a raw map.
package types;

import java.util.HashMap;

@SuppressWarnings({"rawtypes", "serial"})
public class ListenerMap extends HashMap {
}
