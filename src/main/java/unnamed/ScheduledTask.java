package unnamed;

/** A scheduled task, handed to its completion listener. */
public class ScheduledTask {
}
