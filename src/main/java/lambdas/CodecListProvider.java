package lambdas;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * The decoders the device offers for a type, secure and tunneling flags given. The engine here
 * decodes nothing, so it offers none.
 */
public final class CodecListProvider implements Function3<String, Boolean, Boolean, Object> {
    @Override
    public Object invoke(String mimeType, Boolean requiresSecureDecoder, Boolean requiresTunnelingDecoder) {
        // The list is always empty, whatever the type or flags are.
        return CollectionsKt.emptyList();
    }
}
