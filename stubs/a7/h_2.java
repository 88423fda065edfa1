// Stands in for a task completion source (plain).
package a7;

public final class h_2<T> {
}
