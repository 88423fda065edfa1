// Stands in for a transport store's column set (plain).
package encoding;

public final class CursorColumns {
}
