// Stand-in for a Pigeon helper: channel errors and joined error text.
package C3;

public class d_2 {
    public static Object q(String code, String message, String details) {
        return L1.a_2.m(new webview.pigeon.ApiError(code, message, details));
    }

    public static String k(String a, Object b, String c, String d) {
        return a + b + c + d;
    }
}
