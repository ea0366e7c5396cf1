/*
 * Shows a fixed list of eight clock face previews in a RecyclerView, each inside a selectable
 * card. The view holder finds a card and an empty frame in the shared item layout. Each bind asks
 * CardStyleProvider for the style at that position, inflates its layout, fills in the time and
 * date, and swaps it into the frame. The card whose position equals selectedPosition is checked,
 * and a tap on an unchecked card reports its position through onItemSelected, leaving the caller
 * to change selectedPosition and rebind.
 */
package app.clockface2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.R;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * RecyclerView adapter for clock face cards.
 */
public final class ClockFaceAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate both the item layout and each preview layout.
     */
    public final Context context;
    /**
     * Must contain a colon, because it is split into hour and minute on every bind.
     */
    public final String time;
    public final String date;
    /**
     * Null means no card is checked. It is public and mutable, and nothing in this adapter writes
     * it after construction, so a new selection appears once the caller sets it and rebinds the
     * affected items.
     */
    public Integer selectedPosition;
    /**
     * Receives the adapter position of a tapped card that was not already checked.
     */
    public final Function1<Integer, Unit> onItemSelected;

    public ClockFaceAdapter(
            Context context,
            String time,
            String date,
            Integer selectedPosition,
            Function1<Integer, Unit> onItemSelected) {
        this.context = context;
        this.time = time;
        this.date = date;
        this.selectedPosition = selectedPosition;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public ClockFaceAdapter.ClockFaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The item layout is inflated against parent without attaching it, so RecyclerView can add
        // it itself while the parent's layout params still apply.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.single_razor_clockface_item_in_rv, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ClockFaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // The cast holds because onCreateViewHolder creates only ClockFaceViewHolder instances.
        ClockFaceViewHolder viewHolder = (ClockFaceViewHolder) holder;
        // The index runs from 0 to 7 given getItemCount, so each position gets its own style from
        // the provider.
        CardStyle style = CardStyleProvider.styleFor(index);
        // A new preview view is inflated on every bind rather than reused, which is why the frame
        // is cleared before it is added.
        View previewView = LayoutInflater.from(context)
                .inflate(style.layoutRes, null, false);

        // A style layout need not contain all four text views; any that is missing comes back null
        // and is skipped below.
        TextView txtTime = (TextView) previewView.findViewById(R.id.txtTime);
        TextView txtDate = (TextView) previewView.findViewById(R.id.txtDate);
        TextView txtHour = (TextView) previewView.findViewById(R.id.txtTimePreview_hour);
        TextView txtMinute = (TextView) previewView.findViewById(R.id.txtTimePreview_minute);

        // time is expected as "hour:minute"
        List<String> parts = StringsKt.split(time, new String[]{":"}, false, 0);
        // For example, "09:41" gives hour "09" and minute "41", and "09:41:07" still gives "09"
        // and "41". A time without a colon leaves a one-element list, so parts.get(1) throws.
        String hour = parts.get(0);
        String minute = parts.get(1);

        if (txtHour != null) {
            txtHour.setText(hour);
        }
        if (txtMinute != null) {
            txtMinute.setText(minute);
        }
        // The full time string, colon included, goes to layouts that show it in a single view.
        if (txtTime != null) {
            txtTime.setText(time);
        }
        if (txtDate != null) {
            txtDate.setText(date);
        }

        // The holder may have been recycled from another position, so its previous preview is
        // removed first; otherwise previews would pile up in the frame.
        viewHolder.frame.removeAllViews();
        viewHolder.frame.addView(previewView);

        // For example, selectedPosition 3 checks the card bound at index 3, and null checks none.
        boolean isChecked = selectedPosition != null && selectedPosition.intValue() == index;
        viewHolder.card.setChecked(isChecked);
        // Each bind builds a new listener that captures this index.
        // DispatchingClickListener kind 0 (a shared dispatcher, left out), written in place: a tap
        // on a card not yet checked passes its index on.
        viewHolder.card.setOnClickListener(v -> {
            // Tapping the card that is already checked does nothing, so a repeat tap does not
            // report the same position again.
            if (!viewHolder.card.isChecked()) {
                onItemSelected.invoke(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at eight to match positions 0 to 7 in CardStyleProvider; any position added beyond
        // that without a new case would show CardStyle0.
        return 8;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public final class ClockFaceViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView card;
        public final FrameLayout frame;

        public ClockFaceViewHolder(View view) {
            super(view);
            // Both ids must exist in the item layout; the null checks fail when the holder is
            // created rather than on first bind.
            View cardView = view.findViewById(R.id.clock_face_layout_holder);
            Intrinsics.checkNotNullExpressionValue(cardView, "view.findViewById(R.id.clock_face_layout_holder)");
            this.card = (MaterialCardView) cardView;
            View frameView = view.findViewById(R.id.frame_for_clockface_layout);
            Intrinsics.checkNotNullExpressionValue(frameView, "view.findViewById(R.id.frame_for_clockface_layout)");
            this.frame = (FrameLayout) frameView;
        }
    }

    /**
     * Pairs the layout inflated into a card with a second preview layout. Each subclass is a
     * stateless singleton reached through INSTANCE.
     */
    public static abstract class CardStyle {
        public final int layoutRes;
        public final int previewLayoutRes;

        public CardStyle(int layoutRes, int previewLayoutRes) {
            this.layoutRes = layoutRes;
            this.previewLayoutRes = previewLayoutRes;
        }

        /**
         * Each style maps a distinct clock face layout.
         */
        public static final class CardStyle0 extends CardStyle {
            public static final CardStyle0 INSTANCE = new CardStyle0();

            public CardStyle0() {
                super(R.layout.card_n_0, R.layout.razor_card_n_0_preview);
            }
        }

        public static final class CardStyle1 extends CardStyle {
            public static final CardStyle1 INSTANCE = new CardStyle1();

            public CardStyle1() {
                super(R.layout.card_n_1, R.layout.razor_card_n_1_preview);
            }
        }

        public static final class CardStyle2 extends CardStyle {
            public static final CardStyle2 INSTANCE = new CardStyle2();

            public CardStyle2() {
                super(R.layout.card_n_2, R.layout.razor_card_n_2_preview);
            }
        }

        public static final class CardStyle3 extends CardStyle {
            public static final CardStyle3 INSTANCE = new CardStyle3();

            public CardStyle3() {
                super(R.layout.card_n_3, R.layout.razor_card_n_3_preview);
            }
        }

        public static final class CardStyle4 extends CardStyle {
            public static final CardStyle4 INSTANCE = new CardStyle4();

            public CardStyle4() {
                super(R.layout.card_n_4, R.layout.razor_card_n_4_preview);
            }
        }

        public static final class CardStyle5 extends CardStyle {
            public static final CardStyle5 INSTANCE = new CardStyle5();

            public CardStyle5() {
                super(R.layout.card_n_5, R.layout.razor_card_n_5_preview);
            }
        }

        public static final class CardStyle6 extends CardStyle {
            public static final CardStyle6 INSTANCE = new CardStyle6();

            public CardStyle6() {
                super(R.layout.card_n_6, R.layout.razor_card_n_6_preview);
            }
        }

        public static final class CardStyle8 extends CardStyle {
            public static final CardStyle8 INSTANCE = new CardStyle8();

            public CardStyle8() {
                super(R.layout.card_n_8, R.layout.razor_card_n_8_preview);
            }
        }
    }
}
