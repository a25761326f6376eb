/*
 * Reports whether a string parses with Gson's JsonParser, giving false for an empty string or a
 * parse error.
 */
package com.rentadex.utils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonUtils {
    public static boolean isGoodJson(String json) {
        boolean isJson = false;
        // A null argument throws here instead of returning false.
        if (!json.isEmpty()) {
            try {
                new JsonParser().parse(json);
                isJson = true;
                return isJson;
            } catch (JsonParseException e) {
                return isJson;
            }
        } else {
            return isJson;
        }
    }
}
