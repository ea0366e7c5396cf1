/*
 * Reads the holder's binding position when clicked, removes that image from selectedImages,
 * notifies the adapter of one removed slot, then reports the new first image to onRemoveCallback.
 */
package app.wallpaper.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the image at the holder's current position and then notifies onRemoveCallback. (It
 * kept the bind-time index, which went stale once an earlier image was removed.)
 */
public final class RemoveSelectedClickListener implements View.OnClickListener {
    public final SelectedImagesAdapter owner;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        SelectedImagesAdapter selectedImagesAdapter = this.owner;
        Intrinsics.checkNotNullParameter(selectedImagesAdapter, "this$0");
        int position = this.holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is not bound to a position, such as after its own removal;
        // the click then changes nothing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        selectedImagesAdapter.selectedImages.remove(position);
        selectedImagesAdapter.notifyItemRangeRemoved(position, 1);
        Object obj = null;
        // Example: removing the only image leaves size 0 and the callback gets null; removing one
        // of three passes the image now at index 0.
        if (selectedImagesAdapter.selectedImages.size() > 0) {
            obj = selectedImagesAdapter.selectedImages.get(0);
        }
        ((Function1) selectedImagesAdapter.onRemoveCallback).invoke(obj);
    }

    public RemoveSelectedClickListener(SelectedImagesAdapter selectedImagesAdapter, RecyclerView.ViewHolder holder) {
        this.owner = selectedImagesAdapter;
        this.holder = holder;
    }
}
