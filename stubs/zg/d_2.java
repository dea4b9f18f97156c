// Stands in for firebase-encoders' JsonDataEncoderBuilder under its shrunk name (outside code): the encoder registered for each class.
package zg;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 implements yg.a_2 {
    public final Map<Class<?>, Object> encoders = new LinkedHashMap<>();

    /** registerEncoder: the class is encoded by the encoder, replacing an earlier one. */
    public d_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
