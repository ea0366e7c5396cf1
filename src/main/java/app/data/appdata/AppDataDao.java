/*
 * Declares the app-list store: a stream of every stored row, a one-shot read of them, and a bulk
 * write of a list.
 */
package app.data.appdata;

import app.data.apps.SerializableAppData;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface AppDataDao {
    Flow<List<SerializableAppData>> observeAll();

    ArrayList<SerializableAppData> getAll();

    void insertAll(List<SerializableAppData> appList);
}
