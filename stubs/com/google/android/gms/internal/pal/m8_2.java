// Stands in for a shrunk library internal class (Kotlin's listOf and React Native Firebase's stored application context were merged into it): only the members called.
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

    /** listOf(element): a read-only list of one. */
    public static <T> List<T> P(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(elements...): the array as a list, or the shared empty list. */
    @SafeVarargs
    public static <T> List<T> Q(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : CollectionsKt.emptyList();
    }
}
