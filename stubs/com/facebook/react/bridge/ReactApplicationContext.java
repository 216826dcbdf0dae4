// Stand-in for React Native's bridge (which needs native libraries): the application context handed to modules.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * This stub extends ContextWrapper directly; React Native's class extends ReactContext.
 */
public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context base) {
        super(base);
    }
}
