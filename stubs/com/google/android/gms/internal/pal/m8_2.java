// Stands in for a shrunk library internal class (Kotlin's listOf, the coroutines' runBlocking, withContext and launch and React Native Firebase's stored application context were merged into it): only the members called.
package com.google.android.gms.internal.pal;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m8_2 {

    /** The application context React Native Firebase keeps once it is received. */
    public static Context a_5;

    private m8_2() {}

    /** compareValues(a, b): nulls first, else natural order. */
    public static <T extends Comparable<?>> int r(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** rangeCheck(size, fromIndex, toIndex) of the binary search: the range must lie in the list. */
    public static void V(int size, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        // Kotlin reports a negative fromIndex and a toIndex past size with separate messages; here
        // one message names both.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") or toIndex (" + toIndex + ") out of range [0, " + size + "].");
        }
    }

    /**
     * runBlocking(context, block): runs the coroutine and waits for its result. Kotlin declares no
     * checked exceptions, so an interruption is rethrown unchecked, as the compiled code does.
     */
    public static <T> T a0(kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException interrupted) {
            return m8_2.<RuntimeException, T>sneakyThrow(interrupted);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable, T> T sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    /** listOf(element): a read-only list of one. */
    public static <T> List<T> P(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(elements...): the array as a list, or the shared empty list. */
    @SafeVarargs
    public static <T> List<T> Q(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : CollectionsKt.emptyList();
    }

    /** Kotlin's throwIndexOverflow. */
    public static void f0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** withContext(context, block): runs the coroutine body in the context and returns its result, suspending the caller. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object h0(kotlin.jvm.functions.Function2 block, kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /**
     * launch(scope, context, start, block): starts the coroutine body in the scope; each bit of
     * defaults leaves its argument at launch's default (1 context: none, 2 start: at once), else start
     * is CoroutineStart's ordinal.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job O(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            int start, kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start],
                block);
    }

    /**
     * withContextUndispatched(context, value, countOrElement, block): runs the suspending block with the value in the
     * context at once, on the calling thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object i0(kotlin.coroutines.CoroutineContext context, Object value, Object countOrElement, Object block) {
        // The block's result is dropped and Unit returned, where kotlinx returns the block's
        // value; a failure is rethrown wrapped in RuntimeException.
        kotlin.coroutines.ContinuationKt.startCoroutine((kotlin.jvm.functions.Function2) block, value, new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof kotlin.Result.Failure) {
                    throw new RuntimeException(((kotlin.Result.Failure) result).exception);
                }
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
