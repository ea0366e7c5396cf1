/*
 * Reads and replaces the rows of the app_data_recycler table through Room, mapping the label,
 * packageName and iconBase64 columns of each row to a SerializableAppData and back. insertAll runs
 * deleteAll and then insertEntities inside one outer transaction, so readers see either the old
 * list or the new one. observeAll and getAll run the same SELECT with the same column mapping: the
 * first as a Flow that Room reruns when the table changes, the second once on the calling thread.
 */
package app.data.appdata;

import android.database.Cursor;

import apps.ijp.csos_compose.components.main_grid.db.ModuleAppListDatabase;

import app.data.apps.SerializableAppData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppDataDaoImpl implements AppDataDao {
    public final RoomDatabase __db;

    public final AppDataInsertAdapter __insertAdapterOfSerializableAppData;

    public final AppDataDeleteAll __preparedStmtOfDeleteAll;

    public AppDataDaoImpl(final ModuleAppListDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfSerializableAppData = new AppDataInsertAdapter(__db);
        this.__preparedStmtOfDeleteAll = new AppDataDeleteAll(__db);
    }

    /**
     * Replaces the whole table with appList, and an empty list leaves the table empty. The
     * transactions of deleteAll and insertEntities nest inside this one. If either throws,
     * setTransactionSuccessful is skipped and the delete is rolled back along with any partial
     * inserts.
     */
    @Override
    public void insertAll(final List<SerializableAppData> appList) {
        __db.beginTransaction();
        try {
            deleteAll();
            insertEntities(appList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void deleteAll() {
        // Room's guard that this blocking call is not made inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction();
        // The shared statement is compiled once and handed out here, and the release in the outer
        // finally returns it for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    public void insertEntities(final List<SerializableAppData> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One compiled INSERT is rebound for each entity instead of being prepared per row,
            // and an empty list issues no insert.
            final SupportSQLiteStatement _stmt = __insertAdapterOfSerializableAppData.acquire();
            try {
                final Iterator<SerializableAppData> iterator = entities.iterator();
                while (iterator.hasNext()) {
                    __insertAdapterOfSerializableAppData.bind(_stmt, iterator.next());
                    _stmt.executeInsert();
                }
            } finally {
                __insertAdapterOfSerializableAppData.release(_stmt);
            }
            // Reached only if every insert succeeded; a failing row leaves the transaction
            // unmarked, so endTransaction rolls back the rows already inserted.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flow<List<SerializableAppData>> observeAll() {
        // The zero is the number of bind arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_data_recycler", 0);
        // Room reruns call() each time a write invalidates app_data_recycler and emits the new
        // list; false means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"app_data_recycler"}, new Callable<List<SerializableAppData>>() {
            @Override
            public List<SerializableAppData> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per query, and a missing column
                    // throws instead of reading the wrong field.
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfIconBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "iconBase64");
                    // Presized to the row count, so a table with 0 rows yields an empty list and
                    // never null.
                    final ArrayList<SerializableAppData> _result = new ArrayList<SerializableAppData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SerializableAppData _item;
                        final String _tmpLabel;
                        // SQL NULL stays Java null rather than becoming an empty string; for
                        // example a row with label Maps, packageName NULL and iconBase64 abc maps
                        // to SerializableAppData("Maps", null, "abc").
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final String _tmpIconBase64;
                        if (_cursor.isNull(_cursorIndexOfIconBase64)) {
                            _tmpIconBase64 = null;
                        } else {
                            _tmpIconBase64 = _cursor.getString(_cursorIndexOfIconBase64);
                        }
                        _item = new SerializableAppData(_tmpLabel, _tmpPackageName, _tmpIconBase64);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every path so that a mapping exception does not leak the cursor;
                    // the query itself outlives this call.
                    _cursor.close();
                }
            }

            // The query is shared by every emission, so it is released only when this callable is collected.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public ArrayList<SerializableAppData> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_data_recycler", 0);
        // A blocking read on the caller's thread, with the same guard against coroutine-based
        // transactions as the write methods.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfIconBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "iconBase64");
            final ArrayList<SerializableAppData> _result = new ArrayList<SerializableAppData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SerializableAppData _item;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpIconBase64;
                if (_cursor.isNull(_cursorIndexOfIconBase64)) {
                    _tmpIconBase64 = null;
                } else {
                    _tmpIconBase64 = _cursor.getString(_cursorIndexOfIconBase64);
                }
                _item = new SerializableAppData(_tmpLabel, _tmpPackageName, _tmpIconBase64);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike in observeAll, the query is used only once here, so it is released together
            // with the cursor.
            _statement.release();
        }
    }
}
