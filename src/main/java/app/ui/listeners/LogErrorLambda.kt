/*
 * Function object of arity one that passes a Throwable to Logger.error.
 */
package app.ui.listeners

import logging.Logger
import runtime.Lambda

object LogErrorLambda : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.error(e)
    }
}
