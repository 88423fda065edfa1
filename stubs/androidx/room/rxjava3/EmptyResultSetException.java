// Stands in for room-rxjava3's EmptyResultSetException (not served): what a generated Single query throws when no row matches.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) { super(message); }
}
