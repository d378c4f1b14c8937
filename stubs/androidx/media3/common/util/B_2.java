// Stand-in for a media3 data holder.
package androidx.media3.common.util;

public class B_2 {
}
