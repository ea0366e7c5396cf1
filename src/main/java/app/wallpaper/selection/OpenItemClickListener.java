package app.wallpaper.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the image at the given position to onItemClickCallback. SelectedImagesAdapter builds one
 * on each click, with the holder's position at that time.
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
