/*
 * Final step of the purchase query chain started by InAppPurchaseListener. It filters both
 * purchase lists, chooses one purchase, and then either starts a Firestore lookup or records a
 * non-supporter. PurchaseFilter is applied to the in-app list unconditionally;
 * EarlyAccessPredicate and SubscriptionPredicate are applied only when the device is not in
 * firstDeviceModels. The choice goes into the shared purchaseToBeChecked holder, and skuType is
 * switched to "subs" when a subscription wins. The lookup result is handed to
 * PurchaseVerifyListener, helper.oldPurchaseToken is overwritten, and an unacknowledged in-app
 * purchase may be sent to the server.
 */
package app.subscribe.billing;

import com.android.billingclient.api.BillingResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.PurchasesResponseListener;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;

import apps.garbenor.R;
import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

/**
 * Receives the in-app purchases and, together with the subscription purchases
 * queried before, picks the purchase to be checked. An acknowledged in-app
 * purchase of a known SKU wins; otherwise an unacknowledged one is sent to the
 * server for confirmation, and an acknowledged known subscription is used.
 * The chosen purchase is then verified against the stored records, or the
 * user is recorded as no supporter.
 */
public final class PurchaseProcessor implements PurchasesResponseListener {

    /**
     * Holder whose element is overwritten here whenever the in-app list is non-empty; with an
     * empty in-app list it keeps the value it arrived with.
     */
    public final Ref.ObjectRef purchaseHolder;
    /**
     * Holder for the purchase type: set here only to "subs", and the lookup uses the products
     * collection only when it equals "inapp".
     */
    public final Ref.ObjectRef skuTypeHolder;
    public final String activeSku;
    /**
     * Subscription purchases from the earlier query, sorted ascending there; entries may be
     * removed from it in place below.
     */
    public final List purchases;
    public final SupportHelper helper;
    public final boolean isLifetime;

    public PurchaseProcessor(List purchases, Ref.ObjectRef purchaseHolder, SupportHelper helper,
            Ref.ObjectRef skuTypeHolder, boolean isLifetime, String activeSku) {
        this.purchases = purchases;
        this.purchaseHolder = purchaseHolder;
        this.helper = helper;
        this.skuTypeHolder = skuTypeHolder;
        this.isLifetime = isLifetime;
        this.activeSku = activeSku;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List lifeTimeSubscriptionsPurchaseList) {
        Iterator inAppIterator;
        Purchase purchaseObject;
        Purchase purchaseObjectInAPP;
        Purchase purchaseObjectSubscriptions;
        boolean isLifetime_ = isLifetime;
        String sku = activeSku;
        List subscriptionsPurchaseList = purchases;
        Ref.ObjectRef purchaseToBeChecked = purchaseHolder;
        SupportHelper coreontribute = helper;
        Ref.ObjectRef skuType = skuTypeHolder;
        Intrinsics.checkNotNullParameter(subscriptionsPurchaseList, "$subscriptionsPurchaseList");
        Intrinsics.checkNotNullParameter(purchaseToBeChecked, "$purchaseToBeChecked");
        Intrinsics.checkNotNullParameter(coreontribute, "this$0");
        Intrinsics.checkNotNullParameter(skuType, "$skuType");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        Intrinsics.checkNotNullParameter(lifeTimeSubscriptionsPurchaseList, "lifeTimeSubscriptionsPurchaseList");
        // Removal happens in place on the list Play Billing handed in, so later scans see only
        // what survives.
        CollectionsKt.removeAll((List) lifeTimeSubscriptionsPurchaseList, new PurchaseFilter(coreontribute));
        // On a device listed in firstDeviceModels both of the following extra filters are skipped.
        if (!BillingSkus.firstDeviceModels.contains(BillingSkus.getDevice())) {
            CollectionsKt.removeAll((List) lifeTimeSubscriptionsPurchaseList, new EarlyAccessPredicate(coreontribute));
        }
        if (!BillingSkus.firstDeviceModels.contains(BillingSkus.getDevice())) {
            CollectionsKt.removeAll((List) subscriptionsPurchaseList, new SubscriptionPredicate(coreontribute));
        }
        // Sorted with DescendingPurchaseComparator, so the scans below meet purchases in that
        // order and keep the first one that qualifies.
        if (lifeTimeSubscriptionsPurchaseList.size() > 1) {
            CollectionsKt.sortWith((List) lifeTimeSubscriptionsPurchaseList, new DescendingPurchaseComparator<>());
        }
        Iterator it = subscriptionsPurchaseList.iterator();
        while (it.hasNext()) {
            purchaseObjectSubscriptions = (Purchase) it.next();
        }
        Iterator it_ = lifeTimeSubscriptionsPurchaseList.iterator();
        while (it_.hasNext()) {
            purchaseObjectInAPP = (Purchase) it_.next();
            // A null purchase token on any remaining in-app purchase throws here, before any
            // selection is made.
            String token = purchaseObjectInAPP.getPurchaseToken();
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams.newBuilder().setPurchaseToken(token).build();
        }
        Object purchase3;
        final String specialDiscountSku;
        // Read once and used both by the in-app scan and by the final SKU acceptance check.
        specialDiscountSku = coreontribute.specialDiscountSku;
        if (!lifeTimeSubscriptionsPurchaseList.isEmpty()) {
            // First acknowledged in-app purchase of a default or special discount SKU
            inAppIterator = lifeTimeSubscriptionsPurchaseList.iterator();
            Purchase candidate;
            // Only the first SKU of each purchase is checked. The special discount SKU qualifies
            // only when isSamsung() is true, and it is compared ignoring case; for example, an
            // acknowledged purchase of that SKU is skipped on other devices unless it is also in
            // NEW_DEFAULT_SKU_LIST.
            do {
                if (!inAppIterator.hasNext()) {
                    purchase3 = null;
                    break;
                }
                purchase3 = inAppIterator.next();
                candidate = (Purchase) purchase3;
            } while (!candidate.isAcknowledged() || !coreontribute.NEW_DEFAULT_SKU_LIST.contains(candidate.getSkus().get(0)) && (!BillingSkus.isSamsung() || !StringsKt.equals(specialDiscountSku, (String) candidate.getSkus().get(0), true)));
            // Overwrites any earlier holder value, with null when no in-app purchase qualifies.
            purchaseToBeChecked.element = purchase3;
            if (purchase3 == null) {
                // First unacknowledged in-app purchase of a default SKU
                Iterator pendingIterator = lifeTimeSubscriptionsPurchaseList.iterator();
                Object pendingObject;
                Purchase pending;
                // Stops at the first purchase that is unacknowledged and whose first SKU is in
                // NEW_DEFAULT_SKU_LIST; null when none.
                do {
                    if (!pendingIterator.hasNext()) {
                        pendingObject = null;
                        break;
                    }
                    pendingObject = pendingIterator.next();
                    pending = (Purchase) pendingObject;
                } while (pending.isAcknowledged() || !coreontribute.NEW_DEFAULT_SKU_LIST.contains(pending.getSkus().get(0)));
                Purchase purchaseToBeAcknowledged = (Purchase) pendingObject;
                // State 4 is a pending purchase
                if (purchaseToBeAcknowledged != null && purchaseToBeAcknowledged.getPurchaseState() == 1
                        && coreontribute.getFirebaseAuth().getCurrentUser() != null) {
                    // Reached only for purchase state 1 with a signed-in Firebase user, and the
                    // user is told confirmation is in progress before the server call.
                    String consumptionCheckListener = coreontribute.callingAppContext.getString(R.string.sdp_confirmation_progress);
                    Intrinsics.checkNotNullExpressionValue(consumptionCheckListener, "callingAppContext.getStr\u2026dp_confirmation_progress)");
                    coreontribute.callingAppInterface.notifyStatus(consumptionCheckListener);
                    Object skuObject = purchaseToBeAcknowledged.getSkus().get(0);
                    Intrinsics.checkNotNullExpressionValue(skuObject, "purchaseToBeAcknowledged.skus[0]");
                    String inAppConsumptionListener = (String) skuObject;
                    String purchaseToBeAcknowledged2 = purchaseToBeAcknowledged.getPurchaseToken();
                    Intrinsics.checkNotNullExpressionValue(purchaseToBeAcknowledged2, "purchaseToBeAcknowledged.purchaseToken");
                    // The server call leaves the holder null, so the code below still falls back
                    // to a subscription.
                    coreontribute.sendPurchaseToServer("inapp", inAppConsumptionListener, purchaseToBeAcknowledged2);
                }
            }
        }
        // Used both to pick an acknowledged subscription and to accept the chosen SKU further
        // down.
        final List knownSkus = coreontribute.knownSkus;
        // Subscriptions are considered only when no in-app purchase was chosen.
        if (purchaseToBeChecked.element == null && !subscriptionsPurchaseList.isEmpty()) {
            inAppIterator = subscriptionsPurchaseList.iterator();
            while (inAppIterator.hasNext()) {
                purchaseObject = (Purchase) inAppIterator.next();
            }
            inAppIterator = subscriptionsPurchaseList.iterator();
            Object subscriptionObject;
            Purchase subscription;
            // Takes the first acknowledged subscription whose first SKU is in knownSkus, in the
            // order the earlier ascending sort left, or null when none match.
            do {
                if (!inAppIterator.hasNext()) {
                    subscriptionObject = null;
                    break;
                }
                subscriptionObject = inAppIterator.next();
                subscription = (Purchase) subscriptionObject;
            } while (!subscription.isAcknowledged() || !knownSkus.contains(subscription.getSkus().get(0)));
            purchaseToBeChecked.element = subscriptionObject;
            if ((Purchase) subscriptionObject != null) {
                // Switches the lookup to the subscriptions collection; when no subscription
                // matches, skuType keeps the value it arrived with.
                skuType.element = "subs";
            }
        }
        Purchase checkedPurchase = (Purchase) purchaseToBeChecked.element;
        if (checkedPurchase != null) {
            final String skuIDToCheck = (String) checkedPurchase.getSkus().get(0);
            // A chosen SKU outside all four lists is rejected unless it equals specialDiscountSku
            // exactly; unlike the in-app scan, this comparison is case-sensitive.
            if (!coreontribute.NEW_DEFAULT_SKU_LIST.contains(skuIDToCheck) && !coreontribute.contributionSkus.contains(skuIDToCheck) && !BillingSkus.donationSkus.contains(skuIDToCheck) && !knownSkus.contains(skuIDToCheck)) {
                Intrinsics.checkNotNullExpressionValue(skuIDToCheck, "skuIDToCheck");
                if (!skuIDToCheck.contentEquals(specialDiscountSku)) {
                    // Records the user with "!" and returns without any Firestore lookup.
                    coreontribute.recordSupporter("!", sku, isLifetime_);
                    Unit cond = Unit.INSTANCE;
                    return;
                }
            }
            // helper.oldPurchaseToken is overwritten with the chosen token before the asynchronous
            // lookup starts.
            coreontribute.oldPurchaseToken = checkedPurchase.getPurchaseToken();
            // The document id is the purchase token. The products collection is used only when
            // skuType is "inapp"; any other value, including null, selects subscriptions.
            Task result2 = coreontribute.getFirebaseFirestore().collection(Intrinsics.areEqual(skuType.element, "inapp") ? "products" : "subscriptions")
                    .document(String.valueOf(checkedPurchase.getPurchaseToken())).get();
            PurchaseVerifyListener firestoreSubscriptionListener = new PurchaseVerifyListener(coreontribute, isLifetime_, sku, skuType, checkedPurchase);
            result2.addOnCompleteListener(firestoreSubscriptionListener);
        } else {
            // No purchase survived selection, so the user is recorded the same way as for an
            // unaccepted SKU.
            coreontribute.recordSupporter("!", sku, isLifetime_);
            Unit cond = Unit.INSTANCE;
        }
    }
}
