/*
 * A RecyclerView that can be inflated from layout XML; it forwards the attributes with a default
 * style attribute of 0.
 */
package apps.garbenor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class AdaptedDSRecyclerView extends RecyclerView {
    public AdaptedDSRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
