package launcher;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room code for AppLauncherDao over `app_launcher` (id, packageName).
 */
public final class AppLauncherDaoImpl implements AppLauncherDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AppLauncherItem> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AppLauncherItem> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<AppLauncherItem> updateAdapter;

    public AppLauncherDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<AppLauncherItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `app_launcher` (`id`,`packageName`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppLauncherItem item) {
                statement.bindLong(1, item.id);
                statement.bindString(2, item.packageName);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AppLauncherItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `app_launcher` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppLauncherItem item) {
                statement.bindLong(1, item.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AppLauncherItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `app_launcher` SET `id` = ?,`packageName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppLauncherItem item) {
                statement.bindLong(1, item.id);
                statement.bindString(2, item.packageName);
                statement.bindLong(3, item.id);
            }
        };
    }

    private Object write(Runnable body, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                body.run();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object insert(AppLauncherItem item, Continuation<? super Unit> continuation) {
        return write(() -> insertionAdapter.insert(item), continuation);
    }

    @Override
    public Object update(AppLauncherItem item, Continuation<? super Unit> continuation) {
        return write(() -> updateAdapter.handle(item), continuation);
    }

    @Override
    public Object delete(AppLauncherItem item, Continuation<? super Unit> continuation) {
        return write(() -> deletionAdapter.handle(item), continuation);
    }

    @Override
    public Object insertAll(List<AppLauncherItem> items, Continuation<? super Unit> continuation) {
        return write(() -> insertionAdapter.insert(items), continuation);
    }

    @Override
    public Flow<List<AppLauncherItem>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_launcher", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"app_launcher"}, new Callable<List<AppLauncherItem>>() {
            @Override
            public List<AppLauncherItem> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    List<AppLauncherItem> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new AppLauncherItem(cursor.getInt(idIndex), cursor.getString(packageIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
