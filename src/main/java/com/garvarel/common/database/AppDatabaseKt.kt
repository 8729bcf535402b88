/*
 * Builds a single Room database lazily on first appDatabase access, using the StartUpInitializer
 * context, not the receiver.
 */
package com.garvarel.common.database

import android.content.Context
import androidx.room.Room
import startup.StartUpInitializer

private val appDatabaseLazy = lazy {
    val context = StartUpInitializer.get()
    Room.databaseBuilder(
        context,
        AppDatabase::class.java,
        "App数据库.db"

    ).apply {
        // A schema version change drops and recreates tables, losing stored data.
        fallbackToDestructiveMigration()
    }.build()
}

val Context.appDatabase: AppDatabase by appDatabaseLazy
