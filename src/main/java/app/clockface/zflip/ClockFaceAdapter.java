/*
 * Shows a fixed list of eight clock faces in a RecyclerView, each filled with the same time and
 * date strings, and marks one card as checked. onCreateViewHolder inflates a card shell;
 * onBindViewHolder asks ClockFaceTypeLookup which face layout belongs to the position, inflates
 * it, fills whichever time and date text views that layout has, and swaps it into the holder's
 * frame. Taps go through ClockFaceClickListener to onItemSelected. The adapter never changes
 * selectedIndex itself, so the checked card moves only when selectedIndex is set from outside and
 * the items are bound again.
 */
package app.clockface.zflip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.R;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClockFaceAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final String time;
    public final String date;
    /**
     * Null means no card is checked; it is read only during bind.
     */
    public Integer selectedIndex;
    /**
     * Receives the tapped position, but only when that card was not already checked.
     */
    public final Function1<Integer, Unit> onItemSelected;

    public ClockFaceAdapter(Context context, String time, String date,
            Integer selectedIndex, Function1<Integer, Unit> onItemSelected) {
        super();
        this.context = context;
        this.time = time;
        this.date = date;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final int getItemCount() {
        // Fixed at eight, so positions run 0 to 7 and each is resolved by
        // ClockFaceTypeLookup.typeOf.
        return 8;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClockFaceViewHolder clockHolder = (ClockFaceViewHolder) holder;
        ClockFaceType type = ClockFaceTypeLookup.typeOf(position);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // A fresh face view is inflated without a parent on every bind rather than being reused
        // from the last bind.
        View view = layoutInflater.inflate(type.layoutRes, null, false);
        View view2 = view.findViewById(R.id.txtTime);
        // A face layout may lack this view or use another view type; either case gives null here
        // and the text is skipped below.
        TextView textView = (TextView) (view2 instanceof TextView ? view2 : null);
        View view3 = view.findViewById(R.id.txtDate);
        TextView textView2 = (TextView) (view3 instanceof TextView ? view3 : null);
        // These two are cast without a type check, so only a missing view (null) is tolerated
        // below.
        TextView textView3 = (TextView) view.findViewById(R.id.txtTimePreview_hour);
        TextView textView4 = (TextView) view.findViewById(R.id.txtTimePreview_minute);
        // Split the time text into its hour and minute parts
        String[] timeTmp = new String[1];
        timeTmp[0] = ":";
        // For example "12:45" gives hour "12" and minute "45", and "12:45:30" still gives "45"; a
        // time with no ':' yields one part, so get(1) throws.
        List tmp = kotlin.text.StringsKt.split(time, timeTmp, false, 0);
        String hourTmp = (String) tmp.get(0);
        String minuteTmp = (String) tmp.get(1);
        if (textView3 != null) {
            textView3.setText(hourTmp);
        }

        if (textView4 != null) {
            textView4.setText(minuteTmp);
        }

        if (textView != null) {
            textView.setText(time);
        }

        if (textView2 != null) {
            textView2.setText(date);
        }

        // Clearing first keeps a recycled holder from showing its previous face next to the new
        // one.
        clockHolder.clockFaceFrame.removeAllViews();
        clockHolder.clockFaceFrame.addView(view);
        Integer num = selectedIndex;
        // Checked only when selectedIndex is non-null and equals this position.
        boolean isSelected = num != null && num.intValue() == position;
        clockHolder.cardView.setChecked(isSelected);
        // A new listener is made on each bind so it carries the position this holder now shows.
        clockHolder.cardView.setOnClickListener(new ClockFaceClickListener(clockHolder, this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Shell item holding the card and the empty frame; the face itself is added in
        // onBindViewHolder.
        view = layoutInflater.inflate(R.layout.single_z_flip_clockface_item_in_rv, parent, false);
        return new ClockFaceViewHolder(view);
    }

    /**
     * Card whose checked state marks the selection, and the frame that receives the inflated face.
     */
    public final class ClockFaceViewHolder extends RecyclerView.ViewHolder {

        public final FrameLayout clockFaceFrame;

        public final MaterialCardView cardView;

        public ClockFaceViewHolder(View view) {
            super(view);
            View holderView = view.findViewById(R.id.clock_face_layout_holder);
            cardView = (MaterialCardView) holderView;
            View frameView = view.findViewById(R.id.frame_for_clockface_layout);
            clockFaceFrame = (FrameLayout) frameView;
        }

    }
}
