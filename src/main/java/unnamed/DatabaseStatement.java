/*
 * Pairs a WorkDatabase_Impl with an int kind that distinguishes statements; both are fixed at
 * construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** A statement on the work database, told apart by kind (WidgetRenderer builds kinds 2 and 3); it holds no SQL. */
public final class DatabaseStatement {
    public final int kind;
    public final WorkDatabase_Impl database;

    public DatabaseStatement(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }
}
