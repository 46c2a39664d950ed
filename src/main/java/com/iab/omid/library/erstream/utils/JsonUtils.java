/*
 * Compares two org.json objects by structure. isEquivalent requires both objects to have the same
 * number of names and requires every name of the first to map to an equivalent value in the
 * second. isEquivalentValue recurses into nested objects and compares arrays index by index, in
 * order. The class keeps no state and cannot be instantiated.
 */
package com.iab.omid.library.erstream.utils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON helpers of the walking tasks.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Whether both objects hold the same names with equivalent values, nested objects and arrays
     * compared member by member; a null object equals only another null.
     */
    public static boolean isEquivalent(JSONObject first, JSONObject second) {
        if (first == null || second == null) return first == second;
        // Equal lengths, plus every key of first being found in second, mean the two key sets are
        // equal, so no reverse pass over second is needed.
        if (first.length() != second.length()) return false;
        Iterator<String> keys = first.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!second.has(key) || !isEquivalentValue(first.opt(key), second.opt(key))) return false;
        }
        return true;
    }

    private static boolean isEquivalentValue(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            return isEquivalent((JSONObject) first, (JSONObject) second);
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first;
            JSONArray b = (JSONArray) second;
            if (a.length() != b.length()) return false;
            for (int i = 0; i < a.length(); i++) {
                if (!isEquivalentValue(a.opt(i), b.opt(i))) return false;
            }
            return true;
        }
        // Leaves are compared with equals, so an Integer 1 and a Long 1 count as different values.
        // An object compared with an array also lands here and is unequal.
        return first == null ? second == null : first.equals(second);
    }
}
