package com.galtevex.tejiawang;

public final class R {
    public static final class anim {
        private anim() {
        }

        public static int anim_acc_layout_animation_qlj = 2130771980;

        public static int anim_app_item_in_qlj = 2130771981;

        public static int public_heartbeat = 2130772074;

    }

    public static final class attr {
        private attr() {
        }

        public static int color_checked = 2130903368;

        public static int color_tick = 2130903369;

        public static int color_unchecked = 2130903370;

        public static int color_unchecked_stroke = 2130903371;

        public static int cornerBackgroundColor = 2130903401;

        public static int cornerRadius = 2130903407;

        public static int duration = 2130903477;

        public static int rippleColor = 2130904560;

        public static int rippleLocation = 2130904561;

        public static int rippleRepeat = 2130904562;

        public static int rippleSpeed = 2130904563;

        public static int stroke_width = 2130904656;

    }

    public static final class color {
        private color() {
        }

        public static int agreement_bg = 2131034146;

        public static int black = 2131034163;

        public static int black_1 = 2131034164;

        public static int blue_500 = 2131034176;

        public static int blue_700 = 2131034177;

        public static int bottom_nav_icon_colors = 2131034179;

        public static int bottom_nav_text_colors = 2131034180;

        public static int card_blue_light = 2131034203;

        public static int card_gold_light = 2131034204;

        public static int card_green_light = 2131034205;

        public static int card_pink_light = 2131034206;

        public static int card_purple_light = 2131034207;

        public static int card_red_light = 2131034208;

        public static int colorA9A9A9 = 2131034218;

        public static int colorBlack = 2131034220;

        public static int colorPrimary = 2131034227;

        public static int color_49D665 = 2131034236;

        public static int color_65c1ff = 2131034239;

        public static int color_FF666666 = 2131034246;

        public static int color_blue = 2131034247;

        public static int color_d03d3d = 2131034249;

        public static int common_gray = 2131034281;

        public static int default_blue = 2131034308;

        public static int default_gray = 2131034310;

        public static int demo_beauty_black = 2131034311;

        public static int demo_button_word_gray = 2131034312;

        public static int demo_common_grey = 2131034313;

        public static int demo_main_bg = 2131034314;

        public static int demo_main_color = 2131034315;

        public static int demo_main_gray = 2131034316;

        public static int ex = 2131034367;

        public static int gold_500 = 2131034377;

        public static int gold_700 = 2131034378;

        public static int green_500 = 2131034385;

        public static int green_700 = 2131034386;

        public static int h16 = 2131034398;

        public static int little_gray = 2131034466;

        public static int little_gray_2 = 2131034467;

        public static int main_top_gray = 2131034901;

        public static int much_gray = 2131035135;

        public static int nav_active_color = 2131035136;

        public static int nav_dead_color = 2131035137;

        public static int pink_500 = 2131035158;

        public static int pink_700 = 2131035159;

        public static int primaryWindowBackground = 2131035162;

        public static int public_color_999999 = 2131035171;

        public static int purple = 2131035172;

        public static int purple_500 = 2131035174;

        public static int purple_700 = 2131035175;

        public static int red_500 = 2131035220;

        public static int red_700 = 2131035221;

        public static int transparent = 2131035265;

        public static int white = 2131035345;

        public static int wsdk_color_common_blue = 2131035356;

    }

    public static final class dimen {
        private dimen() {
        }

        public static int common_offset_horizon = 2131099734;

        public static int dp_10 = 2131099796;

        public static int text_size_default_tips_big = 2131100699;

        public static int text_size_default_tips_small = 2131100700;

        public static int text_size_default_title_small = 2131100701;

    }

    public static final class drawable {
        private drawable() {
        }

        public static int background_add_alarm_dialog = 2131165306;

        public static int background_dialog_tips = 2131165307;

        public static int background_md_add_dialog = 2131165308;

        public static int background_nickname_input = 2131165309;

        public static int bg_add_img = 2131165397;

        public static int bg_add_pic_cancel = 2131165398;

        public static int bg_app_background = 2131165399;

        public static int bg_button_20_d03d3d = 2131165400;

        public static int bg_button_ripper = 2131165401;

        public static int bg_color_1f2018_radius_500 = 2131165402;

        public static int bg_color_black_radius_10 = 2131165403;

        public static int bg_color_e6e6e6_radius = 2131165404;

        public static int bg_color_trans_radius_500_line_1f2018 = 2131165405;

        public static int bg_color_white_radius_8 = 2131165406;

        public static int bg_dialog_wx_login = 2131165407;

        public static int bg_fragment_item_buy_sell = 2131165408;

        public static int bg_function_1 = 2131165410;

        public static int bg_function_item_1 = 2131165411;

        public static int bg_gongju_round_12dp_qlj = 2131165412;

        public static int bg_gray_25 = 2131165413;

        public static int bg_green_16 = 2131165414;

        public static int bg_green_25 = 2131165415;

        public static int bg_head_green_top_30 = 2131165416;

        public static int bg_home_white = 2131165417;

        public static int bg_item_item_search_history_num = 2131165418;

        public static int bg_item_packet_tab_info_confirm_button = 2131165419;

        public static int bg_item_packet_tab_info_refresh_button = 2131165420;

        public static int bg_kj_button = 2131165421;

        public static int bg_kj_left = 2131165422;

        public static int bg_kj_right = 2131165423;

        public static int bg_radius_10_line_gray = 2131165424;

        public static int bg_radius_12_blue_while_contact = 2131165425;

        public static int bg_radius_12_grey_while = 2131165426;

        public static int bg_radius_18_test = 2131165427;

        public static int bg_radius_6_blue = 2131165428;

        public static int bg_scan_button_white = 2131165431;

        public static int bg_search = 2131165432;

        public static int bg_tab_container = 2131165434;

        public static int bg_tile_center_light = 2131165435;

        public static int bg_tile_green_light = 2131165436;

        public static int bg_title_bottom_green = 2131165437;

        public static int dialog_scan_fail_button = 2131165460;

        public static int drawable_qnwl_bg_radius_10_green = 2131165463;

        public static int ic_launcher_background = 2131165479;

        public static int ic_launcher_foreground = 2131165480;

        public static int icon_tab_1 = 2131165499;

        public static int icon_tab_2 = 2131165500;

        public static int icon_tab_3 = 2131165501;

        public static int icon_tab_4 = 2131165502;

        public static int icon_tab_5 = 2131165503;

        public static int icon_top_search_xg = 2131165504;

        public static int image_border_selector = 2131165506;

        public static int item_bg = 2131165507;

        public static int jdt = 2131165508;

        public static int permission_description_popup_bg = 2131165830;

        public static int public_blue_19_bg = 2131165831;

        public static int public_wihte_13_bg = 2131165832;

        public static int search_background = 2131165869;

        public static int search_button = 2131165870;

        public static int shape_license = 2131165875;

        public static int shape_license_red = 2131165876;

        public static int shape_permission_tips = 2131165877;

        public static int shape_splash_button = 2131165878;

        public static int shape_white_r4 = 2131165879;

        public static int splash_loading_progress_layer_list = 2131165880;

        public static int tab_packe_selector_1 = 2131165881;

        public static int tab_packe_selector_2 = 2131165882;

        public static int tab_selector = 2131165883;

        public static int tab_text_selector = 2131165884;

        public static int to_bg_round_angle_white_12dp_qlj = 2131165886;

        public static int ugq = 2131166050;

        public static int wqp = 2131166053;

        public static int yai = 2131166054;

    }

    public static final class id {
        private id() {
        }

        public static int a1j = 2131230750;

        public static int add_pic = 2131230809;

        public static int address = 2131230810;

        public static int adv = 2131230811;

        public static int adv1 = 2131230812;

        public static int adv2 = 2131230813;

        public static int alarm_cancelButton = 2131230814;

        public static int alarm_confirmButton = 2131230815;

        public static int auto = 2131230829;

        public static int base_toolbar_back = 2131230836;

        public static int base_toolbar_title = 2131230837;

        public static int bottomNav = 2131230846;

        public static int btn_go_home = 2131230854;

        public static int buAgree = 2131230855;

        public static int buAgree_ico = 2131230856;

        public static int but_agreement = 2131230858;

        public static int button = 2131230859;

        public static int center = 2131230870;

        public static int chai_iv = 2131230876;

        public static int choose_city = 2131230884;

        public static int city = 2131230887;

        public static int cl_ad = 2131230888;

        public static int cl_item = 2131230889;

        public static int cl_refresh = 2131230890;

        public static int common_input_dict = 2131230897;

        public static int confirm = 2131230899;

        public static int confirm1 = 2131230900;

        public static int confirm2 = 2131230901;

        public static int contact_btn_submit_info = 2131230905;

        public static int contact_et_backfeed = 2131230906;

        public static int contact_et_email = 2131230907;

        public static int contact_et_mobile_or_qq = 2131230908;

        public static int contact_item_cl_frame = 2131230909;

        public static int contact_tv_copy_email = 2131230910;

        public static int contact_tv_dial = 2131230911;

        public static int contact_tv_email = 2131230912;

        public static int contact_tv_mobile = 2131230913;

        public static int contact_tv_pull_qq = 2131230914;

        public static int contact_tv_qq = 2131230915;

        public static int contact_tv_question = 2131230916;

        public static int cxv = 2131230933;

        public static int description = 2131230945;

        public static int dialog_loading_text = 2131230952;

        public static int dialog_progress_bar = 2131230956;

        public static int dialog_scan_fail_button = 2131230957;

        public static int dialog_scan_fail_cancel = 2131230958;

        public static int dialog_scan_fail_tips = 2131230959;

        public static int dialog_scan_fail_title = 2131230960;

        public static int dialog_scan_success_button = 2131230961;

        public static int dialog_scan_success_cancel = 2131230962;

        public static int dialog_scan_success_tips = 2131230963;

        public static int dialog_scan_success_title = 2131230964;

        public static int dialog_tv_loss_money = 2131230965;

        public static int dz1 = 2131230985;

        public static int exit_tv_cancel = 2131231005;

        public static int exit_tv_cancel1 = 2131231006;

        public static int exit_tv_check = 2131231007;

        public static int feed_container = 2131231011;

        public static int feed_container_adv = 2131231012;

        public static int feed_container_dialog_exit = 2131231013;

        public static int feed_container_fragment = 2131231014;

        public static int feed_container_fragment_home = 2131231015;

        public static int feed_container_fragment_mine = 2131231016;

        public static int feed_container_fragment_mine2 = 2131231017;

        public static int feed_container_packet_detail = 2131231018;

        public static int feed_container_scan_real = 2131231019;

        public static int fileNameText = 2131231020;

        public static int fl_content_4 = 2131231031;

        public static int fl_keyword = 2131231032;

        public static int flash_ll = 2131231033;

        public static int fragment_home_notification = 2131231038;

        public static int frame_toolbar_back = 2131231039;

        public static int frame_toolbar_title = 2131231040;

        public static int good_description = 2131231048;

        public static int good_img = 2131231049;

        public static int good_price = 2131231050;

        public static int good_wechatId = 2131231051;

        public static int head_ll = 2131231065;

        public static int head_pic = 2131231066;

        public static int history_title = 2131231069;

        public static int home_no_data = 2131231072;

        public static int home_top_search = 2131231073;

        public static int hpb = 2131231081;

        public static int htl = 2131231082;

        public static int img = 2131231091;

        public static int input_et_password = 2131231100;

        public static int item_cancel = 2131231105;

        public static int item_description = 2131231106;

        public static int item_detail_dot = 2131231107;

        public static int item_detail_line = 2131231108;

        public static int item_detail_record_content = 2131231109;

        public static int item_detail_record_time = 2131231110;

        public static int item_good_detail_pic = 2131231111;

        public static int item_good_pic = 2131231112;

        public static int item_packet_tab_name = 2131231113;

        public static int item_price = 2131231114;

        public static int iv_cancel = 2131231117;

        public static int iv_image_item = 2131231120;

        public static int iv_one = 2131231121;

        public static int iv_show_ad2 = 2131231123;

        public static int iv_show_img = 2131231124;

        public static int iv_two = 2131231125;

        public static int knowledge_mbi_top = 2131231128;

        public static int l48 = 2131231789;

        public static int last_click_time = 2131231791;

        public static int license_ad = 2131231798;

        public static int ll_desc_img = 2131231806;

        public static int ll_five = 2131231808;

        public static int ll_four = 2131231809;

        public static int ll_one = 2131231810;

        public static int ll_progress = 2131231811;

        public static int ll_row1 = 2131231812;

        public static int ll_row2 = 2131231813;

        public static int ll_row3 = 2131231814;

        public static int ll_row4 = 2131231815;

        public static int ll_six = 2131231816;

        public static int ll_style = 2131231817;

        public static int ll_three = 2131231818;

        public static int ll_two = 2131231819;

        public static int loading_container = 2131231821;

        public static int main = 2131231825;

        public static int main_fun_packet_list = 2131231826;

        public static int main_fun_scan_photo = 2131231827;

        public static int main_fun_scan_real = 2131231828;

        public static int manage_account = 2131231829;

        public static int manage_account_back = 2131231830;

        public static int manage_account_bye = 2131231831;

        public static int manage_account_quit = 2131231832;

        public static int manage_account_top = 2131231833;

        public static int mine_app_img = 2131231864;

        public static int mine_app_name = 2131231865;

        public static int mine_app_version = 2131231866;

        public static int mine_dj_id = 2131231867;

        public static int mine_headTop = 2131231868;

        public static int mine_headname = 2131231869;

        public static int mine_headpic = 2131231870;

        public static int mine_lin = 2131231871;

        public static int mine_lin_privacy = 2131231872;

        public static int mine_lin_user_fb = 2131231873;

        public static int mine_lin_user_manage = 2131231874;

        public static int mine_lin_user_pro = 2131231875;

        public static int mine_text_center = 2131231876;

        public static int money_tv_zuanqian = 2131231879;

        public static int navigation_tab1 = 2131231920;

        public static int navigation_tab2 = 2131231921;

        public static int navigation_tab3 = 2131231922;

        public static int navigation_tab4 = 2131231923;

        public static int navigation_tab5 = 2131231924;

        public static int nickname_cancel = 2131231928;

        public static int nickname_confirm = 2131231929;

        public static int nickname_edit = 2131231930;

        public static int nickname_tips = 2131231931;

        public static int no_data = 2131231934;

        public static int nq7 = 2131231943;

        public static int ocz = 2131231944;

        public static int ocz1 = 2131231945;

        public static int option = 2131231965;

        public static int packet_data = 2131231970;

        public static int packet_detail_container = 2131231971;

        public static int packet_detail_item = 2131231972;

        public static int packet_detail_top = 2131231973;

        public static int packet_detail_top_back = 2131231974;

        public static int packet_info_confirm = 2131231975;

        public static int packet_info_content = 2131231976;

        public static int packet_info_description = 2131231977;

        public static int packet_info_img = 2131231978;

        public static int packet_info_name = 2131231979;

        public static int packet_info_num = 2131231980;

        public static int packet_info_refresh = 2131231981;

        public static int packet_info_refresh_1 = 2131231982;

        public static int packet_info_refresh_2 = 2131231983;

        public static int packet_info_state = 2131231984;

        public static int packet_info_time = 2131231985;

        public static int packet_top_tab = 2131231986;

        public static int pbProgress = 2131231996;

        public static int photo_ll = 2131232001;

        public static int pop_permission_cancel = 2131232004;

        public static int pop_permission_permission = 2131232005;

        public static int pop_permission_set = 2131232006;

        public static int pop_permission_tips = 2131232007;

        public static int price = 2131232012;

        public static int progressBar = 2131232015;

        public static int progressText = 2131232016;

        public static int qbi = 2131232020;

        public static int real_scan_back = 2131232058;

        public static int real_scan_back_lin = 2131232059;

        public static int real_scan_flashlight = 2131232060;

        public static int real_scan_gallery = 2131232061;

        public static int recyclerView = 2131232063;

        public static int recycler_view = 2131232064;

        public static int ref_text2 = 2131232065;

        public static int ref_text3 = 2131232066;

        public static int ref_title = 2131232067;

        public static int rv_style = 2131232083;

        public static int search_clean = 2131232098;

        public static int search_confirmTextView = 2131232100;

        public static int search_editView = 2131232101;

        public static int search_input = 2131232104;

        public static int search_search = 2131232107;

        public static int sell_ll = 2131232113;

        public static int ske = 2131232122;

        public static int sp_metro_code = 2131232132;

        public static int splash_ad_container = 2131232135;

        public static int splash_app_djid = 2131232136;

        public static int tabLayout = 2131232164;

        public static int tag_view_binding = 2131232178;

        public static int test_1 = 2131232180;

        public static int test_2 = 2131232181;

        public static int test_3 = 2131232182;

        public static int title = 2131232201;

        public static int titleText = 2131232203;

        public static int toSearch = 2131232206;

        public static int toolbar = 2131232208;

        public static int toolbar_back = 2131232209;

        public static int toolbar_close_iv = 2131232210;

        public static int toolbar_close_title = 2131232211;

        public static int top_bar = 2131232214;

        public static int tvAgreement = 2131232250;

        public static int tvDisagree = 2131232251;

        public static int tvTips = 2131232252;

        public static int tvTips2 = 2131232253;

        public static int tv_back = 2131232259;

        public static int tv_goods_param = 2131232265;

        public static int tv_hint = 2131232266;

        public static int tv_key1 = 2131232267;

        public static int tv_key2 = 2131232268;

        public static int tv_key3 = 2131232269;

        public static int tv_key4 = 2131232270;

        public static int tv_key5 = 2131232271;

        public static int tv_key6 = 2131232272;

        public static int tv_key7 = 2131232273;

        public static int tv_key8 = 2131232274;

        public static int tv_no_data = 2131232275;

        public static int tv_one = 2131232276;

        public static int tv_permission_description_message = 2131232279;

        public static int tv_platform_key = 2131232281;

        public static int tv_platform_value = 2131232282;

        public static int tv_price = 2131232283;

        public static int tv_price_unit = 2131232284;

        public static int tv_refresh = 2131232285;

        public static int tv_s_p = 2131232288;

        public static int tv_search_one = 2131232290;

        public static int tv_tips = 2131232293;

        public static int tv_title = 2131232294;

        public static int tv_title_name = 2131232295;

        public static int tv_user_policy = 2131232296;

        public static int tv_user_protocol = 2131232297;

        public static int tv_users = 2131232298;

        public static int tv_value1 = 2131232299;

        public static int tv_value2 = 2131232300;

        public static int tv_value3 = 2131232301;

        public static int tv_value4 = 2131232302;

        public static int tv_value5 = 2131232303;

        public static int tv_value6 = 2131232304;

        public static int tv_value7 = 2131232305;

        public static int tv_value8 = 2131232306;

        public static int txt1 = 2131232307;

        public static int txt2 = 2131232308;

        public static int txt3 = 2131232309;

        public static int txt4 = 2131232310;

        public static int v_line1 = 2131232324;

        public static int v_line2 = 2131232325;

        public static int v_line3 = 2131232326;

        public static int v_line4 = 2131232327;

        public static int viewPager = 2131232334;

        public static int w0m = 2131232346;

        public static int web_view = 2131232347;

        public static int wechat = 2131232348;

        public static int wechat_name = 2131232349;

        public static int y1u = 2131232388;

        public static int zxingview = 2131232391;

    }

    public static final class layout {
        private layout() {
        }

        public static int activity_add_good = 2131427373;

        public static int activity_contact_customer_service_xx = 2131427374;

        public static int activity_good_detail = 2131427375;

        public static int activity_goods_info = 2131427376;

        public static int activity_launcher = 2131427377;

        public static int activity_main = 2131427378;

        public static int activity_manage_account = 2131427379;

        public static int activity_packet_center = 2131427380;

        public static int activity_packet_detail = 2131427381;

        public static int activity_product_1 = 2131427382;

        public static int activity_product_2 = 2131427383;

        public static int activity_product_3 = 2131427384;

        public static int activity_product_4 = 2131427385;

        public static int activity_product_5 = 2131427386;

        public static int activity_product_6 = 2131427387;

        public static int activity_scan_real = 2131427388;

        public static int activity_search = 2131427389;

        public static int activity_simple_browser = 2131427390;

        public static int activity_success_buy = 2131427391;

        public static int activity_try_buy = 2131427392;

        public static int agreement_bottom_two_layout = 2131427393;

        public static int base_toolbar_layout = 2131427395;

        public static int dialog_agreement = 2131427413;

        public static int dialog_first_install_permission_splash = 2131427414;

        public static int dialog_first_install_permission_splash_two = 2131427415;

        public static int dialog_loading = 2131427423;

        public static int dialog_login_wx = 2131427424;

        public static int dialog_lym_special = 2131427425;

        public static int dialog_phonenum = 2131427426;

        public static int dialog_progress = 2131427427;

        public static int dialog_request_permission = 2131427428;

        public static int dialog_scan_fail = 2131427429;

        public static int dialog_scan_success = 2131427430;

        public static int dialog_vip = 2131427431;

        public static int fragment_buy = 2131427432;

        public static int fragment_buy_my = 2131427433;

        public static int fragment_comprehensive = 2131427434;

        public static int fragment_home = 2131427435;

        public static int fragment_hot_sale = 2131427436;

        public static int fragment_knowledge = 2131427437;

        public static int fragment_mine = 2131427438;

        public static int fragment_packet = 2131427439;

        public static int fragment_packet_tab = 2131427440;

        public static int fragment_sell = 2131427441;

        public static int fragment_sell_my = 2131427442;

        public static int fragment_value = 2131427443;

        public static int item_add_pic = 2131427444;

        public static int item_adv = 2131427445;

        public static int item_buy = 2131427446;

        public static int item_fragment_home_notification = 2131427447;

        public static int item_fragment_packet_tab = 2131427448;

        public static int item_good_detail_pic = 2131427449;

        public static int item_help_question = 2131427450;

        public static int item_home_good = 2131427451;

        public static int item_image_gallery = 2131427452;

        public static int item_packet_detail = 2131427453;

        public static int item_packet_tab_info = 2131427454;

        public static int item_sell = 2131427455;

        public static int permission_description_popup = 2131427700;

        public static int popup_exit_dialog = 2131427701;

        public static int popup_inputpassword_dialog = 2131427702;

        public static int public_dialog_wifi_privacy_agreement = 2131427703;

        public static int toolbar_black = 2131427715;

    }

    public static final class menu {
        private menu() {
        }

        public static int bottom_navigation_menu = 2131558400;

    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int aq3 = 2131623936;

        public static int bg_fragment_common = 2131623937;

        public static int bg_launcher = 2131623938;

        public static int bg_vip = 2131623939;

        public static int close = 2131623940;

        public static int common_yz_icon = 2131623941;

        public static int contact_icon = 2131623942;

        public static int default_headpic = 2131623943;

        public static int dialog_wx_login_cancel = 2131623945;

        public static int dot_full_blue = 2131623946;

        public static int dot_full_grey = 2131623947;

        public static int etp = 2131623948;

        public static int exit_dialog_icon = 2131623949;

        public static int flashlight_close = 2131623950;

        public static int flashlight_open = 2131623951;

        public static int frame_toolbar_back = 2131623952;

        public static int function_2 = 2131623953;

        public static int function_3 = 2131623954;

        public static int function_4 = 2131623955;

        public static int function_5 = 2131623956;

        public static int gallery = 2131623957;

        public static int good10_head = 2131623958;

        public static int good10_img1 = 2131623959;

        public static int good10_img2 = 2131623960;

        public static int good10_img3 = 2131623961;

        public static int good10_img4 = 2131623962;

        public static int good1_head = 2131623963;

        public static int good1_img1 = 2131623964;

        public static int good1_img2 = 2131623965;

        public static int good1_img3 = 2131623966;

        public static int good1_img4 = 2131623967;

        public static int good2_head = 2131623968;

        public static int good2_img1 = 2131623969;

        public static int good2_img2 = 2131623970;

        public static int good2_img3 = 2131623971;

        public static int good3_head = 2131623972;

        public static int good3_img1 = 2131623973;

        public static int good3_img2 = 2131623974;

        public static int good3_img3 = 2131623975;

        public static int good4_head = 2131623976;

        public static int good4_img1 = 2131623977;

        public static int good4_img2 = 2131623978;

        public static int good4_img3 = 2131623979;

        public static int good5_head = 2131623980;

        public static int good5_img1 = 2131623981;

        public static int good5_img2 = 2131623982;

        public static int good5_img3 = 2131623983;

        public static int good5_img4 = 2131623984;

        public static int good6_head = 2131623985;

        public static int good6_img1 = 2131623986;

        public static int good6_img2 = 2131623987;

        public static int good6_img3 = 2131623988;

        public static int good7_head = 2131623989;

        public static int good7_img1 = 2131623990;

        public static int good7_img2 = 2131623991;

        public static int good7_img3 = 2131623992;

        public static int good8_head = 2131623993;

        public static int good8_img1 = 2131623994;

        public static int good9_head = 2131623995;

        public static int good9_img1 = 2131623996;

        public static int good9_img2 = 2131623997;

        public static int gsj = 2131623998;

        public static int home_head_icon = 2131623999;

        public static int ic_ad_1 = 2131624000;

        public static int ic_agreement_1 = 2131624001;

        public static int ic_agreement_2 = 2131624002;

        public static int ic_agreement_3 = 2131624003;

        public static int ic_agreement_4 = 2131624004;

        public static int ic_agreement_5 = 2131624005;

        public static int ic_agreement_6 = 2131624006;

        public static int ic_alert = 2131624007;

        public static int ic_devices = 2131624008;

        public static int ic_diamond = 2131624009;

        public static int ic_launcher = 2131624010;

        public static int ic_launcher_round = 2131624011;

        public static int ic_lightbulb = 2131624012;

        public static int ic_sofa = 2131624013;

        public static int ic_tab_sell = 2131624014;

        public static int ic_tshirt = 2131624015;

        public static int icon_add_sell = 2131624016;

        public static int icon_app_logo = 2131624017;

        public static int icon_common_dialog_close = 2131624018;

        public static int icon_confirm_default = 2131624019;

        public static int icon_confirm_select = 2131624020;

        public static int icon_delete_web = 2131624021;

        public static int icon_home_center = 2131624022;

        public static int icon_home_nav_bottom_bg = 2131624023;

        public static int icon_home_navi_0 = 2131624024;

        public static int icon_home_navi_1 = 2131624025;

        public static int icon_home_top = 2131624026;

        public static int icon_home_top_0 = 2131624027;

        public static int icon_home_top_1 = 2131624028;

        public static int icon_home_top_2 = 2131624029;

        public static int icon_jy_top = 2131624030;

        public static int icon_kj_button = 2131624031;

        public static int icon_kj_left = 2131624032;

        public static int icon_kj_right = 2131624033;

        public static int icon_kt_top = 2131624034;

        public static int icon_mine_user_manage = 2131624035;

        public static int icon_no_add_img = 2131624036;

        public static int icon_option = 2131624037;

        public static int icon_play_adv = 2131624038;

        public static int icon_search_cancel = 2131624039;

        public static int icon_search_top = 2131624040;

        public static int icon_tab_buy_nor = 2131624041;

        public static int icon_tab_buy_sel = 2131624042;

        public static int icon_tab_home_nor = 2131624043;

        public static int icon_tab_home_sel = 2131624044;

        public static int icon_tab_mine_nor = 2131624045;

        public static int icon_tab_mine_sel = 2131624046;

        public static int icon_tab_packet_nor = 2131624047;

        public static int icon_tab_packet_sel = 2131624048;

        public static int icon_tab_sell_nor = 2131624049;

        public static int icon_tab_sell_sel = 2131624050;

        public static int icon_tabbar_selected = 2131624051;

        public static int icon_title_back = 2131624052;

        public static int icon_top_search_img = 2131624053;

        public static int icon_top_search_xg = 2131624054;

        public static int icon_zs_top = 2131624055;

        public static int img_goods_buy_title = 2131624056;

        public static int img_goods_cover_add_btn_top = 2131624057;

        public static int img_goods_empty_logo = 2131624058;

        public static int img_goods_sell_status_0 = 2131624059;

        public static int img_goods_sell_status_1 = 2131624060;

        public static int img_goods_sell_title = 2131624061;

        public static int img_home_bottom = 2131624062;

        public static int img_home_goods_list_title = 2131624063;

        public static int img_make_request_status_bg = 2131624064;

        public static int img_make_request_status_finish = 2131624065;

        public static int img_nodata = 2131624066;

        public static int mine_arrow_right = 2131624069;

        public static int mine_feedback = 2131624070;

        public static int mine_privacy = 2131624071;

        public static int mine_protocol = 2131624072;

        public static int my_deal = 2131624073;

        public static int nowlege_icon = 2131624074;

        public static int nyg = 2131624075;

        public static int packet_baishi = 2131624076;

        public static int packet_debang = 2131624077;

        public static int packet_default = 2131624078;

        public static int packet_ems = 2131624079;

        public static int packet_fengniao = 2131624080;

        public static int packet_jd = 2131624081;

        public static int packet_jitu = 2131624082;

        public static int packet_sf = 2131624083;

        public static int packet_shengtong = 2131624084;

        public static int packet_tiantian = 2131624085;

        public static int packet_yuantong = 2131624086;

        public static int packet_yunda = 2131624087;

        public static int packet_zhongtong = 2131624088;

        public static int ring_icon = 2131624091;

        public static int scan_back = 2131624092;

        public static int scan_icon = 2131624093;

        public static int search_cancel = 2131624094;

        public static int search_icon = 2131624095;

        public static int start_icon = 2131624102;

        public static int toolbar_close_iv_black = 2131624103;

        public static int ttdownloader_icon_back_arrow = 2131624104;

        public static int write_icon = 2131624105;

    }

    public static final class string {
        private string() {
        }

        public static int agreement_dialog_context = 2131820571;

        public static int agreement_dialog_context10 = 2131820572;

        public static int agreement_dialog_context11 = 2131820573;

        public static int agreement_dialog_context12 = 2131820574;

        public static int agreement_dialog_context13 = 2131820575;

        public static int agreement_dialog_context14 = 2131820576;

        public static int agreement_dialog_context15 = 2131820577;

        public static int agreement_dialog_context16 = 2131820578;

        public static int agreement_dialog_context17 = 2131820579;

        public static int agreement_dialog_context18 = 2131820580;

        public static int agreement_dialog_context19 = 2131820581;

        public static int agreement_dialog_context2 = 2131820582;

        public static int agreement_dialog_context20 = 2131820583;

        public static int agreement_dialog_context21 = 2131820584;

        public static int agreement_dialog_context3 = 2131820585;

        public static int agreement_dialog_context4 = 2131820586;

        public static int agreement_dialog_context5 = 2131820587;

        public static int agreement_dialog_context6 = 2131820588;

        public static int agreement_dialog_context7 = 2131820589;

        public static int agreement_dialog_context8 = 2131820590;

        public static int agreement_dialog_context9 = 2131820591;

        public static int agreement_dialog_title = 2131820592;

        public static int agreement_dialog_title2 = 2131820593;

        public static int agreement_dialog_title3 = 2131820594;

        public static int agreement_dialog_title_user = 2131820595;

        public static int all_tips = 2131820596;

        public static int app_name = 2131820598;

        public static int back = 2131820601;

        public static int cl = 2131820618;

        public static int common_permission_access_media_location = 2131820621;

        public static int common_permission_activity_recognition_api29 = 2131820622;

        public static int common_permission_activity_recognition_api30 = 2131820623;

        public static int common_permission_alarms_reminders = 2131820624;

        public static int common_permission_alert = 2131820625;

        public static int common_permission_all_file_access = 2131820626;

        public static int common_permission_allow_notifications = 2131820627;

        public static int common_permission_allow_notifications_access = 2131820628;

        public static int common_permission_apps_with_usage_access = 2131820629;

        public static int common_permission_background_default_option_label = 2131820630;

        public static int common_permission_background_location_fail_hint = 2131820631;

        public static int common_permission_background_sensors_fail_hint = 2131820632;

        public static int common_permission_body_sensors = 2131820633;

        public static int common_permission_body_sensors_background = 2131820634;

        public static int common_permission_calendar = 2131820635;

        public static int common_permission_call_logs = 2131820636;

        public static int common_permission_camera = 2131820637;

        public static int common_permission_colon = 2131820638;

        public static int common_permission_comma = 2131820639;

        public static int common_permission_contacts = 2131820640;

        public static int common_permission_denied = 2131820641;

        public static int common_permission_description_title = 2131820642;

        public static int common_permission_display_over_other_apps = 2131820643;

        public static int common_permission_do_not_disturb_access = 2131820644;

        public static int common_permission_fail_assign_hint = 2131820645;

        public static int common_permission_fail_hint = 2131820646;

        public static int common_permission_get_installed_apps = 2131820647;

        public static int common_permission_goto_setting_page = 2131820648;

        public static int common_permission_granted = 2131820649;

        public static int common_permission_ignore_battery_optimize = 2131820650;

        public static int common_permission_image_and_video = 2131820651;

        public static int common_permission_install_unknown_apps = 2131820652;

        public static int common_permission_location = 2131820653;

        public static int common_permission_location_background = 2131820654;

        public static int common_permission_manual_assign_fail_background_location_hint = 2131820655;

        public static int common_permission_manual_assign_fail_background_sensors_hint = 2131820656;

        public static int common_permission_manual_assign_fail_hint = 2131820657;

        public static int common_permission_manual_fail_hint = 2131820658;

        public static int common_permission_media_location_hint_fail = 2131820659;

        public static int common_permission_microphone = 2131820660;

        public static int common_permission_modify_system_settings = 2131820661;

        public static int common_permission_music_and_audio = 2131820662;

        public static int common_permission_nearby_devices = 2131820663;

        public static int common_permission_phone = 2131820664;

        public static int common_permission_picture_in_picture = 2131820665;

        public static int common_permission_post_notifications = 2131820666;

        public static int common_permission_sms = 2131820667;

        public static int common_permission_storage = 2131820668;

        public static int common_permission_unknown = 2131820669;

        public static int common_permission_vpn = 2131820670;

        public static int compressed_done = 2131820671;

        public static int compressing = 2131820672;

        public static int cz = 2131820673;

        public static int d0 = 2131820674;

        public static int d0_button = 2131820675;

        public static int d0_new = 2131820676;

        public static int d0_new_two = 2131820677;

        public static int d0_top_new = 2131820678;

        public static int di = 2131820702;

        public static int dmn = 2131820703;

        public static int finish = 2131820709;

        public static int g4w = 2131820710;

        public static int goods_1 = 2131820711;

        public static int goods_10 = 2131820712;

        public static int goods_2 = 2131820713;

        public static int goods_3 = 2131820714;

        public static int goods_4 = 2131820715;

        public static int goods_5 = 2131820716;

        public static int goods_6 = 2131820717;

        public static int goods_7 = 2131820718;

        public static int goods_8 = 2131820719;

        public static int goods_9 = 2131820720;

        public static int hcv = 2131820721;

        public static int hej = 2131820722;

        public static int kw = 2131820768;

        public static int main_button_index = 2131820787;

        public static int main_button_location = 2131820788;

        public static int main_button_message = 2131820789;

        public static int main_button_mine = 2131820790;

        public static int me9 = 2131820813;

        public static int open_permission = 2131820876;

        public static int permission_storage = 2131820882;

        public static int pp9 = 2131820883;

        public static int privacy_policy = 2131820884;

        public static int pt9 = 2131820885;

        public static int qfl = 2131820886;

        public static int qhj = 2131820887;

        public static int ra11 = 2131820890;

        public static int ra12 = 2131820891;

        public static int ra9 = 2131820892;

        public static int recording = 2131820893;

        public static int sp_1 = 2131820924;

        public static int sp_2 = 2131820925;

        public static int sp_3 = 2131820926;

        public static int sure = 2131820928;

        public static int t8v = 2131820929;

        public static int text_loading = 2131820930;

        public static int tips = 2131820931;

        public static int trimmed_done = 2131820933;

        public static int trimming = 2131820934;

        public static int user_agreement = 2131821106;

        public static int video_record_des = 2131821107;

        public static int video_shoot_tip = 2131821108;

        public static int z8r = 2131821115;

    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_Default = 2131886176;

        public static int CustomTabText = 2131886382;

        public static int MyBottomNavigation_ActiveIndicator = 2131886443;

        public static int MyDialog = 2131886444;

        public static int RoundedCornerDialogStyle = 2131886518;

        public static int SplashTheme = 2131886648;

        public static int TextViewMineOpt = 2131886778;

        public static int Theme_Default = 2131886801;

        public static int TipsDialog = 2131886999;

        public static int dialog_style = 2131887387;

    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132017152;

        public static int bd_file_paths = 2132017153;

        public static int data_extraction_rules = 2132017154;

        public static int gdt_file_path = 2132017156;

        public static int mb_provider_paths = 2132017158;

        public static int network_security_config = 2132017159;

        public static int pangle_file_paths = 2132017160;

        public static int sigmob_provider_paths = 2132017161;

    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] LZYRippleButton = { 2130903401, 2130903407, 2130904560, 2130904561, 2130904562, 2130904563 };

        public static int LZYRippleButton_cornerBackgroundColor = 0;

        public static int LZYRippleButton_cornerRadius = 1;

        public static int LZYRippleButton_rippleColor = 2;

        public static int LZYRippleButton_rippleLocation = 3;

        public static int LZYRippleButton_rippleRepeat = 4;

        public static int LZYRippleButton_rippleSpeed = 5;

        public static int[] SmoothCheckBox = { 2130903368, 2130903369, 2130903370, 2130903371, 2130903477, 2130904656 };

        public static int SmoothCheckBox_color_checked = 0;

        public static int SmoothCheckBox_color_tick = 1;

        public static int SmoothCheckBox_color_unchecked = 2;

        public static int SmoothCheckBox_color_unchecked_stroke = 3;

        public static int SmoothCheckBox_duration = 4;

        public static int SmoothCheckBox_stroke_width = 5;

    }
}
