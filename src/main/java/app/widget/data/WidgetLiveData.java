/*
 * Built once from a WidgetDao: its constructor calls the dao's observe methods and keeps the
 * returned LiveData lists in final fields. Every consumer of one instance therefore shares the
 * same observables instead of asking the dao again. The dao itself is kept too, for callers that
 * need the suspend operations. Nothing changes after construction.
 */
package app.widget.data;

import androidx.lifecycle.LiveData;
import apps.ijp.garbenor.db.OSProperties;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WidgetLiveData {
    public final WidgetDao dao;
    /** The same dao, under the name the app-list jobs use. */
    public final WidgetDao appDataDao;
    public final LiveData<List<OSProperties>> osProperties;
    public final LiveData<List<HiddenApps>> hiddenApps;
    public final LiveData<List<VoipApps>> taskBarSettings;
    public final LiveData<List<FavApps>> favApps;
    public final LiveData<List<MusicApps>> musicApps;
    public final LiveData<List<LandscapeApps>> landscapeApps;
    public final LiveData<List<PortraitApps>> thirdPartyWidgets;
    public final LiveData<List<GarbeNorWidgets>> garbeNorWidgets;
    public final LiveData<List<ThirdPartyWidgets>> widgetPositions;
    public final LiveData<List<QuickToggles>> quiverTables;
    public final LiveData<List<AppData>> appData;

    public WidgetLiveData(WidgetDao widgetDao) {
        // A null dao fails here, before any observe method is called.
        Intrinsics.checkNotNullParameter(widgetDao, "dao");
        dao = widgetDao;
        appDataDao = widgetDao;
        osProperties = widgetDao.observeOSProperties();
        hiddenApps = widgetDao.observeHiddenApps();
        taskBarSettings = widgetDao.observeTaskBarSettings();
        favApps = widgetDao.observeFavApps();
        musicApps = widgetDao.observeMusicApps();
        landscapeApps = widgetDao.observeLandscapeApps();
        thirdPartyWidgets = widgetDao.observeThirdPartyWidgets();
        garbeNorWidgets = widgetDao.observeGarbeNorWidgets();
        widgetPositions = widgetDao.observeWidgetPositions();
        quiverTables = widgetDao.observeQuiverTables();
        widgetDao.observeQuickToggleTables();
        widgetDao.observeMusicWidgets();
        widgetDao.observeNotificationTables();
        widgetDao.observeLedWidgetTables();
        // The app-row list is fetched last and kept like the other observables.
        appData = widgetDao.observeAppData();
    }
}
