/*
 * Shared limits for the module's requests: timeouts, byte caps and the accepted HTTP methods.
 */
package app.folio.mtls

private const val REF_PREFIX = "android-keychain:"

private const val CONNECT_TIMEOUT_MS = 20_000

/**
 * 5 * 60_000 ms is 300,000 ms, five minutes.
 */
private const val READ_TIMEOUT_MS = 5 * 60_000

private const val INSTALL_REQUEST_CODE = 7419

/**
 * 64 * 1024 * 1024 is 67,108,864 bytes, or 64 MiB.
 */
private const val MAX_RESPONSE_BYTES = 64L * 1024 * 1024

private const val MAX_DOWNLOAD_BYTES = 512L * 1024 * 1024

internal val HTTP_METHODS = setOf("GET", "POST", "PUT", "PATCH", "DELETE", "OPTIONS")
