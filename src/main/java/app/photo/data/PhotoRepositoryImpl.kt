/*
 * Connects the remote pin API to the Room photo cache and to a separate favorites table.
 * `fetchPhotos` maps each API pin to a `Photo` and writes the batch to the cache before passing it
 * downstream. `getCachedPhotos` and `searchCached` read the cache back by album prefix. Album
 * names are hyphenated wherever they are stored or searched, so lookups match what was written.
 * The `Completable` writes run their DAO call only when subscribed.
 */
package app.photo.data

import app.domain.repository.PhotoRepository
import app.photo.data.model.CachedPhoto
import app.photo.data.model.Favorite
import app.photo.domain.Photo
import com.ixvalio.blackwallpapers.data.db.dao.FavoriteDao
import com.ixvalio.blackwallpapers.data.db.dao.PhotoDao
import com.ixvalio.blackwallpapers.data.remote.service.ApiService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date

class PhotoRepositoryImpl(
    private val apiService: ApiService,
    private val photoDao: PhotoDao,
    private val favoriteDao: FavoriteDao
): PhotoRepository {

    override fun fetchPhotos(
        username: String,
        album: String,
        favorite: Boolean
    ): Observable<List<Photo>> {
        // The request uses the hyphenated album, but each `Photo` keeps the caller's original
        // album text. Without an embed, the 564x image URL is rewritten: `.../564x/a.jpg` becomes
        // `.../1200x/a.jpg` for the full image and `.../474x/a.jpg` for the thumbnail. With an
        // embed, both fields use `embed.src`.
        return apiService.getPhoto(username, album.replace(" ", "-"))
            .map { response ->
                response.data.pins.map { pin ->
                    Photo(
                        pin.id,
                        album,
                        SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date()),
                        if (pin.embed == null)
                            pin.images.x564.url.replace("564x", "1200x")
                        else pin.embed.src,
                        if (pin.embed == null)
                            pin.images.x564.url.replace("564x", "474x")
                        else pin.embed.src,
                        favorite
                    )
                }
            }
            .doOnNext { photos ->
                if (photos.isNotEmpty())
                    // The insert runs before subscribers receive the list, and empty responses
                    // skip it. An exception thrown here reaches the subscriber through `onError`.
                    photoDao.insertAll(photos.map { CachedPhoto(
                        photoId = it.id,
                        album = it.album.replace(" ", "-"),
                        date = it.date,
                        url = it.url,
                        thumbnail = it.thumbnail,
                        favorite = it.favorite
                    ) })
            }
    }

    /**
     * For example, "Nature 2" loses its digit to become "Nature ", the trailing space turns into a
     * hyphen, and the search pattern is "Nature-%".
     */
    override fun getCachedPhotos(album: String): Flowable<List<Photo>> {
        // Digits are stripped, spaces hyphenated and a LIKE wildcard appended
        return photoDao.searchPhotos(
            album
                .replace("[0-9]".toRegex(), "")
                .replace(" ", "-") + "%"
        ).map {
            it.map { cache ->
                Photo(cache.photoId, cache.album, cache.date, cache.url, cache.thumbnail, cache.favorite)
            }
        }
    }

    override fun count(query: String): Single<Int> {
        // The query goes to the DAO unchanged, so the caller must pass the normalized album form.
        return photoDao.countPhotos(query)
    }

    override fun searchCached(query: String): Single<List<Photo>> {
        // Uses the same normalization as `getCachedPhotos` but reads once as a `Single` instead of
        // a stream.
        return photoDao.searchAlbum(
            query
                .replace("[0-9]".toRegex(), "")
                .replace(" ", "-") + "%"
        ).map {
            it.map { cache ->
                Photo(cache.photoId, cache.album, cache.date, cache.url, cache.thumbnail, cache.favorite)
            }
        }
    }

    /**
     * Nothing is inserted unless the returned `Completable` is subscribed.
     */
    override fun savePhoto(photo: Photo): Completable = Completable.fromRunnable {
        photoDao.insert(CachedPhoto(
            photoId = photo.id,
            album = photo.album.replace(" ", "-"),
            date = photo.date,
            url = photo.url,
            thumbnail = photo.thumbnail,
            favorite = photo.favorite
        ))
    }

    override fun saveFavorite(photo: Photo): Completable = Completable.fromRunnable {
        favoriteDao.insertFavoritePhoto(
            Favorite(
                album = photo.album.replace(" ", "-"),
                date = photo.date,
                id = photo.id,
                thumbnail = photo.thumbnail,
                url = photo.url
            )
        )
    }

    override fun removeFavorite(photo: Photo): Completable = Completable.fromRunnable {
        // Deletion is keyed by photo id alone.
        favoriteDao.deleteFavorite(photo.id)
    }

    override fun getAllFavorites(): Flowable<List<Photo>> {
        // `favorite` is not passed, so it takes `Photo`'s declared default. The album stays in its
        // stored, hyphenated form.
        return favoriteDao.getAllFavorites().map {
            it.map { favPhoto ->
                Photo(
                    id = favPhoto.id,
                    album = favPhoto.album,
                    date = favPhoto.date,
                    url = favPhoto.url,
                    thumbnail = favPhoto.thumbnail
                )
            }
        }
    }

    override fun getFavoritePhotos(photoId: String): Single<List<Photo>> {
        return favoriteDao.getFavoriteByPhotoId(photoId).map {
            it.map { favPhoto ->
                Photo(
                    id = favPhoto.id,
                    album = favPhoto.album,
                    date = favPhoto.date,
                    url = favPhoto.url,
                    thumbnail = favPhoto.thumbnail
                )
            }
        }
    }
}
