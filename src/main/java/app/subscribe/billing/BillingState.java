/*
 * Keeps subscription-screen state in static fields that SkuListCallback fills before it opens the
 * jetcom screen or sends its broadcast. getSelectedChoice returns the stored listener and throws
 * UninitializedPropertyAccessException while selectedChoice is still null.
 */
package app.subscribe.billing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import apps.premium.subscribe.SkuListener;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public final class BillingState {
	public static boolean purchaseFlag;
	public static boolean restoredFlag;
	public static SkuListener selectedChoice;
	public static SkuDetails selectedSkuDetails;
	public static final ArrayList<SkuDetails> skuCache = new ArrayList<>();
	public static List<? extends SkuDetails> skuList = CollectionsKt.emptyList();
	/**
	 * Starts as the same empty list as skuList; the callback later assigns each field separately.
	 */
	public static List<? extends SkuDetails> selectedSkus = skuList;
	public static List<? extends SkuDetails> yearlySkus;
	public static List<? extends SkuDetails> monthlySkus;

	public static final SkuListener getSelectedChoice() {
		SkuListener choice = selectedChoice;
		if (choice != null) {
			return choice;
		}
		Intrinsics.throwUninitializedPropertyAccessException("selectedChoice");
		throw null;
	}
}
