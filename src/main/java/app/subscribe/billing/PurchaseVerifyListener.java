package app.subscribe.billing;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseUser;

import java.util.Map;

public final class PurchaseVerifyListener implements ik.f_2 {
    public final SupportHelper supportHelper;
    public final boolean showDialog;
    public final String accountEmail;
    public final yq.z_2 skuType;
    public final Purchase purchase;

    public PurchaseVerifyListener( SupportHelper supportHelper, boolean showDialog, String mEmail, yq.z_2 skuType, Purchase purchase ) {
        this.supportHelper = supportHelper;
        this.showDialog = showDialog;
        this.accountEmail = mEmail;
        this.skuType = skuType;
        this.purchase = purchase;
    }

    @Override
    public final void onComplete( ik.k_2 result ) {
        // If result.r() is false, nothing goes to the server; the purchase is only recorded with
        // an empty marker.
        if ( result.r() ) {
            cn.f_2 earnersResult = ( cn.f_2 ) result.n();
            boolean verified = earnersResult != null ? earnersResult.a() : false;
            // When not verified, the "!" marker is recorded, and in-app products stop there while
            // subscriptions still go to the server below. A verified result whose map is null or
            // lacks "emailAddress" also falls through to that server call.
            if ( verified ) {
                Object value;
                cn.f_2 response = ( cn.f_2 ) result.n();
                Map earnings = response != null ? response.b() : null;
                if ( earnings != null ) {
                    Object earnersEmail = earnings.get( "emailAddress" );
                    if ( earnersEmail != null ) {
                        FirebaseUser firebaseUser = supportHelper.getFirebaseAuth().getCurrentUser();
                        // The app is notified and the subscription started only when the signed-in
                        // user's email matches the one in the response. On a mismatch, the
                        // earner's email goes to notifyStatus instead.
                        if ( yq.k_2.b( ( String ) ( firebaseUser != null ? firebaseUser.getEmail() : null ), earnersEmail ) ) {
                            Object obj;
                            Object method = "0";
                            // In-app products send "0" as expiry. For subscriptions, a missing
                            // expiryTimeMillis also becomes "0", and a non-String value fails the
                            // cast with ClassCastException.
                            if ( yq.k_2.b( skuType.g, "inapp" ) ) {
                                obj = "0";
                            } else {
                                response = ( cn.f_2 ) result.n();
                                obj = response != null ? response.b() : null;
                                if ( obj != null ) value = ( ( Map ) obj ).get( "expiryTimeMillis" );
                                else value = null;
                                obj = value;
                            }
                            String email = accountEmail != null ? accountEmail : "developer@app.example";
                            String expiryTimeMillis = ( String ) ( obj != null ? obj : method );
                            String orderId;
                            // String.valueOf turns a missing productId or subscriptionId into the
                            // text "null" rather than failing.
                            if ( yq.k_2.b( skuType.g, "inapp" ) ) {
                                response = ( cn.f_2 ) result.n();
                                obj = response != null ? response.b() : null;
                                if ( obj != null ) value = ( ( Map ) obj ).get( "productId" );
                                else value = null;
                                orderId = String.valueOf( value );
                            } else {
                                response = ( cn.f_2 ) result.n();
                                obj = response != null ? response.b() : null;
                                if ( obj != null ) value = ( ( Map ) obj ).get( "subscriptionId" );
                                else value = null;
                                orderId = String.valueOf( value );
                            }
                            supportHelper.callingApp.notifyAppInfo( email, expiryTimeMillis, orderId );
                            supportHelper.startSubscription( showDialog, false );
                        } else {
                            supportHelper.recordSupporter( "", accountEmail, showDialog );
                            supportHelper.callingApp.notifyStatus( ( String ) earnersEmail );
                        }
                        return;
                    }
                }
            } else {
                supportHelper.recordSupporter( "!", accountEmail, showDialog );
                if ( yq.k_2.b( skuType.g, "inapp" ) ) {
                    return;
                }
            }
            // no usable verification data: let the server check the purchase
            Object sku = purchase.getSkus().get( 0 );
            String purchaseToken = purchase.getPurchaseToken();
            // The type sent is always "subs", even for an in-app purchase that reaches here. Only
            // the first SKU of the purchase is used.
            supportHelper.sendPurchaseToServer( "subs", ( String ) sku, purchaseToken );
        } else {
            supportHelper.recordSupporter( "", accountEmail, showDialog );
        }
    }
}
