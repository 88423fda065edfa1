package sync

interface CallbackRegistry {
    /** Supplies a value on demand. */
    interface ValueSupplier {
        /**
         * The result may be null.
         */
        fun supply(): Any?
    }
}
