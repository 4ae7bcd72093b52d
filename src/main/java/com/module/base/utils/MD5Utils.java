package com.module.base.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MD5Utils {

    /**
     * The map's entries sorted by key in ascending order, as a signature string lists them.
     */
    public static List<Map.Entry<String, String>> sortMap(Map<String, String> map) {
        List<Map.Entry<String, String>> list = new ArrayList<>(map.entrySet());
        // String.compareTo orders by UTF-16 code units, so "Z" sorts before "a"; a null key
        // throws.
        Collections.sort(list, (a, b) -> a.getKey().compareTo(b.getKey()));
        return list;
    }
}
