// Stand-in for a result helper: the failed result that carries an error, from Kotlin's own.
package L1;

public class a_2 {
    public static Object m(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
