/*
 * Splits an attribute string into an ordered key-to-value map. Matches of the shared Regex from
 * LazyHolder are filtered by TokenFilter, and each match that passes becomes a Pair through
 * SerializerLambda.VARIANT_16. The pairs are then gathered into a LinkedHashMap.
 */
package com.bitmovin.player.core.util;

import kotlin.jvm.internal.Intrinsics;
import app.serialization2.SerializerLambda;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import text.TokenFilter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeParser implements AttributeStringParser {
    @Override
    public final Map parseAttributes(String attributesString) {
        Intrinsics.checkNotNullParameter(attributesString, "attributesString");
        Regex tokenizer = (Regex) LazyHolder.sharedLazy.getValue();
        if (attributesString.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: "
                    + attributesString.length());
        }
        // Matching starts at index 0 and the sequence is lazy, so filtering and mapping run only
        // while the loop below iterates.
        Sequence filteredSequence = SequencesKt.map(SequencesKt.filter(tokenizer.findAll(attributesString, 0), TokenFilter.INSTANCE), SerializerLambda.VARIANT_16);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = filteredSequence.iterator();
        while (it.hasNext()) {
            Pair keyValuePair = (Pair) it.next();
            // A repeated key keeps its first position in the map but takes the value of its last
            // occurrence.
            linkedHashMap.put(keyValuePair.getFirst(), keyValuePair.getSecond());
        }
        // Input with no accepted matches yields an empty map; the result is a read-only copy of
        // the collected entries.
        return MapsKt.toMap(linkedHashMap);
    }
}
