// Stand-in for a collections helper: a list of one value.
package a;

import java.util.Collections;
import java.util.List;

public class a_2 {
    public static List<Object> C(Object value) {
        return Collections.singletonList(value);
    }
}
