/*
 * Holds two untyped slots whose meaning depends on the constructor and on which method is called
 * afterwards. With a Context, zza builds and caches a File for the volley directory under the
 * cache dir. With the two-object constructor, e and h treat first as t1_2 and second as ce_2, and
 * pass results or a Status to second. The String and Instant pair backs isValid.
 */
package app.dispatch;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.oc_2;
import com.google.android.gms.internal.firebase_auth_api.ce_2;
import com.google.android.gms.internal.firebase_auth_api.cg_2;
import com.google.android.gms.internal.firebase_auth_api.lf_2;
import com.google.android.gms.internal.firebase_auth_api.pg_2;
import com.google.android.gms.internal.firebase_auth_api.qb_2;
import com.google.android.gms.internal.firebase_auth_api.t1_2;
import com.google.firebase.auth.internal.zzai;

import java.io.File;
import java.time.Instant;

@SuppressWarnings("AssignmentReplaceable")
public final class VolleyCacheSupplier implements oc_2, lf_2 {
    public final Object first;
    public Object second;

    public VolleyCacheSupplier(Context context) {
        this.first = context;
        this.second = null;
    }

    // Lazily creates the "volley" directory handle under the cache directory.
    @Override
    public final File zza() {
        // With the Context constructor, second starts as null, so the File is created on the first
        // call and the same object is returned afterwards.
        if (this.second == null) {
            this.second = new File(((Context) this.first).getCacheDir(), "volley");
        }
        return (File) this.second;
    }

    @Override
    public final void e(Object obj) {
        cg_2 response = (cg_2) obj;
        // A non-empty P goes straight to second's b as a qb_2, together with O, and no token is
        // built.
        if (!TextUtils.isEmpty(response.P)) {
            ((ce_2) this.second).b(new qb_2(response.P, response.O, null));
            return;
        }
        // N is boxed to Long, and the scheme string is fixed to Bearer.
        pg_2 token = new pg_2(response.r, response.g, Long.valueOf(response.N), "Bearer");
        t1_2.e((t1_2) this.first, (ce_2) this.second, this, token, response.y, null);
    }

    @Override
    public final void h(String str) {
        // The string is turned into a Status by zzai.zza and passed on to second.
        Status status = zzai.zza(str);
        ((ce_2) this.second).c(status);
    }

    public VolleyCacheSupplier(DialogOwner dialogOwner, AlertDialog alertDialog) {
        this.first = dialogOwner;
        this.second = alertDialog;
    }

    public VolleyCacheSupplier(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The order is reversed here: the string goes into second and the instant into first, which
     * matches the casts in isValid.
     */
    public VolleyCacheSupplier(String str, Instant instant) {
        this.second = str;
        this.first = instant;
    }

    public VolleyCacheSupplier() {
        this.second = null;
        // Default state: epoch millisecond -1 is not after EPOCH and second is null, so isValid
        // returns false.
        this.first = Instant.ofEpochMilli(-1);
    }

    public final boolean isValid() {
        // Both conditions must hold. For example, a non-null string with Instant.ofEpochMilli(1)
        // is valid, but EPOCH itself fails because isAfter is strict.
        return ((String) this.second) != null && ((Instant) this.first).isAfter(Instant.EPOCH);
    }
}
