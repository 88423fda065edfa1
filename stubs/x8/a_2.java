// Stands in for Firebase's DeferredHandler (plain).
package x8;

public interface a_2 {
}
