// Stands in for OkHttp's Dns under its shrunk name (outside code).
package bm;

import java.util.List;

public interface t_2 {
    List lookupHosts(String hostname);
}
