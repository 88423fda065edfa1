// Stands in for a transport library's proto encoder.
package encoders;

import java.io.IOException;
import java.io.OutputStream;
import messages.ProtoMessage;

public interface ProtoWriter {
    void write(ProtoMessage message, OutputStream out) throws IOException;
}
