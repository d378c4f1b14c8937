// Stand-in for Flutter's reply callback: the reply to a message sent to Dart.
package q5;

public interface c_2 {
    void g(Object reply);
}
