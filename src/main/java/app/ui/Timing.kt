package app.ui

object Timing {
    /**
     * The block's result and its duration in milliseconds.
     */
    fun <T> measureDuration(block: () -> T): Pair<T, Double> {
        val start = System.nanoTime()
        val result = block()
        // Nanoseconds divided by 1E06 give milliseconds; for example, 2,500,000 ns becomes 2.5.
        return result to (System.nanoTime() - start) / 1E06
    }
}
