package com.belleren.contacts;

public final class R {
  private R() {}

  public static final class id {
    public static final int btn_cancel = 2131361958;

    public static final int btn_save_settings = 2131361983;

    public static final int btn_update_cities = 2131361996;

    public static final int btn_update_vehicles = 2131361997;

    public static final int cg_register_cities = 2131362017;

    public static final int cg_register_vehicles = 2131362018;

    public static final int cities_graph = 2131362035;

    public static final int citiesFragment = 2131362034;

    public static final int edt_search_city = 2131362120;

    public static final int edt_search_city_wrapper = 2131362121;

    public static final int edt_search_vehicles = 2131362126;

    public static final int edt_search_vehicles_wrapper = 2131362127;

    public static final int guideline_vertical = 2131362248;

    public static final int lbl_cities = 2131362333;

    public static final int lbl_vehicles = 2131362334;

    public static final int loading_indicator = 2131362356;

    public static final int rv_cities = 2131362557;

    public static final int rv_vehicles = 2131362568;

    public static final int split_bar = 2131362635;

    public static final int swipe_refresh_layout = 2131362662;

    public static final int tv_registered_cities_qty = 2131362808;

    public static final int tv_registered_vehicles_qty = 2131362809;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_cities = 2131558478;

    public static final int fragment_pickup_cities_dialog = 2131558489;

    public static final int fragment_pickup_vehicles_dialog = 2131558490;

    private layout() {}
  }

  public static final class navigation {
    public static final int cities_graph = 2131820546;

    private navigation() {}
  }
}
