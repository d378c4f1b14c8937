// Stand-in for media3's audio sink.
package androidx.media3.exoplayer.audio;

import java.util.concurrent.atomic.AtomicInteger;

public class H_2 {
    public static final AtomicInteger c0 = new AtomicInteger();
    public C_2 j;
    public G_2 n;
    public D_2 p;
    public D_2 t;
    public long W;
    public boolean O;
    public boolean N;
}
