// Stand-in for media3's extractors factory.
package R0;

public interface s_2 {
    p_2[] e();
}
