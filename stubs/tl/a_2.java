// Stands in for a shrunk kotlinx.serialization serializer (outside code; its contextual and triple serializers merged): the fallback or first serializer (b), the second (d) and third (e).
package tl;

import kotlinx.serialization.KSerializer;

public class a_2 {
    public KSerializer<?> b;
    public Object d;
    public Object e;
}
