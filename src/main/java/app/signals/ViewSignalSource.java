package app.signals;

/** Gives the signals of the ad's views. */
public interface ViewSignalSource {
    /**
     * The result has no fixed type; the caller decides how to read it.
     */
    Object getViewSignals();
}
