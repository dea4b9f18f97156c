// Stands in for Kotlin's Function1 under an invented name (outside code): a served kotlin.jvm.functions.Function1, so a Kotlin lambda is one.
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
