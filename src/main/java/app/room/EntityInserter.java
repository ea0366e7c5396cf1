/*
 * Runs one reusable compiled statement for a single entity or a list of them, with subclasses
 * supplying bind to copy an entity's fields into that statement. Each operation acquires the
 * statement from the shared base class, binds it, executes it and then releases it in a finally
 * block, so the statement is returned even when binding or execution throws.
 */
package app.room;

import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntityInserter extends SharedSqlStatement {
    public EntityInserter(RoomDatabase database, int i) {
        super(database);
    }

    /**
     * Must fill the placeholders of the acquired statement from the given entity; it is called
     * once per entity on the same statement object.
     */
    public abstract void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj);

    public final int executeUpdateDelete(Object obj) {
        SupportSQLiteStatement acquire = acquire();
        try {
            bind(acquire, obj);
            return acquire.executeUpdateDelete();
        } finally {
            release(acquire);
        }
    }

    public final void insert(Object obj) {
        SupportSQLiteStatement acquire = acquire();
        try {
            bind(acquire, obj);
            acquire.executeInsert();
        } finally {
            release(acquire);
        }
    }

    public final long insertAndReturnId(Object obj) {
        SupportSQLiteStatement acquire = acquire();
        try {
            bind(acquire, obj);
            return acquire.executeInsert();
        } finally {
            release(acquire);
        }
    }

    /**
     * The one acquired statement is bound and executed again for each entity, and the row ids are
     * added in input order; an empty list returns an empty list without executing anything.
     */
    public final List insertAndReturnIdsList(List list) {
        Intrinsics.checkNotNullParameter(list, "entities");
        SupportSQLiteStatement acquire = acquire();
        try {
            ListBuilder listBuilder = new ListBuilder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                bind(acquire, it.next());
                listBuilder.add(Long.valueOf(acquire.executeInsert()));
            }
            return CollectionsKt.build(listBuilder);
        } finally {
            release(acquire);
        }
    }
}
