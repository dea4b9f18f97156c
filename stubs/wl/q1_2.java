// Stands in for kotlinx.serialization's StringSerializer (shrunk name): its descriptor (b).
package wl;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.StringCompanionObject;

public final class q1_2 {
    public static final SerialDescriptor b = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    private q1_2() {
    }
}
