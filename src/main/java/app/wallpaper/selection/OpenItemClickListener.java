package app.wallpaper.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the image at the fixed position to onItemClickCallback. The index is captured when the
 * row is bound.
 */
public final class OpenItemClickListener implements View.OnClickListener {
    public final SelectedImagesAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        SelectedImagesAdapter selectedImagesAdapter = this.owner;
        Intrinsics.checkNotNullParameter(selectedImagesAdapter, "this$0");
        ((Function1) selectedImagesAdapter.onItemClickCallback).invoke(selectedImagesAdapter.selectedImages.get(this.position));
    }

    public OpenItemClickListener(SelectedImagesAdapter selectedImagesAdapter, int i) {
        this.owner = selectedImagesAdapter;
        this.position = i;
    }
}
