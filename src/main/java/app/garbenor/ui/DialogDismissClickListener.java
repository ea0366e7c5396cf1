/*
 * Click handler that closes a request dialog: it stops the dialog's video, dismisses the dialog if
 * it is showing, and then runs the caller's action. The dialog is read from a Ref.ObjectRef when
 * the click happens, so the reference can be filled after this listener is attached.
 */
package app.garbenor.ui;

import android.view.View;
import android.widget.VideoView;

import apps.garbenor.GarbeNorSettings;

import databinding.RequestDialogView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final RequestDialogView requestDialogView;
    /**
     * Holder whose element is read on every click; it may still be null then.
     */
    public final Ref.ObjectRef ignoreBatteryRequest;
    public final Function0 userAction;

    public DialogDismissClickListener(RequestDialogView requestDialogView, Ref.ObjectRef objectRef, Function0 function0) {
        this.requestDialogView = requestDialogView;
        this.ignoreBatteryRequest = objectRef;
        this.userAction = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = GarbeNorSettings.NO_FLAGS;
        RequestDialogView requestDialogView = this.requestDialogView;
        Intrinsics.checkNotNullParameter(requestDialogView, "$requestDialogView");
        Ref.ObjectRef objectRef = this.ignoreBatteryRequest;
        Intrinsics.checkNotNullParameter(objectRef, "$requestToIgnoreBatteryOptimization");
        Function0 function0 = this.userAction;
        Intrinsics.checkNotNullParameter(function0, "$userAction");
        ((VideoView) requestDialogView.videoView).stopPlayback();
        androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) objectRef.element;
        // A null element or a dialog that is already hidden skips dismiss, but userAction still
        // runs afterwards.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        function0.invoke();
    }
}
