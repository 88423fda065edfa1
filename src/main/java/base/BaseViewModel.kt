/*
 * ViewModel base that disposes every subscription in its CompositeDisposable when the ViewModel is
 * cleared.
 */
package base

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger

abstract class BaseViewModel : ViewModel() {

    @JvmField val disposables = CompositeDisposable()

    override fun onCleared() {
        if (Logger.count() > 0) Logger.debug("vm cleared")
        disposables.dispose()
    }
}
