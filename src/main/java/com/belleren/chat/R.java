package com.belleren.chat;

public final class R {
    private R() {}

    public static final class anim {
        public static final int down_from_top = 2130771997;
        public static final int up_from_bottom = 2130772028;

        private anim() {}
    }

    public static final class id {
        public static final int action_members = 2131361875;
        public static final int action_search = 2131361884;
        public static final int add_driver_member = 2131361892;
        public static final int add_vic_logistics_member = 2131361893;
        public static final int attached_file_preview = 2131361909;
        public static final int attached_file_title = 2131361910;
        public static final int bgTop = 2131361923;
        public static final int bottom_cardview = 2131361926;
        public static final int bottom_controls = 2131361927;
        public static final int btnBack = 2131361932;
        public static final int btn_add_driver_member = 2131361950;
        public static final int btn_add_staff_member = 2131361952;
        public static final int btn_attach = 2131361953;
        public static final int btn_capture = 2131361959;
        public static final int btn_close_quote_message = 2131361962;
        public static final int btn_dismiss = 2131361964;
        public static final int btn_record = 2131361981;
        public static final int btn_send_message = 2131361986;
        public static final int cardview = 2131362005;
        public static final int chat = 2131362022;
        public static final int chatMembersDetailFragment = 2131362024;
        public static final int chat_detail_graph = 2131362025;
        public static final int chat_members = 2131362026;
        public static final int chatroomDetailFragment = 2131362027;
        public static final int cl_my_message = 2131362036;
        public static final int cl_other_message = 2131362037;
        public static final int edt_chat_content = 2131362107;
        public static final int edt_search_chat_member = 2131362118;
        public static final int edt_search_chat_member_wrapper = 2131362119;
        public static final int edt_search_driver = 2131362122;
        public static final int edt_search_driver_wrapper = 2131362123;
        public static final int edt_search_group = 2131362124;
        public static final int edt_search_group_wrapper = 2131362125;
        public static final int empty_view = 2131362136;
        public static final int guideline_vertical = 2131362248;
        public static final int imv_next_message_result = 2131362280;
        public static final int imv_prev_message_result = 2131362282;
        public static final int imv_quick_scroll_to_bottom = 2131362283;
        public static final int imv_quote_message_image_or_file_icon = 2131362284;
        public static final int imv_react_angry = 2131362285;
        public static final int imv_react_cry = 2131362286;
        public static final int imv_react_haha = 2131362287;
        public static final int imv_react_heart = 2131362288;
        public static final int imv_react_like = 2131362289;
        public static final int imv_react_wow = 2131362290;
        public static final int layoutRoot = 2131362321;
        public static final int layout_for_quote_message = 2131362324;
        public static final int ln_actions = 2131362347;
        public static final int ln_attached_file = 2131362348;
        public static final int ln_reaction_icons = 2131362352;
        public static final int loading_indicator = 2131362356;
        public static final int mine_audio_message_view = 2131362396;
        public static final int mine_file_view = 2131362397;
        public static final int mine_imv_image = 2131362398;
        public static final int mine_imv_quote_message_image_or_file_icon = 2131362399;
        public static final int mine_imv_sent = 2131362400;
        public static final int mine_imv_video = 2131362401;
        public static final int mine_imv_video_for_reply_msg = 2131362402;
        public static final int mine_msg_body_wrapper = 2131362403;
        public static final int mine_reply_message_layout = 2131362404;
        public static final int mine_tv_chatroom_created_at = 2131362405;
        public static final int mine_tv_last_message = 2131362406;
        public static final int mine_tv_quote_message_sender_content = 2131362407;
        public static final int mine_tv_quote_message_sender_name = 2131362408;
        public static final int mine_view = 2131362409;
        public static final int other_audio_message_view = 2131362477;
        public static final int other_file_view = 2131362478;
        public static final int other_imv_image = 2131362479;
        public static final int other_imv_quote_message_image_or_file_icon = 2131362480;
        public static final int other_imv_video = 2131362481;
        public static final int other_imv_video_for_reply_msg = 2131362482;
        public static final int other_msg_body_wrapper = 2131362483;
        public static final int other_reply_message_layout = 2131362484;
        public static final int other_tv_chatroom_created_at = 2131362485;
        public static final int other_tv_last_message = 2131362486;
        public static final int other_tv_message_sender = 2131362487;
        public static final int other_tv_quote_message_sender_content = 2131362488;
        public static final int other_tv_quote_message_sender_name = 2131362489;
        public static final int other_view = 2131362490;
        public static final int pinned_messages_layout = 2131362513;
        public static final int recyclerView = 2131362534;
        public static final int refresh_layout = 2131362535;
        public static final int root_view = 2131362546;
        public static final int rv_actions = 2131362551;
        public static final int rv_available_members = 2131362554;
        public static final int rv_chat_detail = 2131362555;
        public static final int rv_chatrooms = 2131362556;
        public static final int rv_members = 2131362560;
        public static final int rv_mentioned_users = 2131362561;
        public static final int rv_pinned_messages = 2131362563;
        public static final int rv_reaction_detail = 2131362564;
        public static final int search_message_result_layout = 2131362588;
        public static final int show_members = 2131362614;
        public static final int tab_layout = 2131362664;
        public static final int tv_empty_list_warning = 2131362750;
        public static final int tv_item_count = 2131362760;
        public static final int tv_new_msg_hint = 2131362771;
        public static final int tv_online_status = 2131362773;
        public static final int tv_quote_message_sender_content = 2131362800;
        public static final int tv_quote_message_sender_name = 2131362801;
        public static final int tv_search_message_result = 2131362810;
        public static final int tv_title = 2131362816;
        public static final int videoView = 2131362845;
        public static final int view = 2131362848;
        public static final int view_pager2 = 2131362858;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_add_chat_member = 2131558452;
        public static final int dialog_chat_message_actions = 2131558453;
        public static final int dialog_chat_pinned_messages = 2131558454;
        public static final int fragment_chat_detail = 2131558475;
        public static final int fragment_chat_members_detail = 2131558477;
        public static final int fragment_group_picker = 2131558483;
        public static final int fragment_reaction_detail = 2131558495;
        public static final int fragment_single_chat_group_picker = 2131558499;
        public static final int fragment_single_chat_group_picker_for_driver = 2131558500;
        public static final int fragment_video_player = 2131558502;

        private layout() {}
    }

    public static final class menu {
        public static final int chat_detail = 2131689474;

        private menu() {}
    }

    public static final class navigation {
        public static final int chat_detail_graph = 2131820544;

        private navigation() {}
    }

    public static final class string {
        public static final int hello_blank_fragment = 2132017344;

        private string() {}
    }
}
