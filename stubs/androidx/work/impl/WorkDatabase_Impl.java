// Stand-in for WorkManager's Room database: only the members this project calls.
package androidx.work.impl;

/** Only handed to the statements of its DAOs here. */
public class WorkDatabase_Impl {
}
