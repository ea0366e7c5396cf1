package apps.garbenor

import android.app.Dialog
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.Keep
import app.garbenor.settings.SettingsPropertiesObserver
import app.garbenor.ui.DrawerController
import app.garbenor.ui.ExtraFragment
import app.garbenor.ui.GarbeNorUtils
import app.garbenor.ui.SettingsListHandler
import android.net.Uri
import androidx.lifecycle.ViewModelLazy
import app.data.apps.AppDataHolder
import app.data.apps.AppDataViewModel
import app.data.apps.AppListViewModel
import app.widget.picker.WidgetPickerSheet
import apps.ijp.csos_compose.components.main_grid.db.ModuleAppListDatabase
import apps.ijp.garbenor.db.OSProperties
import app.garbenor.ui.SettingsFragment
import app.garbenor.ui.QuickTogglesFragment
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import databinding.ContainerHolder
import app.subscribe.billing.BillingSkus
import app.ui.home.HomePageFragment
import app.widget.data.QuickToggles
import app.widget.data.ThirdPartyWidgets
import app.widget.data.WidgetLiveData
import apps.ijp.garbenor.db.GarbeNorDatabase
import launcher.AppLauncherItem
import androidx.lifecycle.lifecycleScope
import app.garbenor.ui.CheckOrCreateTrialDocumentCoroutine
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import app.branoro.parent.ZFlip5ParentContainerFragment
import app.garbenor.ui.WidgetSizeAction
import launcher.CellSpaceType
import app.clockface.ClockFaceHost
import app.cover.animation.ClockFaceParentFragment
import app.ui.wallpaper.ZFlipParentContainerFragment
import app.viewmodel.jobs.MainViewModel
import android.content.BroadcastReceiver
import android.content.IntentFilter
import app.garbenor.ui.SettingsTaskCompleteListener
import app.garbenor.ui.SignInClickListener
import apps.premium.subscribe.CallingAppInterface
import apps.premium.subscribe.SupportHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.GoogleAuthProvider

class GarbeNorSettings : AppCompatActivity(), DrawerController, ClockFaceHost, CallingAppInterface {

    // Keys of the bind intent's own extras, carried beside AppWidgetManager's.
    val extraPackageName = "pkvnvc"
    val extraClassName = "ksdn"
    val extraLabel = "zxxx"
    val requestCodeBind = 14
    val requestCodeConfigure = 15

    lateinit var mAppWidgetManager: AppWidgetManager
    lateinit var mAppWidgetHost: AppWidgetHost
    lateinit var garbeNorViewModel: GarbeNorViewModel

    // Widget providers offered for binding, supported ones first.
    var sortedWidgets: List<AppWidgetProviderInfo> = emptyList()

    // The widget dialog while it is open.
    var dialog: Dialog? = null

    // The quick-toggle list whose add-routine dialog is open: the widget bound from it is a routine.
    var routineList: QuickTogglesFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cover_os_settings)
        mAppWidgetManager = AppWidgetManager.getInstance(applicationContext)
        mAppWidgetHost = GarbeNorEngine.CoverEngineConfig(applicationContext)
        sortedWidgets = mAppWidgetManager.installedProviders.sortedWith(WidgetInfoComparator(this))
        garbeNorViewModel = GarbeNorViewModel(
            WidgetLiveData(GarbeNorDatabase.getInstance(application).dao()),
            application
        )
        // Google sign-in, which SettingsPropertiesObserver opens for a signed-out user. The id
        // token that Firebase would want (requestIdToken) needs the app's web client id, which is in
        // no file.
        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        signInIntent = GoogleSignIn.getClient(this, signInOptions!!).signInIntent
        // The settings page: the stored properties build it (SettingsPropertiesObserver).
        garbeNorViewModel.osPropertiesList.observe(this, SettingsPropertiesObserver(1, this))
        // The main screen: the home dashboard.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mainLayout, HomePageFragment().also { it.presenter = this }).commit()
        }
        // A fresh install lacks the accessibility, notification-access and overlay grants that
        // OnBoardUser asks for: the onboarding opens over this screen.
        if (savedInstanceState == null && !(GarbeNorUtils.isAccessibilityEnabled(this) &&
                    GarbeNorUtils.isNotificationAccessGranted(this) && Settings.canDrawOverlays(this))
        ) {
            openOnboarding()
        }
        checkTrial()
    }

    // Onboarding still to be shown (SettingsTaskCompleteListener sets it after sign-in).
    var onboardingPending = false

    // Opens the onboarding slides; finishing them comes back to this screen.
    fun openOnboarding() {
        onboardingPending = false
        startActivity(Intent(this, OnBoardUser::class.java))
    }

    /**
     * Opens the provider's configure screen when it declares one and, when asked to, saves the
     * widget as a row right away, without waiting for the configure result.
     */
    fun configureOrBindWidget(appWidgetId: Int, info: AppWidgetProviderInfo, save: Boolean) {
        if (info.configure != null) {
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(info.configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            try {
                startActivityForResult(intent, requestCodeConfigure)
            } catch (e: SecurityException) {
                mAppWidgetHost.startAppWidgetConfigureActivityForResult(this, appWidgetId, 0, requestCodeConfigure, null)
            }
        }
        val routines = routineList?.takeIf { it.isAdded }
        routineList = null
        if (save && routines != null) routines.addRoutine(appWidgetId, info)
        else if (save) {
            garbeNorViewModel.addEntry(
                ThirdPartyWidgets(
                    appWidgetId,
                    info.provider.packageName,
                    info.provider.className,
                    info.loadLabel(packageManager),
                    windowManager.defaultDisplay.displayId == 1
                )
            )
        } else widgetSelectionFragment?.takeIf { it.isAdded }?.let { placeWidget(it, appWidgetId, info) }
    }

    /**
     * The Z Flip 5 designer's size dialog for a picked or tapped widget: a card per widget size,
     * each sized in cells of the designer's grid (WidgetSizeAction).
     */
    fun placeWidget(designer: ZFlip5ParentContainerFragment, appWidgetId: Int, info: AppWidgetProviderInfo) {
        val grid = designer.binding?.csosHomeScreenHost?.miniWidgetContainer
        val cellWidth = Ref.IntRef().apply { element = (grid?.width ?: 0) / 4 }
        val cellHeight = Ref.IntRef().apply { element = (grid?.height ?: 0) / 4 }
        designer.showWidgetPicker(HashMap(), ArrayList(CellSpaceType.values().drop(1)),
            WidgetSizeAction(this, appWidgetId, info, cellWidth, cellHeight) as (CellSpaceType) -> Unit, info.provider.packageName, appWidgetId)
    }

    /**
     * Binds the widget chosen in the picker: the provider of that class in the package, bound at
     * once when allowed, otherwise through the system bind screen.
     */
    fun notifyStatus2(pkg: String, label: String, className: String, isEnabled: Boolean) {
        val info = mAppWidgetManager.getInstalledProvidersForPackage(pkg, null)
            .firstOrNull { it.provider.className == className } ?: return
        val appWidgetId = mAppWidgetHost.allocateAppWidgetId()
        if (mAppWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, info.provider)) {
            configureOrBindWidget(appWidgetId, info, isEnabled)
        } else {
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(extraPackageName, pkg)
                .putExtra(extraClassName, className)
                .putExtra(extraLabel, label)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider)
            startActivityForResult(intent, requestCodeBind, null)
        }
    }

    // A granted bind goes on to configure and save; a refused one frees the widget id.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The sign-in screen's account signs in to Firebase; SettingsTaskCompleteListener takes
        // the outcome, a failure at either step included.
        if (requestCode == requestCodeGoogleSignIn) {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                .continueWithTask { auth.signInWithCredential(GoogleAuthProvider.getCredential(it.result.idToken, null)) }
                .addOnCompleteListener(this, SettingsTaskCompleteListener(this, false, null))
            return
        }
        if (requestCode != requestCodeBind) return
        val appWidgetId = data?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) ?: -1
        val info = mAppWidgetManager.getAppWidgetInfo(appWidgetId)
        if (resultCode == RESULT_OK && info != null) {
            configureOrBindWidget(appWidgetId, info, true)
        } else if (appWidgetId != -1) {
            routineList = null
            mAppWidgetHost.deleteAppWidgetId(appWidgetId)
        }
    }

    class WidgetClickListener(private val settings: GarbeNorSettings) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The clicked view's tag must hold an AppButtonHolder; a null view or any other tag
            // throws here.
            val holder = view?.tag as AppWidgetAdapter.AppButtonHolder

            val position = holder.bindingAdapterPosition
            // A value of -1 (NO_POSITION) means there is no row to act on, so nothing is bound and the
            // dialog stays open.
            if (position != -1) {
                val info = settings.sortedWidgets[position]
                val packageName = info.provider.packageName
                val className = info.provider.className

                // A fresh id is allocated on each click, before the provider is looked up.
                val appWidgetId = settings.mAppWidgetHost.allocateAppWidgetId()

                val providers =
                    settings.mAppWidgetManager.getInstalledProvidersForPackage(packageName, null)
                // Providers are matched by class name within the clicked package. If none matches,
                // nothing is bound and the dialog is still dismissed.
                val currentWidgetObj =
                    providers.firstOrNull { item -> item.provider.className == className }

                if (currentWidgetObj != null) {
                    // A false result means the user must grant binding. The system bind screen is
                    // then shown, and the result comes back under requestCodeBind.
                    if (!settings.mAppWidgetManager.bindAppWidgetIdIfAllowed(
                            appWidgetId,
                            currentWidgetObj.provider
                        )
                    ) {
                        // The extra hint is shown only on display 1 and only when the BillingSkus
                        // device check passes.
                        val shouldShowToast =
                            settings.display != null &&
                                    settings.display!!.displayId == 1 &&
                                    BillingSkus.isZeekrDevice()

                        if (shouldShowToast) {
                            Toast.makeText(
                                settings,
                                settings.getString(R.string.widget_creation_perm_razr_ext),
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        // Asks the system for permission to bind the widget
                        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).apply {
                            putExtra(
                                settings.extraPackageName,
                                settings.packageName
                            )
                            putExtra(
                                settings.extraClassName,
                                currentWidgetObj.provider?.className
                            )
                            putExtra(
                                settings.extraLabel,
                                currentWidgetObj.loadLabel(settings.packageManager)
                            )
                            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                            putExtra(
                                AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
                                currentWidgetObj.provider
                            )
                        }

                        settings.startActivityForResult(
                            intent,
                            settings.requestCodeBind,
                            null
                        )

                    } else {
                        // Binding is allowed right away
                        settings.configureOrBindWidget(appWidgetId, currentWidgetObj, true)
                    }
                }

                // Dismiss the dialog
                if (settings.dialog?.isShowing == true) {
                    // Runs whether binding was granted at once, was requested, or found no
                    // provider.
                    settings.dialog?.dismiss()
                }
            }
        }
    }

    // Orders widget providers by GarbeNorEngine.isSupportedProvider, supported ones first
    class WidgetInfoComparator(private val settings: GarbeNorSettings) : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            // The supported flag of o2 is compared against that of o1. This reversed order puts
            // supported providers before unsupported ones, and null entries after both.
            val aIsGrid =
                (o2 as AppWidgetProviderInfo?)?.let { info ->
                    GarbeNorEngine.isSupportedProvider(
                        info,
                        settings.packageManager
                    )
                }
            val bIsGrid =
                (o1 as AppWidgetProviderInfo?)?.let { info ->
                    GarbeNorEngine.isSupportedProvider(
                        info,
                        settings.packageManager
                    )
                }

            return compareValues(aIsGrid, bIsGrid)
        }
    }

    class ViewModelFactoryGetter(private val activity: ComponentActivity) :
        (() -> ViewModelProvider.Factory) {
        /**
         * Reads the activity's value each time it is called, not once at construction.
         */
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    class ViewModelStoreGetter(private val activity: ComponentActivity) :
        (() -> ViewModelStore) {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    class CreationExtrasGetter(private val activity: ComponentActivity) :
        (() -> androidx.lifecycle.viewmodel.CreationExtras) {
        override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
            return activity.defaultViewModelCreationExtras
        }
    }

    // Widget toast lambda
    class WidgetToastLambda(
        private val context: Context,
        private val settings: GarbeNorSettings,
        private val isEnabled: Boolean
    ) : (String, String, String) -> Unit {
        override fun invoke(pkg: String, label: String, className: String) {
            // The toast shows the label with a leading space. notifyStatus2 then runs with the
            // enabled flag fixed at construction.
            val notification = " $label"
            Toast.makeText(
                context,
                notification,
                Toast.LENGTH_SHORT
            ).show()
            settings.notifyStatus2(pkg, label, className, isEnabled)
        }
    }

    // Ignores the launcher item it is given
    object EventIgnoreLambda : (AppLauncherItem) -> Unit {
        override fun invoke(item: AppLauncherItem) {
        }
    }

    class PriorityComparator : Comparator<Any?> {
        /**
         * Ascending priority. Any element that is not a QuickToggles throws ClassCastException.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues(
                (o1 as QuickToggles).quickToggleSequence,
                (o2 as QuickToggles).quickToggleSequence
            )
        }
    }

    // --- picker: the home page's presenter (DrawerController) and the widget picker sheet ---
    // The os_properties row, which SettingsPropertiesObserver keeps; the settings page reads it.
    var osProperties: OSProperties? = null

    // The app list of the widget picker sheet, as viewModels() builds it from the getters below.
    val appListViewModel by ViewModelLazy(AppListViewModel::class, ViewModelStoreGetter(this), ViewModelFactoryGetter(this), CreationExtrasGetter(this))

    // The sheet's stored app list (ModuleAppListDatabase), which SettingsObserverCoroutine writes.
    lateinit var viewModel: AppDataViewModel

    /**
     * Opens the widget picker sheet over the providers offered here; a pick is bound and saved as a
     * cover widget, or (save off, from the Z Flip 5 designer) placed on the designer's grid.
     */
    fun showWidgetPicker(save: Boolean = true) {
        val byPackage = sortedWidgets.groupBy { it.provider.packageName }
        appListViewModel.setPackages(byPackage.keys.toList())
        val appDao = ((application as CoverScreenOSApplication).appListDatabaseLazy.value as ModuleAppListDatabase).appDataDao()
        // The apps that offer widgets become the sheet's stored list (SettingsListHandler).
        AppDataHolder.instance.load(packageManager, byPackage.keys)
        if (!::viewModel.isInitialized) {
            viewModel = AppDataViewModel(appDao)
            AppDataHolder.instance.apps.observe(this, SettingsListHandler(this)::invoke)
        }
        WidgetPickerSheet(appListViewModel, viewModel, true, false, { byPackage }, WidgetToastLambda(this, this, save))
            .show(supportFragmentManager, null)
    }

    // DrawerController declares onStart public
    public override fun onStart() = super<AppCompatActivity>.onStart()

    // --- settings page: SettingsPropertiesObserver keeps the first stored properties row
    // and builds SettingsFragment (batteryFragment); the activity is the page's
    // DrawerController (its properties and its messages). ---
    var batteryFragment: SettingsFragment? = null
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    // Google sign-in (set in onCreate) and the billing helper (the screen is its CallingAppInterface).
    var signInOptions: GoogleSignInOptions? = null
    var signInIntent: Intent? = null
    val requestCodeSignIn get() = requestCodeGoogleSignIn
    var supportHelper: SupportHelper? = null

    /** The billing helper for this screen, built by the native library (stubs/native/csos.c). */
    @Keep
    external fun sackarotp(context: Context, callback: CallingAppInterface, procId: Int, aps: String): SupportHelper?

    // The in-app update check needs Play's in-app update library, which no served library holds:
    // no check runs.
    fun checkForAppUpdate() {}

    // Waits for the remote config to be applied ("resfiaaglag"), then builds the billing helper,
    // runs the update check and opens the onboarding that the sign-in left pending.
    var initReceiver: BroadcastReceiver? = null
    fun registerInitReceiver() {
        initReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                unregisterReceiver(this)
                initReceiver = null
                supportHelper = sackarotp(this@GarbeNorSettings, this@GarbeNorSettings, R.mipmap.ic_launcher, "")
                checkForAppUpdate()
                if (onboardingPending) openOnboarding()
            }
        }
        registerReceiver(initReceiver, IntentFilter("resfiaaglag"), "apps.ijp.garbenor.INTERNAL", null, Context.RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        initReceiver?.let { unregisterReceiver(it) }
        supportHelper?.endConnection()
    }

    // The billing helper's reports (CallingAppInterface). Errors and status texts are shown. No
    // recorded purchase (notifyPackage) and a verified licence (notifyAppInfo) change nothing
    // here: the stored licence is written by the licence natives alone (MiniSdp's), which refuse.
    override fun notifyError(string: String) = showMessage(Toast.LENGTH_LONG, string)
    override fun notifyStatus(s: String) = showMessage(Toast.LENGTH_LONG, s)
    override fun notifyPackage(whoCalled: String) {}
    override fun notifyAppInfo(accountName: String, mte: String, uKs: String) {}
    override fun notifyDismissed() {}

    /** Puts the settings page over the home dashboard; Back returns to it. */
    fun openSettingsPage() {
        val page = batteryFragment ?: return
        supportFragmentManager.beginTransaction().replace(R.id.mainLayout, page).addToBackStack(null).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.settings_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settingsPage -> openSettingsPage()
            R.id.quickToggles -> supportFragmentManager.beginTransaction().replace(R.id.mainLayout, QuickTogglesFragment()).addToBackStack(null).commit()
            R.id.coverDesigner -> openDesigner()
            R.id.addWidget -> showWidgetPicker()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    // --- designers: the cover's editor for this device family, over the home dashboard ---
    // The Z Flip 5 designer last opened, where a widget picked from it is placed.
    @JvmField var widgetSelectionFragment: ZFlip5ParentContainerFragment? = null

    /**
     * Z Flip 5 and later (the listed models) edit the mini-widget grid, the other Samsung flips
     * (Z Flip 3/4) the wallpaper preview, and other flips the Razr editor; each stores its face
     * through MainViewModel, with this screen as the editors' ClockFaceHost.
     */
    fun openDesigner() {
        val db = (application as CoverScreenOSApplication).getModuleDatabase()
        val vm = MainViewModel(db.comboDao(), db.clockFaceDao(), db.appLauncherDao())
        val page: Fragment = when {
            BillingSkus.isListedDevice() -> ZFlip5ParentContainerFragment().also {
                widgetSelectionFragment = it
                it.onSlotSelected = { id -> mAppWidgetManager.getAppWidgetInfo(id)?.let { info -> placeWidget(it, id, info) } }
                it.viewModel = vm
                it.widgetViewFactory = { id, type, size, _ -> (mAppWidgetHost as GarbeNorEngine.CoverEngineConfig).createCellView(this, id, type, size) }
            }
            BillingSkus.isSamsung() -> ZFlipParentContainerFragment().also { it.viewModel = vm; it.settings = this }
            else -> ClockFaceParentFragment().also { it.viewModel = vm; it.clockFaceHost = this }
        }
        supportFragmentManager.beginTransaction().replace(R.id.mainLayout, page).addToBackStack(null).commit()
    }

    // The editors reload their face from the database themselves: nothing to do for the host.
    override fun refresh() {}
    // A free user (the settings page's gate: valer against absabpark()) is not ready for a pro
    // wallpaper theme: the editors refuse it, and the pro-version notice shows.
    override fun isReady() = !osProperties?.valer.equals(CoverScreenOSApplicationKt.absabpark(), false).also { free -> if (free) showPrompt() }
    override fun release() {}

    override fun getProperties(): OSProperties? = osProperties
    override fun showMessage(duration: Int, message: String) = Toast.makeText(this, message, duration).show()
    // A free user's pro option: the pro-version notice.
    override fun showPrompt() = showMessage(Toast.LENGTH_LONG, getString(R.string.sdp_led))
    // The paywall with its plans, through the billing helper. Without one, a signed-out user gets
    // the sign-in (the helper needs an account); a signed-in one waits for it and sees the notice.
    override fun onSdpCardClick() {
        val helper = supportHelper
        val options = signInOptions
        when {
            helper != null -> helper.startSubscription(true, false)
            auth.currentUser == null && options != null -> SignInClickListener(this, options).onClick(null)
            else -> showPrompt()
        }
    }
    override fun onTutorialClick() = openOnboarding()

    // The status buttons of the home page open the system screen of their grant.
    override fun onAotStatusClick() = startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
    override fun onNotificationAccessClick() = startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    override fun onIgnoreBatteryClick() = startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    override fun onAccessibilityClick() = startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    override fun onHideBlackBarClick() = startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS))

    override fun updateMenuIcon() = invalidateOptionsMenu()
    override fun getSearchQuery(): String = ""

    // The drawer members below belong to the cover screen's drawer; this screen has none.
    override fun openAppWithAction(packageName: String, className: String, flags: Int, onFailure: Function0<Unit>) {}
    override fun close() {}
    override fun hide() {}
    override fun hideDrawer() {}
    override fun clearState() {}
    override fun refresh2() {}
    override fun onCreate2() {}
    override fun onResume2() {}
    override fun onDestroy2() {}
    override fun show2() {}
    override fun scrollToTop() {}
    override fun setDisplayMode(mode: ContainerHolder) {}
    override fun setSortOrder(order: ContainerHolder) {}
    /**
     * The About dialog (UiTask kind 2, a merged runnable out of the build) with the links that its
     * listeners open: colorpicker ActionClickListener 1, SettingsClickListener 1, branoro
     * DispatchingClickListener 2, ActionClickListener2 3, DialogClickListener 2 and branoro
     * ActionClickListener 1.
     */
    override fun onInfoClick() {
        val view = layoutInflater.inflate(R.layout.app_info, null, false)
        view.findViewById<TextView>(R.id.osVersion).text = "beta_31"
        view.findViewById<View>(R.id.reviewPlay).setOnClickListener {
            try {
                openUri(this, Uri.parse("market://details?id=$packageName"))
            } catch (e: ActivityNotFoundException) {
                openUri(this, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
            }
        }
        mapOf(R.id.skey to "https://github.com/example-user/simple-keyboard", R.id.wkey to "https://code.example/t9-keyboard",
            R.id.koKey to "https://github.com/example-author/eng-kor-typing-convertor", R.id.teleNews to "https://t.me/example_channel",
            R.id.supportTele to "https://chat.example/cover-channel").forEach { (id, uri) ->
            view.findViewById<View>(id).setOnClickListener { openUri(this, Uri.parse(uri)) }
        }
        MaterialAlertDialogBuilder(this).setTitle(R.string.about_title).setView(view)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /** Opens uri in the app that views it; ActivityNotFoundException when none does. */
    fun openUri(context: Context, uri: Uri) = context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    override fun onFeedbackClick() = openBoard(R.string.feedback_board_title, R.string.feedback_board_url)
    override fun onGuideClick() = openBoard(R.string.guide_board_title, R.string.guide_board_url)

    /** Puts the web board with this title and address over the home page; Back and its close button return. */
    fun openBoard(title: Int, url: Int) {
        val board = ExtraFragment().also { it.title = getString(title); it.url = getString(url) }
        supportFragmentManager.beginTransaction().replace(R.id.mainLayout, board).addToBackStack(null).commit()
    }
    override fun onFirstButtonClick() {}
    override fun onSecondButtonClick() {}
    override fun onThirdButtonClick() {}
    // --- end picker ---

    // --- premium: read by SignInClickListener and ActivityLaunchListener (Google sign-in) and the trial check ---
    /** The request code the Google sign-in screen answers under. */
    @JvmField
    val requestCodeGoogleSignIn = 16

    /** End of the clock-face trial as CheckOrCreateTrialDocumentCoroutine last read or set it; null when it failed. */
    @JvmField
    var trialDate: java.util.Date? = null

    /**
     * Called each time this screen is created: with a user signed in, the trial document (one per
     * user, an entry per device) is read, or made on a fresh install, and its end saved in trialDate.
     */
    fun checkTrial() {
        val email = auth.currentUser?.email ?: return
        val doc = FirebaseFirestore.getInstance().collection("trials").document(email)
        val docTask = doc.get()
        // Tasks.await refuses the main thread, so the check runs on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            CheckOrCreateTrialDocumentCoroutine.checkOrCreateTrialDocument(Ref.ObjectRef(), docTask, Ref.ObjectRef(), this@GarbeNorSettings, doc)
        }
    }

    companion object {
        /** Read by the compiled listeners before their bodies; it carries no flags. */
        @JvmField
        val NO_FLAGS = 0

        /** The view of a picked widget for one size card of the designer's size dialog. */
        @JvmStatic
        fun buildWidgetView(settings: GarbeNorSettings, appWidgetId: Int, info: AppWidgetProviderInfo, cellWidth: Int, cellHeight: Int, span: Pair<Int, Int>) =
            (settings.mAppWidgetHost.createView(settings, appWidgetId, info) as GarbeNorEngine.CoverWidgetHostView).apply {
                layoutParams = FrameLayout.LayoutParams(span.first * cellWidth, span.second * cellHeight)
            }

        @JvmStatic
        fun saveTrialDate(settings: GarbeNorSettings, date: java.util.Date?) {
            settings.trialDate = date
        }

        /** Tells the user the clock-face trial runs (until trialDate). */
        @JvmStatic
        fun showTrialActivatedDialog(settings: GarbeNorSettings) {
            androidx.appcompat.app.AlertDialog.Builder(settings).setMessage(R.string.trial_activated)
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }
    // --- end premium ---
}
