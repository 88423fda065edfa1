package com.ixvalio.blackwallpapers.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.photo.data.model.CachedPhoto
import app.photo.data.model.Favorite
import com.ixvalio.blackwallpapers.data.db.dao.FavoriteDao
import com.ixvalio.blackwallpapers.data.db.dao.PhotoDao

/**
 * Room-style database that gives access to the photo cache and favorites DAOs.
 */
@Database(entities = [CachedPhoto::class, Favorite::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao
    abstract fun photoDao(): PhotoDao

}
