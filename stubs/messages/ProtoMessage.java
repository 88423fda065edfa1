// Stands in for a transport library's proto message (plain).
package messages;

public interface ProtoMessage {
}
