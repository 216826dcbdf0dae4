// Stand-in for React Native's bridge (which needs native libraries): only the members this project calls.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putDouble(String key, double value);

    void putInt(String key, int value);

    void putString(String key, String value);

    void putMap(String key, ReadableMap value);

    void putArray(String key, ReadableArray value);
}
