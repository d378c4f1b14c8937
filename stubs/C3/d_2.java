// Stand-in for a Pigeon helper: channel errors and joined error text.
package C3;

public class d_2 {
    public static webview.pigeon.ApiError q(String code, String message, String details) {
        return new webview.pigeon.ApiError(code, message, details);
    }

    public static String k(String a, Object b, String c, String d) {
        return a + b + c + d;
    }
}
