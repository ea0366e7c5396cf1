/*
 * Builds and runs a settings page inside a Fragment. onCreate inflates one of two layouts, full or
 * reduced, picked by BillingSkus device checks, and wraps it in a binding. onViewCreated then
 * fills the controls from settingsStore.properties with their listeners detached, and onResume
 * attaches the listeners, so restoring stored values never writes them back. User changes flow
 * through onSwitchChanged and the other listeners into the properties, then saveProperties hands
 * them to the view model. LiveData observers from the view model keep the app-picker lists, the
 * VoIP lists and the LED row current, and updateAds shows a banner while the stored valer equals
 * absabpark().
 */
package app.garbenor.ui

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentTransaction
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import apps.garbenor.GarbeNorViewModel
import apps.garbenor.R
import apps.garbenor.CoverScreenOSApplicationKt.absabpark

import app.subscribe.billing.BillingSkus
import app.widget.data.AppData
import app.widget.data.GarbeNorWidgets
import app.widget.data.VoipApps
import databinding.FullLayoutBinding
import databinding.IncompleteLayoutBinding
import formatters.PercentLabelFormatter
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.playback.MetadataAdapter

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

@Suppress("unused", "MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
class SettingsFragment : Fragment() {

    /**
     * onCreate builds only one of fullBinding and incompleteBinding, so the other normally stays
     * null; that is why nearly every use in this class goes through a null-checked call.
     */
    @JvmField var fullBinding: FullLayoutBinding? = null
    var incompleteBinding: IncompleteLayoutBinding? = null

    /**
     * Kept across updateAds calls so one banner is reused instead of a new one being loaded each
     * time; it lives as long as the fragment, not the view, and is released in onDestroy.
     */
    var adView: AdView? = null
    /**
     * Nothing in this class assigns viewModel or settingsStore; while either is null, loading,
     * saving and the pickers quietly do nothing.
     */
    @JvmField var viewModel: GarbeNorViewModel? = null
    @JvmField var settingsStore: DrawerController? = null
    /**
     * Both listeners are created in onViewCreated but attached to the views only in onResume.
     */
    var styleListener: AppDrawerStyleListener? = null
    var switchListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Watches viewModel.albumList and feeds appList, the installed apps offered by the pickers.
     */
    var observer5: Observer<Any?>? = null

    /**
     * Fills the settings views from the stored properties and wires up their listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //Hide UI widgets for device specific features, check for device and make widgets invisible.
        if(BillingSkus.isVivo() || BillingSkus.isZeekrDevice()) {
            // Looked up through incompleteBinding only, so on the full layout this hide has no
            // effect.
            incompleteBinding?.root?.findViewById<LinearLayoutCompat>(R.id.defKeyboardOptionHolder)?.visibility = View.GONE
        }
        // These rows belong to the reduced layout, which has no binding fields for them, so they
        // are reached by id.
        if(BillingSkus.isZeekrDevice()){
            incompleteBinding?.root?.findViewById<LinearLayoutCompat>(R.id.resumeAppsOptionHost)?.visibility = View.GONE
        }
        // The config card is hidden here, yet the VoIP lists inside it are still given adapters
        // further down.
        if(BillingSkus.isListedDevice()) {
            fullBinding?.voipConfigCard?.visibility = View.GONE
        }

        //Initialize the ad banner.
        updateAds()

        // All of the slider, colour, switch and VoIP setup up to the end of this block runs only
        // when this check passes; otherwise those full-layout views keep the state they were
        // inflated with.
        if(BillingSkus.isSamsung()) {
            //Make the notification dot options visible.
            fullBinding?.notificationDotCard?.visibility = View.VISIBLE
            // The listener is cleared before isChecked is set so that restoring the stored value
            // is not reported as a user change; onResume attaches PropertyCheckListener
            // afterwards.
            fullBinding?.notificationDotSwitch?.setOnCheckedChangeListener(null)
            fullBinding?.notificationDotSwitch?.isChecked = settingsStore?.properties?.ruki ?: false

            fullBinding?.apply {

                // A LabelFormatter only changes the text in the slider's value bubble, not the
                // stored value.
                wLight.setLabelFormatter(PercentLabelFormatter(1))
                lDuration.setLabelFormatter(MetadataAdapter())

                //Set the slider values from the stored properties
                settingsStore?.properties?.let { settings ->
                    wLight.value = settings.rangwide.toFloat()
                    // The stored rangwide and rangdur must fall inside each slider's range and fit
                    // its step, which the Material Slider checks and rejects with an exception.
                    lDuration.value = settings.rangdur.toFloat()
                }

                // Change listeners are added after the values are set, so the restore above is not
                // passed to them.
                wLight.addOnChangeListener(SliderValueListener(this@SettingsFragment))
                lDuration.addOnChangeListener(OpacitySliderListener(this@SettingsFragment))

                //Edge colour picker and its preview
                // edgeColorPicker.setOnClickListener(ActionClickListener(3, this@SettingsFragment)): the colour dialog (app.clockface2.ActionClickListener kind 3: ColorPickerHolder, ColorPickerView) is not in the build
                // The cast assumes the picker's drawable is a GradientDrawable; any other drawable
                // type throws ClassCastException.
                edgeColorPicker.drawable?.let { colorPreviewDrawable = it as GradientDrawable }
                // When rangdef is -1 the preview is left untouched and keeps the colour it was
                // inflated with; any other value is painted onto it.
                settingsStore?.properties?.let { settings ->
                    colorPreviewDrawable?.let { drawable ->
                        if(settings.rangdef != -1)
                            // Editing the drawable fetched from edgeColorPicker changes the
                            // preview at once, and edgeColorPicked repaints the same object later.
                            drawable.setColor(settings.rangdef)
                    }
                }

                //Now toggle the state of switches based on settings
                uniAppSwitch.setOnCheckedChangeListener(null)
                // With no store or no properties the switch shows off.
                uniAppSwitch.isChecked = settingsStore?.properties?.vanisb ?: false

                hideNotificationSwitch.setOnCheckedChangeListener(null)
                // Each switch below uses the same pattern of detaching, setting, and leaving
                // onResume to attach switchListener.
                hideNotificationSwitch.isChecked = settingsStore?.properties?.haku ?: false

                qwertyDefaultSwitch.setOnCheckedChangeListener(null)
                // kaziBi is held as an Int; only the value 1 shows on, so 0, 2 or a missing store
                // all show off. onSwitchChanged writes only 1 or 0.
                qwertyDefaultSwitch.isChecked = settingsStore?.properties?.kaziBi == 1

                // The switch's parent is cast to ViewGroup and hidden, which removes the whole
                // row; this throws ClassCastException if the parent is not a ViewGroup.
                if(BillingSkus.isListedDevice())
                    (enableLockScreenSwitch.parent as ViewGroup).visibility = View.GONE
                else {
                    enableLockScreenSwitch.setOnCheckedChangeListener(null)
                    enableLockScreenSwitch.isChecked = settingsStore?.properties?.koloTala ?: false
                }

                // onSwitchChanged ties dynaCheck and gradCheck together: checking gradCheck also
                // checks dynaCheck, and unchecking dynaCheck also unchecks gradCheck.
                dynaCheck.setOnCheckedChangeListener(null)
                // rangapp is what SettingsToggleListener writes for this box (mayan, an Int, was read).
                dynaCheck.isChecked = settingsStore?.properties?.rangapp ?: false

                gradCheck.setOnCheckedChangeListener(null)
                // ranggrad drives gradCheck; a null store shows it unchecked.
                gradCheck.isChecked = settingsStore?.properties?.ranggrad ?: false

                // The LED switch follows the stored widget row and gets its listener once set.
                optionObserver = androidx.lifecycle.Observer { rows ->
                    (rows as List<GarbeNorWidgets>).firstOrNull()?.let { row ->
                        ledRow = row
                        // The stored state is set with no listener attached so that it is not
                        // written back; switchListener is already assigned by the time this runs,
                        // because LiveData only delivers to an owner that has at least started,
                        // which is after onViewCreated returns.
                        ledSwitch.setOnCheckedChangeListener(null)
                        ledSwitch.isChecked = row.ledSwitch
                        ledSwitch.setOnCheckedChangeListener(switchListener)
                    }
                }

                //voip apps
                voipCompList.layoutManager = LinearLayoutManager(requireContext())
                // Each RecyclerView needs a layout manager before it can lay out any rows.
                voipWipList.layoutManager = LinearLayoutManager(requireContext())
                // Only packages that are installed survive the filter: getPackageGids throws
                // NameNotFoundException for an unknown package, and the catch turns that into
                // false. With none installed, the list is empty and so is its adapter.
                val originalChatApps = listOf(
                    VoipApps("com.whatsapp"),
                    VoipApps("com.whatsapfp"),
                    VoipApps("org.telegram.messenger"),
                    VoipApps("jp.naver.line.android"),
                    VoipApps("com.whatsapp.w4b"),
                ).filter {
                    // The package manager is fetched for each candidate; requireContext throws if
                    // the fragment is not attached.
                    val packageManager = requireContext().packageManager
                    try {
                        packageManager.getPackageGids(it.appPackage)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }

                // Second candidate list, filtered the same way, for voipWipList.
                val chatApps = listOf(
                    VoipApps("com.instagram.android"),
                    VoipApps("com.facebook.orca"),
                    VoipApps("com.snapchat.android"),
                    VoipApps("com.kakao.talk"),
                ).filter {
                    val packageManager = requireContext().packageManager
                    try {
                        packageManager.getPackageGids(it.appPackage)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }

                // The adapters are built only when both the view model and the store are present;
                // without them the lists have no adapter, and voipAppsChanged skips them because
                // it reads adapter through a null-checked call.
                val mViewModel = viewModel
                val mStore = settingsStore
                if (mViewModel != null && mStore != null) {
                    // Both adapters receive the choiceList object that exists at this moment;
                    // voipAppsChanged later hands them the new list it builds.
                    voipCompList.adapter = VoipAppsAdapter(
                        requireContext(),
                        choiceList, originalChatApps,
                        mViewModel,
                        mStore
                    )
                }

                // Same null guard for the second list.
                val mVm = viewModel
                val mSettingStore = settingsStore
                if (mVm != null && mSettingStore != null) {
                    voipWipList.adapter = VoipAppsAdapter(
                        requireContext(),
                        choiceList, chatApps,
                        mVm,
                        mSettingStore
                    )
                }
                // Each profileList emission is cast to List<*> and routed to voipAppsChanged; a
                // value that is not a List throws ClassCastException here.
                profileObserver = Observer<Any?> { value -> voipAppsChanged(value as List<*>) } // AppListObserver2, kind 1
                // Both observers are bound to viewLifecycleOwner, so they are dropped when the
                // view is destroyed and added again with the next view; the !! cannot fail because
                // the observer was assigned just above.
                viewModel?.profileList?.observe(viewLifecycleOwner, profileObserver!!)
                // Registering here also delivers the current widget rows as soon as the view
                // starts, which is what first sets ledRow and the LED switch.
                viewModel?.repository?.garbeNorWidgets?.observe(viewLifecycleOwner, optionObserver!!) // the widget row (optionList holds the quick toggles)
            }
        }

        // The full layout's field is chosen as onCreate chose the layout (it was isSamsung, which left
        // the fields unwired on other phones with the full layout). If that
        // binding was not built, sTimeout is null and the calls below do nothing.
        val sTimeout =
            if(!(BillingSkus.isSpecialBrand() || BillingSkus.isZeekrDevice())) fullBinding?.sTimeout
            else incompleteBinding?.sTimeout

        // samay is used as an index into timeoutLabels; samay 0 shows the first label, and a value
        // past the end throws IndexOutOfBoundsException. Passing false to setText stops the text
        // from starting a dropdown filter.
        settingsStore?.properties?.let { properties ->
            sTimeout?.setText(
                OverlayUtils.timeoutLabels[properties.samay],
                false
            )
        }

        // StringChoiceAdapter never narrows its list, so the dropdown keeps offering every timeout
        // whatever the field already shows.
        sTimeout?.setAdapter(StringChoiceAdapter(requireContext(), OverlayUtils.timeoutLabels))
        // PropertyItemClickListener takes the user's pick from here.
        sTimeout?.onItemClickListener = PropertyItemClickListener(this)

        // Same device check as the block above, since dotAutoComplete exists only on the full
        // layout.
        if(BillingSkus.isSamsung()) {
            // Unlike the other fields, mayan is shown as its own number and not as an index into a
            // table, so for example mayan 3 shows the text "3".
            val dotAutocompleteText = fullBinding?.dotAutoComplete
            settingsStore?.properties?.let { properties ->
                dotAutocompleteText?.setText(
                    properties.mayan.toString(),
                    false
                )
            }
            // The dropdown offers levelOptions; ItemClickListenerB is given the field so that it
            // can act on it.
            dotAutocompleteText?.setAdapter(IntChoiceAdapter(requireContext(), OverlayUtils.levelOptions))
            dotAutocompleteText?.onItemClickListener = ItemClickListenerB(this, dotAutocompleteText)
        }

        // Uses the same layout choice as onCreate, so the field comes from whichever binding
        // exists.
        val gridColNum =
            if(!(BillingSkus.isSpecialBrand() || BillingSkus.isZeekrDevice())) fullBinding?.gridColNum
            else incompleteBinding?.gridColNum

        // colGri is likewise an index: with colGri 2 the field shows intervals[2], the third
        // entry. The columns are colGri and the filter defoGri, as their writers store them (the
        // two were shown the other way round).
        settingsStore?.properties?.let { properties ->
            gridColNum?.setText(
                OverlayUtils.intervals[properties.colGri].toString(),
                false
            )
        }
        // Offers every entry of intervals; its position lines up with the colGri index read above.
        gridColNum?.setAdapter(NumericChoiceAdapter(requireContext(), OverlayUtils.intervals))
        // DropdownItemClickListener receives both the fragment and the field.
        gridColNum?.onItemClickListener = DropdownItemClickListener(this, gridColNum)

        val types =
            if(!(BillingSkus.isSpecialBrand() || BillingSkus.isZeekrDevice())) fullBinding?.appDrawerFilter
            else incompleteBinding?.appDrawerFilter

        // defoGri goes through filterLabel, so 1 shows favourites, 2 shows recents, and any other
        // value shows none.
        settingsStore?.properties?.let { properties ->
            types?.setText(
                filterLabel(properties.defoGri),
                false
            )
        }
        // The label order here, none, favourites, recents, matches the indices that filterLabel
        // reads.
        types?.setAdapter(FilterChoiceAdapter(requireContext(), listOf(
                getString(R.string.app_drawer_filter_none),
                getString(R.string.app_drawer_filter_favs),
                getString(R.string.app_drawer_filter_recents)
            )))
        // AppDrawerItemClickListener takes the choice from this field.
        types?.onItemClickListener = AppDrawerItemClickListener(this, types)

        //settings screen toggle buttons
        applyToViews(this, R.id.resumeAppsSwitch) {
            // The cast throws ClassCastException if the view with this id is not a SwitchMaterial.
            it as SwitchMaterial
            it.setOnCheckedChangeListener(null)
            // SettingsToggleListener stores this switch in tuki.
            it.isChecked = settingsStore?.properties?.tuki == true
        }

        // namarGriko is true only when the store exists and holds true; null shows off.
        applyToViews(this, R.id.showAppNameSwitch) {
            it as SwitchMaterial
            it.setOnCheckedChangeListener(null)
            it.isChecked = settingsStore?.properties?.namarGriko == true
        }

        // notaDena is restored the same way.
        applyToViews(this, R.id.showNotificationCountBadgeSwitch) {
            it as SwitchMaterial
            it.setOnCheckedChangeListener(null)
            it.isChecked = settingsStore?.properties?.notaDena == true
        }

        // Any listener is cleared from the group before a button inside it is checked, so the
        // restore below is not reported as a style change.
        val styleRadioViewId = R.id.appDrawerStyleRadioGroup
        applyToViews(this, styleRadioViewId) {
            it as RadioGroup
            it.setOnCheckedChangeListener(null)
        }

        // loinSty true picks the list button; false or a missing store picks grid.
        val loinViewId = if(settingsStore?.properties?.loinSty == true) R.id.appDrawerStyleList
        else R.id.appDrawerStyleGrid

        // Checking one RadioButton in the group unchecks its sibling.
        applyToViews(this, loinViewId) { (it as RadioButton).isChecked = true }
        // A new style listener is made on each view creation, bound to this fragment, and attached
        // in onResume.
        styleListener = AppDrawerStyleListener(this)
        // Every toggle that onResume wires to switchListener ends in onSwitchChanged.
        switchListener = CompoundButton.OnCheckedChangeListener { button, isChecked -> onSwitchChanged(button, isChecked) } // SettingsToggleListener, kind 1

        // hideApps and setFavApps are looked up by id, because they exist in both layouts but
        // neither binding holds them.
        applyToViews(this, R.id.hideApps) {
            it.setOnClickListener(ClickListenerD(3, this@SettingsFragment))
        }

        applyToViews(this, R.id.setFavApps) {
            it.setOnClickListener(LedButtonClickListener(this@SettingsFragment))
        }

        // On these devices the locked-app rows of the reduced layout are hidden; otherwise only
        // the full layout's rows get pickers, so the reduced layout's rows are left without a
        // click listener.
        if(BillingSkus.isVivo() || BillingSkus.isZeekrDevice() || BillingSkus.isListedDevice()){
            incompleteBinding?.setLandscapeLockedApps?.visibility = View.GONE
            incompleteBinding?.setPortraitLockedApps?.visibility = View.GONE
        } else {
            // The landscape picker is opened with type 1 and the current landscapeAppsList.
            fullBinding?.setLandscapeLockedApps?.setOnClickListener(
                openAppPicker(1) { landscapeAppsList } // ActionClickListener2, kind 5
            )
            // The portrait picker is opened with type 2 and items, the list that observer2 fills
            // from portraitAppsList.
            fullBinding?.setPortraitLockedApps?.setOnClickListener(
                openAppPicker(2) { items } // DialogClickListener, kind 5
            )
        }

        observer1 = ThemeObserver(this)
        // The other kinds of these observers serve the engine and the activity; the settings page's
        // kind is written here. SwitchingObserver kind 2, DrawerObserver kind 2, AppListObserver
        // kind 2, ListObserver kind 2: an empty emission gives a fresh list, and appList keeps its
        // previous value. Each picker's list follows its own table: hidden (ThemeObserver),
        // portrait, favourite and landscape apps; appList holds the installed apps they offer.
        observer2 = Observer<Any?> { items = ArrayList((it as List<*>).filterNotNull()) }
        // filterNotNull drops null entries, and each emission replaces the list with a fresh copy.
        observer3 = Observer<Any?> { favAppsList = ArrayList((it as List<*>).filterNotNull()) }
        observer4 = Observer<Any?> { landscapeAppsList = ArrayList((it as List<*>).filterNotNull()) }
        // The unchecked cast to List<AppData> is not checked against the elements themselves.
        observer5 = Observer<Any?> { (it as List<AppData>).run { if (isNotEmpty()) appList = this } }

        // Each LiveData gives its latest value when the view starts, so the lists are filled
        // before any picker can be clicked after a normal start.
        viewModel?.hiddenAppsList?.observe(viewLifecycleOwner, observer1!!)
        viewModel?.portraitAppsList?.observe(viewLifecycleOwner, observer2!!)
        viewModel?.favAppsList?.observe(viewLifecycleOwner, observer3!!)
        viewModel?.landscapeAppsList?.observe(viewLifecycleOwner, observer4!!)
        // albumList feeds appList through observer5.
        viewModel?.albumList?.observe(viewLifecycleOwner, observer5!!)
    }

    /**
     * Function to determine the label for the selected filter option index.
     */
    fun filterLabel(option: Int): String {
        // Any other value, including 0, negatives or out-of-range numbers, falls through to the
        // none label; DEFAULT_FILTER is 0.
        return when(option){
            1 -> getString(R.string.app_drawer_filter_favs)
            2 -> getString(R.string.app_drawer_filter_recents)
            else -> getString(R.string.app_drawer_filter_none)
        }
    }

    /**
     * Shows the ad banner only while the stored valer equals absabpark(); otherwise it hides
     * tickerHost. With no store, valer is null, the comparison is false, and the banner is hidden.
     */
    fun updateAds() {
        // Before the fragment is added, calling this does nothing at all.
        if(isAdded) {
            val number: String = absabpark()
            if (settingsStore?.properties?.valer.equals(number)) {
                // Children of both ticker layouts are counted, and a banner is placed only when
                // neither already holds one, so repeated calls do not stack banners.
                val adCount = (fullBinding?.ticker?.childCount ?: 0) + (incompleteBinding?.ticker?.childCount ?: 0)
                if (adCount == 0) {
                    val currentAdView = adView
                    if (currentAdView != null) {
                        // A View can have only one parent, and addView throws
                        // IllegalStateException if it still has one, so an AdView kept from an
                        // earlier view is first detached from the old parent.
                        if (currentAdView.parent != null) {
                            (currentAdView.parent as ViewGroup).removeView(currentAdView)
                        }
                        // A reused banner goes into tickerHost, which is then made visible.
                        fullBinding?.tickerHost?.addView(currentAdView)
                        fullBinding?.tickerHost?.visibility = View.VISIBLE

                    } else {
                        // If the fragment has no context, no AdView is made and adView stays null
                        // for the next call.
                        val newAdView = context?.let { AdView(it) }
                        adView = newAdView
                        if (newAdView != null) {
                            // A new banner is added to ticker, and its size and unit id are set
                            // before loadAd, as the ads library needs.
                            fullBinding?.ticker?.addView(newAdView)

                            newAdView.setAdSize(AdSize.BANNER)
                            newAdView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

                            val adRequest = AdRequest.Builder().build()

                            // RevealViewCallback is given the fragment as the banner's ad
                            // listener.
                            newAdView.adListener = RevealViewCallback(this)
                            newAdView.loadAd(adRequest)
                        }
                    }
                }
            } else {
                // tickerHost is looked up by id because the reduced layout's binding does not hold
                // it.
                applyToViews(this, R.id.tickerHost) {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Passes the current properties to the view model to be saved.
     */
    fun saveProperties() {
        // Does nothing when the store, its properties or the view model is null; otherwise it
        // passes the same properties object that the listeners edit.
        settingsStore?.properties?.let {
            viewModel?.updateOSProperties(it)
        }
    }

    /**
     * Releases the ad view.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Frees the banner held in adView; because adView belongs to the fragment and can move
        // between views, it is destroyed here and not when the view goes away.
        adView?.destroy()
    }

    /**
     * The observers are fields so that the same instances can be passed to observe after they are
     * built in onViewCreated.
     */
    var observer1: ThemeObserver? = null
    var observer2: Observer<Any?>? = null
    var observer3: Observer<Any?>? = null
    var observer4: Observer<Any?>? = null
    var profileObserver: Observer<Any?>? = null
    /**
     * Receives the widget rows from the repository and drives the LED switch.
     */
    var optionObserver: androidx.lifecycle.Observer<Any?>? = null
    /**
     * The edge colour preview's drawable, shared by onViewCreated and edgeColorPicked.
     */
    var colorPreviewDrawable: GradientDrawable? = null
    // The stored widget row the LED switch shows, as optionObserver last saw it.
    var ledRow: GarbeNorWidgets? = null

    override fun onResume() {
        // Listeners are attached on each resume; setOnCheckedChangeListener replaces the previous
        // one, so repeated resumes do not stack them.
        super.onResume()

        // A view missing from the inflated layout is skipped by applyToViews.
        applyToViews(this, R.id.resumeAppsSwitch) {
            (it as SwitchMaterial).setOnCheckedChangeListener(switchListener)
        }

        // The dot switch gets its own PropertyCheckListener and not switchListener.
        applyToViews(this, R.id.notificationDotSwitch) {
            (it as SwitchMaterial).setOnCheckedChangeListener(PropertyCheckListener(this))
        }

        applyToViews(this, R.id.showAppNameSwitch) {
            (it as SwitchMaterial).setOnCheckedChangeListener(switchListener)
        }

        applyToViews(this, R.id.showNotificationCountBadgeSwitch) {
            (it as SwitchMaterial).setOnCheckedChangeListener(switchListener)
        }

        // From here on, choosing a style button reports through styleListener.
        applyToViews(this, R.id.appDrawerStyleRadioGroup) {
            (it as RadioGroup).setOnCheckedChangeListener(styleListener)
        }

        applyToViews(this, R.id.uniAppSwitch) {
            (it as SwitchMaterial).setOnCheckedChangeListener(switchListener)
        }

        applyToViews(this, R.id.hideNotificationSwitch) {
            (it as SwitchMaterial).setOnCheckedChangeListener(switchListener)
        }

        applyToViews(this, R.id.qwertyDefaultSwitch) {
            (it as SwitchMaterial).setOnCheckedChangeListener(switchListener)
        }

        // Reached through fullBinding directly; on listed devices the row is hidden, so it is not
        // wired.
        if(!BillingSkus.isListedDevice()) {
            fullBinding?.enableLockScreenSwitch?.setOnCheckedChangeListener(switchListener)
        }

        // MaterialCheckBox is a CompoundButton, so the same switchListener and onSwitchChanged
        // handle the two check boxes.
        applyToViews(this, R.id.dynaCheck) {
            (it as MaterialCheckBox).setOnCheckedChangeListener(switchListener)
        }

        applyToViews(this, R.id.gradCheck) {
            (it as MaterialCheckBox).setOnCheckedChangeListener(switchListener)
        }
    }

    /**
     * Returns the root that onCreate built. If neither binding exists the fragment has no view,
     * and onViewCreated is then not called.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = fullBinding?.root ?: incompleteBinding?.root

    /**
     * Inflates the layout once per fragment instance and checks it for every view the page uses,
     * so a layout without one fails here with the resource name and not later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This condition must match the one onViewCreated uses to pick sTimeout, gridColNum and
        // appDrawerFilter.
        if(BillingSkus.isSpecialBrand() || BillingSkus.isZeekrDevice()) {
            val gridColNum: AutoCompleteTextView
            val appDrawerFilter: AutoCompleteTextView
            val sTimeout: AutoCompleteTextView
            val setLandscapeLockedApps: LinearLayoutCompat
            val setPortraitLockedApps: LinearLayoutCompat
            val ticker: LinearLayoutCompat
            // Inflated with no parent, so the root's layout params are not applied here and the
            // view is attached later through onCreateView.
            val view = layoutInflater.inflate(R.layout.settings_page_fragment_n2_incomplete, null, false)
            val id = R.id.appDrawerFilter
            // A required view is looked up, and if it is missing, a NullPointerException names its
            // resource.
            appDrawerFilter = view.findViewById(id) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            val id2 = R.id.appDrawerFilterMenu
            // Views not kept in the binding are still checked, because applyToViews and the
            // findViewById calls reach them by id.
            if (view.findViewById<TextInputLayout>(id2) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id2)}")
            val id3 = R.id.appDrawerStyleGrid
            if (view.findViewById<RadioButton>(id3) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id3)}")
            val id4 = R.id.appDrawerStyleList
            if (view.findViewById<RadioButton>(id4) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id4)}")
            val id5 = R.id.appDrawerStyleRadioGroup
            if (view.findViewById<RadioGroup>(id5) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id5)}")
            val id6 = R.id.defKeyboardOptionHolder
            if (view.findViewById<LinearLayoutCompat>(id6) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id6)}")
            val id7 = R.id.gridColInputLayout
            if (view.findViewById<TextInputLayout>(id7) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id7)}")
            val id8 = R.id.gridColNum
            gridColNum = view.findViewById(id8)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id8)}")
            val id9 = R.id.hideApps
            if (view.findViewById<LinearLayoutCompat>(id9) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id9)}")
            val id10 = R.id.menu
            if (view.findViewById<TextInputLayout>(id10) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id10)}")
            val id11 = R.id.qwertyDefaultSwitch
            if (view.findViewById<SwitchMaterial>(id11) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id11)}")
            val id12 = R.id.resumeAppsOptionHost
            if (view.findViewById<LinearLayoutCompat>(id12) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id12)}")
            val id13 = R.id.resumeAppsSwitch
            if (view.findViewById<SwitchMaterial>(id13) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id13)}")
            val id14 = R.id.sTimeout
            sTimeout = view.findViewById(id14)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id14)}")
            val id15 = R.id.setFavApps
            if (view.findViewById<LinearLayoutCompat>(id15) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id15)}")
            val id16 = R.id.setLandscapeLockedApps
            setLandscapeLockedApps = view.findViewById(id16)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id16)}")
            val id17 = R.id.setPortraitLockedApps
            setPortraitLockedApps = view.findViewById(id17)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id17)}")
            val id18 = R.id.showAppNameSwitch
            if (view.findViewById<SwitchMaterial>(id18) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id18)}")
            val id19 = R.id.showNotificationCountBadgeSwitch
            if (view.findViewById<SwitchMaterial>(id19) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id19)}")
            val id20 = R.id.ticker
            ticker = view.findViewById(id20)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id20)}")
            val id21 = R.id.tickerHost
            if (view.findViewById<MaterialCardView>(id21) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id21)}")
            // The root must be a ScrollView, or the cast throws ClassCastException.
            incompleteBinding = IncompleteLayoutBinding(
            view as ScrollView,
            appDrawerFilter, gridColNum, sTimeout, setLandscapeLockedApps, setPortraitLockedApps, ticker)
        } else {
            val appDrawerFilter: AutoCompleteTextView
            val dotAutoComplete: AutoCompleteTextView
            val dynaCheck: MaterialCheckBox
            val edgeColorPicker: AppCompatImageView
            val enableLockScreenSwitch: SwitchMaterial
            val gradCheck: MaterialCheckBox
            val gridColNum: AutoCompleteTextView
            val hideNotificationSwitch: SwitchMaterial
            val lDuration: Slider
            val ledSwitch: SwitchMaterial
            val notificationDotCard: MaterialCardView
            val notificationDotSwitch: SwitchMaterial
            val qwertyDefaultSwitch: SwitchMaterial
            val sTimeout: AutoCompleteTextView
            val setLandscapeLockedApps: LinearLayoutCompat
            val setPortraitLockedApps: LinearLayoutCompat
            val ticker: LinearLayoutCompat
            val tickerHost: MaterialCardView
            val uniAppSwitch: SwitchMaterial
            val voipCompList: RecyclerView
            val voipConfigCard: MaterialCardView
            val voipWipList: RecyclerView
            val wLight: Slider
            // The full layout needs more views, so more of them are kept in its binding.
            val view = layoutInflater.inflate(R.layout.settings_page_fragment, null, false)
            val id = R.id.appDrawerFilter
            appDrawerFilter = view.findViewById(id) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            val id2 = R.id.appDrawerFilterMenu
            if (view.findViewById<TextInputLayout>(id2) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id2)}")
            val id3 = R.id.appDrawerStyleGrid
            if (view.findViewById<RadioButton>(id3) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id3)}")
            val id4 = R.id.appDrawerStyleList
            if (view.findViewById<RadioButton>(id4) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id4)}")
            val id5 = R.id.appDrawerStyleRadioGroup
            if (view.findViewById<RadioGroup>(id5) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id5)}")
            val id6 = R.id.dotAutoComplete
            dotAutoComplete = view.findViewById(id6) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id6)}")
            val id7 = R.id.dotMenu
            if (view.findViewById<TextInputLayout>(id7) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id7)}")
            val id8 = R.id.dynaCheck
            dynaCheck = view.findViewById(id8) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id8)}")
            val id9 = R.id.edgeColorPicker
            edgeColorPicker = view.findViewById(id9) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id9)}")
            val id10 = R.id.enableLockScreenSwitch
            enableLockScreenSwitch = view.findViewById(id10) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id10)}")
            val id11 = R.id.gradCheck
            gradCheck = view.findViewById(id11) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id11)}")
            val id12 = R.id.gridColInputLayout
            if (view.findViewById<TextInputLayout>(id12) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id12)}")
            val id13 = R.id.gridColNum
            gridColNum = view.findViewById(id13) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id13)}")
            val id14 = R.id.hideApps
            if (view.findViewById<LinearLayoutCompat>(id14) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id14)}")
            val id15 = R.id.hideNotificationSwitch
            hideNotificationSwitch = view.findViewById(id15) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id15)}")
            val id16 = R.id.lDuration
            lDuration = view.findViewById(id16) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id16)}")
            val id17 = R.id.ledSwitch
            ledSwitch = view.findViewById(id17) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id17)}")
            val id18 = R.id.menu
            if (view.findViewById<TextInputLayout>(id18) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id18)}")
            val id19 = R.id.notificationDotCard
            notificationDotCard = view.findViewById(id19) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id19)}")
            val id20 = R.id.notificationDotSwitch
            notificationDotSwitch = view.findViewById(id20) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id20)}")
            val id21 = R.id.qwertyDefaultSwitch
            qwertyDefaultSwitch = view.findViewById(id21) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id21)}")
            val id22 = R.id.resumeAppsSwitch
            if (view.findViewById<SwitchMaterial>(id22) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id22)}")
            val id23 = R.id.sTimeout
            sTimeout = view.findViewById(id23) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id23)}")
            val id24 = R.id.setFavApps
            if (view.findViewById<LinearLayoutCompat>(id24) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id24)}")
            // Same check, written inline with the resource id.
            setLandscapeLockedApps = view.findViewById(R.id.setLandscapeLockedApps) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.setLandscapeLockedApps)}")
            setPortraitLockedApps = view.findViewById(R.id.setPortraitLockedApps) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.setPortraitLockedApps)}")
            val id25 = R.id.showAppNameSwitch
            if (view.findViewById<SwitchMaterial>(id25) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id25)}")
            val id26 = R.id.showNotificationCountBadgeSwitch
            if (view.findViewById<SwitchMaterial>(id26) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id26)}")
            ticker = view.findViewById(R.id.ticker) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ticker)}")
            tickerHost = view.findViewById(R.id.tickerHost) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tickerHost)}")
            val id27 = R.id.uniAppSwitch
            uniAppSwitch = view.findViewById(id27) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id27)}")
            val id28 = R.id.voipAppLogo
            if (view.findViewById<MaterialButton>(id28) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id28)}")
            val id29 = R.id.voipAppName
            if (view.findViewById<MaterialTextView>(id29) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id29)}")
            val id30 = R.id.voipCompList
            voipCompList = view.findViewById(id30) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id30)}")
            val id31 = R.id.voipCompTitleholder
            if (view.findViewById<LinearLayoutCompat>(id31) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id31)}")
            val id32 = R.id.voipConfigCard
            voipConfigCard = view.findViewById(id32) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id32)}")
            val id33 = R.id.voipWipList
            voipWipList = view.findViewById(id33) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id33)}")
            val id34 = R.id.voipWipTitleHolder
            if (view.findViewById<LinearLayoutCompat>(id34) == null)
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id34)}")
            val id35 = R.id.wLight
            wLight = view.findViewById(id35) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id35)}")
            // The views are passed by position, and several share a type, such as the four
            // AutoCompleteTextViews, so a reordering that still compiles would wire the wrong view
            // to a field.
            fullBinding = FullLayoutBinding(
            view as ScrollView,
            appDrawerFilter, dotAutoComplete, dynaCheck, edgeColorPicker, enableLockScreenSwitch, gradCheck, gridColNum, hideNotificationSwitch,
            lDuration, ledSwitch, notificationDotCard, notificationDotSwitch, qwertyDefaultSwitch, sTimeout, setLandscapeLockedApps, setPortraitLockedApps,
            ticker, tickerHost, uniAppSwitch, voipCompList, voipConfigCard, voipWipList, wLight
        )
        }
    }

    var choices: List<AppData> = emptyList()
    var settingItems: ArrayList<Any> = ArrayList()
    var categoryItems: ArrayList<Any> = ArrayList()
    var mediaItems: ArrayList<Any> = ArrayList()
    var historyItems: ArrayList<Any> = ArrayList()

    // The kind-5 branch of ActionClickListener2 and DialogClickListener, whose other kinds reach
    // screens outside the build: a free user gets the notice, others the app picker of [type].
    // [selected] is read at each click, since the observers replace the saved lists.
    private fun openAppPicker(type: Int, selected: () -> ArrayList<Any>) = View.OnClickListener {
        // The locked state gives the sdp_led notice in place of a picker.
        if (settingsStore?.properties?.valer.equals(absabpark(), false)) {
            settingsStore?.showMessage(0, getString(R.string.sdp_led))
            return@OnClickListener
        }
        // Without a view model the click does nothing.
        val model = viewModel ?: return@OnClickListener
        // The picker is given the installed apps and this type's currently selected list, both
        // read at the moment of the click.
        val picker = AttributionSelectionFragment.Factory.newInstance(model, appList, selected(), type)
        // The picker is added on top of the activity's content view and put on the back stack, so
        // Back removes it and shows the settings again.
        requireActivity().supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(android.R.id.content, picker, null).addToBackStack(null).commit()
    }

    // Lists the observers fill and the app pickers open with; Java reads them as fields.
    @JvmField var installedApps: ArrayList<AppData> = ArrayList()
    /**
     * Replaced by observer5 only when albumList gives a non-empty list.
     */
    @JvmField var appList: List<AppData> = emptyList()
    @JvmField var favAppsList: ArrayList<Any> = ArrayList()
    @JvmField var landscapeAppsList: ArrayList<Any> = ArrayList()
    @JvmField var hiddenAppsList: ArrayList<Any> = ArrayList()
    @JvmField var items: ArrayList<Any> = ArrayList()

    //choices handed to the voip app lists
    @JvmField var choiceList: ArrayList<VoipApps> = ArrayList()

    /** Applies a colour picked for the edge to the preview and saves it. */
    val edgeColorPicked: (Int, String) -> Unit = { color, _ ->
        colorPreviewDrawable?.setColor(color)
        settingsStore?.properties?.rangdef = color
        saveProperties()
    }

    /**
     * AppListObserver2, kind 1: the stored VoIP choices replace choiceList, and both VoIP lists
     * show them.
     */
    fun voipAppsChanged(list: List<*>) {
        // filterIsInstance drops nulls and any element that is not VoipApps; choiceList is bound
        // to a new list, so the adapters must be handed it.
        choiceList = ArrayList(list.filterIsInstance<VoipApps>())
        // The cast throws if the list holds an adapter of any other type; notifyDataSetChanged
        // redraws every row.
        fullBinding?.voipCompList?.adapter?.also { adapter ->
            adapter as VoipAppsAdapter
            adapter.updateApps(choiceList)
            adapter.notifyDataSetChanged()
        }
        // The second list gets the same choices.
        fullBinding?.voipWipList?.adapter?.also { adapter ->
            adapter as VoipAppsAdapter
            adapter.updateApps(choiceList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * app.ui.listeners.SettingsToggleListener, kind 1 (its kind 0 serves the Z Flip 5 clock tab).
     * While the stored valer matches absabpark(), every switch here is locked: turning one on is
     * undone with the sdp_led notice, and nothing is saved. Otherwise the switch's property is
     * set and saved; the LED switch is stored on the widget row instead.
     */
    fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // With a null store, valer is null, the lock test is false, and the property writes below
        // become no-ops.
        val properties = settingsStore?.properties
        if (properties?.valer.equals(absabpark(), false)) {
            // Only turning a switch on is undone; turning one off while locked is left as it is
            // and not saved.
            if (isChecked) {
                // The listener is removed while the switch is reset, so the reset does not call
                // this method again, and it is attached once more afterwards.
                buttonView.setOnCheckedChangeListener(null)
                buttonView.isChecked = false
                buttonView.setOnCheckedChangeListener(switchListener)
                settingsStore?.showMessage(0, getString(R.string.sdp_led))
            }
            return
        }
        // Switches are told apart by view id; any id not listed returns without saving.
        when (buttonView.id) {
            // The LED state goes to the widget row (what UpdateLedSwitchStatusContinuation does
            // through a WidgetDao.updateLedSwitch the database lacks), never to the properties.
            R.id.ledSwitch -> {
                // If no widget row has arrived yet, ledRow is null and the toggle is not stored.
                val model = viewModel ?: return
                val row = ledRow ?: return
                // The write runs on the IO dispatcher in viewModelScope, so it outlives the
                // fragment's view; the repository's emission then updates the switch through
                // optionObserver.
                model.viewModelScope.launch(Dispatchers.IO) {
                    // A new row is built with the same id and sequences and only the LED flag
                    // changed, so the upsert replaces the stored row.
                    model.repository.dao.upsertGarbeNorWidgets(GarbeNorWidgets(row.id, row.notificationSequence,
                        row.quickToggleSequence, row.musicSequence, row.ledSequence, isChecked))
                }
                return
            }
            R.id.uniAppSwitch -> properties?.let {
                it.vanisb = isChecked
                // Turning the switch on also runs AdapterRefreshLambda on voipCompList; turning it
                // off only stores the flag.
                if (isChecked) applyToViews(this, R.id.voipCompList, AdapterRefreshLambda.INSTANCE_NO_TOGGLE_FLAGS)
            }
            R.id.showNotificationCountBadgeSwitch -> properties?.notaDena = isChecked
            R.id.notificationDotSwitch -> properties?.ruki = isChecked
            R.id.hideNotificationSwitch -> properties?.haku = isChecked
            R.id.enableLockScreenSwitch -> properties?.koloTala = isChecked
            R.id.showAppNameSwitch -> properties?.namarGriko = isChecked
            // Stored as 1 for on and 0 for off, matching the kaziBi == 1 read in onViewCreated.
            R.id.qwertyDefaultSwitch -> properties?.kaziBi = if (isChecked) 1 else 0
            R.id.resumeAppsSwitch -> properties?.tuki = isChecked
            R.id.gradCheck -> {
                // Checking dynaCheck fires its own listener, which stores rangapp and saves first;
                // then ranggrad is stored and saved. If dynaCheck is already checked, no event
                // fires.
                if (isChecked) applyToViews(this, R.id.dynaCheck, checkCheckBox)
                properties?.ranggrad = isChecked
            }
            R.id.dynaCheck -> {
                // Unchecking dynaCheck unchecks gradCheck, whose listener stores ranggrad false
                // and saves before rangapp is written.
                if (!isChecked) applyToViews(this, R.id.gradCheck, uncheckCheckBox)
                properties?.rangapp = isChecked
            }
            else -> return
        }
        // Every branch that reaches here has set one property; each change is saved at once.
        saveProperties()
    }

    /**
     * Helpers reached through the class without an instance; applyToViews is also callable from
     * Java as a static method.
     */
    companion object {
        /** Filter index that shows every app (none). */
        const val DEFAULT_FILTER = 0

        /**
         * Runs [action] on the view with [viewId] in whichever settings layout was inflated.
         */
        @JvmStatic
        // The action's result is ignored; Any? lets the Java lambdas (raw Function1) be passed.
        fun applyToViews(fragment: SettingsFragment, viewId: Int, action: (View) -> Any?) {
            // findViewById returns null when the id is not in a layout, so the action is skipped
            // for that layout.
            val binding = fragment.fullBinding
            val incomplete = fragment.incompleteBinding

            val fullView = binding?.root?.findViewById<View?>(viewId)
            val incompleteView = incomplete?.root?.findViewById<View?>(viewId)
            // The full layout's view is handled before the reduced layout's view.
            fullView?.let { action.invoke(it) }
            incompleteView?.let { action.invoke(it) }
        }

        /**
         * Each helper casts its view and throws ClassCastException if the id belongs to another
         * widget type.
         */
        val uncheckRadioButton: (View) -> Unit = { (it as RadioButton).isChecked = false }

        val uncheckCheckBox: (View) -> Unit = { (it as MaterialCheckBox).isChecked = false }

        val checkCheckBox: (View) -> Unit = { (it as MaterialCheckBox).isChecked = true }
    }

    /**
     * Offers a fixed list of string choices in a dropdown. getFilter returns a filter that never
     * narrows the list, so the dropdown always shows every choice, whatever text the field holds.
     */
    class StringChoiceAdapter(
        context: Context,
        choices: List<String>
    ) : ArrayAdapter<String>(context,
        R.layout.list_item, choices) {

        /**
         * A new filter is returned on each call; it keeps no state.
         */
        override fun getFilter(): Filter {
            return StringChoiceFilter()
        }

        class StringChoiceFilter : Filter() {
            /**
             * Returning null builds no results, and publishResults leaves the adapter's list as it
             * was.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults? {
                return null
            }

            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults?
            ) {

            }
        }
    }

    /**
     * Works the same way for Int choices; each row shows the value's toString().
     */
    class IntChoiceAdapter(
        context: Context,
        choices: List<Int>
    ) : ArrayAdapter<Int>(context,
        R.layout.list_item, choices) {

        override fun getFilter(): Filter {
            return IntChoiceFilter()
        }

        class IntChoiceFilter : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults? {
                return null
            }

            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults?
            ) {

            }
        }
    }

    /**
     * Used for intervals; its position matches the colGri index.
     */
    class NumericChoiceAdapter(
        context: Context, choices: List<Int>
    ) : ArrayAdapter<Int>(context,
        R.layout.list_item, choices) {

        override fun getFilter(): Filter {
            return NumericChoiceFilter()
        }

        class NumericChoiceFilter : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults? {
                return null
            }

            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults?
            ) {

            }
        }
    }

    /**
     * Holds the filter labels in the order that filterLabel reads them.
     */
    class FilterChoiceAdapter(
        context: Context, choices: List<String>
    ) : ArrayAdapter<String>(context,
        R.layout.list_item, choices) {

        override fun getFilter(): Filter {
            return FilterChoiceFilter()
        }

        class FilterChoiceFilter : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults? {
                return null
            }

            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults?
            ) {

            }
        }
    }

}
