package base

import androidx.lifecycle.ViewModel

import disposable.DisposableGroup
import logging.Logger

abstract class BaseViewModel : ViewModel() {

    protected val disposables = DisposableGroup()

    /**
     * Disposing here stops pending subscriptions from outliving the model.
     */
    override fun onCleared() {
        if (Logger.count() > 0) Logger.debug("vm cleared")
        disposables.dispose()
    }
}
