package com.ixvalio.blackwallpapers.data.db

import dao.CacheDao
import dao.WallpaperDao

import storage.LocalDatabase

/**
 * Room-style database that gives access to the wallpaper and cache DAOs.
 */
abstract class AppDatabase: LocalDatabase() {
    abstract fun wallpaperDao(): WallpaperDao
    abstract fun cacheDao(): CacheDao

}
