// Stands in for a transport store's query helper: its columns and cursor mapper type.
package persistence;

import encoding.CursorColumns;

public final class RoomQueries {
    public static final CursorColumns columns = new CursorColumns();

    public interface CursorMapper {
        Object apply(Object cursor);
    }
}
