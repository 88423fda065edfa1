// Stands in for Firebase's Deferred.
package m8;

public interface a_2 {
    void a(x8.a_2 handler);
}
