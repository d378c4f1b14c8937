// Stand-in for media3's time helpers.
package androidx.media3.common.util;

public class I_2 {
    /** Microseconds that the frames last at the sample rate. */
    public static long S(int sampleRate, long frames) {
        return frames * 1_000_000L / sampleRate;
    }

    /** Microseconds to milliseconds; the unset time (Long.MIN_VALUE + 1) is passed on unchanged. */
    public static long Z(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 ? timeUs : timeUs / 1000;
    }
}
