/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface, so a Kotlin lambda can
 * be passed wherever RxJava expects a consumer.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Passes each value to the wrapped function; both kinds behave the same.
 */
public final class SimpleConsumer implements Consumer {

    public final int kind;
    public final Function1 consumer;

    public SimpleConsumer(Function1 consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object argument) {
        switch (kind) {
            case 0:
                // The function's return value is discarded; any exception it throws propagates out
                // of accept to RxJava.
                consumer.invoke(argument);
                break;
            default:
                consumer.invoke(argument);
                break;
        }
    }
}
