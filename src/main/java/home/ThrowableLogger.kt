package home

import ne.a_2

private object ThrowableLogger : (Throwable) -> Unit {
    /**
     * Passes the throwable to a_2.b.
     */
    override fun invoke(throwable: Throwable) = a_2.b(throwable)
}
