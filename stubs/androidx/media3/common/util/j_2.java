// Stand-in for media3's listener event: what runs on each listener.
package androidx.media3.common.util;

public interface j_2 {
    void invoke(Object listener);
}
