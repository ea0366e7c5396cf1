/*
 * Describes one wallpaper asset: its type and URI, pan and zoom values, start, end and duration
 * values, a bitmap, and several optional source and link strings. Every field is a nullable boxed
 * or reference type and none is checked, so any of them may be null. copy$default takes
 * replacement values only for pan, zoom and timing. equals, hashCode and toString all walk the
 * fourteen fields in declaration order, so equal items always hash alike.
 */
package app.ijp.clockface_moto_razr.db.model;


import android.graphics.Bitmap;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class WallPaperItem implements Serializable {

    /**
     * assetType and assetUri are final; the other fields are not final, but within this class only
     * the constructor writes them.
     */
    @Keep
    private final Integer assetType;

    @Keep
    private final String assetUri;

    /**
     * panX, panY and zoom are boxed, so a missing value is null rather than 0.
     */
    @Keep
    private Float panX;

    @Keep
    private Float panY;

    @Keep
    private Float zoom;

    @Keep
    private Long startPoint;

    @Keep
    private Long endPoint;

    @Keep
    private Long duration;

    @Keep
    private String mediaId;

    @Keep
    private Bitmap bitmapGif;

    @Keep
    private String sourceGif;

    @Keep
    private String sourcePostUrl;

    @Keep
    private String bitlyUrl;

    @Keep
    private String bitlyGifUrl;

    /**
     * Stores every argument as given, with no null checks or copying, so the Bitmap reference is
     * shared with the caller.
     */
    public WallPaperItem(Integer assetType, String assetUri, Float panX, Float panY, Float zoom, Long startPoint, Long endPoint, Long duration, String mediaId, Bitmap bitmapGif, String sourceGif, String sourcePostUrl, String bitlyUrl, String bitlyGifUrl) {
        this.assetType = assetType;
        this.assetUri = assetUri;
        this.panX = panX;
        this.panY = panY;
        this.zoom = zoom;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.duration = duration;
        this.mediaId = mediaId;
        this.bitmapGif = bitmapGif;
        this.sourceGif = sourceGif;
        this.sourcePostUrl = sourcePostUrl;
        this.bitlyUrl = bitlyUrl;
        this.bitlyGifUrl = bitlyGifUrl;
    }

    // Copies the item; each set bit in mask keeps the item's own value, fields without a parameter become null otherwise.
    public static WallPaperItem copy$default(WallPaperItem wallPaperItem, Float panX, Float panY, Float zoom, Long startPoint, Long endPoint, Long duration, int mask) {
        // Bits follow constructor order: 1 assetType, 2 assetUri, 4 panX, 8 panY, 16 zoom, 32
        // startPoint, 64 endPoint, 128 duration, then 256 to 8192 for mediaId through bitlyGifUrl.
        // With all fourteen bits set the mask is 16383, and 16367 (16383 minus 16) replaces only
        // zoom. Mask 3 keeps just assetType and assetUri, takes all six pan, zoom and timing
        // values from the arguments, and leaves the rest null.
        return new WallPaperItem((mask & 1) != 0 ? wallPaperItem.assetType : null, (mask & 2) != 0 ? wallPaperItem.assetUri : null, (mask & 4) != 0 ? wallPaperItem.panX : panX, (mask & 8) != 0 ? wallPaperItem.panY : panY, (mask & 16) != 0 ? wallPaperItem.zoom : zoom, (mask & 32) != 0 ? wallPaperItem.startPoint : startPoint, (mask & 64) != 0 ? wallPaperItem.endPoint : endPoint, (mask & 128) != 0 ? wallPaperItem.duration : duration, (mask & 256) != 0 ? wallPaperItem.mediaId : null, (mask & 512) != 0 ? wallPaperItem.bitmapGif : null, (mask & 1024) != 0 ? wallPaperItem.sourceGif : null, (mask & 2048) != 0 ? wallPaperItem.sourcePostUrl : null, (mask & 4096) != 0 ? wallPaperItem.bitlyUrl : null, (mask & 8192) != 0 ? wallPaperItem.bitlyGifUrl : null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallPaperItem)) {
            return false;
        }
        WallPaperItem wallPaperItem = (WallPaperItem) other;
        // Each field goes through the null-safe Intrinsics.areEqual, so two nulls match. Boxed
        // Floats use Float.equals, under which NaN equals NaN but 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(this.assetType, wallPaperItem.assetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetUri, wallPaperItem.assetUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panX, wallPaperItem.panX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panY, wallPaperItem.panY)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoom, wallPaperItem.zoom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startPoint, wallPaperItem.startPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endPoint, wallPaperItem.endPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, wallPaperItem.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaId, wallPaperItem.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitmapGif, wallPaperItem.bitmapGif)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceGif, wallPaperItem.sourceGif)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourcePostUrl, wallPaperItem.sourcePostUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitlyUrl, wallPaperItem.bitlyUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitlyGifUrl, wallPaperItem.bitlyGifUrl)) {
            return false;
        }
        return true;
    }

    public final Integer getAssetType() {
        return this.assetType;
    }

    public final String getAssetUri() {
        return this.assetUri;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final Long getEndPoint() {
        return this.endPoint;
    }

    public final Float getPanX() {
        return this.panX;
    }

    public final Float getPanY() {
        return this.panY;
    }

    public final Long getStartPoint() {
        return this.startPoint;
    }

    public final Float getZoom() {
        return this.zoom;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based polynomial in the field order that equals follows. Each null
        // field contributes 0 and the final field is added without a multiply, so an item whose
        // fields are all null hashes to 0.
        Integer assetType = this.assetType;
        int hashCode = (assetType == null ? 0 : assetType.hashCode()) * 31;
        String assetUri = this.assetUri;
        int hashCode2 = (hashCode + (assetUri == null ? 0 : assetUri.hashCode())) * 31;
        Float panX = this.panX;
        int hashCode3 = (hashCode2 + (panX == null ? 0 : panX.hashCode())) * 31;
        Float panY = this.panY;
        int hashCode4 = (hashCode3 + (panY == null ? 0 : panY.hashCode())) * 31;
        Float zoom = this.zoom;
        int hashCode5 = (hashCode4 + (zoom == null ? 0 : zoom.hashCode())) * 31;
        Long startPoint = this.startPoint;
        int hashCode6 = (hashCode5 + (startPoint == null ? 0 : startPoint.hashCode())) * 31;
        Long endPoint = this.endPoint;
        int hashCode7 = (hashCode6 + (endPoint == null ? 0 : endPoint.hashCode())) * 31;
        Long duration = this.duration;
        int hashCode8 = (hashCode7 + (duration == null ? 0 : duration.hashCode())) * 31;
        String mediaId = this.mediaId;
        int hashCode9 = (hashCode8 + (mediaId == null ? 0 : mediaId.hashCode())) * 31;
        Bitmap bitmapGif = this.bitmapGif;
        int hashCode10 = (hashCode9 + (bitmapGif == null ? 0 : bitmapGif.hashCode())) * 31;
        String sourceGif = this.sourceGif;
        int hashCode11 = (hashCode10 + (sourceGif == null ? 0 : sourceGif.hashCode())) * 31;
        String sourcePostUrl = this.sourcePostUrl;
        int hashCode12 = (hashCode11 + (sourcePostUrl == null ? 0 : sourcePostUrl.hashCode())) * 31;
        String bitlyUrl = this.bitlyUrl;
        int hashCode13 = (hashCode12 + (bitlyUrl == null ? 0 : bitlyUrl.hashCode())) * 31;
        String bitlyGifUrl = this.bitlyGifUrl;
        return hashCode13 + (bitlyGifUrl == null ? 0 : bitlyGifUrl.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field, the bitmap through its own toString, in the form
        // WallPaperItem(assetType=..., ..., bitlyGifUrl=...).
        return new StringBuilder("WallPaperItem(assetType=").append(this.assetType).append(", assetUri=").append(this.assetUri).append(", panX=").append(this.panX).append(", panY=").append(this.panY).append(", zoom=").append(this.zoom).append(", startPoint=").append(this.startPoint).append(", endPoint=").append(this.endPoint).append(", duration=").append(this.duration).append(", mediaId=").append(this.mediaId).append(", bitmapGif=").append(this.bitmapGif).append(", sourceGif=").append(this.sourceGif).append(", sourcePostUrl=").append(this.sourcePostUrl).append(", bitlyUrl=").append(this.bitlyUrl).append(", bitlyGifUrl=").append(this.bitlyGifUrl).append(')').toString();
    }
}
