// Stands in for Firebase's not-yet-available Deferred (plain).
package x8;

public class c_2 implements m8.a_2 {
    @Override
    public void a(a_2 handler) {
    }
}
