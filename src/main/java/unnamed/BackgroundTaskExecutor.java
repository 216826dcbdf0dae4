/*
 * Lets callers hand a Runnable to an implementation's task thread.
 */
package unnamed;

public interface BackgroundTaskExecutor {
    void executeOnTaskThread(Runnable runnable);
}
