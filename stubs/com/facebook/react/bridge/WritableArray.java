// Stand-in for React Native's bridge (which needs native libraries): a list of bridge values.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * A concrete class here; in React Native WritableArray is an interface.
 */
public class WritableArray implements ReadableArray {
    final ArrayList<Object> values = new ArrayList<>();

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) values.get(index);
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> list = new ArrayList<>();
        for (Object value : values) {
            list.add(Arguments.toPlain(value));
        }
        return list;
    }

    public void pushMap(ReadableMap map) {
        values.add(map);
    }
}
