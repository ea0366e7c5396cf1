/*
 * Holds two untyped fields whose meaning depends on which constructor built the instance: two
 * maps, a z00 and qz pair, an e22 and a byte array, or a RoomDatabase with an identity-based set.
 * send and zza each assume one of these shapes and cast the fields to match, so calling them on an
 * instance built another way throws ClassCastException.
 */
package app.room;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.e22;
import com.google.android.gms.internal.ads.eb0;
import com.google.android.gms.internal.ads.ib0;
import com.google.android.gms.internal.ads.j32;
import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.wy1;
import com.google.android.gms.internal.ads.z00;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import messages.Message;
import senders.Sender;

public final class ProtoHolder implements Sender, e22 {
    public final Object delegate;
    public final Object store;

    public ProtoHolder() {
        this.delegate = new HashMap();
        this.store = new HashMap();
    }

    public ProtoHolder(z00 z00Var, qz qzVar) {
        this.delegate = z00Var;
        this.store = qzVar;
    }

    public ProtoHolder(e22 e22Var, byte[] bArr) {
        this.delegate = e22Var;
        this.store = bArr;
    }

    public ProtoHolder(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
        this.delegate = roomDatabase;
        // Membership uses reference identity instead of equals, so two equal but distinct objects
        // are both kept.
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.store = newSetFromMap;
    }

    /**
     * Forwards the message's data to the z00 delegate; a RemoteException is swallowed, so the
     * caller gets no sign of that failure.
     */
    @Override
    public final void send(Message message) {
        try {
            // Keeps the catch clause legal; the call itself declares no checked exception.
            if (false) {
                throw (RemoteException) null;
            }
            ((z00) this.delegate).s(message.getData());
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final j32 zza() {
        int i = ib0.g0;
        j32 zza = ((e22) this.delegate).zza();
        // The stored byte array is passed together with its length and the delegate's zza result;
        // this needs the e22 and byte array constructor.
        return new eb0(new wy1((byte[]) this.store), ((byte[]) this.store).length, zza);
    }
}
