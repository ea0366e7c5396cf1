package app.subscribe.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import listeners.ConsumeResultListener;

/**
 * Serves two roles. As a billing callback, the fields hold the result, the purchase and the
 * helper. For then(), they hold a FirebaseRemoteConfig and two tasks.
 */
public final class PurchaseAcknowledgeTask implements AcknowledgePurchaseResponseListener, Continuation {
	public final Object billingResult;
	public final Object helper;
	public final Object purchase;

	public PurchaseAcknowledgeTask(Object obj, Object obj2, Object obj3) {
		this.billingResult = obj;
		this.purchase = obj2;
		this.helper = obj3;
	}

	@Override
	public final void a(BillingResult it) {
		BillingResult billingResult = (BillingResult) this.billingResult;
		Purchase purchase = (Purchase) this.purchase;
		SupportHelper helper = (SupportHelper) this.helper;
		Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
		Intrinsics.checkNotNullParameter(purchase, "$purchase");
		Intrinsics.checkNotNullParameter(helper, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");
		// The purchase is consumed only when the captured result code is 0. The it argument only
		// goes through the null check above.
		if (billingResult.a == 0) {
			new w9.e.a_2();
			String token = purchase.b();
			// A purchase without a token fails here, before any consume request is built.
			if (token == null) {
				throw new IllegalArgumentException("Purchase token must be set");
			}
			w9.e consumeParams = new w9.e();
			consumeParams.a = token;
			w9.c_2 client = helper.getBillingClient();
			ConsumeResultListener consumeResponseListener = new ConsumeResultListener(1, helper);
			com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) client;
			w9.m_2 logger;
			BillingResult billingResponse;
			int code;
			// When b() is false, the listener is called at once with
			// com.android.billingclient.api.e.l and log code 2.
			if (!billingClient.b()) {
				logger = billingClient.f;
				billingResponse = com.android.billingclient.api.e.l;
				code = 2;
			} else {
				// A non-null result means the consume request was queued and reports through the listener
				if (billingClient.h(new w9.t_2(billingClient, consumeParams, consumeResponseListener), 30000L,
						new w9.u_2(billingClient, consumeResponseListener, consumeParams, 0), billingClient.e()) != null) {
					return;
				}
				// When queuing returned null, the listener still gets the f() result, logged with
				// code 25. This way every path ends in one listener call.
				billingResponse = billingClient.f();
				logger = billingClient.f;
				code = 25;
			}
			logger.d(lb.e.A(code, 4, billingResponse));
			consumeResponseListener.a(billingResponse, consumeParams.a);
		}
	}

	@Override
	public final Object then(Task it) {
		return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.billingResult, (Task) this.purchase, (Task) this.helper, it);
	}
}
