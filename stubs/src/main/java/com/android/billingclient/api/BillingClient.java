package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing 5.x (the Play store behind it cannot be had here). It connects
 * (answering later on the main thread, as the library does), owns no purchases, describes the SKUs
 * asked for, and a launched purchase ends as cancelled: the user stays unpaid. Only test code (in
 * this package, under src/test) can hand it owned purchases.
 */
public abstract class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Purchases the store reports as owned; empty unless a test fills it. */
    static final List<Purchase> ownedPurchases = new ArrayList<>();

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new StandIn(listener);
        }
    }

    private static final class StandIn extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private boolean ready;

        StandIn(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        /** As in the library, the answer comes later on the main thread, never within this call. */
        public void startConnection(BillingClientStateListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ready = true;
                listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK));
            });
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.getSkusList()) details.add(SkuDetails.describe(sku, params.getSkuType()));
            listener.onSkuDetailsResponse(BillingResult.of(BillingResponseCode.OK), details);
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            List<Purchase> owned = new ArrayList<>();
            for (Purchase purchase : ownedPurchases) if (skuType.equals(purchase.type)) owned.add(purchase);
            listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), owned);
        }

        /** There is no store to pay in: the flow ends at once as cancelled by the user. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (purchasesListener != null) purchasesListener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED), null);
            return BillingResult.of(BillingResponseCode.OK);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            listener.onAcknowledgePurchaseResponse(BillingResult.of(owns(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            listener.onConsumeResponse(BillingResult.of(owns(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
        }

        private static boolean owns(String token) {
            for (Purchase purchase : ownedPurchases) if (purchase.getPurchaseToken().equals(token)) return true;
            return false;
        }
    }
}
