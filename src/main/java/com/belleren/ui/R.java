package com.belleren.ui;

public final class R {
    private R() {}

    public static final class anim {

        private anim() {}

        public static final int fade_in = 2130771998;
        public static final int fade_out = 2130771999;
        public static final int slide_in_left = 2130772019;
        public static final int slide_in_right = 2130772021;
        public static final int slide_out_left = 2130772023;
        public static final int slide_out_right = 2130772025;
    }

    public static final class array {

        private array() {}

        public static final int arr_rating_status = 2130903040;
    }

    public static final class attr {

        private attr() {}

        public static final int customSize = 2130968952;
    }

    public static final class color {

        private color() {}

        public static final int black = 2131099681;
        public static final int blue = 2131099688;
        public static final int bottom_sheet_bg_color = 2131099689;
        public static final int color_connecting_status = 2131099712;
        public static final int color_connecting_status_light = 2131099713;
        public static final int color_my_message = 2131099714;
        public static final int color_my_message_bold = 2131099715;
        public static final int color_my_message_reply = 2131099716;
        public static final int color_negative_button = 2131099717;
        public static final int color_offline_status = 2131099718;
        public static final int color_offline_status_light = 2131099719;
        public static final int color_on_surface_emphasis_high = 2131099720;
        public static final int color_online_status = 2131099721;
        public static final int color_online_status_light = 2131099722;
        public static final int color_other_message = 2131099723;
        public static final int color_other_message_bold = 2131099724;
        public static final int color_other_message_reply = 2131099725;
        public static final int color_positive_button = 2131099726;
        public static final int darker_gray = 2131099738;
        public static final int default_chat_background_color = 2131099739;
        public static final int dim_background_color = 2131099782;
        public static final int even_row_color = 2131099789;
        public static final int gray = 2131099800;
        public static final int gray_selected = 2131099801;
        public static final int green = 2131099802;
        public static final int green_light = 2131099803;
        public static final int not_found_color = 2131100430;
        public static final int odd_row_color = 2131100434;
        public static final int orange = 2131100435;
        public static final int primaryColor = 2131100436;
        public static final int primaryColorVeryLight = 2131100437;
        public static final int primaryDarkColor = 2131100438;
        public static final int primaryLightColor = 2131100439;
        public static final int primaryTextColor = 2131100440;
        public static final int secondaryColor = 2131100458;
        public static final int secondaryDarkColor = 2131100459;
        public static final int secondaryLightColor = 2131100460;
        public static final int secondaryTextColor = 2131100461;
        public static final int stroke_color = 2131100466;
        public static final int success_color = 2131100467;
        public static final int white = 2131100516;
        public static final int yellow_light = 2131100517;
    }

    public static final class dimen {

        private dimen() {}

        public static final int avatar_size_1_person = 2131165268;
        public static final int avatar_size_2_person = 2131165269;
        public static final int avatar_size_3_person_or_above = 2131165270;
        public static final int dp108 = 2131165345;
        public static final int dp120 = 2131165346;
        public static final int dp16 = 2131165347;
        public static final int dp2 = 2131165348;
        public static final int dp24 = 2131165349;
        public static final int dp32 = 2131165350;
        public static final int dp36 = 2131165351;
        public static final int dp4 = 2131165352;
        public static final int dp42 = 2131165353;
        public static final int dp48 = 2131165354;
        public static final int dp56 = 2131165355;
        public static final int dp72 = 2131165356;
        public static final int dp8 = 2131165357;
        public static final int dp96 = 2131165358;
        public static final int gridview_item_spacing = 2131165398;
    }

    public static final class drawable {

        private drawable() {}

        public static final int bg_advertisement_message = 2131230862;
        public static final int bg_reaction_icons_layout = 2131230867;
        public static final int bg_system_msg = 2131230871;
        public static final int bg_unread_badge = 2131230872;
        public static final int border_background = 2131230873;
        public static final int button_share_background = 2131230883;
        public static final int ic_account = 2131231012;
        public static final int ic_add = 2131231013;
        public static final int ic_add_member = 2131231014;
        public static final int ic_add_room = 2131231015;
        public static final int ic_arrow_down = 2131231019;
        public static final int ic_arrow_drop_down = 2131231020;
        public static final int ic_arrow_up = 2131231023;
        public static final int ic_attach = 2131231024;
        public static final int ic_audio = 2131231025;
        public static final int ic_calllogs = 2131231026;
        public static final int ic_camera = 2131231027;
        public static final int ic_car = 2131231029;
        public static final int ic_chat = 2131231030;
        public static final int ic_check_for_update = 2131231032;
        public static final int ic_circle = 2131231033;
        public static final int ic_clock = 2131231036;
        public static final int ic_close = 2131231038;
        public static final int ic_confirmed = 2131231039;
        public static final int ic_contact = 2131231040;
        public static final int ic_copy = 2131231041;
        public static final int ic_created_but_not_confirmed = 2131231042;
        public static final int ic_date = 2131231043;
        public static final int ic_delete_msg = 2131231045;
        public static final int ic_download = 2131231047;
        public static final int ic_driver = 2131231049;
        public static final int ic_edit = 2131231050;
        public static final int ic_enter_room = 2131231051;
        public static final int ic_go_down = 2131231056;
        public static final int ic_go_top = 2131231057;
        public static final int ic_group = 2131231060;
        public static final int ic_id = 2131231063;
        public static final int ic_key = 2131231064;
        public static final int ic_kick_member = 2131231066;
        public static final int ic_location = 2131231069;
        public static final int ic_location_off = 2131231070;
        public static final int ic_location_outline = 2131231071;
        public static final int ic_logo_horizontal = 2131231072;
        public static final int ic_not_synced_yet = 2131231083;
        public static final int ic_notifications_off = 2131231085;
        public static final int ic_online_status = 2131231086;
        public static final int ic_order = 2131231087;
        public static final int ic_pause = 2131231091;
        public static final int ic_pause_video = 2131231092;
        public static final int ic_phone = 2131231093;
        public static final int ic_pin = 2131231096;
        public static final int ic_play = 2131231097;
        public static final int ic_play_video = 2131231098;
        public static final int ic_plus_1 = 2131231099;
        public static final int ic_plus_2 = 2131231100;
        public static final int ic_processing = 2131231101;
        public static final int ic_profile = 2131231102;
        public static final int ic_quote = 2131231103;
        public static final int ic_rate_app = 2131231104;
        public static final int ic_reaction_angry = 2131231105;
        public static final int ic_reaction_haha = 2131231106;
        public static final int ic_reaction_like = 2131231107;
        public static final int ic_reaction_love = 2131231108;
        public static final int ic_reaction_sad = 2131231109;
        public static final int ic_reaction_wow = 2131231110;
        public static final int ic_record = 2131231111;
        public static final int ic_reference_code = 2131231112;
        public static final int ic_refresh = 2131231113;
        public static final int ic_reply = 2131231114;
        public static final int ic_request_to_join_room = 2131231115;
        public static final int ic_required_location = 2131231116;
        public static final int ic_save = 2131231117;
        public static final int ic_search = 2131231119;
        public static final int ic_search_driver = 2131231121;
        public static final int ic_search_empty = 2131231122;
        public static final int ic_see_more_pinned_message = 2131231123;
        public static final int ic_send_msg = 2131231125;
        public static final int ic_settings = 2131231126;
        public static final int ic_share_msg = 2131231128;
        public static final int ic_signout = 2131231129;
        public static final int ic_start = 2131231130;
        public static final int ic_steering_wheel = 2131231131;
        public static final int ic_stop = 2131231132;
        public static final int ic_storage = 2131231133;
        public static final int ic_synced = 2131231134;
        public static final int ic_time = 2131231138;
        public static final int ic_unlock = 2131231142;
        public static final int ic_unsent = 2131231143;
        public static final int ic_updated_at = 2131231144;
        public static final int ic_verified = 2131231145;
        public static final int ic_vic_staff = 2131231146;
        public static final int ic_video_camera = 2131231147;
        public static final int ic_voice_chat = 2131231148;
        public static final int ic_warning = 2131231149;
        public static final int ic_work = 2131231150;
        public static final int meme = 2131231175;
        public static final int popup_menu_background = 2131231229;
        public static final int yaoming = 2131231264;
    }

    public static final class font {

        private font() {}

        public static final int bold = 2131296256;
        public static final int regular = 2131296257;
    }

    public static final class id {

        private id() {}

        public static final int bottom_controls = 2131361927;
        public static final int btn_cancel = 2131361958;
        public static final int btn_open = 2131361975;
        public static final int cookie = 2131362059;
        public static final int for_one_person = 2131362220;
        public static final int for_three_persons_or_above = 2131362221;
        public static final int for_two_persons = 2131362222;
        public static final int imv_avatar = 2131362274;
        public static final int tv_message = 2131362766;
        public static final int tv_player_name_first_letter = 2131362795;
        public static final int tv_title = 2131362816;
    }

    public static final class integer {

        private integer() {}

        public static final int gridview_contacts_column_count = 2131427340;
    }

    public static final class layout {

        private layout() {}

        public static final int item_chip_city = 2131558505;
        public static final int item_chip_vehicle = 2131558506;
        public static final int layout_user_avatar_view = 2131558528;
        public static final int notification_popup_layout = 2131558604;
    }

    public static final class string {

        private string() {}

        public static final int app_name = 2132017185;
        public static final int app_staff_required_permission_message = 2132017186;
        public static final int app_version_name = 2132017187;
        public static final int btn_call_via_mobiphone = 2132017195;
        public static final int btn_call_via_viettel = 2132017196;
        public static final int btn_cancel = 2132017197;
        public static final int btn_check_update = 2132017198;
        public static final int btn_copy = 2132017199;
        public static final int btn_delete_messasge = 2132017200;
        public static final int btn_dont_allow_access_location = 2132017201;
        public static final int btn_download_audio = 2132017202;
        public static final int btn_download_file = 2132017203;
        public static final int btn_download_image = 2132017204;
        public static final int btn_download_video = 2132017205;
        public static final int btn_free_voice_call = 2132017206;
        public static final int btn_go_to_settings = 2132017207;
        public static final int btn_grant_location_permission = 2132017208;
        public static final int btn_leave_comment_for_developer = 2132017209;
        public static final int btn_ok = 2132017210;
        public static final int btn_pin_message_on_top = 2132017211;
        public static final int btn_rate_this_app = 2132017212;
        public static final int btn_reply = 2132017213;
        public static final int btn_search = 2132017214;
        public static final int btn_start_roomchat = 2132017215;
        public static final int btn_unpin_message = 2132017216;
        public static final int btn_unsent = 2132017217;
        public static final int btn_update_cities = 2132017218;
        public static final int btn_update_vehicles = 2132017219;
        public static final int contract_responsibility = 2132017247;
        public static final int error_common = 2132017261;
        public static final int error_confirm_password_doesnt_matches = 2132017262;
        public static final int error_current_user_can_chat = 2132017263;
        public static final int error_fail_to_download_file = 2132017264;
        public static final int error_invalid_confirm_password = 2132017270;
        public static final int error_invalid_order_id = 2132017271;
        public static final int error_invalid_password = 2132017272;
        public static final int error_invalid_phone_number = 2132017273;
        public static final int error_invalid_staff_id = 2132017274;
        public static final int error_no_members_in_chatroom = 2132017275;
        public static final int error_your_location_is_off = 2132017277;
        public static final int error_your_location_is_off_2 = 2132017278;
        public static final int force_need_update_app = 2132017336;
        public static final int give_feedback = 2132017338;
        public static final int give_us_on_a_scale_from_1_5 = 2132017339;
        public static final int hint_enter_order_id = 2132017346;
        public static final int hint_search_chat_member = 2132017347;
        public static final int how_would_you_rate_this_app = 2132017348;
        public static final int information = 2132017351;
        public static final int label_contacts = 2132017355;
        public static final int label_contacts_explain = 2132017356;
        public static final int label_driver_id = 2132017357;
        public static final int label_driver_ref_code = 2132017358;
        public static final int label_phone_number = 2132017360;
        public static final int label_subject_email = 2132017361;
        public static final int launch_activity = 2132017362;
        public static final int leave_your_comment_here_optional = 2132017363;
        public static final int location_access_is_being_edited = 2132017364;
        public static final int location_access_is_enabled = 2132017365;
        public static final int location_background_is_off = 2132017366;
        public static final int location_background_is_off_permenantly = 2132017367;
        public static final int location_foreground_is_off = 2132017368;
        public static final int location_forground_is_off_permenantly = 2132017369;
        public static final int location_is_off_explain = 2132017370;
        public static final int location_is_off_explain_2 = 2132017371;
        public static final int menu_add_driver_member = 2132017410;
        public static final int menu_add_member = 2132017411;
        public static final int menu_add_vic_logistics_member = 2132017412;
        public static final int menu_logout = 2132017413;
        public static final int menu_show_members = 2132017414;
        public static final int no_error = 2132017480;
        public static final int no_location_text = 2132017481;
        public static final int no_result_found = 2132017482;
        public static final int no_result_found_with_keyword = 2132017483;
        public static final int not_now = 2132017484;
        public static final int notification_is_off = 2132017485;
        public static final int post_notification_is_off = 2132017492;
        public static final int post_notification_is_off_permenantly = 2132017493;
        public static final int rate = 2132017499;
        public static final int registered_cities_string = 2132017502;
        public static final int registered_cities_string_empty = 2132017503;
        public static final int registered_vehicles_string = 2132017504;
        public static final int registered_vehicles_string_empty = 2132017505;
        public static final int stop_location_updates_button_text = 2132017513;
        public static final int success_to_download_file = 2132017514;
        public static final int tab_chat = 2132017515;
        public static final int tab_chat_histories = 2132017516;
        public static final int tab_cities = 2132017517;
        public static final int tab_contacts = 2132017518;
        public static final int tab_order_confirmation = 2132017519;
        public static final int tab_orders = 2132017520;
        public static final int tab_profile = 2132017521;
        public static final int tab_staffchat_individual = 2132017522;
        public static final int tab_staffchat_with_driver = 2132017523;
        public static final int tab_staffchat_with_goodowner = 2132017524;
        public static final int tab_staffchat_with_vic_members = 2132017525;
        public static final int title_cities_fragment = 2132017546;
        public static final int your_location_is_off_warning = 2132017561;
        public static final int your_location_is_off_warning_2 = 2132017562;
    }

    public static final class style {

        private style() {}

        public static final int AppNegativeButton = 2132082698;
        public static final int AppPositiveButton = 2132082699;
        public static final int AppSmallButton = 2132082700;
        public static final int ChatVoiceWithVicStaffButton = 2132082980;
        public static final int ChatWithVicStaffButton = 2132082981;
        public static final int CircleImageView = 2132082982;
        public static final int ContractFontRegular = 2132082983;
        public static final int DownloadFileButton = 2132082984;
        public static final int HeaderBig = 2132083018;
        public static final int HeaderBig_Contract = 2132083019;
        public static final int HeaderNormal = 2132083020;
        public static final int HeaderNormal_Contract = 2132083021;
        public static final int HeaderSmall = 2132083022;
        public static final int MobiphoneButton = 2132083044;
        public static final int TestDurationEditTextStyle = 2132083186;
        public static final int TextAppearance_VicExpressDriver_Body1 = 2132083309;
        public static final int TextAppearance_VicExpressDriver_Body2 = 2132083310;
        public static final int TextAppearance_VicExpressDriver_Button = 2132083311;
        public static final int TextAppearance_VicExpressDriver_Caption = 2132083312;
        public static final int TextAppearance_VicExpressDriver_Headline2 = 2132083313;
        public static final int TextAppearance_VicExpressDriver_Headline3 = 2132083314;
        public static final int TextAppearance_VicExpressDriver_Headline4 = 2132083315;
        public static final int TextAppearance_VicExpressDriver_Headline5 = 2132083316;
        public static final int TextAppearance_VicExpressDriver_Headline6 = 2132083317;
        public static final int TextAppearance_VicExpressDriver_Overline = 2132083318;
        public static final int TextAppearance_VicExpressDriver_Subtitle1 = 2132083319;
        public static final int TextAppearance_VicExpressDriver_Subtitle2 = 2132083320;
        public static final int Theme_VicExpressDriver = 2132083430;
        public static final int Theme_VicExpressDriver_Dark = 2132083431;
        public static final int VicExpressDriver_DayNight = 2132083543;
        public static final int ViettelButton = 2132083544;
        public static final int myListPopupWindow = 2132083919;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] FileView = new int[0];
        public static final int[] PinMessageView = new int[0];
        public static final int[] ReactionView = new int[0];
        public static final int[] UserAvatarView = {2130968952};
        public static final int UserAvatarView_customSize = 0;
    }
}
