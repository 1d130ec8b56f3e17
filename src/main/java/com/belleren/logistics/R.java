package com.belleren.logistics;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int ic_launcher_background = 0x7f06009e;

    public static final int light_blue_800 = 0x7f060366;

    private color() {
    }
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f070051;

    public static final int activity_vertical_margin = 0x7f070052;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int bat_gps_gian_tiep = 0x7f08008c;

    public static final int bat_gps_truc_tiep = 0x7f08008d;

    public static final int ic_launcher_background = 0x7f08015b;

    public static final int ic_launcher_foreground = 0x7f08015c;

    public static final int ic_notification = 0x7f08016c;

    public static final int location_luon_cho_phep_popup = 0x7f0801b0;

    public static final int location_luon_cho_phep_settings = 0x7f0801b1;

    public static final int thong_bao = 0x7f080208;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btn_dismiss = 0x7f0a00ac;

    public static final int btn_dont_allow_location = 0x7f0a00ad;

    public static final int btn_quit_app = 0x7f0a00b9;

    public static final int btn_turn_on_location = 0x7f0a00ca;

    public static final int btn_unregister_for_new_order = 0x7f0a00cb;

    public static final int btn_update_cities = 0x7f0a00cc;

    public static final int btn_update_vehicles = 0x7f0a00cd;

    public static final int chats_graph = 0x7f0a00ed;

    public static final int cities_graph = 0x7f0a00f3;

    public static final int fragment_container = 0x7f0a01b2;

    public static final int imv_required_location = 0x7f0a01fa;

    public static final int layout_location_is_off = 0x7f0a0215;

    public static final int layout_location_is_on = 0x7f0a0216;

    public static final int layout_location_is_processing = 0x7f0a0217;

    public static final int layout_post_notification_is_off = 0x7f0a0218;

    public static final int layout_top_configuration = 0x7f0a021c;

    public static final int ln_company_banner = 0x7f0a022e;

    public static final int loading_indicator = 0x7f0a0234;

    public static final int nav_host_fragment = 0x7f0a028d;

    public static final int nav_view = 0x7f0a028f;

    public static final int order_confirmation_graph = 0x7f0a02aa;

    public static final int orders_graph = 0x7f0a02ac;

    public static final int profile_graph = 0x7f0a02d9;

    public static final int root_graph_xml = 0x7f0a02f1;

    public static final int rv_cities = 0x7f0a02fd;

    public static final int rv_vehicles = 0x7f0a0308;

    public static final int tv_header = 0x7f0a03c6;

    public static final int tv_location_is_off = 0x7f0a03ca;

    public static final int tv_marquee_text = 0x7f0a03cb;

    public static final int tv_post_notification_is_off = 0x7f0a03ee;

    public static final int tv_register_for_new_order = 0x7f0a03f5;

    public static final int tv_register_for_new_order_hint = 0x7f0a03f6;

    public static final int tv_register_for_new_order_processing = 0x7f0a03f7;

    public static final int tv_unregister_for_new_order = 0x7f0a0404;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_login = 0x7f0d001d;

    public static final int activity_main = 0x7f0d001e;

    public static final int activity_splash = 0x7f0d001f;

    public static final int fragment_config_cities = 0x7f0d004f;

    public static final int fragment_config_vehicles = 0x7f0d0050;

    public static final int layout_location_is_off = 0x7f0d0078;

    public static final int layout_location_is_off_2 = 0x7f0d0079;

    private layout() {
    }
  }

  public static final class menu {
    public static final int bottom_nav_menu_full = 0x7f0f0000;

    public static final int bottom_nav_menu_lite = 0x7f0f0001;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100003;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static final int nav_graph_full = 0x7f110005;

    public static final int nav_graph_lite = 0x7f110006;

    private navigation() {
    }
  }

  public static final class raw {
    public static final int custom_notification_sound = 0x7f130000;

    private raw() {
    }
  }

  public static final class string {
    public static final int app_name = 0x7f140021;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14004c;

    public static final int default_notification_channel_id = 0x7f140060;

    public static final int default_web_client_id = 0x7f140061;

    public static final int gcm_defaultSenderId = 0x7f1400b9;

    public static final int google_api_key = 0x7f1400bc;

    public static final int google_app_id = 0x7f1400bd;

    public static final int google_crash_reporting_api_key = 0x7f1400be;

    public static final int google_storage_bucket = 0x7f1400bf;

    public static final int project_id = 0x7f140156;

    public static final int title_dashboard = 0x7f14018b;

    public static final int title_home = 0x7f14018d;

    public static final int title_notifications = 0x7f14018e;

    private string() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    public static final int file_paths = 0x7f170003;

    public static final int network_security_config = 0x7f170005;

    private xml() {
    }
  }
}
