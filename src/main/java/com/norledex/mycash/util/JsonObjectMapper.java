/*
 * Converts between JSON text and model objects, single or as a list, through one lazily created
 * shared Gson.
 */
package com.norledex.mycash.util;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class JsonObjectMapper {


    /**
     * Created by whichever method runs first and then reused; the null check is not synchronized.
     */
    private static Gson gson;

    public static <T> T getObjectFromJson(String jsonData, Class<T> modelClass) {

        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(jsonData, modelClass);
    }

    public static <T> String getJsonFromObject(   T model) {

        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(model);
    }

    public static <E> List<E> getListFromJson(String jsonData, Class<E[]> modelClass) {

        if (gson == null) {
            gson = new Gson();
        }
        // Arrays.asList gives a fixed-size list backed by the parsed array, so add or remove
        // throws.
        return Arrays.asList(gson.fromJson(jsonData, modelClass));
    }
}
