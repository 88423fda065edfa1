package com.ixvalio.blackwallpapers.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.photo.data.model.CachedPhoto
import app.photo.data.model.Favorite
import com.ixvalio.blackwallpapers.data.db.dao.FavoriteDao
import com.ixvalio.blackwallpapers.data.db.dao.PhotoDao

/**
 * Room-style database that gives access to the wallpaper and cache DAOs.
 */
@Database(entities = [CachedPhoto::class, Favorite::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun wallpaperDao(): FavoriteDao
    abstract fun cacheDao(): PhotoDao

}
