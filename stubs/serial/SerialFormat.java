// Stands in for kotlinx.serialization's SerialFormat under its short name: it hands on to a kotlinx Json.
package serial;

import kotlinx.serialization.json.Json;

public final class SerialFormat {
    public final Json json;

    public SerialFormat(Json json) {
        this.json = json;
    }
}
