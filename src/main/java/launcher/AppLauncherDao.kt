package launcher

import kotlinx.coroutines.flow.Flow

/**
 * DAO of `app_launcher` (ModuleDatabase.getAppLauncherDao); AppLauncherDaoImpl is its Room code.
 */
interface AppLauncherDao {
    fun getAll(): Flow<List<AppLauncherItem>>

    suspend fun insert(item: AppLauncherItem)

    suspend fun update(item: AppLauncherItem)

    suspend fun delete(item: AppLauncherItem)

    suspend fun insertAll(items: List<AppLauncherItem>)
}
