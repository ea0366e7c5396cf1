package app.subscribe.billing;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.ListenerRegistration;

import apps.garbenor.R;
import apps.premium.subscribe.CallingAppInterface;
import apps.premium.subscribe.SupportHelper;

import com.google.firebase.auth.FirebaseUser;

import java.util.Map;

// Reports a stored purchase record to the calling app when it belongs to the
// signed-in user and has not expired, then stops listening.
public final class EmailSubscriptionListener implements EventListener<DocumentSnapshot> {

    public final SupportHelper helper;
    public final String sku;
    public final boolean showMessage;
    public final String source;

    public EmailSubscriptionListener(SupportHelper helper, String sku, String source) {
        this.helper = helper;
        this.showMessage = true;
        this.sku = sku;
        this.source = source;
    }

    /**
     * Each nested check must pass, or the call returns with no report and the registration stays
     * in place for the next snapshot. Nothing is reported in these cases: e is non-null, the
     * snapshot does not exist, or the stored email differs from the signed-in user's email. With no
     * signed-in user the comparison is against null and never matches.
     */
    @Override
    public final void onEvent(DocumentSnapshot snap, FirebaseFirestoreException e) {
        Intrinsics.checkNotNullParameter(helper, "this$0");
        if (e == null && snap != null && snap.exists()) {
            Map dataMap = snap.getData();
            if (dataMap != null) {
                Object emailValue = dataMap.get("emailAddress");
                if (emailValue != null) {
                    String tempEmail = emailValue.toString();
                    if (tempEmail != null) {
                        FirebaseUser fu = helper.getFirebaseAuth().getCurrentUser();
                        if (Intrinsics.areEqual(fu != null ? fu.getEmail() : null, tempEmail)) {
                            Map data1 = snap.getData();
                            if (data1 != null) {
                                // expiryTimeMillis is read first and consumptionState only when it
                                // is absent. With neither, the value is -1, which never passes the
                                // check below. A non-numeric value makes Long.parseLong throw
                                // NumberFormatException.
                                Object subTime = data1.get("expiryTimeMillis");
                                String subTimeString;
                                long subTimeLong;
                                if ((subTime) != null) {
                                    subTimeString = subTime.toString();
                                    subTimeLong = Long.parseLong(subTimeString);
                                } else {
                                    Object state = data1.get("consumptionState");
                                    if ((state) == null) {
                                        subTimeLong = -1;
                                    } else {
                                        subTimeString = state.toString();
                                        subTimeLong = Long.parseLong(subTimeString);
                                    }
                                }
                                // 0 counts as unexpired. A consumptionState of "0" passes, while
                                // "1" parses to 1, a moment long past, and fails.
                                if (subTimeLong == 0L || subTimeLong > System.currentTimeMillis()) {
                                    CallingAppInterface shareDelegate = helper.callingAppInterface;
                                    if (showMessage) {
                                        String message = helper.callingAppContext.getString(R.string.sdp_now_ac);
                                        Intrinsics.checkNotNullExpressionValue(message, "callingAppContext.getString(R.string.sdp_now_ac)");
                                        shareDelegate.notifyStatus(message);
                                        helper.oldPurchaseToken = this.sku;
                                    }
                                    shareDelegate.notifyAppInfo(tempEmail, String.valueOf(subTimeLong), source);
                                    // The registration is removed and cleared only after a report
                                    // has been sent.
                                    ListenerRegistration registration = helper.pendingListener;
                                    if (registration != null) {
                                        registration.remove();
                                        helper.pendingListener = null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
