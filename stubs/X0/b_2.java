// Stand-in for one media3 extractor.
package X0;

public class b_2 implements R0.p_2 {
}
