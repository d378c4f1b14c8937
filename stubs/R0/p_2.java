// Stand-in for media3's extractor.
package R0;

public interface p_2 {
}
