// Stands in for a transport library's value transformer.
package encoding;

public interface Transformer {
    Object apply(Object value);
}
