package apps.premium.subscribe;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * The choice held in BillingState.selectedChoice: told of the SKU picked on the paywall
 * (onSkuSelected) and of a change of plan or amount (onSkuUpdate).
 */
public interface SkuListener {
    void onSkuSelected(SkuDetails skuDetails);

    void onSkuUpdate(SkuDetails skuDetails, String choiceAmount, ArrayList allSkusList, SkuDetails oldSkuDetails);
}
