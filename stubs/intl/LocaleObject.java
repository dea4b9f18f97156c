// Stands in for Hermes Intl's locale object.
package intl;

public interface LocaleObject {
    /** The platform's locale (a java.util.Locale on Android). */
    Object getLocale();
}
