package app.folio.paperless;

public final class R {
  private R() {}

  public static final class color {
    public static int colorPrimary = 2131099702;

    public static int folio_apricot = 2131099758;

    public static int folio_canvas = 2131099759;

    public static int folio_danger = 2131099760;

    public static int folio_danger_surface = 2131099761;

    public static int folio_dark_apricot = 2131099762;

    public static int folio_dark_canvas = 2131099763;

    public static int folio_dark_danger = 2131099764;

    public static int folio_dark_danger_surface = 2131099765;

    public static int folio_dark_faint = 2131099766;

    public static int folio_dark_ink = 2131099767;

    public static int folio_dark_ink_soft = 2131099768;

    public static int folio_dark_lavender = 2131099769;

    public static int folio_dark_lime = 2131099770;

    public static int folio_dark_lime_dark = 2131099771;

    public static int folio_dark_lime_surface = 2131099772;

    public static int folio_dark_line = 2131099773;

    public static int folio_dark_line_strong = 2131099774;

    public static int folio_dark_mint = 2131099775;

    public static int folio_dark_muted = 2131099776;

    public static int folio_dark_paper = 2131099777;

    public static int folio_dark_paper_strong = 2131099778;

    public static int folio_dark_rose = 2131099779;

    public static int folio_dark_sky = 2131099780;

    public static int folio_dark_viewer_surface = 2131099781;

    public static int folio_faint = 2131099782;

    public static int folio_ink = 2131099783;

    public static int folio_ink_soft = 2131099784;

    public static int folio_lavender = 2131099785;

    public static int folio_light_apricot = 2131099786;

    public static int folio_light_canvas = 2131099787;

    public static int folio_light_danger = 2131099788;

    public static int folio_light_danger_surface = 2131099789;

    public static int folio_light_faint = 2131099790;

    public static int folio_light_ink = 2131099791;

    public static int folio_light_ink_soft = 2131099792;

    public static int folio_light_lavender = 2131099793;

    public static int folio_light_lime = 2131099794;

    public static int folio_light_lime_dark = 2131099795;

    public static int folio_light_lime_surface = 2131099796;

    public static int folio_light_line = 2131099797;

    public static int folio_light_line_strong = 2131099798;

    public static int folio_light_mint = 2131099799;

    public static int folio_light_muted = 2131099800;

    public static int folio_light_paper = 2131099801;

    public static int folio_light_paper_strong = 2131099802;

    public static int folio_light_rose = 2131099803;

    public static int folio_light_sky = 2131099804;

    public static int folio_light_viewer_surface = 2131099805;

    public static int folio_lime = 2131099806;

    public static int folio_lime_dark = 2131099807;

    public static int folio_lime_surface = 2131099808;

    public static int folio_line = 2131099809;

    public static int folio_line_strong = 2131099810;

    public static int folio_mint = 2131099811;

    public static int folio_muted = 2131099812;

    public static int folio_paper = 2131099813;

    public static int folio_paper_strong = 2131099814;

    public static int folio_rose = 2131099815;

    public static int folio_sky = 2131099816;

    public static int folio_viewer_surface = 2131099817;

    public static int iconBackground = 2131099866;

    public static int notification_icon_color = 2131100694;

    public static int splashscreen_background = 2131100709;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131230943;

    public static int rn_edit_text_material = 2131231041;

    public static int splashscreen_logo = 2131231046;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131427400;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_monochrome = 2131689474;

    public static int ic_launcher_round = 2131689475;

    private mipmap() {}
  }

  public static final class string {
    public static int CFBundleDisplayName = 2131886080;

    public static int NSCameraUsageDescription = 2131886083;

    public static int NSFaceIDUsageDescription = 2131886084;

    public static int app_name = 2131886116;

    public static int expo_splash_screen_resize_mode = 2131886203;

    public static int expo_system_ui_user_interface_style = 2131886204;

    public static int folio_inbox_long = 2131886224;

    public static int folio_inbox_short = 2131886225;

    public static int folio_quick_scan_long = 2131886226;

    public static int folio_quick_scan_short = 2131886227;

    public static int folio_search_long = 2131886228;

    public static int folio_search_short = 2131886229;

    public static int react_native_dev_server_ip = 2131886447;

    public static int share_into_scheme = 2131886456;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131951630;

    public static int Theme_App_SplashScreen = 2131952264;

    private style() {}
  }

  public static final class xml {
    public static int folio_shortcuts = 2132082691;

    public static int locales_config = 2132082694;

    private xml() {}
  }
}
