package home

import ne.a_2
import u2.Photo

internal object PhotoUpdatedLogger : (List<Photo>) -> Unit {
    override fun invoke(result: List<Photo>) {
        // Logs only when a_2.e() is positive.
        if (a_2.e() > 0) a_2.a("Photo updated")
    }
}
