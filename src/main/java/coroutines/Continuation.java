package coroutines;

/** A coroutine's continuation (Kotlin's), under the name the shrunk suspend lambdas use. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
