/*
 * Keeps a preview host and a wallpaper item, and when its b callback gets a request and a result,
 * it reads the item's saved zoom, pan X and pan Y and passes them to the host's cover
 * ZoomImageView. Every other callback of the interface has an empty body.
 */
package app.preview;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import binding.PreviewHost;

import com.otaliastudios.zoom.ZoomImageView;

public final class CoverImageListener implements s8.b_2 {
    public final PreviewHost holder;
    public final WallPaperItem item;

    public CoverImageListener(PreviewHost viewBinding, WallPaperItem wallPaperItem) {
        this.holder = viewBinding;
        this.item = wallPaperItem;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(c9.h_2 request, c9.q_2 result) {
        yq.k_2.g(request, "request");
        yq.k_2.g(result, "result");

        // f10 holds pan Y and stays 0 when the item has none. For example, an item with zoom 2,
        // pan X 5 and no pan Y is passed on as (2, 5, 0).
        float f10 = 0.0f;

        // The cover view is cast to ZoomImageView, so a view of any other type throws
        // ClassCastException before a value is read.
        ZoomImageView zoomImg = (ZoomImageView) this.holder.coverImageView;
        WallPaperItem wall = this.item;
        // The item must be non-null, because getZoom is called on it directly.
        Float zoom = wall.getZoom();

        // A null zoom becomes 1, as on the other paths (it became 0, which shrank the image
        // away); a null pan X or pan Y becomes 0.
        float zoomFloat = zoom != null ? zoom.floatValue() : 1.0f;
        Float panX = wall.getPanX();
        float panXFloat = panX != null ? panX.floatValue() : 0.0f;
        if (wall != null) {
            Float panY = wall.getPanY();
            if (panY != null) {
                f10 = panY.floatValue();
            }
        }
        // Zoom, both pans and true go to the view's b in one call, so all three values are applied
        // together.
        zoomImg.b(zoomFloat, panXFloat, f10, true);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void p() {
    }
}
