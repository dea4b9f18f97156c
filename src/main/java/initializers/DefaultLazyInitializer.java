package initializers;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/** Builds the tokenizer of attribute lists: NAME=value pairs, the value quoted or running to the next comma. */
public final class DefaultLazyInitializer implements Function0<Regex> {
    public static final DefaultLazyInitializer DEFAULT_INITIALIZER = new DefaultLazyInitializer();

    private DefaultLazyInitializer() {
    }

    @Override
    public Regex invoke() {
        // A quoted value may hold commas and keeps its quotes: CODECS="a,b",X=1 gives CODECS as
        // "a,b" with quotes, and X as 1.
        return new Regex("([A-Za-z0-9_-]+)=(\"[^\"]*\"|[^,]*)");
    }
}
