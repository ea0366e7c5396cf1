/*
 * RecyclerView adapter that shows WallPaperItem entries as cards and loads each asset by its type.
 * Type 3 goes through Coil from the parsed URI, type 4 plays as a looping Lottie animation, and
 * any other type becomes a 100 by 100 content-resolver thumbnail handed to Coil. The card at
 * selectedIndex gets the item_grid_back background. Card clicks go to OpenItemClickListener and
 * remove clicks to RemoveSelectedClickListener; both index the shared selectedImages list by the
 * holder's position at click time.
 */
package app.wallpaper.selection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.garbenor.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts each holder to
 * SelectedImageViewHolder and expects only holders created by onCreateViewHolder.
 */
public final class SelectedImagesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Function1<WallPaperItem, Unit> onItemClickCallback;
    public final Function1<WallPaperItem, Unit> onRemoveCallback;
    /**
     * Index of the card drawn with item_grid_back; it is compared with the bind position in
     * onBindViewHolder.
     */
    public int selectedIndex;
    /**
     * Must be a mutable list, since RemoveSelectedClickListener removes from it; getItemCount
     * reports its current size.
     */
    public List<WallPaperItem> selectedImages;
    /**
     * When false, the remove button is hidden and every card gets back_null, overriding the
     * selection background.
     */
    public final boolean showRemove;

    /**
     * Caches the four child views of single_selected_image; each lookup throws at construction if
     * its id is missing from the inflated view.
     */
    public final class SelectedImageViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView cardView;
        public final ImageView imageView;
        public final LottieAnimationView lottieView;
        public final ImageButton removeButton;

        public SelectedImageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.lottie_single_image_item);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.lottie_single_image_item)");
            this.lottieView = (LottieAnimationView) findViewById;
            View findViewById2 = view.findViewById(R.id.img_single_image_item);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.img_single_image_item)");
            this.imageView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.mc_selectedImage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.mc_selectedImage)");
            this.cardView = (MaterialCardView) findViewById3;
            View findViewById4 = view.findViewById(R.id.btn_remove);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.btn_remove)");
            this.removeButton = (ImageButton) findViewById4;
        }
    }

    /**
     * Argument order is context, image list, showRemove, selected index, then the remove callback
     * and after it the item-click callback.
     */
    public SelectedImagesAdapter(Context context, List<WallPaperItem> list, boolean z, int i, Function1<? super WallPaperItem, Unit> function1, Function1<? super WallPaperItem, Unit> function12) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "selectedImagesUriList");
        this.context = context;
        this.selectedImages = list;
        this.showRemove = z;
        this.selectedIndex = i;
        this.onRemoveCallback = (Function1<WallPaperItem, Unit>) function1;
        this.onItemClickCallback = (Function1<WallPaperItem, Unit>) function12;
    }

    @Override
    public final int getItemCount() {
        return this.selectedImages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            SelectedImageViewHolder selectedImageViewHolder = (SelectedImageViewHolder) viewHolder;
            Object obj = null;
            Uri uri = null;
            String assetUri = this.selectedImages.get(i).getAssetUri();
            // A null asset URI skips all image loading, so a recycled holder keeps whatever its
            // views last showed, though both click listeners are still attached.
            if (assetUri != null) {
                uri = Uri.parse(assetUri);
                obj = uri;
                Intrinsics.checkNotNullExpressionValue(obj, "parse(this)");
            }
            int i2 = this.selectedIndex;
            Context context2 = this.context;
            // Example: with selectedIndex 2, the card bound at position 2 gets item_grid_back and
            // every other card gets back_null.
            Drawable drawable = i == i2 ? context2.getResources().getDrawable(R.drawable.item_grid_back)
                    : context2.getResources().getDrawable(R.drawable.back_null);
            MaterialCardView cardView = selectedImageViewHolder.cardView;
            cardView.setBackground(drawable);
            ImageButton removeButton = selectedImageViewHolder.removeButton;
            // Runs after the selection background is set, so with showRemove false even the
            // selected card ends up with back_null.
            if (!this.showRemove) {
                removeButton.setVisibility(8);
                cardView.setBackground(context2.getResources().getDrawable(R.drawable.back_null));
            }
            if (obj != null) {
                Integer assetType = this.selectedImages.get(i).getAssetType();
                LottieAnimationView lottieAnimationView = selectedImageViewHolder.lottieView;
                ImageView imageView = selectedImageViewHolder.imageView;
                // Type 3 loads the URI directly; a null type or any other value falls through to
                // the inner check.
                if (assetType == null || assetType.intValue() != 3) {
                    Integer assetType2 = this.selectedImages.get(i).getAssetType();
                    if (assetType2 != null && assetType2.intValue() == 4) {
                        // 8 and 0 are View.GONE and View.VISIBLE; each branch sets both views, so
                        // a recycled holder never shows the image and the animation together.
                        imageView.setVisibility(8);
                        lottieAnimationView.setVisibility(0);
                        // The animation is set from the URI's string form; -1 and 1 are the
                        // animator's INFINITE repeat count and RESTART mode.
                        lottieAnimationView.setAnimation(uri.toString());
                        lottieAnimationView.setRepeatCount(-1);
                        lottieAnimationView.setRepeatMode(1);
                        lottieAnimationView.playAnimation();
                    } else {
                        imageView.setVisibility(0);
                        lottieAnimationView.setVisibility(8);
                        // loadThumbnail blocks the binding thread and may throw a checked
                        // IOException, which sneakyThrow passes on; Coil then receives this
                        // Bitmap, not the URI.
                        Bitmap thumbnail = context2.getContentResolver().loadThumbnail(uri, new Size(100, 100), (CancellationSignal) null);
                        Intrinsics.checkNotNullExpressionValue(thumbnail, "context.contentResolver.…it, Size(100, 100), null)");
                        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
                        requestBuilder.data(thumbnail);
                        requestBuilder.target(imageView);
                        imageLoader.enqueue(requestBuilder.build());
                    }
                } else {
                    imageView.setVisibility(0);
                    lottieAnimationView.setVisibility(8);
                    // Coil's enqueue is asynchronous, so the image appears after onBindViewHolder
                    // has returned.
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
                    requestBuilder.data(obj);
                    requestBuilder.target(imageView);
                    imageLoader.enqueue(requestBuilder.build());
                }
            }
            // Both listeners read the holder's current position at click time, since
            // notifyItemRangeRemoved leaves later rows unbound.
            cardView.setOnClickListener(v -> {
                int position = selectedImageViewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    new OpenItemClickListener(this, position).onClick(v);
                }
            });
            // The holder itself is passed, so the listener reads its binding position only when
            // clicked.
            removeButton.setOnClickListener(new RemoveSelectedClickListener(this, selectedImageViewHolder));
        } catch (Throwable thrown) {
            // sneakyThrow's return type lets this be written as a throw statement; the call throws
            // before it can return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself; the view type is
        // ignored since every card uses this one layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_selected_image, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new SelectedImageViewHolder(inflate);
    }

    // Rethrows checked exceptions (such as those from loadThumbnail) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
