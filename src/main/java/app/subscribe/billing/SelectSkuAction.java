/*
 * Click action that writes its SkuDetails into the shared selected-SKU state, so anything reading
 * that state sees the new choice; it returns Unit.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;



public final class SelectSkuAction extends Lambda implements Function0 {
	public final SkuDetails details;
	public final MutableState<SkuDetails> selectedSkuState;

	/**
	 * Takes the state first and the details second, the reverse of the field order.
	 */
	public SelectSkuAction(o1_2 skuState, SkuDetails skuDetails) {
		super(0);
		this.details = skuDetails;
		this.selectedSkuState = skuState;
	}

	@Override
	public final Object invoke() {
		int flags = jetcom.flags;
		this.selectedSkuState.setValue(this.details);
		return Unit.INSTANCE;
	}
}
