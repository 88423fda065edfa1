/*
 * Builds two Koin modules that the app loads together. The first holds app-wide singletons: the
 * HTTP client, the Retrofit `ApiService`, the `PreferenceStore`, the Room database and the
 * scheduler provider. The second builds DAOs, repositories and view models from them. Koin
 * resolves each `get()` by type when an object is first requested, so a definition may depend on
 * one in the other module.
 */
package app.di.modules

import androidx.room.Room
import app.ads.AppSchedulerProvider
import app.ads.SchedulerProvider
import app.data.prefs.PreferenceStore
import app.domain.repository.AdsJsonRepository
import app.domain.repository.PhotoRepository
import app.photo.data.AdsApiSource
import app.photo.data.PhotoRepositoryImpl
import home.AdsViewModel
import home.PhotoViewModel
import com.ixvalio.blackwallpapers.data.db.AppDatabase
import com.ixvalio.blackwallpapers.data.remote.ApiSettings
import com.ixvalio.blackwallpapers.data.remote.provideOkHttpClient
import com.ixvalio.blackwallpapers.data.remote.service.ApiService
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object AppModules {
    val modules = listOf(
        module {
            single {
                provideOkHttpClient()
            }

            single {
                // The one `OkHttpClient` singleton is shared by every `ApiService` call. The Gson
                // converter parses response bodies, and the RxJava3 adapter lets service methods
                // return `Single`/`Observable` types.
                get<OkHttpClient>().let {
                    Retrofit.Builder()
                        .baseUrl(ApiSettings.baseUrl)
                        .client(it)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .build()
                        .create(ApiService::class.java)
                }
            }

            single { PreferenceStore(androidContext()) }

            single {
                // On a schema version change with no migration, Room drops and recreates the
                // tables, so cached photos and favorites are lost instead of the app crashing.
                Room.databaseBuilder(
                    androidApplication(),
                    AppDatabase::class.java,
                    "app-database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            // The cast registers this under SchedulerProvider only, so get<AppSchedulerProvider>() will not
            // resolve.
            single { AppSchedulerProvider() as SchedulerProvider }
        },
        module {
            single { get<AppDatabase>().photoDao() }
            single { get<AppDatabase>().favoriteDao() }
            // Each `get()` resolves by constructor parameter type (`ApiService`, `PhotoDao`,
            // `FavoriteDao`). The cast exposes this only as `PhotoRepository`, as with the
            // scheduler provider.
            single { PhotoRepositoryImpl(get(), get(), get()) as PhotoRepository }
            single { AdsApiSource(get()) as AdsJsonRepository }

            // `viewModel` ties each instance to its owner's ViewModel store, so it survives
            // configuration changes, unlike the app-wide `single` definitions.
            viewModel { PhotoViewModel(get(), get()) }
            viewModel { AdsViewModel(get(), get()) }
        }
    )

}
