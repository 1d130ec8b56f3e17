package com.belleren.orderconfirmation;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int tile_background = 2131231241;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_orderConfirmationFragment_to_orderSignFragment;
        public static final int btn_bottom_buttons;
        public static final int btn_receive_order;
        public static final int btn_search_order_by_id;
        public static final int confirm_transport = 2131362049;
        public static final int divider;
        public static final int edt_order_id;
        public static final int edt_order_id_wrapper;
        public static final int imv_company_logo;
        public static final int linearLayout;
        public static final int ln_receipt_detail = 2131362353;
        public static final int ln_unsupported_screen;
        public static final int loading_indicator = 2131362356;
        public static final int orderConfirmationFragment = 2131362472;
        public static final int orderSignFragment = 2131362473;
        public static final int order_confirmation_graph = 2131362474;
        public static final int tv_datetime_pickup;
        public static final int tv_datetime_return;
        public static final int tv_deposit_account_bank;
        public static final int tv_deposit_account_number;
        public static final int tv_deposit_receiver_account_name;
        public static final int tv_final_fee;
        public static final int tv_good_qty;
        public static final int tv_good_type;
        public static final int tv_note;
        public static final int tv_order_creator_name;
        public static final int tv_order_creator_phone;
        public static final int tv_order_id;
        public static final int tv_place_pickup;
        public static final int tv_place_return;
        public static final int tv_price_per_unit;
        public static final int tv_receiver_phone;
        public static final int tv_vehicle_driver_name;
        public static final int tv_vehicle_driver_phone;
        public static final int tv_vehicle_number;
        public static final int tv_vehicle_owner_name;
        public static final int tv_vehicle_weight;
        public static final int tv_you_received_this_order;

        static {
            action_orderConfirmationFragment_to_orderSignFragment = 2131361881;
            btn_bottom_buttons = 2131361954;
            divider = 2131362090;
            imv_company_logo = 2131362275;
            linearLayout = 2131362342;
            btn_receive_order = 2131361980;
            btn_search_order_by_id = 2131361984;
            edt_order_id = 2131362108;
            edt_order_id_wrapper = 2131362109;
            tv_order_id = 2131362778;
            tv_datetime_pickup = 2131362741;
            tv_datetime_return = 2131362742;
            tv_place_pickup = 2131362793;
            tv_place_return = 2131362794;
            tv_good_type = 2131362757;
            tv_good_qty = 2131362756;
            tv_price_per_unit = 2131362799;
            tv_final_fee = 2131362755;
            tv_note = 2131362772;
            ln_unsupported_screen = 2131362354;
            tv_you_received_this_order = 2131362829;
            tv_receiver_phone = 2131362804;
            tv_deposit_account_bank = 2131362743;
            tv_deposit_receiver_account_name = 2131362745;
            tv_deposit_account_number = 2131362744;
            tv_vehicle_driver_name = 2131362823;
            tv_vehicle_driver_phone = 2131362824;
            tv_vehicle_weight = 2131362827;
            tv_vehicle_number = 2131362825;
            tv_vehicle_owner_name = 2131362826;
            tv_order_creator_name = 2131362774;
            tv_order_creator_phone = 2131362775;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_order_confirmation;
        public static final int fragment_order_sign;
        public static final int layout_contract_footer;
        public static final int layout_contract_header;

        static {
            layout_contract_footer = 2131558515;
            layout_contract_header = 2131558516;
            fragment_order_confirmation = 2131558486;
            fragment_order_sign = 2131558487;
        }

        private layout() {
        }
    }

    public static final class navigation {
        public static final int order_confirmation_graph = 2131820551;

        private navigation() {
        }
    }
}
