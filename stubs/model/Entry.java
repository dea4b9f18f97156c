// Stands in for a network library's request entry (a URL and its headers).
package model;

import java.util.Map;

public final class Entry {
    public final String url;
    public final Map headers;

    public Entry(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }
}
