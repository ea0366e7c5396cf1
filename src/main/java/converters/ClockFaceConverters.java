package converters;

import android.graphics.Bitmap;

import app.ijp.clockface_moto_razr.db.model.MiniWidget;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converters of ModuleDatabase: wallpaper lists (cf_data.comL, cswi_tb.listwa) and
 * mini widgets (cf_data.complications) as JSON text. A null value stays null. A GIF's decoded
 * bitmap is not stored; its source is.
 */
public final class ClockFaceConverters {
    private static final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getDeclaredClass() == Bitmap.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    public static String convertWallpapersToString(List<WallPaperItem> list) {
        return list == null ? null : gson.toJson(list);
    }

    public static List<WallPaperItem> convertStringToWallpapers(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<WallPaperItem>>() {}.getType());
    }

    public static String convertMiniWidgetsToString(List<MiniWidget> list) {
        return list == null ? null : gson.toJson(list);
    }

    public static List<MiniWidget> convertStringToMiniWidgets(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<MiniWidget>>() {}.getType());
    }
}
