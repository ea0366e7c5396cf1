/*
 * Immutable value of a wallpaper asset uri, pan offsets, zoom and clock layout id, with equality,
 * hash and text forms built over all five fields.
 */
package app.clockface.preview;

public final class DemoWallPaperItem {
    public final String assetUri;
    public final int clockLayoutId;
    public final float panX;
    public final float panY;
    public final float zoom;

    public DemoWallPaperItem(String assetUri, float panX, float panY, float zoom, int clockLayoutId) {
        this.assetUri = assetUri;
        this.panX = panX;
        this.panY = panY;
        this.zoom = zoom;
        this.clockLayoutId = clockLayoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; any object that is not a DemoWallPaperItem is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DemoWallPaperItem)) {
            return false;
        }
        DemoWallPaperItem demoWallPaperItem = (DemoWallPaperItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.assetUri, demoWallPaperItem.assetUri)) {
            return false;
        }
        // Float.compare differs from ==: NaN equals NaN, and 0.0f differs from -0.0f.
        if (Float.compare(this.panX, demoWallPaperItem.panX) != 0) {
            return false;
        }
        if (Float.compare(this.panY, demoWallPaperItem.panY) != 0) {
            return false;
        }
        if (Float.compare(this.zoom, demoWallPaperItem.zoom) != 0) {
            return false;
        }
        if (this.clockLayoutId != demoWallPaperItem.clockLayoutId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with the factor 31, starting at assetUri and ending with
        // clockLayoutId, so equal items give equal hashes.
        return Integer.hashCode(this.clockLayoutId) + (Float.hashCode(this.zoom) + (Float.hashCode(this.panY) + (Float.hashCode(this.panX) + this.assetUri.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DemoWallPaperItem(assetUri=");
        sb.append(this.assetUri);
        sb.append(", panx=");
        sb.append(this.panX);
        sb.append(", panY=");
        sb.append(this.panY);
        sb.append(", zoom=");
        sb.append(this.zoom);
        sb.append(", clockLayoutId=");
        return sb.append(this.clockLayoutId).append(')').toString();
    }
}
