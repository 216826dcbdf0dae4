// Stand-in for React Native's bridge (which needs native libraries): only the members this project calls.
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
