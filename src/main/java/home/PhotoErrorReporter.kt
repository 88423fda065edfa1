package home

import ne.a_2

internal class PhotoErrorReporter(viewModel: PhotoViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Logs only when a_2.e() is positive; viewModel is unused.
        if (a_2.e() > 0) a_2.c(throwable.localizedMessage)
    }
}
