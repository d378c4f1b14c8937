// Stand-in for an audio event posted to the dispatcher's handler.
package androidx.media3.exoplayer.audio;

public class o_2 implements Runnable {
    public final F_2 dispatcher;
    public final I_2 released;
    public final int variant;
    public final int bufferSize;
    public final long bufferMs;
    public final long sinceFeedMs;

    public o_2(F_2 dispatcher, I_2 released, int variant) {
        this.dispatcher = dispatcher;
        this.released = released;
        this.variant = variant;
        this.bufferSize = 0;
        this.bufferMs = 0;
        this.sinceFeedMs = 0;
    }

    public o_2(F_2 dispatcher, int bufferSize, long bufferMs, long sinceFeedMs) {
        this.dispatcher = dispatcher;
        this.released = null;
        this.variant = 0;
        this.bufferSize = bufferSize;
        this.bufferMs = bufferMs;
        this.sinceFeedMs = sinceFeedMs;
    }

    @Override
    public void run() {
        dispatcher.b.accept(this);
    }
}
