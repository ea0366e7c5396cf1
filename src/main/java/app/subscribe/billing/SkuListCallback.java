/*
 * Handles the billing library's SKU-details response. On response code 0 it sorts the list
 * captured at construction and rebuilds it in a fixed order of six known SKUs. It then writes
 * results into BillingState's static fields and either starts the jetcom activity or, with
 * autoRestore set, sends a permission-guarded broadcast. The list delivered to this callback is
 * used only on the default-SKU path, where it becomes BillingState.monthlySkus. A non-zero code or
 * a null captured list leaves everything untouched.
 */
package app.subscribe.billing;

import com.android.billingclient.api.BillingResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.billingclient.api.SkuDetailsResponseListener;

import android.content.Context;
import android.content.Intent;

import apps.premium.subscribe.SupportHelper;
import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SkuListCallback implements SkuDetailsResponseListener {
	/**
	 * Decides the branch after reordering: membership in helper.NEW_DEFAULT_SKU_LIST takes the
	 * early-return path.
	 */
	public final String activeSku;
	public final boolean openSubscriptionFlag;
	/**
	 * Its element is read when the response arrives, not when this object is built, and becomes
	 * BillingState.selectedSkuDetails.
	 */
	public final Ref.ObjectRef preSelectedSku;
	/**
	 * Sorted, cleared and refilled in place, so every holder of this list sees the reordered
	 * contents; it is also published as BillingState.selectedSkus.
	 */
	public final List skuDetailsList;
	/**
	 * Published unchanged as BillingState.skuList on the non-default path.
	 */
	public final List skuListCopy;
	public final SupportHelper helper;
	/**
	 * Published as BillingState.yearlySkus on the non-default path.
	 */
	public final List extraSkus;

	public SkuListCallback(ArrayList<SkuDetails> arr, SupportHelper helper, String str, Ref.ObjectRef preSelected, List<? extends SkuDetails>
			list, ArrayList<SkuDetails> list2, boolean z) {
		this.skuDetailsList = arr;
		this.helper = helper;
		this.activeSku = str;
		this.preSelectedSku = preSelected;
		this.skuListCopy = list;
		this.extraSkus = list2;
		this.openSubscriptionFlag = z;
	}

	@Override
	public final void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
		Intent intent;
		SupportHelper helper = this.helper;
		Intrinsics.checkNotNullParameter(helper, "this$0");
		String activeSku = this.activeSku;
		Intrinsics.checkNotNullParameter(activeSku, "$activeSku");
		Ref.ObjectRef preSelectedSku = this.preSelectedSku;
		Intrinsics.checkNotNullParameter(preSelectedSku, "$preSelectedSku");
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		if (billingResult.getResponseCode() == 0) {
			final List arrayList2 = this.skuDetailsList;
			if (arrayList2 != null) {
				PriceComparator skuOrder = PriceComparator.INSTANCE;
				// The list is sorted with PriceComparator first. The rebuild below then keeps only
				// the six known SKUs.
				CollectionsKt.sortWith(arrayList2, new TaggedComparator(0, skuOrder));
				// Rebuild the list in a fixed SKU order, skipping SKUs that are not present
				ArrayList arrayList3 = new ArrayList();
				// The copy must be taken before clear(), because the six searches below read the
				// copy while the original is refilled. For example, a copy of weekly, unknown,
				// yearly yields yearly then weekly, and the unknown SKU is dropped.
				arrayList3.addAll(arrayList2);
				arrayList2.clear();
				// Each search stops at its first match, so two entries with the same SKU id add
				// only one, and an id missing from the copy adds nothing. The sort above decides
				// which of the duplicates wins.
				Iterator iterator = arrayList3.iterator();
				Object yearly = null;
				while (true) {
					if (iterator.hasNext()) {
						Object next = iterator.next();
						String yearlySku = ((SkuDetails) next).getSku();
						Intrinsics.checkNotNullExpressionValue(yearlySku, "it.sku");
						// contentEquals compares the characters of the id with the BillingSkus
						// constant, so any difference in case or spacing means no match.
						if (yearlySku.contentEquals(BillingSkus.yearlySku)) {
							yearly = next;
							break;
						}
					} else {
						break;
					}
				}
				SkuDetails yearly2 = (SkuDetails) yearly;
				if (yearly2 != null) {
					arrayList2.add(yearly2);
				}
				Iterator iterator2 = arrayList3.iterator();
				Object halfYearly = null;
				while (true) {
					if (iterator2.hasNext()) {
						Object next2 = iterator2.next();
						String halfYearlySku = ((SkuDetails) next2).getSku();
						Intrinsics.checkNotNullExpressionValue(halfYearlySku, "it.sku");
						if (halfYearlySku.contentEquals(BillingSkus.halfYearlySku)) {
							halfYearly = next2;
							break;
						}
					} else {
						break;
					}
				}
				SkuDetails halfYearly2 = (SkuDetails) halfYearly;
				if (halfYearly2 != null) {
					arrayList2.add(halfYearly2);
				}
				Iterator iterator3 = arrayList3.iterator();
				Object monthlySupport = null;
				while (true) {
					if (iterator3.hasNext()) {
						Object next3 = iterator3.next();
						String monthlySupportSku = ((SkuDetails) next3).getSku();
						Intrinsics.checkNotNullExpressionValue(monthlySupportSku, "it.sku");
						if (monthlySupportSku.contentEquals(BillingSkus.monthlySupportSku)) {
							monthlySupport = next3;
							break;
						}
					} else {
						break;
					}
				}
				SkuDetails monthlySupport2 = (SkuDetails) monthlySupport;
				if (monthlySupport2 != null) {
					arrayList2.add(monthlySupport2);
				}
				Iterator iterator4 = arrayList3.iterator();
				Object halfYearOneMonth = null;
				while (true) {
					if (iterator4.hasNext()) {
						Object next4 = iterator4.next();
						String halfYearOneMonthSku = ((SkuDetails) next4).getSku();
						Intrinsics.checkNotNullExpressionValue(halfYearOneMonthSku, "it.sku");
						if (halfYearOneMonthSku.contentEquals(BillingSkus.halfYearOneMonthSku)) {
							halfYearOneMonth = next4;
							break;
						}
					} else {
						break;
					}
				}
				SkuDetails halfYearOneMonth2 = (SkuDetails) halfYearOneMonth;
				if (halfYearOneMonth2 != null) {
					arrayList2.add(halfYearOneMonth2);
				}
				Iterator iterator5 = arrayList3.iterator();
				Object oneOf12Month = null;
				while (true) {
					if (iterator5.hasNext()) {
						Object next5 = iterator5.next();
						String oneMonthOf12Sku = ((SkuDetails) next5).getSku();
						Intrinsics.checkNotNullExpressionValue(oneMonthOf12Sku, "it.sku");
						if (oneMonthOf12Sku.contentEquals(BillingSkus.oneMonthOf12Sku)) {
							oneOf12Month = next5;
							break;
						}
					} else {
						break;
					}
				}
				SkuDetails oneOf12Month2 = (SkuDetails) oneOf12Month;
				if (oneOf12Month2 != null) {
					arrayList2.add(oneOf12Month2);
				}
				Iterator week = arrayList3.iterator();
				Object weekly = null;
				while (true) {
					if (week.hasNext()) {
						Object next6 = week.next();
						String weeklySku = ((SkuDetails) next6).getSku();
						Intrinsics.checkNotNullExpressionValue(weeklySku, "it.sku");
						if (weeklySku.contentEquals(BillingSkus.weeklySku)) {
							weekly = next6;
							break;
						}
					} else {
						break;
					}
				}
				SkuDetails weekl = (SkuDetails) weekly;
				if (weekl != null) {
					arrayList2.add(weekl);
				}
				// On this path the reordered list is not published. Only the choice listener, the
				// delivered list and restoredFlag are set, then the screen starts and the method
				// returns.
				if (helper.NEW_DEFAULT_SKU_LIST.contains(activeSku)) {
					Context context = helper.callingAppContext;
					PurchaseCallback purchaseCallback = new PurchaseCallback(helper);
					List<? extends SkuDetails> previousSkus = BillingState.skuList;
					BillingState.selectedChoice = purchaseCallback;
					BillingState.monthlySkus = skuDetailsList;
					BillingState.restoredFlag = true;
					intent = new Intent(context, jetcom.class);
					context.startActivity(intent);
					return;
				}
				// Read now rather than at construction, so whatever the shared Ref holds at
				// response time is used.
				SkuDetails selectedSku = (SkuDetails) preSelectedSku.element;
				List skuCopy = this.skuListCopy;
				Intrinsics.checkNotNullExpressionValue(skuCopy, "skuDetailsList");
				SubRequestListener subRequestListener = new SubRequestListener(helper);
				// All shared fields are assigned before the screen opens or the broadcast goes
				// out, so they are in place when that step runs.
				BillingState.yearlySkus = this.extraSkus;
				BillingState.restoredFlag = false;
				BillingState.selectedSkuDetails = selectedSku;
				BillingState.purchaseFlag = this.openSubscriptionFlag;
				BillingState.skuList = skuCopy;
				BillingState.selectedSkus = arrayList2;
				BillingState.selectedChoice = subRequestListener;
				// Appends the reordered SKUs, then skuList; nothing here clears the cache first,
				// so entries from earlier responses stay in it.
				ArrayList skuCache = BillingState.skuCache;
				skuCache.addAll(BillingState.selectedSkus);
				skuCache.addAll(BillingState.skuList);
				Context context2 = helper.callingAppContext;
				// With autoRestore set, a broadcast delivered only to receivers holding
				// apps.ijp.garbenor.INTERNAL replaces opening the screen.
				if (helper.autoRestore) {
					intent = new Intent(";;wen");
					context2.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
				} else {
					intent = new Intent(context2, jetcom.class);
					context2.startActivity(intent);
				}
			}
		}
	}
}
