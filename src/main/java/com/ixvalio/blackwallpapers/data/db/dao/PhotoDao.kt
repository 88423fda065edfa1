/*
 * Room DAO for the CachedPhoto table. Bulk and single inserts replace rows with the same photoId.
 * The three queries filter by album with LIKE, as a stream, a single read and a count.
 */
package com.ixvalio.blackwallpapers.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.photo.data.model.CachedPhoto
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface PhotoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(photos: List<CachedPhoto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photo: CachedPhoto)

    /**
     * LIKE treats % and _ in the argument as wildcards, and SQLite compares ASCII letters
     * case-insensitively. This Flowable emits again whenever the CachedPhoto table changes.
     */
    @Query("SELECT * FROM CachedPhoto WHERE album LIKE :album")
    fun searchPhotos(album: String): Flowable<List<CachedPhoto>>

    /**
     * Same filter as searchPhotos, read once.
     */
    @Query("SELECT * FROM CachedPhoto WHERE album LIKE :album")
    fun searchAlbum(album: String): Single<List<CachedPhoto>>

    @Query("SELECT COUNT(*) FROM CachedPhoto WHERE album LIKE :album")
    fun countPhotos(album: String): Single<Int>
}
