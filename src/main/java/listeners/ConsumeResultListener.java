package listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Told the result of consuming a purchase (PurchaseAcknowledgeTask). Kind 1 is the contribution
 * purchase consumed after its acknowledgement; nothing further depends on the result.
 */
public final class ConsumeResultListener implements ConsumeResponseListener {
    public final int kind;
    public final Object owner;

    public ConsumeResultListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
    }
}
