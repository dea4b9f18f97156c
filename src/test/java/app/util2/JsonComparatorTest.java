/*
 * Checks JsonComparator.jsonEquals on JSONObject, JSONArray and null values. Objects match
 * whatever their key order, arrays must match in order and length, and an object never equals an
 * array. Two nulls are equal, but null does not equal a value.
 */
package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deep equality of JSON values. */
@RunWith(RobolectricTestRunner.class)
public class JsonComparatorTest {

    @Test
    public void objectsMatchByKeySetInAnyOrderAndArraysInOrder() throws Exception {
        Object first = new JSONObject("{\"a\":1,\"b\":[1,{\"c\":\"x\"}],\"d\":null}");
        Object sameKeysOtherOrder = new JSONObject("{\"d\":null,\"b\":[1,{\"c\":\"x\"}],\"a\":1}");
        assertTrue(JsonComparator.jsonEquals(first, sameKeysOtherOrder));
        // Same elements with the array's two entries swapped, so the order difference alone makes
        // the objects unequal.
        assertFalse(JsonComparator.jsonEquals(first, new JSONObject("{\"a\":1,\"b\":[{\"c\":\"x\"},1],\"d\":null}")));
        // Same values but key d renamed to e, so the key sets differ.
        assertFalse(JsonComparator.jsonEquals(first, new JSONObject("{\"a\":1,\"b\":[1,{\"c\":\"x\"}],\"e\":null}")));
        assertFalse(JsonComparator.jsonEquals(new JSONArray("[1]"), new JSONArray("[1,2]")));
        // Both values are empty, but one is an object and the other an array.
        assertFalse(JsonComparator.jsonEquals(new JSONObject("{}"), new JSONArray("[]")));
        assertTrue(JsonComparator.jsonEquals(null, null));
        assertFalse(JsonComparator.jsonEquals(null, "x"));
    }
}
