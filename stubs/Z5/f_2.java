// Stand-in for what a successful task hands to onSuccess.
package Z5;

public interface f_2 {
    void b();
}
