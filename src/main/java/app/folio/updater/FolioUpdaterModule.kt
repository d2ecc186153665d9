/*
 * Declares file-private constants for an APK MIME type, an expected package name and a SHA-256
 * certificate digest.
 */
package app.folio.updater

private const val APK_MIME_TYPE = "application/vnd.android.package-archive"

private const val EXPECTED_PACKAGE_NAME = "app.folio.paperless"

private const val OFFICIAL_CERTIFICATE_SHA256 =
  "b82ed4612255d5102d40865393269f6648e009ca102dbd172bf56761a1dbc8e0"
