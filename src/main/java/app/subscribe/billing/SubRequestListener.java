/*
 * SKU listener whose update path either buys a matching SKU or records the requested amount in
 * Firestore. It first looks among allSkusList with BillingSkus.findMatchingSku. A match starts the
 * helper's purchase flow, with oldSkuDetails as the second argument. Otherwise, for a signed-in
 * user with an email, it writes choiceAmount to sub_requests under that email. If neither a
 * purchase nor a write began, notifyPackage is called with an empty string.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.HashMap;

public final class SubRequestListener implements apps.premium.subscribe.SkuListener {
    public final SupportHelper helper;

    public SubRequestListener(SupportHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSkuSelected(SkuDetails skuDetails) {
    }

    @Override
    public void onSkuUpdate(SkuDetails skuDetails, String choiceAmount, ArrayList allSkusList, SkuDetails oldSkuDetails) {
        // Stays null whenever no purchase flow started, whether skuDetails was null or no match
        // was found; it serves only as that flag.
        Unit result;
        FirebaseUser currentUser;
        String email;
        Intrinsics.checkNotNullParameter(choiceAmount, "choiceAmount");
        Intrinsics.checkNotNullParameter(allSkusList, "allSkusList");
        SupportHelper supportHelper = this.helper;
        if (skuDetails == null) {
            result = null;
        } else {
            SkuDetails matchingSku = BillingSkus.findMatchingSku(skuDetails, allSkusList);
            if (matchingSku == null) {
                result = null;
            } else {
                supportHelper.launchPurchaseFlow(matchingSku, oldSkuDetails);
                result = Unit.INSTANCE;
            }
        }
        if (result == null) {
            // No matching SKU: store the requested amount for the signed-in user
            Task task = null;
            if (!((currentUser = supportHelper.getFirebaseAuth().getCurrentUser()) == null || (email = currentUser.getEmail()) == null)) {
                HashMap map = new HashMap();
                map.put("req", choiceAmount);
                // set() without merge options replaces the whole document with just the req field,
                // so an earlier request for the same email is overwritten.
                task = supportHelper.getFirebaseFirestore().collection("sub_requests").document(email).set(map);
                task.addOnSuccessListener(VoidIgnoringLambda.INSTANCE::invoke);
                // The failure listener (kind 1 of a merged listener) has no body in the tree.
                task.addOnFailureListener(e -> { });
            }
            // Still null only when there is no current user or it has no email. In that case
            // nothing was written and the caller is told right away.
            if (task == null) {
                supportHelper.callingAppInterface.notifyPackage("");
            }
        }
    }
}
