/*
 * Room DAO for the Favorite table. Inserts replace any row with the same id. getAllFavorites emits
 * the whole table again whenever it changes. Lookups and deletes go by id.
 */
package com.ixvalio.blackwallpapers.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.photo.data.model.Favorite
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoritePhoto(favorite: Favorite)

    @Query("SELECT * FROM Favorite")
    fun getAllFavorites(): Flowable<List<Favorite>>

    /**
     * Emits an empty list, not an error, when no row has this id; there is at most one row, since
     * id is the primary key.
     */
    @Query("SELECT * FROM Favorite WHERE id = :photoId")
    fun getFavoriteByPhotoId(photoId: String): Single<List<Favorite>>

    @Query("DELETE FROM Favorite WHERE id = :photoId")
    fun deleteFavorite(photoId: String)
}
