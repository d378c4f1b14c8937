// Stand-in for Flutter's message handler: a message from Dart.
package q5;

public interface b_2 {
    void t(Object message, e0.n_2 reply);
}
