// Stand-in for Flutter's reply to Dart, handed in by the messenger.
package e0;

public interface n_2 {
    void g(Object reply);
}
