/*
 * Runnable that picks a one-line action by kind: 1 marks a RequestManager active, 2 starts a
 * DataChannel's worker, and any kind other than 0, 1 and 2 creates the collection_index table on a
 * DatabaseHolder's database.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;
import persistence.DataChannel;
import persistence.DatabaseHolder;
import requests.RequestManager;

public final class SchemaRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public SchemaRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((SqliteQueryHolder) payload, "this$0");
                throw null;
            case 1:
                ((RequestManager) payload).setActive(true);
                return;
            case 2:
                ((DataChannel) payload).worker.start();
                return;
            default:
                ((DatabaseHolder) payload).database.execSQL("CREATE TABLE collection_index (uid TEXT, collection_path TEXT, field_path TEXT, field_value_type INTEGER, field_value_1, field_value_2, document_id TEXT, PRIMARY KEY (uid, collection_path, field_path, field_value_type, field_value_1, field_value_2, document_id))");
                return;
        }
    }
}
