package app.folio.platform;

public final class R {
  private R() {}

  public static final class color {
    public static int folio_widget_action_background = 2131099818;

    public static int folio_widget_background = 2131099819;

    public static int folio_widget_text = 2131099820;

    public static int folio_widget_text_muted = 2131099821;

    private color() {}
  }

  public static final class drawable {
    public static int folio_widget_background = 2131230895;

    public static int folio_widget_scan_background = 2131230896;

    public static int folio_widget_scan_icon = 2131230897;

    private drawable() {}
  }

  public static final class id {
    public static int folio_widget_brand = 2131362139;

    public static int folio_widget_inbox_action = 2131362140;

    public static int folio_widget_primary = 2131362141;

    public static int folio_widget_root = 2131362142;

    public static int folio_widget_scan_action = 2131362143;

    public static int folio_widget_secondary = 2131362144;

    private id() {}
  }

  public static final class layout {
    public static int folio_inbox_widget = 2131558740;

    private layout() {}
  }

  public static final class string {
    public static int folio_widget_brand = 2131886230;

    public static int folio_widget_description = 2131886231;

    public static int folio_widget_inbox = 2131886232;

    public static int folio_widget_inbox_action_description = 2131886233;

    public static int folio_widget_inbox_item = 2131886234;

    public static int folio_widget_inbox_items = 2131886235;

    public static int folio_widget_open_inbox = 2131886236;

    public static int folio_widget_quick_scan = 2131886237;

    public static int folio_widget_scan_action_description = 2131886238;

    public static int folio_widget_unlock_inbox = 2131886239;

    private string() {}
  }

  public static final class xml {
    public static int folio_inbox_widget_info = 2132082690;

    private xml() {}
  }
}
