// Stand-in for a value class.
package J;

public class j0_2 {
}
