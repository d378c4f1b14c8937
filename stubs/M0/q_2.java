// Stand-in for a renderer's listener of capability changes.
package M0;

public class q_2 {
    public final Object c = new Object();
    public Object f;
}
