/*
 * Routes one View click to one of six behaviours chosen by the integer kind given at construction,
 * casting target to the type that behaviour needs. Kinds 0 to 4 each do one thing: randomise the
 * container fragment's selected index, pop the back stack, schedule an engine update, click a
 * system UI node through an accessibility service, or forward to another listener. Any other kind
 * runs the home page's permission flow. A kind paired with the wrong target throws
 * ClassCastException at click time, because each branch casts without checking.
 */
package app.branoro.parent

import android.content.pm.PackageManager
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.garbenor.ui.AttributionSelectionFragment
import app.garbenor.ui.MultiActionClickListener
import apps.garbenor.GarbeNorEngine
import apps.garbenor.GarbeNorSupportEngine
import apps.garbenor.R
import app.subscribe.billing.BillingSkus
import app.ui.home.HomePageFragment
import com.google.android.material.button.MaterialButton

/**
 * Click listener that runs one of several click actions, chosen by [kind], on [target].
 */
class ClickDispatcher(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val me = target
        when (kind) {
            0 -> {
                val fragment = me as ZFlip5ParentContainerFragment
                // Math.random() lies in [0, 1), so the index is always 0 to 9; for example 0.73
                // becomes 7.3 and truncates to 7.
                fragment.viewModel?.mutableSelectedIndex?.value = (Math.random() * 10).toInt()
            }
            1 -> {
                val fragment = me as AttributionSelectionFragment
                val fm = fragment.requireActivity().supportFragmentManager
                fm.popBackStack()
            }
            2 -> {
                val engine = me as GarbeNorEngine
                engine.scheduleUpdate(false)
            }
            3 -> {
                val service = me as GarbeNorSupportEngine
                // windowsOnAllDisplays is keyed by display id, so this reads only display 1; with
                // no entry there get returns null and the whole chain is skipped.
                val windows = service.windowsOnAllDisplays.get(1)
                windows?.filter {
                    it.root?.packageName?.equals(
                        "com.android.systemui"
                    ) == true
                }
                        ?.also { notifications ->
                            if (notifications.isNotEmpty()) {
                                // Only windows whose root belongs to the system UI package are
                                // left, and they are searched in order for the first one that
                                // contains the node.
                                notifications.forEach { n ->
                                    val curve =
                                        n.root?.findAccessibilityNodeInfosByViewId("com.android.systemui:id/cli_snippet_left_container")
                                    if (!curve.isNullOrEmpty()) {
                                        curve[0].performAction(AccessibilityNodeInfo.ACTION_CLICK)
                                        // This return leaves onClick itself, not just the lambda,
                                        // so at most one node is clicked per tap.
                                        return
                                    }
                                }
                            }
                        }
            }
            4 -> {
                val inner = me as View.OnClickListener
                inner.onClick(view)
            }
            else -> {
                val fragment = me as HomePageFragment
                // On devices for which isOppoDevice is true, only the info dialog is shown and the
                // permission check below is skipped.
                if (BillingSkus.isOppoDevice()) {
                    fragment.presenter?.showInfoDialog(
                        fragment.getString(R.string.hide_black_bar_title),
                        fragment.getString(R.string.hide_black_bar_desc),
                        R.raw.hideblack,
                        HomePageFragment.DisplaySettingsLambda(fragment)
                    )
                } else {
                    // A null presenter or null required permission falls back to false, so the
                    // prompt is shown as if the permission were missing.
                    val appDrawerDraw =
                        fragment.presenter?.requiredPermission()?.let { fragment.requireContext().packageManager.checkPermission(it, fragment.requireActivity().packageName) == PackageManager.PERMISSION_GRANTED } ?: false
                    // When the permission is granted, this branch does nothing at all.
                    if (!appDrawerDraw) {
                        val dialogView =
                            fragment.layoutInflater.inflate(R.layout.shizuku_prompt, null, false)
                        val shizuExecutionButton =
                            dialogView.findViewById<MaterialButton>(R.id.shizuOnPlay)
                        val packageName = "moe.shizuku.privileged.api"
                        val shizukuApi =
                            fragment.requireContext().packageManager.getLaunchIntentForPackage(packageName)
                        // The button label depends on whether the package above has a launch
                        // intent: present gives the enable text, absent gives the install text.
                        if (null != shizukuApi) {
                            shizuExecutionButton.text = fragment.getString(R.string.enable_shizuku)
                        }
                        if (null == shizukuApi) {
                            shizuExecutionButton.text = fragment.getString(R.string.install_shizuku)
                        }
                        shizuExecutionButton.setOnClickListener(MultiActionClickListener(fragment, shizuExecutionButton, 1))
                        xk.b_2(fragment.requireContext(), 0).setTitle(fragment.getString(R.string.enable_app_drawer))
                            .setView(dialogView).e()
                    }
                }
            }
        }
    }
}
