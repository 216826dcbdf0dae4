/*
 * Factory interface that returns a native module instance for a name and a React context.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

/** Builds the native module of the given name. */
public interface NativeModuleFactory {
    Object getModule(String name, ReactApplicationContext context);
}
