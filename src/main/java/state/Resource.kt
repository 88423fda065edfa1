/*
 * Sealed result type: Loading, Success holding data, or Error holding a throwable.
 */
package state

sealed class Resource<out T> {
    data class Loading<T>(val isLoading: Boolean = true) : Resource<T>()
    data class Success<T>(@JvmField val data: T) : Resource<T>()
    data class Error<T>(val throwable: Throwable) : Resource<T>()
}
