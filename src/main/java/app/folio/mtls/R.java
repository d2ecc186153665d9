package app.folio.mtls;

public final class R {
  private R() {}
}
