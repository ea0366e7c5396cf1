package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apps.garbenor.GarbeNorEngine;
import apps.ijp.garbenor.db.GarbeNorDatabase;

// A package install or removal changes the stored app list
@RunWith(RobolectricTestRunner.class)
public class PackageChangeTest {
    @Test
    public void installAndRemovalChangeTheAppList() throws Exception {
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.game";
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(engine.getPackageManager()).installPackage(info);

        engine.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.game")));
        assertEquals(1, rowsFor(engine, "com.game", 1));
        engine.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.game")));
        assertEquals(0, rowsFor(engine, "com.game", 0));

        // An app whose label is styled text is stored under that text
        PackageInfo styled = new PackageInfo();
        styled.packageName = "com.styled";
        styled.applicationInfo = new ApplicationInfo();
        styled.applicationInfo.packageName = "com.styled";
        SpannableString label = new SpannableString("Styled");
        label.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), 0);
        styled.applicationInfo.nonLocalizedLabel = label;
        shadowOf(engine.getPackageManager()).installPackage(styled);
        engine.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.styled")));
        assertEquals(1, rowsFor(engine, "com.styled", 1));
    }

    // Rows of the package in app_data, waiting for Room's executor to reach the expected count
    private static int rowsFor(GarbeNorEngine engine, String packageName, int expected) throws Exception {
        int count = -1;
        for (int i = 0; i < 30 && count != expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            try (Cursor cursor = GarbeNorDatabase.Companion.getInstance(engine.getApplication()).getOpenHelper()
                    .getReadableDatabase().query("SELECT COUNT(*) FROM app_data WHERE app_package = ?",
                            new Object[] {packageName})) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }
        }
        return count;
    }
}
