// Stand-in for a timeout error.
package G6;

import java.util.concurrent.TimeoutException;

public class x_2 extends TimeoutException {
    public x_2(String message) {
        super(message);
    }
}
