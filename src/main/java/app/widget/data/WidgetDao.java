/*
 * Declares the data operations for the widget database in two styles. One-shot reads and writes
 * are Kotlin suspend functions: each takes a Continuation, returns Object, and delivers its typed
 * result through that continuation (a row id, a list of ids, a count or Unit). Because the
 * suspension marker may be returned in place of the value, Java callers must handle both outcomes.
 * Live reads return LiveData lists; WidgetLiveData subscribes to these once, when it is built.
 */
package app.widget.data;

import androidx.lifecycle.LiveData;
import apps.ijp.garbenor.db.OSProperties;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public interface WidgetDao {
    /**
     * insertAppData yields a Long, while updateAppData below yields only Unit.
     */
    Object insertAppData(AppData appData, Continuation<? super Long> $completion);

    Object updateAppData(AppData appData, Continuation<? super Unit> $completion);

    Object runTransaction(Continuation<? super Unit> $completion);

    Object upsertMusicWidget(MusicWidgetTable musicWidgetTable, Continuation<? super Unit> $completion);

    Object clearAppData(Continuation<? super Unit> $completion);

    /**
     * For QuickToggles, the upsert yields Unit, the single insert yields a Long and the update
     * yields an Integer, and insertQuiverTables takes a whole list but also yields only Unit.
     */
    Object upsertQuiverTable(QuickToggles quickToggles, Continuation<? super Unit> $completion);

    Object upsertNotificationTable(NotificationWidgetTable notificationWidgetTable, Continuation<? super Unit> $completion);

    Object upsertGarbeNorWidgets(GarbeNorWidgets garbeNorWidgets, Continuation<? super Unit> $completion);

    Object upsertLedWidget(LedWidgetTable ledWidgetTable, Continuation<? super Unit> $completion);

    Object deleteByPackage(String packageName, Continuation<? super Unit> $completion);

    /**
     * This and countAppData further down both take no argument and yield an Integer.
     */
    Object countAppDataRows(Continuation<? super Integer> $completion);

    LiveData<List<AppData>> observeAppData();

    LiveData<List<HiddenApps>> observeHiddenApps();

    /**
     * This and the other list inserts take a whole list and yield a List<Long>, not a single id.
     */
    Object insertHiddenApps(List<HiddenApps> list, Continuation<? super List<Long>> $completion);

    Object clearHiddenAppsList(Continuation<? super Unit> $completion);

    Object insertLandscapeApps(List<LandscapeApps> list, Continuation<? super List<Long>> $completion);

    LiveData<List<LandscapeApps>> observeLandscapeApps();

    /**
     * The element type here is ThirdPartyWidgets, the same type insertWidgetPosition and
     * updateWidgetPosition take.
     */
    LiveData<List<ThirdPartyWidgets>> observeWidgetPositions();

    Object countByPackage(String packageName, Continuation<? super Integer> $completion);

    Object insertWidgetPosition(ThirdPartyWidgets thirdPartyWidgets, Continuation<? super Long> $completion);

    Object updateWidgetPosition(ThirdPartyWidgets thirdPartyWidgets, Continuation<? super Integer> $completion);

    /**
     * Despite the name, this method's element type is PortraitApps, the same type
     * insertThirdPartyWidgets takes.
     */
    LiveData<List<PortraitApps>> observeThirdPartyWidgets();

    /**
     * Takes a VoipApps, the same type observeTaskBarSettings lists.
     */
    Object insertTaskBarSetting(VoipApps voipApps, Continuation<? super Long> $completion);

    LiveData<List<VoipApps>> observeTaskBarSettings();

    /**
     * Takes only a flag and no row key or package.
     */
    Object updateSelected(boolean selected, Continuation<? super Unit> $completion);

    Object insertAppDataList(List<AppData> list, Continuation<? super List<Long>> $completion);

    Object clearHiddenApps(Continuation<? super Unit> $completion);

    Object insertFavApps(List<FavApps> list, Continuation<? super List<Long>> $completion);

    LiveData<List<FavApps>> observeFavApps();

    Object deleteLedWidget(int id, Continuation<? super Unit> $completion);

    Object insertQuiverTable(QuickToggles quickToggles, Continuation<? super Long> $completion);

    Object insertQuickToggle(QuickTogglesWidgetTable quickTogglesWidgetTable, Continuation<? super Long> $completion);

    Object insertMusicApps(List<MusicApps> list, Continuation<? super List<Long>> $completion);

    Object clearMusicApps(Continuation<? super Unit> $completion);

    Object insertQuiverTables(List<QuickToggles> list, Continuation<? super Unit> $completion);

    Object updateQuiverTable(QuickToggles quickToggles, Continuation<? super Integer> $completion);

    LiveData<List<MusicApps>> observeMusicApps();

    LiveData<List<QuickToggles>> observeQuiverTables();

    LiveData<List<QuickTogglesWidgetTable>> observeQuickToggleTables();

    LiveData<List<MusicWidgetTable>> observeMusicWidgets();

    LiveData<List<NotificationWidgetTable>> observeNotificationTables();

    LiveData<List<LedWidgetTable>> observeLedWidgetTables();

    /**
     * OSProperties comes from another package. Its insert yields a Long, while its update and
     * count both yield an Integer.
     */
    Object insertOSProperties(OSProperties oSProperties, Continuation<? super Long> $completion);

    Object clearOSProperties(Continuation<? super Unit> $completion);

    LiveData<List<OSProperties>> observeOSProperties();

    Object countOSProperties(Continuation<? super Integer> $completion);

    Object updateOSProperties(OSProperties oSProperties, Continuation<? super Integer> $completion);

    Object insertThirdPartyWidgets(List<PortraitApps> list, Continuation<? super List<Long>> $completion);

    LiveData<List<GarbeNorWidgets>> observeGarbeNorWidgets();

    Object countAppData(Continuation<? super Integer> $completion);

    Object deleteNotification(int id, Continuation<? super Unit> $completion);

    // Written for the settings jobs that call them (DeleteVoipAppJob, InsertVoipAppJob,
    // DeleteWidgetJob, DeleteBixbyRoutineWidgetJob, MultiActionClickListener).

    Object deleteVoipApp(String appPackage, Continuation<? super Unit> $completion);

    /**
     * Takes no package, unlike deleteVoipApp above.
     */
    Object deleteAllVoipApps(Continuation<? super Unit> $completion);

    /** Removes the third-party widget row of this app-widget id. */
    Object deleteWidget(int appWidgetId, Continuation<? super Unit> $completion);

    /** Removes the routine-widget toggle row of this app-widget id (qb_id). */
    Object deleteBixbyRoutineWidget(int appWidgetId, Continuation<? super Unit> $completion);

    /**
     * This method and the two after it take no argument and yield Unit.
     */
    Object deleteAllLandApps(Continuation<? super Unit> $completion);

    Object deleteAllPorApps(Continuation<? super Unit> $completion);

    Object deleteAllFavApps(Continuation<? super Unit> $completion);
}
