package app.branoro.parent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.R;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

/**
 * Shows eight fixed clock face previews, positions 0 to 7.
 */
public final class ClockFaceAdapter extends RecyclerView.e {
    public final Context context;
    public final String date;
    public final xq.l<Integer, kq.n> onSelected;
    public Integer selectedPosition;
    public final String time;

    /**
     * selectedPosition may be null, in which case no card is checked.
     */
    public ClockFaceAdapter(Context context2, String str, String str2, Integer num, xq.l<Integer, kq.n> function1) {
        this.context = context2;
        this.time = str;
        this.date = str2;
        this.selectedPosition = num;
        this.onSelected = function1;
    }

    @Override
    public final int c() {
        return 8;
    }

    @Override
    public final void h(RecyclerView.c0_2 viewHolder, int i) {
        ClockFaceViewHolder clockFaceViewHolder = (ClockFaceViewHolder) viewHolder;
        ClockFaceLayoutType clockFaceLayoutType;
        // Position 7 maps to CardLayout8, because there is no CardLayout7. Out-of-range positions
        // fall back to CardLayout0.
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
        // Inflated without a parent and then added to the holder's container on every bind.
        View inflate = LayoutInflater.from(this.context).inflate(clockFaceLayoutType.layoutRes, null, false);
        TextView textView = (TextView) inflate.findViewById(R.id.txtTime);
        TextView textView2 = (TextView) inflate.findViewById(R.id.txtDate);
        TextView textView3 = (TextView) inflate.findViewById(R.id.txtTimePreview_hour);
        TextView textView4 = (TextView) inflate.findViewById(R.id.txtTimePreview_minute);
        // Only the first two pieces are read, so time is expected to contain a colon, e.g. "10:45"
        // gives "10" and "45".
        List w1 = gr.l.w1(this.time, new String[]{":"}, 0, 6);
        String str = (String) w1.get(0);
        String str2 = (String) w1.get(1);
        // Not every card layout has every text view. Missing ones are skipped.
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
        clockFaceViewHolder.container.addView(inflate);
        MaterialCardView card = clockFaceViewHolder.card;
        Integer num = this.selectedPosition;
        // Exactly one card is checked, the one whose position equals selectedPosition.
        card.setChecked(num != null && num.intValue() == i);
        card.setOnClickListener(new ClockFaceClickListener(clockFaceViewHolder, this, i));
    }

    @Override
    public final RecyclerView.c0_2 i(RecyclerView viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.single_z_flip_5_clockface_item_in_rv, viewGroup, false);
        return new ClockFaceViewHolder(inflate);
    }

    public final class ClockFaceViewHolder extends RecyclerView.c0_2 {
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
