/*
 * Gives Hilt the app's Room database, built only once for the whole app and registered with its
 * migrations.
 */
package com.bradelin.goledger.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Builds the one app database, with the 4→5 step that moves Spent rows into transactions.
 */
@Module
@InstallIn(SingletonComponent::class)
object StorageModule {
    /**
     * build() does not open spends.db. Room opens it on first access and runs a migration at that
     * point if the stored version is older.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): DatabaseModule =
        Room.databaseBuilder(context, DatabaseModule::class.java, "spends.db")
            .addMigrations(*DatabaseModule.ACTUAL_PLACEHOLDER)
            .build()
}
