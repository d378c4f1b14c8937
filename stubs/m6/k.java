// Stand-in for a collections helper: a list of the given values.
package m6;

import java.util.Arrays;
import java.util.List;

public class k {
    public static List<Object> W(Object[] values) {
        return Arrays.asList(values);
    }
}
