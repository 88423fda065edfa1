package home

import ne.a_2

private object FetchErrorLogger : (Throwable) -> Unit {
    /**
     * Discards a_2.b's result so the function returns Unit.
     */
    override fun invoke(throwable: Throwable) = a_2.b(throwable).let { }
}
