package app.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import apps.garbenor.CoverScreenOSApplication
import apps.garbenor.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.HomePageFragmentBinding
import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase
import app.subscribe.billing.BillingSkus.isSpecialBrand
import app.subscribe.billing.BillingSkus.isVivo
import app.subscribe.billing.BillingSkus.isZeekrDevice
import app.garbenor.ui.DrawerController
import app.charging.ScreenOnTimeCardViewProvider

class HomePageFragment : Fragment() {

    var binding: HomePageFragmentBinding? = null
    var scrollView: ScrollView? = null
    var screenTimeCard: MaterialCardView? = null
    var cardController: ScreenOnTimeCardViewProvider? = null
    var presenter: DrawerController? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // presenter is only set from outside; until then every presenter?. call in this fragment
        // does nothing.
        presenter?.clearState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using ViewBinding
        val binding1 = HomePageFragmentBinding.inflate(inflater, container, false)
        binding = binding1
        scrollView = binding1.root

        val context = requireContext()
        val lifecycleScope = this.lifecycleScope
        // viewLifecycleOwner is only available once the view is being created, so it is captured
        // here rather than in onCreate.
        val lifecycleOwner = this.viewLifecycleOwner
        // Reading .value creates the lazy database on first access; later calls reuse the same
        // instance.
        val screenSessionDao = ((requireActivity().application as CoverScreenOSApplication).screenTimeDatabaseLazy.value as OnScreenTimeDatabase).screenSessionDao
        val batteryLevelDao = ((requireActivity().application as CoverScreenOSApplication).screenTimeDatabaseLazy.value as OnScreenTimeDatabase).batteryLevelDao

        val provider = ScreenOnTimeCardViewProvider(context, lifecycleScope, lifecycleOwner, screenSessionDao, batteryLevelDao)
        // The provider is published through a shared static slot, replaced each time this view is
        // created, so other code reaching it sees the latest instance.
        ScreenOnTimeCardViewProvider.instance = provider
        provider.initialize()
        cardController = provider
        screenTimeCard = cardController?.binding?.root
        // Detach the shared card from its previous container before adding it here
        (screenTimeCard?.parent as FrameLayout?)?.removeView(screenTimeCard)
        binding1.sotContainer.addView(screenTimeCard)

        // Set click on the info card
        binding1.infoCard.setOnClickListener {
            presenter?.onInfoClick()
        }

        // Set click on the sdp card
        binding1.sdpCard.setOnClickListener {
            presenter?.onSdpCardClick()
        }

        // Set click on the feedback card
        binding1.feedbackCard.setOnClickListener {
            presenter?.onFeedbackClick()
        }

        // Set click on the guide card
        binding1.guideCard.setOnClickListener {
            presenter?.onGuideClick()
        }

        // Set click on the more apps card
        binding1.moreAppsCard.setOnClickListener {
            binding1.moreAppsCard.let { card ->
                MaterialAlertDialogBuilder(card.context, R.style.ThemeOverlay_Garbenor_Dialog).apply {
                    card.context.resources.apply {
                        setTitle(getString(R.string.title_more_games_dialog))
                        setMessage(getString(R.string.message_more_games_dialog))
                        setPositiveButton(getString(R.string.title_button_okay_dialog)) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }
                }.show()
            }
        }

        // Hide the tutorial card on some devices, otherwise make it clickable
        if (isZeekrDevice()) {
            // GONE also removes the card's space from the layout, and no click listener is
            // attached.
            binding1.tutorialCard.visibility = View.GONE
        } else {
            binding1.tutorialCard.setOnClickListener {
                presenter?.onTutorialClick()
            }
        }

        presenter?.updateMenuIcon()

        // Set click on the aot status button
        binding1.aotStatus.setOnClickListener {
            presenter?.onAotStatusClick()
        }

        // Set click on the notification access status button
        binding1.notificationAccessStatus.setOnClickListener {
            presenter?.onNotificationAccessClick()
        }

        // Set click on the prevent background kill button
        binding1.preventBackgroundKill.setOnClickListener {
            presenter?.onIgnoreBatteryClick()
        }

        // Set visibility, text and OnClickListener for the hide black bar button
        if (isSpecialBrand()) {
            // binding was assigned binding1 above, so it is non-null here.
            binding?.hideBlackBarORInstallShizukuPrompt?.let {
                if (isVivo()) {
                    // On vivo devices the same button shows different text but keeps the same
                    // click action.
                    it.setText(getString(R.string.enable_app_drawer))
                }
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    presenter?.onHideBlackBarClick()
                }
            }
        }

        // Set click on the accessibility status button
        binding1.accessbilityStatusButton.setOnClickListener {
            presenter?.onAccessibilityClick()
        }
        // The binding root is the ScrollView, so it is returned as the fragment's view.
        return scrollView as View
    }

    override fun onPause() {
        super.onPause()
        // Dismiss the dialog when paused
        cardController?.dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Reload data when resumed
        cardController?.viewModel?.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The card stays referenced by its provider, so it is detached from the old view tree.
        binding?.sotContainer?.removeView(screenTimeCard)
        binding = null
        scrollView = null
        screenTimeCard = null
    }

    /**
     * Opens the launcher's lock screen settings in a new task.
     */
    inner class LockSettingsLambda : () -> Unit {
        override fun invoke() {
            Intent("com.android.launcher.action.quickstep.LOCK_SETTINGS").apply {
                // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK.
                addFlags(0x10000000)
            }.let { startActivity(it) }
        }
    }

    /**
     * Opens the battery optimization settings in a new task.
     */
    inner class IgnoreBatteryOptimizationLambda : () -> Unit {
        override fun invoke() {
            Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").apply {
                addFlags(0x10000000)
            }.let { startActivity(it) }
        }
    }

    /**
     * Opens the display settings in a new task.
     */
    inner class DisplaySettingsLambda : () -> Unit {
        override fun invoke() {
            Intent("android.settings.DISPLAY_SETTINGS").apply {
                addFlags(0x10000000)
            }.let { startActivity(it) }
        }
    }

    companion object {
        const val UNSET_VALUE: Int = 0
    }
}
