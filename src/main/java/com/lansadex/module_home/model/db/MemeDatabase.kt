/*
 * Room database filled from the prepackaged meme.db asset, giving the avatar and meme DAOs through
 * one lazily built shared instance. Callers go through getInstance, which needs
 * BaseApplication.application set first.
 */
package com.lansadex.module_home.model.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.SkipQueryVerification
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_home.model.dao.AvatarDao
import com.lansadex.module_home.model.dao.MemeDao
import com.lansadex.module_home.model.entity.AvatarEntity
import com.lansadex.module_home.model.entity.MemeTitleEntity

/**
 * Turns off Room's compile-time checking of the DAO SQL against this schema.
 */
@SkipQueryVerification
@Database(
    entities = [AvatarEntity::class],
    views = [MemeTitleEntity::class],
    version = 1,
    autoMigrations = [],
    exportSchema = false
)
abstract class MemeDatabase : RoomDatabase() {

    abstract fun avatarDao(): AvatarDao
    abstract fun memeDao(): MemeDao

    companion object {
        private var instance: MemeDatabase? = null

        fun getInstance(): MemeDatabase {
            return instance ?: run {
                synchronized(this@Companion) {
                    // The asset is copied only when no meme.db file exists yet, and a version
                    // change without a migration drops and recreates the tables instead of
                    // failing.
                    val build =
                        Room.databaseBuilder(BaseApplication.application!!, MemeDatabase::class.java, "meme.db")
                            .createFromAsset("meme.db")
                            .fallbackToDestructiveMigration()
                            .build()
                    instance = build

                    build
                }
            }
        }
    }
}
