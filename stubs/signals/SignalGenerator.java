// Stands in for the Google Mobile Ads SDK's signal generator (outside code under an invented name): keeps the signal events it logs; sends none.
package signals;

import java.util.ArrayList;
import java.util.List;

public class SignalGenerator {
    public final List<String> events = new ArrayList<>();

    public static void logSignalEvent(SignalGenerator generator, String action, String key, String value) {
        generator.events.add(action + " " + key + "=" + value);
    }
}
