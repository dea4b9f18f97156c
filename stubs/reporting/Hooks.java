// Stands in for a network library's response hook.
package reporting;

import java.util.Map;

public interface Hooks {
    void report(String url, int status, Throwable error, byte[] body, Map headers);
}
