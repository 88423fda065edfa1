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
     * Both kinds forward the argument unchanged; kind only touches a static value first.
     */
    @Override
    public final void accept(Object argument) {
        switch (kind) {
            case 0:
                Function1 dataListener = consumer;
                dataListener.invoke(argument);
                break;
            default:
                Function1 dataFactory = consumer;
                dataFactory.invoke(argument);
                break;
        }
    }
}
