/*
 * Deep structural equality for org.json values. Two nulls are equal and a single null is not.
 * Objects match when they have the same key count and every key of the first maps to an equal
 * value in the second, arrays match element by element in order, and anything else is compared
 * with equals, recursing through nested containers.
 */
package app.util2;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preconditions.Preconditions2;

public abstract class JsonComparator {
    static {
        Pattern.compile("\\\\.");
        Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    public static boolean jsonEquals(Object first, Object second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if ((first instanceof JSONObject) && (second instanceof JSONObject)) {
            JSONObject firstObject = (JSONObject) first;
            JSONObject secondObject = (JSONObject) second;
            // Equal sizes plus every key of the first being present in the second means the key
            // sets are identical, so no reverse check is needed.
            if (firstObject.length() != secondObject.length()) {
                return false;
            }
            Iterator<String> keys = firstObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!secondObject.has(key)) {
                    return false;
                }
                try {
                    Preconditions2.checkNotNull(key);
                    // A JSONException while reading either value counts as inequality instead of
                    // escaping to the caller.
                    if (!jsonEquals(firstObject.get(key), secondObject.get(key))) {
                        return false;
                    }
                } catch (JSONException e) {
                    return false;
                }
            }
        } else if ((first instanceof JSONArray) && (second instanceof JSONArray)) {
            JSONArray firstArray = (JSONArray) first;
            JSONArray secondArray = (JSONArray) second;
            if (firstArray.length() != secondArray.length()) {
                return false;
            }
            // Order matters: [1,2] against [2,1] fails at index 0.
            for (int i = 0; i < firstArray.length(); i++) {
                try {
                    if (!jsonEquals(firstArray.get(i), secondArray.get(i))) {
                        return false;
                    }
                } catch (JSONException e) {
                    return false;
                }
            }
        } else {
            // Mixed kinds such as a JSONObject against a JSONArray land here too, and equals on
            // boxed numbers is type-strict, so an Integer 1 and a Long 1 differ.
            return first.equals(second);
        }
        return true;
    }
}
