package text;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Keeps the attribute matches that have a name. */
public final class TokenFilter implements Function1<MatchResult, Boolean> {
    public static final TokenFilter INSTANCE = new TokenFilter();

    private TokenFilter() {
    }

    @Override
    public Boolean invoke(MatchResult match) {
        // Reads group 1, so the pattern must define at least one capturing group.
        return !match.getGroupValues().get(1).isEmpty();
    }
}
