// Stands in for a shrunk internal of Play services measurement (outside code, with kotlinx.coroutines' flow helpers merged in): the range helper and the flow helpers the callers use (launchIn, onEach, distinctUntilChanged, conflate).
package com.google.android.gms.internal.measurement;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ranges.IntRange;

public final class a6_2 {
    private a6_2() {}

    /** Whether two values differ by more than the tolerance (the camera idle stub's region check). */
    public static boolean i(double a, double b, double tolerance) {
        return Math.abs(a - b) > tolerance;
    }

    /** The ints from from up to (not with) until. */
    public static IntRange K(int from, int until) {
        // If until is Int.MIN_VALUE, until - 1 wraps to Int.MAX_VALUE here; Kotlin's until gives
        // an empty range.
        return new IntRange(from, until - 1);
    }

    /** flow.launchIn(scope): collects the flow in the scope. */
    public static Job x(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** flow.onEach(action): the flow, with the suspending action run on each value first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Flow<T> z(Flow<? extends T> flow, Function2 action) {
        return FlowKt.onEach((Flow<T>) flow, action);
    }

    /** flow.distinctUntilChanged(). */
    public static <T> Flow<T> n(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged((Flow<T>) flow);
    }

    /** flow.conflate(): a slow collector gets the latest value. */
    public static <T> Flow<T> F(Flow<? extends T> flow) {
        return FlowKt.conflate((Flow<T>) flow);
    }
}
