// Stands in for Firebase components' Provider.
package inject;

public interface DeferredValue {
    Object get();
}
