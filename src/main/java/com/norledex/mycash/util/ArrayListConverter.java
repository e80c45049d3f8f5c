package com.norledex.mycash.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps every entry of a list to a new ArrayList, keeping the order, so index i of the result
 * belongs to index i of the input.
 */
public class ArrayListConverter {

    public interface Function<T, R> {
        R apply(T input);
    }

    public static <T, R> ArrayList<R> convertAll(List<T> list, Function<T, R> function) {
        ArrayList<R> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(function.apply(item));
        }
        return result;
    }
}
