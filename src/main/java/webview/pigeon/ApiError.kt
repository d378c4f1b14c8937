package webview.pigeon

/**
 * An error that a Flutter channel reports with its own code, message and details.
 */
class ApiError(val code: String, val errorMessage: String?, val details: Any?) : Throwable(errorMessage)
