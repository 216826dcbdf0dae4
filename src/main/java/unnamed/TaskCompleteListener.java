/*
 * A callback that receives the ScheduledTask once that task completes.
 */
package unnamed;

public interface TaskCompleteListener {
    void onComplete(ScheduledTask task);
}
