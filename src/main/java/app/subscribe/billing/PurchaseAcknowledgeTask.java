/*
 * One type serves two unrelated callbacks, told apart only by what its three untyped fields hold.
 * As an acknowledge-purchase listener it expects a BillingResult, a Purchase and a SupportHelper.
 * On a stored response code of 0 it consumes the purchase by token through the helper's billing
 * client, and a ConsumeResultListener receives the outcome. As a Task continuation it expects a
 * FirebaseRemoteConfig in the first field and returns the task from activate().
 */
package app.subscribe.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import listeners.ConsumeResultListener;

public final class PurchaseAcknowledgeTask implements AcknowledgePurchaseResponseListener, Continuation {
	/**
	 * Holds a BillingResult on the acknowledge path and a FirebaseRemoteConfig on the continuation
	 * path; a mismatch fails the cast with ClassCastException.
	 */
	public final Object billingResult;
	public final Object helper;
	public final Object purchase;

	public PurchaseAcknowledgeTask(Object obj, Object obj2, Object obj3) {
		this.billingResult = obj;
		this.purchase = obj2;
		this.helper = obj3;
	}

	@Override
	public final void onAcknowledgePurchaseResponse(BillingResult it) {
		BillingResult billingResult = (BillingResult) this.billingResult;
		Purchase purchase = (Purchase) this.purchase;
		SupportHelper helper = (SupportHelper) this.helper;
		Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
		Intrinsics.checkNotNullParameter(purchase, "$purchase");
		Intrinsics.checkNotNullParameter(helper, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");
		// Tests the result captured at construction, not the it argument; any other code returns
		// without consuming.
		if (billingResult.getResponseCode() == 0) {
			String token = purchase.getPurchaseToken();
			if (token == null) {
				throw new IllegalArgumentException("Purchase token must be set");
			}
			ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
			ConsumeResultListener consumeResponseListener = new ConsumeResultListener(1, helper);
			// The client reports through the listener on every path.
			helper.getBillingClient().consumeAsync(consumeParams, consumeResponseListener);
		}
	}

	@Override
	public final Object then(Task it) {
		// The fetched values are activated once both tasks are done.
		return ((FirebaseRemoteConfig) this.billingResult).activate();
	}
}
