package apps.premium.subscribe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * OvPrefWR writes the user's record (users/{email}) in the background: a new user gets the
 * name and this device, and a later empty name keeps the stored one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OvPrefWRTest {

    private static ListenableWorker.Result run(String email, String name) throws Exception {
        Executor direct = Runnable::run;
        TaskExecutor tasks = new TaskExecutor() {
            @NonNull
            @Override
            public Executor getMainThreadExecutor() {
                return direct;
            }

            @NonNull
            @Override
            public androidx.work.impl.utils.taskexecutor.SerialExecutor getSerialTaskExecutor() {
                return new androidx.work.impl.utils.SerialExecutorImpl(direct);
            }
        };
        Data input = new Data.Builder().putString("emxi", email).putString("usn_", name).build();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, tasks, null, null, null);
        OvPrefWR worker = new OvPrefWR(RuntimeEnvironment.getApplication(), parameters);
        return worker.startWork().get(10, TimeUnit.SECONDS);
    }

    private static Map<String, Object> record(String email) throws Exception {
        DocumentSnapshot snapshot = FirebaseFirestore.getInstance().collection("users").document(email).get().getResult();
        return snapshot.getData();
    }

    @Test
    public void writesANewUserThenKeepsTheStoredNameForAnEmptyOne() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run("ada@mail.example", "Ada"));
        Map<String, Object> user = record("ada@mail.example");
        assertEquals("Ada", user.get("name"));
        assertEquals(Build.DEVICE, user.get("device"));

        assertEquals(ListenableWorker.Result.success(), run("ada@mail.example", ""));
        assertEquals("Ada", record("ada@mail.example").get("name"));
    }
}
