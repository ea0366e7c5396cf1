package app.widget.data;

import androidx.room.h_2;
import apps.ijp.garbenor.db.InitialDataSeeder;
import apps.ijp.garbenor.db.OSProperties;
import coroutines.Continuation;
import stdlib.Unit;

import java.util.List;

/**
 * Data access for the widget tables. Methods taking a Continuation suspend and resume with the
 * typed result.
 */
public interface WidgetDao {
    /**
     * Resumes with the new row id.
     */
    Object insertAppData(AppData appData, Continuation<? super Long> $completion);

    Object updateAppData(AppData appData, Continuation<? super Unit> $completion);

    Object runTransaction(AppDataFilter appDataFilter);

    Object upsertMusicWidget(MusicWidgetTable musicWidgetTable, InitialDataSeeder seeder);

    Object clearAppData(Continuation<? super Unit> $completion);

    Object upsertQuiverTable(QuickToggles quickToggles, InitialDataSeeder seeder);

    Object upsertNotificationTable(NotificationWidgetTable notificationWidgetTable, InitialDataSeeder seeder);

    Object upsertGarbeNorWidgets(GarbeNorWidgets garbeNorWidgets, InitialDataSeeder seeder);

    Object upsertLedWidget(LedWidgetTable ledWidgetTable, InitialDataSeeder seeder);

    Object deleteByPackage(String packageName, Continuation<? super Unit> $completion);

    Object countAppDataRows(Continuation<? super Integer> $completion);

    h_2 observeAppData();

    h_2 observeHiddenApps();

    /**
     * Resumes with the ids of the inserted rows.
     */
    Object insertHiddenApps(List<HiddenApps> list, Continuation<? super List<Long>> $completion);

    Object clearHiddenAppsList(Continuation<? super Unit> $completion);

    Object insertLandscapeApps(List<LandscapeApps> list, Continuation<? super List<Long>> $completion);

    h_2 observeLandscapeApps();

    h_2 observeWidgetPositions();

    /**
     * Resumes with how many rows match packageName; 0 when none do.
     */
    Object countByPackage(String packageName, Continuation<? super Integer> $completion);

    Object insertWidgetPosition(ThirdPartyWidgets thirdPartyWidgets, Continuation<? super Long> $completion);

    /**
     * Resumes with an Integer holding the number of updated rows; 0 means nothing matched.
     */
    Object updateWidgetPosition(ThirdPartyWidgets thirdPartyWidgets, Continuation<? super Integer> $completion);

    h_2 observeThirdPartyWidgets();

    Object insertTaskBarSetting(VoipApps voipApps, Continuation<? super Long> $completion);

    h_2 observeTaskBarSettings();

    /**
     * Sets the selected flag to the given value and resumes with no result.
     */
    Object updateSelected(boolean selected, Continuation<? super Unit> $completion);

    Object insertAppDataList(List<AppData> list, Continuation<? super List<Long>> $completion);

    Object clearHiddenApps(Continuation<? super Unit> $completion);

    Object insertFavApps(List<FavApps> list, Continuation<? super List<Long>> $completion);

    h_2 observeFavApps();

    Object deleteLedWidget(int id, Continuation<? super Unit> $completion);

    Object insertQuiverTable(QuickToggles quickToggles, Continuation<? super Long> $completion);

    Object insertQuickToggle(QuickTogglesWidgetTable quickTogglesWidgetTable, Continuation<? super Long> $completion);

    Object insertMusicApps(List<MusicApps> list, Continuation<? super List<Long>> $completion);

    Object clearMusicApps(Continuation<? super Unit> $completion);

    Object insertQuiverTables(List<QuickToggles> list, Continuation<? super Unit> $completion);

    /**
     * Resumes with the number of updated rows, like updateWidgetPosition.
     */
    Object updateQuiverTable(QuickToggles quickToggles, Continuation<? super Integer> $completion);

    h_2 observeMusicApps();

    h_2 observeQuiverTables();

    h_2 observeQuickToggleTables();

    h_2 observeMusicWidgets();

    h_2 observeNotificationTables();

    h_2 observeLedWidgetTables();

    Object insertOSProperties(OSProperties oSProperties, Continuation<? super Long> $completion);

    Object clearOSProperties(Continuation<? super Unit> $completion);

    h_2 observeOSProperties();

    Object countOSProperties(Continuation<? super Integer> $completion);

    /**
     * Resumes with the number of updated os_properties rows.
     */
    Object updateOSProperties(OSProperties oSProperties, Continuation<? super Integer> $completion);

    Object insertThirdPartyWidgets(List<PortraitApps> list, Continuation<? super List<Long>> $completion);

    h_2 observeGarbeNorWidgets();

    Object countAppData(Continuation<? super Integer> $completion);

    Object deleteNotification(int id, Continuation<? super Unit> $completion);
}
