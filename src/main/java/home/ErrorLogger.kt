package home

import ne.a_2

private object ErrorLogger : (Throwable) -> Unit {
    /**
     * Logs through a_2.b and returns Unit.
     */
    override fun invoke(throwable: Throwable) = a_2.b(throwable).let { }
}
