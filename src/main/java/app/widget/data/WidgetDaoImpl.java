package app.widget.data;

import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import apps.ijp.garbenor.db.OSProperties;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room code for WidgetDao over GarbeNorDatabase's tables. The query and insert callables in this
 * package are its pieces; they read the database as {@link #db} and as {@link #database}.
 */
public final class WidgetDaoImpl implements WidgetDao {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AppData> appDataAdapter;
    public final EntityDeletionOrUpdateAdapter<AppData> appDataUpdateAdapter;
    public final EntityInsertionAdapter<GarbeNorWidgets> garbeNorWidgetsAdapter;
    public final EntityInsertionAdapter<LedWidgetTable> ledWidgetTableAdapter;
    public final EntityInsertionAdapter<MusicWidgetTable> insertMWT;
    public final EntityInsertionAdapter<NotificationWidgetTable> insertNWT;
    public final EntityInsertionAdapter<QuickToggles> insertQT;
    public final EntityDeletionOrUpdateAdapter<QuickToggles> quiverUpdateAdapter;
    public final EntityInsertionAdapter<QuickTogglesWidgetTable> quickToggleWidgetAdapter;
    public final EntityInsertionAdapter<ThirdPartyWidgets> widgetPositionAdapter;
    public final EntityDeletionOrUpdateAdapter<ThirdPartyWidgets> widgetPositionUpdateAdapter;
    public final EntityInsertionAdapter<OSProperties> osPropertiesAdapter;
    public final EntityDeletionOrUpdateAdapter<OSProperties> osPropertiesUpdateAdapter;
    public final EntityInsertionAdapter<HiddenApps> hiddenAppsAdapter;
    public final EntityInsertionAdapter<LandscapeApps> landscapeAppsAdapter;
    public final EntityInsertionAdapter<PortraitApps> portraitAppsAdapter;
    public final EntityInsertionAdapter<FavApps> favAppsAdapter;
    public final EntityInsertionAdapter<VoipApps> voipAppsAdapter;
    public final EntityInsertionAdapter<MusicApps> musicAppsAdapter;
    /** Empties app_data; run by ExecuteSingleIntQuery, which returns the deleted row count. */
    public final SharedSQLiteStatement deleteStmtSIQ;

    public WidgetDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.database = roomDatabase;
        this.appDataAdapter = adapter("INSERT OR REPLACE INTO `app_data` (`app_data_id`,`app_name`,`app_package`,`app_color`,`app_l_access`,`app_icon`,`app_selected`) VALUES (nullif(?, 0),?,?,?,?,?,?)",
                (s, a) -> bindAppData(s, a));
        this.appDataUpdateAdapter = updater("UPDATE OR ABORT `app_data` SET `app_data_id` = ?,`app_name` = ?,`app_package` = ?,`app_color` = ?,`app_l_access` = ?,`app_icon` = ?,`app_selected` = ? WHERE `app_data_id` = ?",
                (s, a) -> { bindAppData(s, a); s.bindLong(8, a.id); });
        this.garbeNorWidgetsAdapter = adapter("INSERT OR REPLACE INTO `GarbeNorWidgets` (`cover_os_id`,`notification_seq_no`,`quick_toggle_seq_no`,`music_seq_no`,`led_seq_no`,`led_switch`) VALUES (?,?,?,?,?,?)",
                (s, w) -> { s.bindLong(1, w.id); s.bindLong(2, w.notificationSequence); s.bindLong(3, w.quickToggleSequence); s.bindLong(4, w.musicSequence); s.bindLong(5, w.ledSequence); s.bindLong(6, w.ledSwitch ? 1 : 0); });
        this.ledWidgetTableAdapter = adapter("INSERT OR REPLACE INTO `LedWidgetTable` (`led_widget_id`,`option`,`solid_color`) VALUES (?,?,?)",
                (s, l) -> { s.bindLong(1, l.id); s.bindLong(2, l.option); s.bindString(3, l.solidColor); });
        this.insertMWT = adapter("INSERT OR REPLACE INTO `MusicWidgetTable` (`music_widget_id`,`mw_syles`) VALUES (?,?)",
                (s, m) -> { s.bindLong(1, m.id); s.bindLong(2, m.styles); });
        this.insertNWT = adapter("INSERT OR REPLACE INTO `NotificationWidgetTable` (`notification_id`,`allow_dismiss`,`unlimited_bool`,`icon_style`) VALUES (?,?,?,?)",
                (s, n) -> { s.bindLong(1, n.id); s.bindLong(2, n.allowDismiss ? 1 : 0); s.bindLong(3, n.unlimitedBool ? 1 : 0); s.bindLong(4, n.iconStyle); });
        this.insertQT = adapter("INSERT OR REPLACE INTO `quiver_t` (`q_id`,`nq_id`,`qb_id`,`package_name`,`qb_classname`,`q_seq_no`,`qb_label`,`qb_switch`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
                (s, q) -> bindQuickToggles(s, q));
        this.quiverUpdateAdapter = updater("UPDATE OR ABORT `quiver_t` SET `q_id` = ?,`nq_id` = ?,`qb_id` = ?,`package_name` = ?,`qb_classname` = ?,`q_seq_no` = ?,`qb_label` = ?,`qb_switch` = ? WHERE `q_id` = ?",
                (s, q) -> { bindQuickToggles(s, q); s.bindLong(9, q.id); });
        this.quickToggleWidgetAdapter = adapter("INSERT OR REPLACE INTO `QuickTogglesWidgetTable` (`quick_toggle_id`,`caffinate`) VALUES (?,?)",
                (s, q) -> { s.bindLong(1, q.id); s.bindLong(2, q.caffeinate ? 1 : 0); });
        this.widgetPositionAdapter = adapter("INSERT OR REPLACE INTO `third_party_widgets` (`widget_id`,`app_widget_id`,`package_name`,`widget_classname`,`widget_seq_no`,`widget_label`,`widget_switch`,`zoom_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
                (s, w) -> bindThirdPartyWidget(s, w));
        this.widgetPositionUpdateAdapter = updater("UPDATE OR ABORT `third_party_widgets` SET `widget_id` = ?,`app_widget_id` = ?,`package_name` = ?,`widget_classname` = ?,`widget_seq_no` = ?,`widget_label` = ?,`widget_switch` = ?,`zoom_status` = ? WHERE `widget_id` = ?",
                (s, w) -> { bindThirdPartyWidget(s, w); s.bindLong(9, w.id); });
        this.osPropertiesAdapter = adapter("INSERT OR REPLACE INTO `os_properties` (`os_id`,`mte`,`set`,`auKs`,`tuKs`,`mukKs`,`souki`,`vosamay`,`haCon`,`ecdef`,`ecapp`,`ecgrad`,`edur`,`ewide`,`veki`,`puree`,`ayesty`,`namardena`,`notadena`,`colgri`,`kazibi`,`kolotala`,`defogri`,`varlomir`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                (s, o) -> bindOSProperties(s, o));
        this.osPropertiesUpdateAdapter = updater("UPDATE OR ABORT `os_properties` SET `os_id` = ?,`mte` = ?,`set` = ?,`auKs` = ?,`tuKs` = ?,`mukKs` = ?,`souki` = ?,`vosamay` = ?,`haCon` = ?,`ecdef` = ?,`ecapp` = ?,`ecgrad` = ?,`edur` = ?,`ewide` = ?,`veki` = ?,`puree` = ?,`ayesty` = ?,`namardena` = ?,`notadena` = ?,`colgri` = ?,`kazibi` = ?,`kolotala` = ?,`defogri` = ?,`varlomir` = ? WHERE `os_id` = ?",
                (s, o) -> { bindOSProperties(s, o); s.bindLong(25, o.id); });
        this.hiddenAppsAdapter = packageAdapter("h_data", a -> a.appPackage);
        this.landscapeAppsAdapter = packageAdapter("l_data", a -> a.appPackage);
        this.portraitAppsAdapter = packageAdapter("p_data", a -> a.appPackage);
        this.favAppsAdapter = packageAdapter("f_data", a -> a.appPackage);
        this.voipAppsAdapter = packageAdapter("v_data", a -> a.appPackage);
        this.musicAppsAdapter = packageAdapter("m_data", a -> a.appPackage);
        this.deleteStmtSIQ = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM app_data";
            }
        };
    }

    private interface Binder<T> {
        void bind(SupportSQLiteStatement statement, T entity);
    }

    private <T> EntityInsertionAdapter<T> adapter(String sql, Binder<T> binder) {
        return new EntityInsertionAdapter<T>(db) {
            @Override
            public String createQuery() {
                return sql;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, T entity) {
                binder.bind(statement, entity);
            }
        };
    }

    private <T> EntityDeletionOrUpdateAdapter<T> updater(String sql, Binder<T> binder) {
        return new EntityDeletionOrUpdateAdapter<T>(db) {
            @Override
            public String createQuery() {
                return sql;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, T entity) {
                binder.bind(statement, entity);
            }
        };
    }

    private <T> EntityInsertionAdapter<T> packageAdapter(String table, Function<T, String> appPackage) {
        return adapter("INSERT OR REPLACE INTO `" + table + "` (`app_package`) VALUES (?)", (s, a) -> s.bindString(1, appPackage.apply(a)));
    }

    private static void bindAppData(SupportSQLiteStatement s, AppData a) {
        s.bindLong(1, a.id);
        s.bindString(2, a.appName);
        s.bindString(3, a.appPackage);
        s.bindString(4, a.appColor);
        s.bindLong(5, a.appLastAccessedTime);
        // The icon column holds the bitmap encoded as PNG; AppDataQueryCallable decodes it.
        if (a.appIcon == null) {
            s.bindNull(6);
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            a.appIcon.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            s.bindBlob(6, bytes.toByteArray());
        }
        s.bindLong(7, a.isSelected ? 1 : 0);
    }

    private static void bindQuickToggles(SupportSQLiteStatement s, QuickToggles q) {
        s.bindLong(1, q.id);
        s.bindLong(2, q.nativeQuickToggleId);
        s.bindLong(3, q.bixbyWidgetID);
        s.bindString(4, q.packageName);
        s.bindString(5, q.bixbyWidgetClassName);
        s.bindLong(6, q.quickToggleSequence);
        s.bindString(7, q.bixbyWidgetLabel);
        s.bindLong(8, q.quickToggleSwitch ? 1 : 0);
    }

    private static void bindThirdPartyWidget(SupportSQLiteStatement s, ThirdPartyWidgets w) {
        s.bindLong(1, w.id);
        s.bindLong(2, w.appWidgetId);
        s.bindString(3, w.packageName);
        s.bindString(4, w.widgetClassName);
        s.bindLong(5, w.widgetSequence);
        s.bindString(6, w.widgetLabel);
        s.bindLong(7, w.widgetSwitch ? 1 : 0);
        s.bindLong(8, w.zoomStatus);
    }

    private static void bindOSProperties(SupportSQLiteStatement s, OSProperties o) {
        s.bindLong(1, o.id);
        s.bindString(2, o.getDaler());
        s.bindString(3, o.getValer());
        s.bindString(4, o.getAuki());
        s.bindLong(5, o.getTuki() ? 1 : 0);
        s.bindLong(6, o.getRuki() ? 1 : 0);
        s.bindLong(7, o.getSamay());
        s.bindLong(8, o.getMayan());
        s.bindLong(9, o.getHaku() ? 1 : 0);
        s.bindLong(10, o.getRangdef());
        s.bindLong(11, o.getRangapp() ? 1 : 0);
        s.bindLong(12, o.getRanggrad() ? 1 : 0);
        s.bindLong(13, o.getRangdur());
        s.bindLong(14, o.getRangwide());
        s.bindLong(15, o.getVanisb() ? 1 : 0);
        s.bindLong(16, o.getPurePend() ? 1 : 0);
        s.bindLong(17, o.getLoinSty() ? 1 : 0);
        s.bindLong(18, o.getNamarGriko() ? 1 : 0);
        s.bindLong(19, o.getNotaDena() ? 1 : 0);
        s.bindLong(20, o.getColGri());
        s.bindLong(21, o.getKaziBi());
        s.bindLong(22, o.getKoloTala() ? 1 : 0);
        s.bindLong(23, o.getDefoGri());
        s.bindLong(24, o.getVarMirSam());
    }

    /** Runs body in a transaction on Room's executor and resumes with its result. */
    private <T> Object transaction(Callable<T> body, Continuation<?> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                T result = body.call();
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        }, (Continuation) continuation);
    }

    /** Runs an UPDATE/DELETE with the given arguments (Long or String) and returns the changed row count. */
    private Object execute(String sql, Continuation<?> continuation, Object... args) {
        return transaction(() -> {
            SupportSQLiteStatement statement = db.compileStatement(sql);
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof String) {
                    statement.bindString(i + 1, (String) args[i]);
                } else {
                    statement.bindLong(i + 1, ((Number) args[i]).longValue());
                }
            }
            return statement.executeUpdateDelete();
        }, continuation);
    }

    private Object count(String sql, Continuation<?> continuation, String... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            query.bindString(i + 1, args[i]);
        }
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                query.release();
            }
        }, (Continuation) continuation);
    }

    private <T> LiveData<T> observe(String table, Callable<T> callable) {
        return db.getInvalidationTracker().createLiveData(new String[]{table}, false, callable);
    }

    private static RoomSQLiteQuery select(String sql) {
        return RoomSQLiteQuery.acquire(sql, 0);
    }

    @Override
    public Object insertAppData(AppData appData, Continuation<? super Long> $completion) {
        return transaction(() -> appDataAdapter.insertAndReturnId(appData), $completion);
    }

    @Override
    public Object updateAppData(AppData appData, Continuation<? super Unit> $completion) {
        return transaction(() -> { appDataUpdateAdapter.handle(appData); return Unit.INSTANCE; }, $completion);
    }

    /**
     * Empties the music-app list (m_data); updatePackageList runs it before it writes a fresh
     * scan, so apps no longer installed drop out.
     */
    @Override
    public Object runTransaction(Continuation<? super Unit> $completion) {
        return execute("DELETE FROM m_data", $completion);
    }

    @Override
    public Object upsertMusicWidget(MusicWidgetTable musicWidgetTable, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new MusicWidgetInsert(this, musicWidgetTable), (Continuation) $completion);
    }

    @Override
    public Object clearAppData(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new ExecuteSingleIntQuery(this), (Continuation) $completion);
    }

    @Override
    public Object upsertQuiverTable(QuickToggles quickToggles, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new QuickToggleInsert(this, quickToggles), (Continuation) $completion);
    }

    @Override
    public Object upsertNotificationTable(NotificationWidgetTable notificationWidgetTable, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new NotificationWidgetInsert(this, notificationWidgetTable), (Continuation) $completion);
    }

    @Override
    public Object upsertGarbeNorWidgets(GarbeNorWidgets garbeNorWidgets, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new GarbeNorWidgetsInsertCallable(this, garbeNorWidgets), (Continuation) $completion);
    }

    @Override
    public Object upsertLedWidget(LedWidgetTable ledWidgetTable, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new LedWidgetTableInsertCallable(this, ledWidgetTable), (Continuation) $completion);
    }

    @Override
    public Object deleteByPackage(String packageName, Continuation<? super Unit> $completion) {
        return execute("DELETE FROM app_data WHERE app_package = ?", $completion, packageName);
    }

    @Override
    public Object countAppDataRows(Continuation<? super Integer> $completion) {
        return count("SELECT COUNT(*) FROM app_data", $completion);
    }

    @Override
    public LiveData<List<AppData>> observeAppData() {
        return observe("app_data", new AppDataQueryCallable(this, select("SELECT * FROM app_data ORDER BY app_name COLLATE NOCASE")));
    }

    @Override
    public LiveData<List<HiddenApps>> observeHiddenApps() {
        return observe("h_data", new AppPackageQuery(this, select("SELECT * FROM h_data")));
    }

    @Override
    public Object insertHiddenApps(List<HiddenApps> list, Continuation<? super List<Long>> $completion) {
        return transaction(() -> hiddenAppsAdapter.insertAndReturnIdsList(list), $completion);
    }

    @Override
    public Object clearHiddenAppsList(Continuation<? super Unit> $completion) {
        return execute("DELETE FROM h_data", $completion);
    }

    @Override
    public Object insertLandscapeApps(List<LandscapeApps> list, Continuation<? super List<Long>> $completion) {
        return transaction(() -> landscapeAppsAdapter.insertAndReturnIdsList(list), $completion);
    }

    @Override
    public LiveData<List<LandscapeApps>> observeLandscapeApps() {
        return observe("l_data", new LandscapeAppsQuery(this, select("SELECT * FROM l_data")));
    }

    @Override
    public LiveData<List<ThirdPartyWidgets>> observeWidgetPositions() {
        return observe("third_party_widgets", new ThirdPartyWidgetsQuery(this, select("SELECT * FROM third_party_widgets ORDER BY widget_seq_no")));
    }

    @Override
    public Object countByPackage(String packageName, Continuation<? super Integer> $completion) {
        return count("SELECT COUNT(*) FROM app_data WHERE app_package = ?", $completion, packageName);
    }

    @Override
    public Object insertWidgetPosition(ThirdPartyWidgets thirdPartyWidgets, Continuation<? super Long> $completion) {
        return transaction(() -> widgetPositionAdapter.insertAndReturnId(thirdPartyWidgets), $completion);
    }

    @Override
    public Object updateWidgetPosition(ThirdPartyWidgets thirdPartyWidgets, Continuation<? super Integer> $completion) {
        return transaction(() -> widgetPositionUpdateAdapter.handle(thirdPartyWidgets), $completion);
    }

    @Override
    public LiveData<List<PortraitApps>> observeThirdPartyWidgets() {
        return observe("p_data", new PortraitAppsQuery(this, select("SELECT * FROM p_data")));
    }

    @Override
    public Object insertTaskBarSetting(VoipApps voipApps, Continuation<? super Long> $completion) {
        return transaction(() -> voipAppsAdapter.insertAndReturnId(voipApps), $completion);
    }

    @Override
    public LiveData<List<VoipApps>> observeTaskBarSettings() {
        return observe("v_data", new VoipAppsQuery(this, select("SELECT * FROM v_data")));
    }

    @Override
    public Object updateSelected(boolean selected, Continuation<? super Unit> $completion) {
        return execute("UPDATE app_data SET app_selected = ?", $completion, selected ? 1 : 0);
    }

    @Override
    public Object insertAppDataList(List<AppData> list, Continuation<? super List<Long>> $completion) {
        return transaction(() -> appDataAdapter.insertAndReturnIdsList(list), $completion);
    }

    @Override
    public Object clearHiddenApps(Continuation<? super Unit> $completion) {
        return execute("DELETE FROM h_data", $completion);
    }

    @Override
    public Object insertFavApps(List<FavApps> list, Continuation<? super List<Long>> $completion) {
        return transaction(() -> favAppsAdapter.insertAndReturnIdsList(list), $completion);
    }

    @Override
    public LiveData<List<FavApps>> observeFavApps() {
        return observe("f_data", new FavAppsQuery(this, select("SELECT * FROM f_data")));
    }

    @Override
    public Object deleteLedWidget(int id, Continuation<? super Unit> $completion) {
        return execute("DELETE FROM LedWidgetTable WHERE led_widget_id = ?", $completion, id);
    }

    @Override
    public Object insertQuiverTable(QuickToggles quickToggles, Continuation<? super Long> $completion) {
        return transaction(() -> insertQT.insertAndReturnId(quickToggles), $completion);
    }

    @Override
    public Object insertQuickToggle(QuickTogglesWidgetTable quickTogglesWidgetTable, Continuation<? super Long> $completion) {
        return transaction(() -> quickToggleWidgetAdapter.insertAndReturnId(quickTogglesWidgetTable), $completion);
    }

    @Override
    public Object insertMusicApps(List<MusicApps> list, Continuation<? super List<Long>> $completion) {
        return transaction(() -> musicAppsAdapter.insertAndReturnIdsList(list), $completion);
    }

    @Override
    public Object clearMusicApps(Continuation<? super Unit> $completion) {
        return execute("DELETE FROM m_data", $completion);
    }

    @Override
    public Object insertQuiverTables(List<QuickToggles> list, Continuation<? super Unit> $completion) {
        return transaction(() -> { insertQT.insert(list); return Unit.INSTANCE; }, $completion);
    }

    @Override
    public Object updateQuiverTable(QuickToggles quickToggles, Continuation<? super Integer> $completion) {
        return transaction(() -> quiverUpdateAdapter.handle(quickToggles), $completion);
    }

    @Override
    public LiveData<List<MusicApps>> observeMusicApps() {
        return observe("m_data", new MusicAppsQuery(this, select("SELECT * FROM m_data")));
    }

    @Override
    public LiveData<List<QuickToggles>> observeQuiverTables() {
        return observe("quiver_t", new QuiverQueryCallable(this, select("SELECT * FROM quiver_t ORDER BY q_seq_no")));
    }

    @Override
    public LiveData<List<QuickTogglesWidgetTable>> observeQuickToggleTables() {
        return observe("QuickTogglesWidgetTable", new QuickToggleQueryCallable(this, select("SELECT * FROM QuickTogglesWidgetTable")));
    }

    @Override
    public LiveData<List<MusicWidgetTable>> observeMusicWidgets() {
        return observe("MusicWidgetTable", new MusicWidgetQueryCallable(this, select("SELECT * FROM MusicWidgetTable")));
    }

    @Override
    public LiveData<List<NotificationWidgetTable>> observeNotificationTables() {
        return observe("NotificationWidgetTable", new NotificationQueryCallable(this, select("SELECT * FROM NotificationWidgetTable")));
    }

    @Override
    public LiveData<List<LedWidgetTable>> observeLedWidgetTables() {
        return observe("LedWidgetTable", new LedWidgetQueryCallable(this, select("SELECT * FROM LedWidgetTable")));
    }

    @Override
    public Object insertOSProperties(OSProperties oSProperties, Continuation<? super Long> $completion) {
        return transaction(() -> osPropertiesAdapter.insertAndReturnId(oSProperties), $completion);
    }

    @Override
    public Object clearOSProperties(Continuation<? super Unit> $completion) {
        return execute("DELETE FROM os_properties", $completion);
    }

    @Override
    public LiveData<List<OSProperties>> observeOSProperties() {
        return observe("os_properties", new OSPropertiesQuery(this, select("SELECT * FROM os_properties")));
    }

    @Override
    public Object countOSProperties(Continuation<? super Integer> $completion) {
        return count("SELECT COUNT(*) FROM os_properties", $completion);
    }

    @Override
    public Object updateOSProperties(OSProperties oSProperties, Continuation<? super Integer> $completion) {
        return transaction(() -> osPropertiesUpdateAdapter.handle(oSProperties), $completion);
    }

    @Override
    public Object insertThirdPartyWidgets(List<PortraitApps> list, Continuation<? super List<Long>> $completion) {
        return transaction(() -> portraitAppsAdapter.insertAndReturnIdsList(list), $completion);
    }

    @Override
    public LiveData<List<GarbeNorWidgets>> observeGarbeNorWidgets() {
        return observe("GarbeNorWidgets", new CoverSettingsQuery(this, select("SELECT * FROM GarbeNorWidgets")));
    }

    @Override
    public Object countAppData(Continuation<? super Integer> $completion) {
        return count("SELECT COUNT(*) FROM app_data", $completion);
    }

    @Override
    public Object deleteNotification(int id, Continuation<? super Unit> $completion) {
        return execute("DELETE FROM NotificationWidgetTable WHERE notification_id = ?", $completion, id);
    }

    @Override
    public Object deleteVoipApp(String appPackage, Continuation<? super Unit> $completion) {
        return execute("DELETE FROM v_data WHERE app_package = ?", $completion, appPackage);
    }

    @Override
    public Object deleteAllVoipApps(Continuation<? super Unit> $completion) {
        return execute("DELETE FROM v_data", $completion);
    }

    @Override
    public Object deleteWidget(int appWidgetId, Continuation<? super Unit> $completion) {
        return execute("DELETE FROM third_party_widgets WHERE app_widget_id = ?", $completion, appWidgetId);
    }

    @Override
    public Object deleteBixbyRoutineWidget(int appWidgetId, Continuation<? super Unit> $completion) {
        return execute("DELETE FROM quiver_t WHERE qb_id = ?", $completion, appWidgetId);
    }

    @Override
    public Object deleteAllLandApps(Continuation<? super Unit> $completion) {
        return execute("DELETE FROM l_data", $completion);
    }

    @Override
    public Object deleteAllPorApps(Continuation<? super Unit> $completion) {
        return execute("DELETE FROM p_data", $completion);
    }

    @Override
    public Object deleteAllFavApps(Continuation<? super Unit> $completion) {
        return execute("DELETE FROM f_data", $completion);
    }
}
