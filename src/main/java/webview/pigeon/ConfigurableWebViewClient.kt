/*
 * Answers every URL-loading check with one stored flag, whatever the view or URL; while the flag
 * is false, the default, the WebView loads the page itself.
 */
package webview.pigeon

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebViewClient whose answer to shouldOverrideUrlLoading is set from Dart (t, kind 9).
 */
class ConfigurableWebViewClient : WebViewClient() {
    var returnValueForShouldOverrideUrlLoading: Boolean = false

    // WebViewClient's request form hands on to this one.
    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        returnValueForShouldOverrideUrlLoading
}
