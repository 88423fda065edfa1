/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface; the action given to the
 * constructor is stored as the consumer field.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Passes each value to the wrapped function; both kinds behave the same.
 */
public final class SwitchingConsumer implements Consumer {

    public final int kind;
    public final Function1 consumer;

    public SwitchingConsumer(Function1 action, int kind) {
        this.kind = kind;
        this.consumer = action;
    }

    @Override
    public final void accept(Object argument) {
        switch (kind) {
            case 0:
                // Whatever the function returns is dropped, and any exception it throws leaves
                // accept for RxJava to handle.
                consumer.invoke(argument);
                break;
            default:
                consumer.invoke(argument);
                break;
        }
    }
}
