// Stands in for Tasks.forResult (plain).
package a7;

public final class j_2 {
    public static h_2<Object> e(Object result) {
        return new h_2<>();
    }
}
