// Stand-in for React Native's bridge (which needs native libraries): only the members this project calls.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Arguments {

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        // This stub returns its own WritableArray; React Native returns a WritableNativeArray.
        return new WritableArray();
    }

    /** Nested maps and lists become bridge maps and arrays, and numbers become doubles. */
    public static WritableNativeMap makeNativeMap(Map<String, Object> map) {
        WritableNativeMap nativeMap = new WritableNativeMap();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            nativeMap.values.put(entry.getKey(), toBridge(entry.getValue()));
        }
        return nativeMap;
    }

    public static Bundle toBundle(ReadableMap map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        Map<String, Object> values = map.toHashMap();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Map) {
                bundle.putBundle(key, toBundle(makeNativeMap((Map<String, Object>) value)));
            } else if (value instanceof ArrayList) {
                bundle.putSerializable(key, (ArrayList) value);
            } else {
                bundle.putString(key, (String) value);
            }
        }
        return bundle;
    }

    static Object toBridge(Object value) {
        if (value instanceof Map) {
            return makeNativeMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            WritableArray array = new WritableArray();
            for (Object item : (List) value) {
                array.values.add(toBridge(item));
            }
            return array;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value;
    }

    static Object toPlain(Object value) {
        if (value instanceof ReadableMap) {
            return ((ReadableMap) value).toHashMap();
        }
        if (value instanceof ReadableArray) {
            return ((ReadableArray) value).toArrayList();
        }
        return value;
    }
}
