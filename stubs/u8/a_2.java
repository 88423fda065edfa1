// Stands in for Firebase's optional provider: its deferred and the handlers waiting on it.
package u8;

import java.util.HashSet;
import java.util.Set;

public class a_2 {
    public m8.a_2 b = new x8.c_2();
    public final Set<x8.a_2> c = new HashSet<>();
}
