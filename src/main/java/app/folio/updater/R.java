package app.folio.updater;

public final class R {
  private R() {}

  public static final class xml {
    public static int folio_updater_paths = 2132082692;

    private xml() {}
  }
}
