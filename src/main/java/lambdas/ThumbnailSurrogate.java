package lambdas;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The base of the shrunk suspend lambdas (Kotlin's SuspendLambda): arity and completion go to it;
 * create makes a copy bound to a completion, and invokeSuspend runs the body.
 */
public abstract class ThumbnailSurrogate extends SuspendLambda implements coroutines.Continuation {
    protected ThumbnailSurrogate(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * This must return a new copy bound to the given completion, and invokeSuspend runs the body
     * on that copy.
     */
    public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);
}
