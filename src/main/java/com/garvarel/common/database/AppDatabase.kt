package com.garvarel.common.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RoomDatabase
import com.garvarel.common.bean.GlobalConfigBean

/** The app's database: the server's global config. */
@Database(entities = [GlobalConfigBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of this getter.
     */
    abstract val globalConfigDao: GlobalConfigDao
}

/**
 * With REPLACE, a config whose primary key is already stored has its old row deleted and the new
 * one inserted; no conflict error is raised.
 */
@Dao
interface GlobalConfigDao {
    /** Stores the configs, each replacing the one with its id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(configs: List<GlobalConfigBean>)
}

fun getAppDatabase(context: Context): AppDatabase = context.appDatabase
