package app.garbenor.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;
import app.widget.data.VoipApps;
import apps.garbenor.GarbeNorViewModel;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.ijp.garbenor.db.OSProperties;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Collection;
import java.util.List;

/**
 * Adds or removes the VoIP app at the holder's position when its switch changes.
 */
public final class VoipAppToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final VoipAppsAdapter.VoipAppViewHolder holder;
    public final List voipAppsList;

    public VoipAppToggleListener(VoipAppsAdapter.VoipAppViewHolder voipAppViewHolder, List list) {
        this.holder = voipAppViewHolder;
        this.voipAppsList = list;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        VoipAppsAdapter.VoipAppViewHolder voipAppViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(voipAppViewHolder, "this$0");
        Collection appsList = this.voipAppsList;
        Intrinsics.checkNotNullParameter(appsList, "$voipAppsList");
        int position = voipAppViewHolder.getPosition();
        // Position -1 means the holder is not bound to an item, so the toggle is ignored.
        if (position != -1) {
            List<VoipApps> allApps = voipAppViewHolder.voipCompList;
            GarbeNorViewModel garbeNorViewModel = voipAppViewHolder.viewModel;
            if (isChecked) {
                DrawerController controller = voipAppViewHolder.pagesHolder;
                OSProperties properties = controller.getProperties();
                // The prompt only shows when the list is non-empty. The insert below still runs
                // either way.
                if (StringsKt.equals(properties != null ? properties.getValer() : null, CoverScreenOSApplicationKt.absabpark(), false)
                        && !appsList.isEmpty()) {
                    controller.showPrompt();
                }
                VoipApps voipApp = allApps.get(position);
                OSProperties currentProperties = controller.getProperties();
                // Whether valer matches absabpark() is read again and passed to the insert job.
                boolean matches = StringsKt.equals(currentProperties != null ? currentProperties.getValer() : null,
                        CoverScreenOSApplicationKt.absabpark(), false);
                garbeNorViewModel.getClass();
                Intrinsics.checkNotNullParameter(voipApp, "voipApp");
                // Both jobs run in the view model's scope, so they end when it is cleared.
                InsertVoipAppJobKt.insertVoipApp(garbeNorViewModel, matches, voipApp);
                return;
            }
            VoipApps removedApp = allApps.get(position);
            garbeNorViewModel.getClass();
            Intrinsics.checkNotNullParameter(removedApp, "voipApp");
            BuildersKt.launch(ViewModelKt.getViewModelScope(garbeNorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new DeleteVoipAppJob(garbeNorViewModel, removedApp).run(continuation));
        }
    }
}
