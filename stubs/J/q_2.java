// Stand-in for a transform of a j0_2.
package J;

public interface q_2 {
    j0_2 b(j0_2 value);
}
