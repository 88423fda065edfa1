/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface, storing an int kind next
 * to it that only accept's switch reads.
 */
package app.ui.listeners;


import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class UpdateDataRefreshConsumer implements Consumer {

    public final int kind;
    public final Function1 consumer;

    public UpdateDataRefreshConsumer(Function1 consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    /**
     * Both kinds forward the argument unchanged; kind makes no difference to the result.
     */
    @Override
    public final void accept(Object argument) {
        switch (kind) {
            case 0:
                // Only the function's side effects matter; its return value is dropped, and any
                // exception it throws propagates out of accept.
                consumer.invoke(argument);
                break;
            default:
                consumer.invoke(argument);
                break;
        }
    }
}
