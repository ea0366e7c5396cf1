/*
 * Handles the result of reading a purchase's Firestore document and decides how the purchase is
 * recorded. If the document exists and its emailAddress equals the signed-in Firebase user's
 * email, the expiry and the product or subscription id go to notifyAppInfo, and then
 * startSubscription runs. A different email records the supporter with an empty marker and reports
 * the stored email. A missing document records "!" and, unless skuType holds "inapp", sends the
 * purchase token to the server; a document with no data or no emailAddress also reaches that
 * server call. skuType is a shared Ref, so its element is read when the task completes, not when
 * the listener is built.
 */
package app.subscribe.billing;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.tasks.Task;

import apps.premium.subscribe.SupportHelper;

import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseUser;

import java.util.Map;

public final class PurchaseVerifyListener implements OnCompleteListener {
    public final SupportHelper supportHelper;
    public final boolean showDialog;
    public final String accountEmail;
    public final Ref.ObjectRef skuType;
    public final Purchase purchase;

    public PurchaseVerifyListener( SupportHelper supportHelper, boolean showDialog, String mEmail, Ref.ObjectRef skuType, Purchase purchase ) {
        this.supportHelper = supportHelper;
        this.showDialog = showDialog;
        this.accountEmail = mEmail;
        this.skuType = skuType;
        this.purchase = purchase;
    }

    @Override
    public final void onComplete( Task result ) {
        // If result.isSuccessful() is false, nothing goes to the server; the purchase is only recorded with
        // an empty marker.
        if ( result.isSuccessful() ) {
            DocumentSnapshot earnersResult = ( DocumentSnapshot ) result.getResult();
            // A null snapshot counts as missing, the same as a document that doesn't exist.
            boolean verified = earnersResult != null ? earnersResult.exists() : false;
            if ( verified ) {
                Object value;
                DocumentSnapshot response = ( DocumentSnapshot ) result.getResult();
                Map earnings = response != null ? response.getData() : null;
                if ( earnings != null ) {
                    Object earnersEmail = earnings.get( "emailAddress" );
                    if ( earnersEmail != null ) {
                        FirebaseUser firebaseUser = supportHelper.getFirebaseAuth().getCurrentUser();
                        // With no signed-in user the left side is null, which never equals the
                        // non-null stored email, so that case takes the mismatch branch.
                        if ( Intrinsics.areEqual( ( String ) ( firebaseUser != null ? firebaseUser.getEmail() : null ), earnersEmail ) ) {
                            Object obj;
                            Object method = "0";
                            // In-app purchases use "0" as their expiry; subscriptions read
                            // expiryTimeMillis from the document.
                            if ( Intrinsics.areEqual( skuType.element, "inapp" ) ) {
                                obj = "0";
                            } else {
                                response = ( DocumentSnapshot ) result.getResult();
                                obj = response != null ? response.getData() : null;
                                if ( obj != null ) value = ( ( Map ) obj ).get( "expiryTimeMillis" );
                                else value = null;
                                obj = value;
                            }
                            // Falls back to a fixed address when no account email was passed in.
                            String email = accountEmail != null ? accountEmail : "developer@app.example";
                            // The cast needs expiryTimeMillis to be stored as a string; a number
                            // in the document would throw ClassCastException. A missing value
                            // becomes "0".
                            String expiryTimeMillis = ( String ) ( obj != null ? obj : method );
                            String orderId;
                            if ( Intrinsics.areEqual( skuType.element, "inapp" ) ) {
                                response = ( DocumentSnapshot ) result.getResult();
                                obj = response != null ? response.getData() : null;
                                if ( obj != null ) value = ( ( Map ) obj ).get( "productId" );
                                else value = null;
                                // String.valueOf turns a missing field into the text "null"
                                // instead of failing.
                                orderId = String.valueOf( value );
                            } else {
                                response = ( DocumentSnapshot ) result.getResult();
                                obj = response != null ? response.getData() : null;
                                if ( obj != null ) value = ( ( Map ) obj ).get( "subscriptionId" );
                                else value = null;
                                orderId = String.valueOf( value );
                            }
                            supportHelper.callingAppInterface.notifyAppInfo( email, expiryTimeMillis, orderId );
                            supportHelper.startSubscription( showDialog, false );
                        } else {
                            supportHelper.recordSupporter( "", accountEmail, showDialog );
                            supportHelper.callingAppInterface.notifyStatus( ( String ) earnersEmail );
                        }
                        // Both email outcomes end here, so a document with an email never reaches
                        // the server call below.
                        return;
                    }
                }
            } else {
                // Missing document: "!" marks the supporter record, and in-app purchases stop
                // after that.
                supportHelper.recordSupporter( "!", accountEmail, showDialog );
                if ( Intrinsics.areEqual( skuType.element, "inapp" ) ) {
                    return;
                }
            }
            // no usable verification data: let the server check the purchase
            Object sku = purchase.getSkus().get( 0 );
            String purchaseToken = purchase.getPurchaseToken();
            supportHelper.sendPurchaseToServer( "subs", ( String ) sku, purchaseToken );
        } else {
            supportHelper.recordSupporter( "", accountEmail, showDialog );
        }
    }
}
