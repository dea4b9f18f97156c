package functions;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (Kotlin's Function2), as the shrunk suspend lambdas implement it. */
public interface Callback extends Function2<Object, Object, Object> {
}
