package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** A statement prepared on the database; kind 2 deletes one work's progress, kind 3 all of it. */
public final class DatabaseStatement {
    public final int kind;
    public final WorkDatabase_Impl a;
    public final String sql;

    public DatabaseStatement(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        a = database;
        sql = kind == 2 ? "DELETE FROM WorkProgress WHERE work_spec_id = ?" : "DELETE FROM WorkProgress";
    }
}
