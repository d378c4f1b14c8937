// Stand-in for a function interface.
package X5;

public interface c_2 {
    Object apply(Object value);
}
