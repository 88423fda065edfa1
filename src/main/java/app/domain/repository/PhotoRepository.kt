/*
 * Defines access to photos. fetchPhotos pulls a board's photos for a user and album, the cached
 * methods read the local album store, and the favorite methods write and read favorites. Results
 * are RxJava types: Observable and Flowable for lists over time, Single for one answer,
 * Completable for writes.
 */
package app.domain.repository

import app.photo.domain.Photo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface PhotoRepository {
    fun fetchPhotos(username: String, album: String, favorite: Boolean): Observable<List<Photo>>
    fun getCachedPhotos(album: String): Flowable<List<Photo>>
    fun count(query: String): Single<Int>
    fun searchCached(query: String): Single<List<Photo>>
    fun savePhoto(photo: Photo): Completable
    fun saveFavorite(photo: Photo): Completable
    fun removeFavorite(photo: Photo): Completable
    fun getAllFavorites(): Flowable<List<Photo>>
    /**
     * PhotoViewActivity.checkFavorite treats a non-empty list as favorite.
     */
    fun getFavoritePhotos(photoId: String): Single<List<Photo>>
}
