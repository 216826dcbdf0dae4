/*
 * Holds a database, a flag and a kind number together. The constructor only stores them; nothing
 * here inserts anything or reads them back.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** Inserts one kind of entity into the database; b is kept as given. */
public final class EntityInsertAdapter {
    public final int kind;
    public final WorkDatabase_Impl database;
    public final boolean b;

    public EntityInsertAdapter(WorkDatabase_Impl database, boolean b, int kind) {
        this.kind = kind;
        this.database = database;
        this.b = b;
    }
}
