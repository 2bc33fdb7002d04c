/*
 * Thin static wrappers over Gson that turn JSON into one object or a list of objects, and turn
 * objects back into JSON.
 */
package com.solsarix.yanjie.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

    /**
     * A new Gson instance is created on every call, and none is shared between calls.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(json, clazz);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // A ParameterizedType for List of clazz lets Gson build each element as clazz. Passing
        // List.class alone would give untyped maps for JSON objects.
        Type type = new ListTypeToken(clazz);
        return gson.fromJson(json, type);
    }


    public static String toJson(Object object) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.toJson(object);
    }


    private static class ListTypeToken implements ParameterizedType {
        Class elementType;

        public ListTypeToken(Class elementType) {
            this.elementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementType};
        }

        @Override
        public Type getOwnerType() {
            // List is a top-level type, so it has no owner type.
            return null;
        }

        @Override
        public Type getRawType() {
            return List.class;
        }
    }
}
