package persistence

/** A source whose query yields the stored result. */
interface ResultStore {
    /**
     * May return null; the caller decides what a null result means.
     */
    fun query(): Any?
}
