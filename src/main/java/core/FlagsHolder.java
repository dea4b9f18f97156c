package core;

import kotlin.Unit;

/** The result of a call that gives nothing back: Kotlin's Unit, under the shrunk code's name. */
public final class FlagsHolder {
    /**
     * The very same object as Unit.INSTANCE, so identity checks against either agree.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private FlagsHolder() {}
}
