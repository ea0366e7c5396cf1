package app.wallpaper.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the image at the fixed position and then notifies onRemoveCallback.
 */
public final class RemoveSelectedClickListener implements View.OnClickListener {
    public final SelectedImagesAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        SelectedImagesAdapter selectedImagesAdapter = this.owner;
        Intrinsics.checkNotNullParameter(selectedImagesAdapter, "this$0");
        selectedImagesAdapter.selectedImages.remove(this.position);
        selectedImagesAdapter.notifyItemRangeRemoved(this.position, 1);
        // The callback receives null when the list is now empty. Otherwise it receives the new
        // first image, whichever one was removed.
        Object obj = null;
        if (selectedImagesAdapter.selectedImages.size() > 0) {
            obj = selectedImagesAdapter.selectedImages.get(0);
        }
        ((Function1) selectedImagesAdapter.onRemoveCallback).invoke(obj);
    }

    public RemoveSelectedClickListener(SelectedImagesAdapter selectedImagesAdapter, int i) {
        this.owner = selectedImagesAdapter;
        this.position = i;
    }
}
