package app.client;

/** An event posted to listeners: a variant with its two arguments. */
public final class EventTask {
    public EventTask(int variant, Object first, Object second) {
    }
}
