/*
 * Shows eight clock-face previews in a RecyclerView, each card inflating its own layout and filled
 * with the given time and date strings. A tap on an unchecked card sends its position to the
 * onSelected function; the checked card only changes when selectedPosition is updated and the
 * cards are rebound, for instance by refresh.
 */
package app.branoro.parent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.R;

import com.google.android.material.card.MaterialCardView;

import android.view.ViewGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ClockFaceAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String date;
    public final Function1<Integer, Unit> onSelected;
    /**
     * Position of the checked card; null leaves every card unchecked.
     */
    public Integer selectedPosition;
    /**
     * Expected to contain a colon, since binding splits it into hour and minute parts.
     */
    public final String time;

    public ClockFaceAdapter(Context context2, String str, String str2, Integer num, Function1<Integer, Unit> function1) {
        this.context = context2;
        this.time = str;
        this.date = str2;
        this.selectedPosition = num;
        this.onSelected = function1;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed, matching the eight layouts chosen in onBindViewHolder.
        return 8;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ClockFaceViewHolder clockFaceViewHolder = (ClockFaceViewHolder) viewHolder;
        ClockFaceLayoutType clockFaceLayoutType;
        // Positions 0 to 6 map to CardLayout0 to CardLayout6, and position 7 maps to CardLayout8;
        // the default case is reached only for positions outside the item count.
        switch (i) {
            case 0:
                clockFaceLayoutType = ClockFaceLayoutType.CardLayout0.INSTANCE;
                break;
            case 1:
                clockFaceLayoutType = ClockFaceLayoutType.CardLayout1.INSTANCE;
                break;
            case 2:
                clockFaceLayoutType = ClockFaceLayoutType.CardLayout2.INSTANCE;
                break;
            case 3:
                clockFaceLayoutType = ClockFaceLayoutType.CardLayout3.INSTANCE;
                break;
            case 4:
                clockFaceLayoutType = ClockFaceLayoutType.CardLayout4.INSTANCE;
                break;
            case 5:
                clockFaceLayoutType = ClockFaceLayoutType.CardLayout5.INSTANCE;
                break;
            case 6:
                clockFaceLayoutType = ClockFaceLayoutType.CardLayout6.INSTANCE;
                break;
            case 7:
                clockFaceLayoutType = ClockFaceLayoutType.CardLayout8.INSTANCE;
                break;
            default:
                clockFaceLayoutType = ClockFaceLayoutType.CardLayout0.INSTANCE;
                break;
        }
        // Inflated with no parent, so the layout root's own layout parameters are not applied; the
        // container decides its size.
        View inflate = LayoutInflater.from(this.context).inflate(clockFaceLayoutType.layoutRes, null, false);
        // Not every face layout holds all four text views, so each is null-checked before use.
        TextView textView = (TextView) inflate.findViewById(R.id.txtTime);
        TextView textView2 = (TextView) inflate.findViewById(R.id.txtDate);
        TextView textView3 = (TextView) inflate.findViewById(R.id.txtTimePreview_hour);
        TextView textView4 = (TextView) inflate.findViewById(R.id.txtTimePreview_minute);
        // "10:45" splits into "10" and "45"; a time with no colon yields one part and get(1)
        // throws IndexOutOfBoundsException.
        List w1 = StringsKt.split(this.time, new String[]{":"}, false, 0);
        String str = (String) w1.get(0);
        String str2 = (String) w1.get(1);
        if (textView3 != null) {
            textView3.setText(str);
        }
        if (textView4 != null) {
            textView4.setText(str2);
        }
        if (textView != null) {
            textView.setText(this.time);
        }
        if (textView2 != null) {
            textView2.setText(this.date);
        }
        // A recycled or refreshed holder still holds its previous face; it is cleared first, as
        // the Z Flip twin of this adapter does, so faces do not pile up.
        clockFaceViewHolder.container.removeAllViews();
        clockFaceViewHolder.container.addView(inflate);
        MaterialCardView card = clockFaceViewHolder.card;
        Integer num = this.selectedPosition;
        // Example: selectedPosition 3 checks only the card bound at position 3.
        card.setChecked(num != null && num.intValue() == i);
        // A new listener is made on every bind so it carries the position this holder now shows.
        card.setOnClickListener(new ClockFaceClickListener(clockFaceViewHolder, this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the RecyclerView for correct layout parameters but not attached, as
        // RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.single_z_flip_5_clockface_item_in_rv, viewGroup, false);
        return new ClockFaceViewHolder(inflate);
    }

    /** Rebinds every card, so the checked one follows selectedPosition (called by the layout picker). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Looks up the card and the frame once per holder, so each bind only swaps the frame's child.
     */
    public final class ClockFaceViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView card;
        public final FrameLayout container;

        public ClockFaceViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.clock_face_layout_holder);
            this.card = (MaterialCardView) findViewById;
            View findViewById2 = view.findViewById(R.id.frame_for_clockface_layout);
            this.container = (FrameLayout) findViewById2;
        }
    }
}
