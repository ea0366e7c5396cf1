package apps.garbenor;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.widget.data.WidgetLiveData;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;
import apps.ijp.garbenor.db.OSProperties;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings view model over the seeded cover_os_database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GarbeNorViewModelTest {
    @After
    public void tearDown() {
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
    }

    @Test
    public void aSavedSettingReachesTheObserver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GarbeNorViewModel viewModel = new GarbeNorViewModel(new WidgetLiveData(GarbeNorDatabase.Companion.getInstance(app).dao()), app);
        List<List<OSProperties>> seen = new ArrayList<>();
        viewModel.getOsPropertiesList().observeForever(seen::add);
        OSProperties properties = GarbeNorDatabaseTest.firstRows(viewModel.getOsPropertiesList()).get(0);

        properties.setKaziBi(7);
        viewModel.updateOSProperties(properties);

        GarbeNorDatabaseTest.idleUntil(() -> seen.get(seen.size() - 1).get(0).getKaziBi() == 7);
        assertEquals(1, seen.get(seen.size() - 1).size());
    }
}
