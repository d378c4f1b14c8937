// Stand-in for a view callback.
package U2;

public interface g_2 {
    boolean a(android.view.View view);
}
