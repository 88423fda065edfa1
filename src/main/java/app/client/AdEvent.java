package app.client;

/** An ad event handed to an event handler. */
public final class AdEvent {
}
