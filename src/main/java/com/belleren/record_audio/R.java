package com.belleren.record_audio;

public final class R {
  private R() {}

  public static final class id {

    public static final int btn_delete_audio_file = 2131361963;

    public static final int btn_free_record = 2131361968;

    public static final int btn_record = 2131361981;

    public static final int btn_send_audio_file = 2131361985;

    public static final int btn_stop_record = 2131361993;

    public static final int frame_freehand_record = 2131362228;

    public static final int frame_normal_record = 2131362229;

    public static final int loading_indicator = 2131362356;

    public static final int root_view = 2131362546;

    public static final int sound_playing_indicator = 2131362628;

    public static final int tv_elapsed_time = 2131362749;

    public static final int tv_error = 2131362751;

    public static final int tv_hint = 2131362759;

    public static final int tv_url = 2131362821;

    private id() {}
  }

  public static final class layout {

    public static final int fragment_play_audio = 2131558491;

    public static final int fragment_record_audio = 2131558496;

    private layout() {}
  }
}
