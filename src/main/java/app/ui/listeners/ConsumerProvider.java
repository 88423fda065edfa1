/*
 * Adapts one source object either to an RxJava consumer, which calls it as a Kotlin function, or
 * to a value supplier, which queries it as a ResultStore.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import persistence.ResultStore;
import sync.CallbackRegistry;

public final class ConsumerProvider implements Consumer, CallbackRegistry.ValueSupplier {

    public final int kind;
    public final Object source;

    public ConsumerProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object argument) {
        // Every kind value forwards the argument to the source unchanged.
        switch (kind) {
            case 0:
                Function1 function = (Function1) source;
                function.invoke(argument);
                break;
            default:
                Function1 defaultFunction = (Function1) source;
                defaultFunction.invoke(argument);
                break;
        }
    }

    @Override
    public final Object supply() {
        // Works only when the source is a ResultStore; any other source makes the cast throw
        // ClassCastException.
        ResultStore store = (ResultStore) source;
        return store.query();
    }
}
