package com.bitmovin.player.core.util;

import checks.KotlinChecks;
import app.serialization2.SerializerLambda;
import sequences.FilteredSequence;
import text.AttributeTokenizer;
import text.MapFactory;
import text.TokenFilter;
import text.TokenSequence;
import types.KeyValuePair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeParser implements AttributeStringParser {
    @Override
    public final Map parseAttributes(String attributesString) {
        KotlinChecks.checkNotNullParameter(attributesString, "attributesString");
        // The tokenizer comes from the shared lazy in LazyHolder, so every parser uses the same
        // instance.
        AttributeTokenizer tokenizer = (AttributeTokenizer) LazyHolder.sharedLazy.getValue();
        if (attributesString.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: "
                    + attributesString.length());
        }
        // Tokens are scanned from index 0 and passed through TokenFilter, then
        // SerializerLambda.VARIANT_16; the loop below expects KeyValuePair items.
        FilteredSequence filteredSequence = new FilteredSequence(new FilteredSequence(new TokenSequence(tokenizer, attributesString, 0), TokenFilter.INSTANCE), SerializerLambda.VARIANT_16);
        // LinkedHashMap keeps attribute order; a repeated key keeps its first position but takes
        // the last value.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = filteredSequence.iterator();
        while (it.hasNext()) {
            KeyValuePair keyValuePair = (KeyValuePair) it.next();
            linkedHashMap.put(keyValuePair.key, keyValuePair.value);
        }
        return MapFactory.toMap(linkedHashMap);
    }
}
