// Stands in for Hermes Intl's Android locale object, built from a language tag.
package intl;

import java.util.Locale;

public final class PlatformLocale implements LocaleObject {
    private final String languageTag;
    public Locale locale;

    public PlatformLocale(String languageTag) {
        this.languageTag = languageTag;
    }

    /** Builds the locale from the tag the first time it is needed. */
    public void ensureInitialized() {
        if (locale == null) {
            locale = Locale.forLanguageTag(languageTag);
        }
    }

    @Override
    public Object getLocale() {
        ensureInitialized();
        return locale;
    }
}
