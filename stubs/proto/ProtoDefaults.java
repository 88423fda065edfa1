// Stands in for a transport library's default encoder: writes the message's text.
package proto;

import encoders.ProtoWriter;

public final class ProtoDefaults {
    public static final ProtoWriter writer = (message, out) -> out.write(String.valueOf(message).getBytes());
}
