/*
 * Acts as a reference delegate that gathers document keys that may no longer be needed. It also
 * acts as a transcoder that routes bitmap and GIF drawables to separate transcoders, and as a
 * holder of three parallel lists kept sorted. The untyped slots targets, pending and holder mean
 * different things depending on the constructor, so each method expects the slots its matching
 * constructor fills. A commit removes unreferenced candidates from the document store and leaves
 * targets null, so reset must run before keys are added again.
 */
package tracking;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.BitmapResource;

import cache.ValueCache;

import com.google.android.gms.internal.ads.a80;

import gif.GifDrawable;

import model.DocumentKey;

import pool.BitmapPool;

import references.AppGridAdapter;
import references.ChannelListener;
import references.DocumentReference;
import references.DocumentStore;
import references.Persistence;
import references.ReferenceDelegate;
import references.TargetCache;

import resource.Resource;

import scoring.ScoredItem;

import sortedset.SortedKeySet;

import transcode.Transcoder;

import widgets.WidgetHostView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RequestTracker implements Transcoder, ReferenceDelegate {

    /**
     * Mode 4 creates the three parallel lists used by insertSorted; any other value creates the
     * reused pair object used by obtain.
     */
    public RequestTracker(int i) {
        if (i != 4) {
            this.pending = new WidgetHostView<>();
            this.targets = null;
            return;
        }
        this.pending = new ArrayList<>();
        this.holder = new ArrayList<>();
        this.targets = new ArrayList<>();
    }

    /**
     * For transform, pending is the bitmap pool, holder is the bitmap transcoder and targets is
     * the GIF transcoder.
     */
    public RequestTracker(Object obj, Object obj2, Object obj3) {
        this.pending = obj;
        this.holder = obj2;
        this.targets = obj3;
    }

    /**
     * In the delegate form, targets stays null until reset is called.
     */
    public RequestTracker(Persistence persistence) {
        this.holder = persistence;
    }

    public RequestTracker(ValueCache valueCache) {
        this.pending = new WidgetHostView<>();
        this.targets = valueCache;
    }

    public Object targets;
    public Object pending;
    public Object holder;

    /**
     * A key that is still referenced is dropped from the candidate set; otherwise it becomes a
     * candidate.
     */
    @Override // references.ReferenceDelegate
    public final void toggleTarget(DocumentKey target) {
        if (isTracked(target)) {
            ((Set) this.targets).remove(target);
        } else {
            ((Set) this.targets).add(target);
        }
    }

    @Override // references.ReferenceDelegate
    public final void removeRequest(ChannelListener channelListener) {
        TargetCache request = ((Persistence) this.holder).targetCache;
        // Every key under the removed target id becomes a candidate before the target's query
        // entry and its references are cleared.
        for (DocumentKey target : request.keysForTarget(channelListener.targetId)) {
            ((Set) this.targets).add(target);
        }
        request.targetsByQuery.remove(channelListener.target);
        request.references.removeReferencesForId(channelListener.targetId);
    }

    @Override // transcode.Transcoder
    public final Resource transform(Resource resource, ScoredItem item) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // Bitmaps are wrapped with the pool from pending and sent to the holder transcoder,
            // GIFs go unchanged to the targets transcoder, and any other drawable yields null.
            return ((Transcoder) this.holder).transform(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.pending), item);
        }
        if (drawable instanceof GifDrawable) {
            return ((Transcoder) this.targets).transform(resource, item);
        }
        return null;
    }

    @Override // references.ReferenceDelegate
    public final void reset() {
        this.targets = new HashSet();
    }

    @Override // references.ReferenceDelegate
    public final long getTimeout() {
        return -1L;
    }

    @Override // references.ReferenceDelegate
    public final void addTarget(DocumentKey target) {
        ((Set) this.targets).add(target);
    }

    @Override // references.ReferenceDelegate
    public final void setListener(a80 listener) {
        this.pending = listener;
    }

    @Override // references.ReferenceDelegate
    public final void attachTarget(DocumentKey target) {
        ((Set) this.targets).add(target);
    }

    @Override // references.ReferenceDelegate
    public final void detachTarget(DocumentKey target) {
        ((Set) this.targets).remove(target);
    }

    public Object getTargets(WidgetHostView widgetHostView) {
        return this.targets;
    }

    /**
     * One pair object is reused: each call overwrites first and second before passing it on, and
     * the non-final getTargets lets a subclass compute its result from that pair.
     */
    public final Object obtain(Object obj, Object obj2) {
        WidgetHostView widgetHostView = (WidgetHostView) this.pending;
        widgetHostView.first = obj;
        widgetHostView.second = obj2;
        return getTargets(widgetHostView);
    }

    /**
     * A key counts as referenced when the target cache still holds it, or when the first reference
     * some mutation queue yields from a probe built with id 0 and the key has that same key.
     * Failing both, it is referenced when the listener from setListener says so.
     */
    public final boolean isTracked(DocumentKey target) {
        if (((Persistence) this.holder).targetCache.references.containsKey(target)) {
            return true;
        }
        boolean referenced = false;
        for (AppGridAdapter appGridAdapter : ((Persistence) this.holder).mutationQueues.values()) {
            DocumentReference documentReference = new DocumentReference(0, target);
            SortedKeySet.KeyIterator iterator = appGridAdapter.documentReferences.iteratorFrom(documentReference);
            if (iterator.hasNext() ? ((DocumentReference) iterator.next()).key.equals(target) : false) {
                referenced = true;
                break;
            }
        }
        if (referenced) {
            return true;
        }
        a80 listener = (a80) this.pending;
        return listener != null && listener.a(target);
    }

    /**
     * Keeps three parallel lists ordered by d, then d2, inserting before the first entry that is
     * strictly greater, so ties go after existing entries. For example, with primaries [1.0, 2.0]
     * and secondaries [5, 5], inserting (2.0, 3.0) stops at index 1 because 3 < 5, giving [1.0,
     * 2.0, 2.0] and [5, 3, 5].
     */
    public final void insertSorted(String str, double d, double d2) {
        int i = 0;
        while (true) {
            boolean insertHere = false;
            if (i >= ((List) this.pending).size()) {
                break;
            }
            double primaryValue = ((Double) ((List) this.targets).get(i)).doubleValue();
            double secondaryValue = ((Double) ((List) this.holder).get(i)).doubleValue();
            if (d < primaryValue || (primaryValue == d && d2 < secondaryValue)) {
                insertHere = true;
            }
            if (insertHere) {
                break;
            } else {
                i++;
            }
        }
        ((List) this.pending).add(i, str);
        ((List) this.targets).add(i, Double.valueOf(d));
        ((List) this.holder).add(i, Double.valueOf(d2));
    }

    @Override // references.ReferenceDelegate
    public final void onTransactionCommitted() {
        Persistence persistence = (Persistence) this.holder;
        DocumentStore documentStore = persistence.documentStore;
        // Candidates that are still referenced stay in the store.
        for (DocumentKey target : (Set<DocumentKey>) this.targets) {
            if (!isTracked(target)) {
                documentStore.remove(target);
            }
        }
        this.targets = null;
    }
}
