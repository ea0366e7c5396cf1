/*
 * Lets the user pick an app widget and adds it to the stored widget list. onCreate builds the
 * app-data and widget view models by hand, narrows the app list to packages that offer widgets,
 * and, on a listed device, opens a WidgetPickerSheet. Picking a widget allocates an ID from the
 * CoverEngineConfig host and finds the matching provider. It then either binds the widget at once
 * or asks the system bind screen, whose answer arrives in onActivityResult. Both paths end in
 * configureAndSave, which opens the provider's configure screen when one exists and stores a
 * ThirdPartyWidgets row through GarbeNorViewModel.
 */
package apps.garbenor

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import app.garbenor.ui.AddWidgetActivityObserver
import app.garbenor.ui.WidgetConfigureRunnable
import app.garbenor.ui.WidgetProviderComparator
import app.data.apps.AppDataHolder
import app.data.apps.AppDataViewModel
import app.data.apps.AppListViewModel
import app.subscribe.billing.BillingSkus
import app.widget.data.ThirdPartyWidgets
import app.widget.data.WidgetLiveData
import app.widget.picker.WidgetPickerSheet
import apps.ijp.garbenor.db.GarbeNorDatabase
import apps.ijp.csos_compose.components.main_grid.db.ModuleAppListDatabase

class Z5PlusCoverScreenAddNewWidgetActivity : AppCompatActivity() {
    val requestCodePick = 20
    val requestCodeConfigure = 15
    val requestCodeOther = 18
    /**
     * These extra keys are written onto the bind intent next to the standard widget ID and
     * provider extras.
     */
    val extraPackageKey = "pkvnvc"
    val extraClassKey = "ksdn"
    val extraLabelKey = "zxxx"
    val extraPreviewKey = "zXhmex"
    /**
     * This is the request code of the system bind screen, and onActivityResult handles only
     * results that carry it.
     */
    val requestCodeBind = 14
    lateinit var viewModel: AppDataViewModel
    /**
     * This is set in onCreate before the picker opens. The picker callback allocates IDs from it,
     * and onActivityResult deletes refused ones.
     */
    lateinit var mAppWidgetHost: GarbeNorEngine.CoverEngineConfig
    lateinit var mAppWidgetManager: AppWidgetManager
    lateinit var garbeNorViewModel: GarbeNorViewModel
    val widgetViewModel: AppListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application as CoverScreenOSApplication
        val appListContainer = application.appListDatabaseLazy.value as ModuleAppListDatabase
        val dao = appListContainer.appDataDao()
        if (!AppDataViewModel::class.java.isAssignableFrom(AppDataViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        viewModel = AppDataViewModel(dao)

        // Providers are sorted with WidgetProviderComparator before grouping, so the package order
        // below follows that sort.
        val widgetProviders = GarbeNorEngine.loadWidgetProviders(
            this,
            3,
            null
        ).sortedWith(WidgetProviderComparator<Any>(this))

        // Collect the package names of all widget providers
        val packagesWithWidgets: MutableList<String?> = ArrayList()
        // Group the widget providers by their package name
        // Extract the key of each group and insert it as the element

        for (element in widgetProviders.groupBy { it?.provider?.packageName }.keys) {
            // groupBy keeps its keys in first-seen order, so each package appears once: providers
            // from packages a, b, a give [a, b]. A provider without a package adds a null key.
            packagesWithWidgets.add(element)
        }

        // Set up the viewModel with the modified list
        val appListViewModel = widgetViewModel
        // Null package names are dropped here before the list reaches the view model.
        appListViewModel.setPackages(packagesWithWidgets.filterNotNull())

        // The apps that offer widgets become the stored list (AppListSyncCoroutine).
        AppDataHolder.instance.load(packageManager, appListViewModel.packages.value)
        // Observe the live list of apps
        val appsListLive = AppDataHolder.instance.apps
        appsListLive.observe(this, AddWidgetActivityObserver(this)::invoke)


        // The host and manager are assigned before the picker is shown, because its callback and
        // onActivityResult read these lateinit fields.
        val widgetHost = GarbeNorEngine.CoverEngineConfig(applicationContext)
        mAppWidgetHost = widgetHost
        val widgetManager = AppWidgetManager.getInstance(applicationContext)
        mAppWidgetManager = widgetManager
        // Build the widget repository from the database dao and hand it to the view model
        val widgetDao = GarbeNorDatabase.getInstance(application).dao()
        val widgetliveData = WidgetLiveData(widgetDao)
        if (!GarbeNorViewModel::class.java.isAssignableFrom(GarbeNorViewModel::class.java)) {
            throw IllegalArgumentException("Unknown View Model class")
        }
        garbeNorViewModel = GarbeNorViewModel(widgetliveData, application)

        // Without a listed device, onCreate builds the models but opens no picker.
        if (BillingSkus.isListedDevice()) {
            // WidgetPickerSheet is Java: its arguments are positional (list model, app model,
            // dismiss-on-select, fullscreen, widget loader, selection callback).
            val modernWidgetPicker = WidgetPickerSheet(
                appListViewModel,
                  viewModel,
                false,
                false,
                {
                    // Widget providers grouped by package name
                    GarbeNorEngine.loadWidgetProviders(
                        this,
                        3,
                        null
                    ).groupBy { it?.provider?.packageName }
                },
                { pkgName, widgetLabel, widgetClassName ->
                    Toast.makeText(
                            this@Z5PlusCoverScreenAddNewWidgetActivity,
                            " $widgetLabel",
                        Toast.LENGTH_SHORT
                        ).show()

                        // Create a new widget ID
                    val origPointer = this@Z5PlusCoverScreenAddNewWidgetActivity.mAppWidgetHost
                    // A fresh widget ID is allocated for every pick, before the provider is looked
                    // up.
                    val mAppWidgetId = origPointer.allocateAppWidgetId()
                    val appWidgetInfo = if (BillingSkus.isListedDevice()) {
                        val slossy = config@this@Z5PlusCoverScreenAddNewWidgetActivity
                        val desiredPackageKey = pkgName
                        val desiredClassKey = widgetClassName
                        var widgetProviderCache: AppWidgetProviderInfo? = null

                        // Look the class up among the engine's providers of the package
                        val oemProviders = GarbeNorEngine.loadWidgetProviders(
                            slossy,
                            3,
                            desiredPackageKey
                        )
                        // The first provider of the package whose class name matches is used, and
                        // no match leaves null.
                        widgetProviderCache = oemProviders.find {
                            it?.provider?.className == desiredClassKey
                        }

                        widgetProviderCache
                    } else {
                        // Query the widget manager directly
                        this@Z5PlusCoverScreenAddNewWidgetActivity
                            .mAppWidgetManager
                            .getInstalledProvidersForPackage(pkgName, null)
                            .find { it.provider.className == widgetClassName }
                    }

                    // When no provider matches, the callback ends here and nothing is bound or
                    // saved.
                    if (appWidgetInfo == null) {
                        return@WidgetPickerSheet Unit
                        }
                        // Ask for bind permission when the widget can't be bound directly
                        if (widgetManager.bindAppWidgetIdIfAllowed(
                                mAppWidgetId,
                                appWidgetInfo.provider
                            ) != true
                        ) {
                            // The long toast shows only when the activity's display has ID 1 and
                            // the BillingSkus device check passes. The bind screen opens either
                            // way.
                            val display = this@Z5PlusCoverScreenAddNewWidgetActivity.display
                            if (display != null) {
                                if (display.displayId == 1) {
                                    if (BillingSkus.isZeekrDevice()) {
                                    Toast.makeText(
                                        this@Z5PlusCoverScreenAddNewWidgetActivity,
                                        getString(R.string.widget_creation_perm_razr_ext),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }

                        // The system bind request carries the allocated ID and provider, plus this
                        // activity's own package, class, label and preview extras.
                        val path = Intent(
                            "android.appwidget.action.APPWIDGET_BIND"
                            ).putExtra(extraPackageKey, pkgName).putExtra(extraClassKey, appWidgetInfo.provider?.className).putExtra(extraLabelKey, appWidgetInfo.loadLabel(packageManager)).putExtra(extraPreviewKey, false).putExtra(
                                AppWidgetManager.EXTRA_APPWIDGET_ID,
                                mAppWidgetId).putExtra(
                                AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
                                appWidgetInfo.provider
                            )

                        // The outcome comes back to onActivityResult under requestCodeBind.
                        startActivityForResult(path,
                            this@Z5PlusCoverScreenAddNewWidgetActivity.requestCodeBind,
                            null
                        )


                    } else {
                        // Binding was allowed without asking, so the widget goes straight to
                        // configuration and saving.
                        configureAndSave(mAppWidgetId, appWidgetInfo)
                    }
                }
            )

            modernWidgetPicker.show(
                supportFragmentManager,
            null
            )

            }
        }



    /**
     * A bound widget: its configure screen opens when the provider declares one, and the widget is
     * saved as a ThirdPartyWidgets entry.
     */
    fun configureAndSave(mAppWidgetId: Int, appWidgetInfo: AppWidgetProviderInfo) {
        // A provider without a configure activity skips straight to saving.
        if (appWidgetInfo.configure != null) {
            val pathConfiguration = Intent("android.appwidget.action.APPWIDGET_CONFIGURE")
                .setComponent(appWidgetInfo.configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)



            // If launching the configure activity throws a SecurityException, a
            // WidgetConfigureRunnable for the same ID is posted to the UI thread instead.
            try {
                startActivityForResult(pathConfiguration, this@Z5PlusCoverScreenAddNewWidgetActivity.requestCodeConfigure)
            } catch (e: SecurityException) {
               runOnUiThread(
                    WidgetConfigureRunnable(
                        this@Z5PlusCoverScreenAddNewWidgetActivity,
                           mAppWidgetId,
                        false,
                                   false
                    )
                    )
                }
        }

        // The entry is saved right after the configure screen is launched, not when it returns,
        // because onActivityResult ignores requestCodeConfigure. Missing provider names are stored
        // as empty strings, and the last field records whether the activity runs on display 1.
        garbeNorViewModel.addEntry(
            ThirdPartyWidgets(
                mAppWidgetId,
                appWidgetInfo.provider?.packageName ?: "",
                appWidgetInfo.provider?.className ?: "",
                appWidgetInfo.loadLabel(packageManager),
                this@Z5PlusCoverScreenAddNewWidgetActivity.display?.displayId == 1
            )
        )

        // On display 1, the activity closes once the widget is saved, with both transition
        // animations set to none.
        if (this@Z5PlusCoverScreenAddNewWidgetActivity.display?.displayId == 1) {
            this@Z5PlusCoverScreenAddNewWidgetActivity.finish()
            this@Z5PlusCoverScreenAddNewWidgetActivity.overridePendingTransition(0, 0)
        }
    }

    // The system bind screen's answer (requestCodeBind): a granted widget is configured and saved,
    // a refused one frees its id.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, such as the configure screen's, reach super and are
        // otherwise ignored.
        if (requestCode != requestCodeBind) return
        // A missing intent or extra gives -1, and getAppWidgetInfo for that ID then decides the
        // branch below.
        val appWidgetId = data?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) ?: -1
        val info = mAppWidgetManager.getAppWidgetInfo(appWidgetId)
        // Only a granted bind with a known provider is configured and saved. Otherwise any ID
        // other than -1 is released from the host, while -1 is left alone.
        if (resultCode == RESULT_OK && info != null) {
            configureAndSave(appWidgetId, info)
        } else if (appWidgetId != -1) {
            mAppWidgetHost.deleteAppWidgetId(appWidgetId)
        }
    }

    companion object {
        // Read (and not used further) by WidgetConfigureRunnable and ObserverDispatcher.
        const val DEFAULT_FLAGS = 0
        const val requestCode = 0
    }
}
