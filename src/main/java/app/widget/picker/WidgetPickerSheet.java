/*
 * Shows the widget picker as a bottom sheet dialog that opens expanded and cannot be dragged. Its
 * view is a ComposeView whose content collects the app list from viewModel and hands it, together
 * with showFullscreen and widgetsProvider, to WidgetSelectionContent. A pick made there comes back
 * through WidgetSelectionCallback, which calls onWidgetSelected and then dismisses the sheet when
 * dismissOnSelect is set.
 */
package app.widget.picker;

import android.app.Dialog;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;

import app.data.apps.AppDataViewModel;
import app.data.apps.AppListViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class WidgetPickerSheet extends BottomSheetDialogFragment {
    /**
     * Supplies appsState, the list collected into the picker content.
     */
    public final AppDataViewModel viewModel;
    /**
     * Read by WidgetSelectionCallback, after onWidgetSelected has run.
     */
    public final boolean dismissOnSelect;
    public final boolean showFullscreen;
    /**
     * Handed to WidgetSelectionContent without being called here; it yields a map from strings to
     * widget lists.
     */
    public final Function0<Map<String, List<AppWidgetProviderInfo>>> widgetsProvider;
    /**
     * Receives the chosen widget's package name, label and class name, in that order.
     */
    public final Function3<String, String, String, Unit> onWidgetSelected;

    /**
     * A null appListViewModel throws here; the provider and the callback are cast to their
     * invariant function types before they are stored.
     */
    public WidgetPickerSheet(AppListViewModel appListViewModel, AppDataViewModel appDataViewModel2, boolean z3, boolean z4,
            Function0<? extends Map<String, ? extends List<? extends AppWidgetProviderInfo>>> function04,
            Function3<? super String, ? super String, ? super String, Unit> function35) {
        super();
        Intrinsics.checkNotNullParameter(appListViewModel, "appListViewModel");
        this.viewModel = appDataViewModel2;
        this.dismissOnSelect = z3;
        this.showFullscreen = z4;
        this.widgetsProvider = (Function0<Map<String, List<AppWidgetProviderInfo>>>) (Function0) function04;
        this.onWidgetSelected = (Function3<String, String, String, Unit>) function35;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme passes the fragment's theme to the dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // Open fully expanded.
        dialog.getBehavior().setState(3);
        // With dragging off, the sheet cannot be swiped out of the expanded state set above.
        dialog.getBehavior().setDraggable(false);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater li, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(li, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ComposeView composeView = new ComposeView(context);
        final class PickerContent extends Lambda implements Function2 {
            PickerContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object object, Object object2) {
                Composer composer = (Composer) object;
                // When bits 0xb of the changed mask equal 2, nothing is reported changed, so a
                // skipping composer keeps the previous output.
                if ((((Number) object2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Object remembered = composer.rememberedValue();
                    // The coroutine scope is created on the first composition only and remembered
                    // inside a CompositionScopedCoroutineScopeCanceller, the holder Compose uses
                    // to cancel such a scope when it leaves composition.
                    if (remembered == Composer.Companion.getEmpty()) {
                        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
                        composer.updateRememberedValue(canceller);
                        remembered = canceller;
                    }
                    WidgetPickerSheet sheet = WidgetPickerSheet.this;
                    // collectAsState starts from null, so apps stays null until appsState delivers
                    // its first value.
                    List apps = (List) SnapshotStateKt.collectAsState(sheet.viewModel.appsState, null, composer, 8, 1).getValue();
                    // fillMaxSize with fraction 1 gives the picker the whole sheet; the callback
                    // built here closes over this sheet instance.
                    WidgetSelectionKt.WidgetSelectionContent(SizeKt.fillMaxSize(Modifier.Companion, 1f), apps, sheet.showFullscreen, sheet.widgetsProvider,
                            new WidgetSelectionCallback(sheet), composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
        PickerContent pickerContent = new PickerContent();
        // The content is wrapped as a tracked composable lambda with a fixed key, so the view's
        // recompositions reuse the same lambda group.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-40223584, true, pickerContent));
        return composeView;
    }
}
