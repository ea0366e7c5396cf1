package app.garbenor.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.github.dhaval2404.colorpicker.ColorPickerView;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

/**
 * Dialog button handler. It reports the picked color, then stores its hex at the front of the
 * recent colors list.
 */
public final class RecentColorClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerView colorPickerView;
    public final ColorPickerHolder holder;
    public final te.a_2 sharedPref;

    public RecentColorClickListener(ColorPickerView colorPickerView, ColorPickerHolder holder, te.a_2 sharedPref) {
        this.colorPickerView = colorPickerView;
        this.holder = holder;
        this.sharedPref = sharedPref;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ColorPickerHolder colorPickerHolder = this.holder;
        yq.k_2.g(colorPickerHolder, "this$0");
        te.a_2 sharedPref = this.sharedPref;
        yq.k_2.g(sharedPref, "$sharedPref");
        int selectedColor = this.colorPickerView.getColor();
        String hex = nb.a_2.o(selectedColor);
        re.a_2 colorSelectListener = colorPickerHolder.listener;
        if (colorSelectListener != null) {
            colorSelectListener.a(selectedColor, hex);
        }
        ArrayList colors = lq.r_2.w0(sharedPref.a());
        Iterator it = colors.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            String storedColor = (String) it.next();
            yq.k_2.g(storedColor, "color2");
            // Example: #FF0000 and #D23214 match, since red 255 vs 210, green 0 vs 50 and blue 0
            // vs 20 are all within 50. Only the first match is removed. A string parseColor cannot
            // read throws IllegalArgumentException and nothing is saved.
            int selectedInt = gr.h_2.W0(hex) ? 0 : Color.parseColor(hex);
            int storedInt = gr.h_2.W0(storedColor) ? 0 : Color.parseColor(storedColor);
            // Colors within 50 per channel count as the same entry
            if (Color.red(selectedInt) >= Color.red(storedInt) - 50 && Color.red(selectedInt) <= Color.red(storedInt) + 50 && Color.green(selectedInt) >= Color.green(storedInt) - 50 && Color.green(selectedInt) <= Color.green(storedInt) + 50 && Color.blue(selectedInt) >= Color.blue(storedInt) - 50 && Color.blue(selectedInt) <= Color.blue(storedInt) + 50) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            colors.remove(index);
        }
        // Drops only the last, oldest entry. For example, 10 stored with no match become 9, then
        // 10 after adding; a list already above 10 stays above.
        if (colors.size() >= 10) {
            colors.remove(colors.size() - 1);
        }
        colors.add(0, hex);
        String jsonArray = new JSONArray(colors).toString();
        yq.k_2.f(jsonArray, "JSONArray(colors).toString()");
        SharedPreferences.Editor editor = sharedPref.a.edit();
        // jsonArray is always a String, so only the putString branch can run.
        if ((Object) jsonArray instanceof Boolean) {
            editor.putBoolean("recent_colors", (Boolean) (Object) jsonArray);
        } else if ((Object) jsonArray instanceof Integer) {
            editor.putInt("recent_colors", ((Number) (Object) jsonArray).intValue());
        } else if ((Object) jsonArray instanceof Float) {
            editor.putFloat("recent_colors", ((Number) (Object) jsonArray).floatValue());
        } else if ((Object) jsonArray instanceof Long) {
            editor.putLong("recent_colors", ((Number) (Object) jsonArray).longValue());
        } else {
            editor.putString("recent_colors", jsonArray);
        }
        // apply() writes to disk asynchronously; the new list is readable in memory at once.
        editor.apply();
    }
}
