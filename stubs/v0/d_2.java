// Stand-in for a media3 holder of a B_2.
package v0;

import androidx.media3.common.util.B_2;

public class d_2 {
    public final B_2 a;

    public d_2(B_2 a) {
        this.a = a;
    }
}
