package com.obdanix.jzsp;

public final class R {

    public static final class anim {
        public static final int dialog_enter = 2130771998;
        public static final int dialog_exit = 2130771999;

        private anim() {}
    }

    public static final class attr {
        public static final int default_textcolor = 2130903286;
        public static final int ease_border_color = 2130903307;
        public static final int ease_border_width = 2130903308;
        public static final int ease_press_alpha = 2130903309;
        public static final int ease_press_color = 2130903310;
        public static final int ease_radius = 2130903311;
        public static final int es_shape_type = 2130903335;
        public static final int highlight_textcolor = 2130903387;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131034152;
        public static final int color_FF0041 = 2131034170;
        public static final int color_vip_price = 2131034175;
        public static final int f7f7f7 = 2131034221;
        public static final int price_bottom = 2131034320;
        public static final int purple_200 = 2131034329;
        public static final int purple_500 = 2131034330;
        public static final int purple_700 = 2131034331;
        public static final int teal_200 = 2131034345;
        public static final int teal_700 = 2131034346;
        public static final int tiktok_black = 2131034350;
        public static final int tiktok_color_00BC1B = 2131034351;
        public static final int tiktok_color_bg_theme = 2131034352;
        public static final int tiktok_color_link = 2131034353;
        public static final int tiktok_color_more_iconbg = 2131034354;
        public static final int tiktok_color_qq_iconbg = 2131034355;
        public static final int tiktok_color_qqzone_iconbg = 2131034356;
        public static final int tiktok_color_tag = 2131034357;
        public static final int tiktok_color_wechat_iconbg = 2131034358;
        public static final int tiktok_color_weibo_iconbg = 2131034359;
        public static final int tiktok_light_gray = 2131034360;
        public static final int tiktok_purple_200 = 2131034361;
        public static final int tiktok_purple_500 = 2131034362;
        public static final int tiktok_purple_700 = 2131034363;
        public static final int tiktok_teal_200 = 2131034364;
        public static final int tiktok_teal_700 = 2131034365;
        public static final int tiktok_white = 2131034366;
        public static final int vip_price_top = 2131034396;
        public static final int white = 2131034397;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099727;
        public static final int activity_vertical_margin = 2131099728;
        public static final int fab_margin = 2131099793;

        private dimen() {}
    }

    public static final class drawable {
        public static final int alipay = 2131165279;
        public static final int alipay_logo = 2131165280;
        public static final int home_vip_top = 2131165312;
        public static final int ic_launcher_background = 2131165314;
        public static final int ic_launcher_foreground = 2131165315;
        public static final int img_new_vip_1 = 2131165321;
        public static final int img_new_vip_2 = 2131165322;
        public static final int img_pay = 2131165323;
        public static final int img_pay_no = 2131165324;
        public static final int img_rights_new1 = 2131165325;
        public static final int img_rights_new2 = 2131165326;
        public static final int img_rights_new3 = 2131165327;
        public static final int img_rights_new4 = 2131165328;
        public static final int img_rights_new5 = 2131165329;
        public static final int img_rights_new6 = 2131165330;
        public static final int img_rights_new7 = 2131165331;
        public static final int img_rights_new8 = 2131165332;
        public static final int img_vip_1 = 2131165333;
        public static final int img_vip_2 = 2131165334;
        public static final int pay_close = 2131165409;
        public static final int selector_pay_alipay = 2131165412;
        public static final int selector_video = 2131165414;
        public static final int selector_vip_pay = 2131165415;
        public static final int selector_vip_price_bottom_radio = 2131165416;
        public static final int selector_vip_price_new_radio = 2131165417;
        public static final int selector_vip_price_radio = 2131165418;
        public static final int selector_vip_radio = 2131165419;
        public static final int selector_vip_top = 2131165420;
        public static final int shape_pay_bg = 2131165425;
        public static final int shape_round_halfwhite = 2131165431;
        public static final int shape_round_red = 2131165432;
        public static final int shape_vip_radio = 2131165434;
        public static final int shape_vip_radio_no = 2131165435;
        public static final int shape_vip_radio_price = 2131165436;
        public static final int shape_vip_radio_price_bottom = 2131165437;
        public static final int shape_vip_radio_price_bottom_no = 2131165438;
        public static final int shape_vip_radio_price_new = 2131165439;
        public static final int shape_vip_radio_price_new_no = 2131165440;
        public static final int shape_vip_radio_price_no = 2131165441;
        public static final int splash = 2131165442;
        public static final int vip_bg = 2131165465;
        public static final int vip_bg_new = 2131165466;
        public static final int vip_btn_pricer = 2131165467;
        public static final int vip_pay1 = 2131165468;
        public static final int vip_pay2 = 2131165469;
        public static final int vip_price_select = 2131165470;
        public static final int vip_top = 2131165471;
        public static final int vip_top1 = 2131165472;
        public static final int wechat_payment = 2131165473;

        private drawable() {}
    }

    public static final class id {
        public static final int animationView = 2131230812;
        public static final int appbarlayout = 2131230813;
        public static final int autoLinkTextView = 2131230816;
        public static final int btExchange = 2131230830;
        public static final int btn = 2131230831;
        public static final int btn1 = 2131230832;
        public static final int btn2 = 2131230833;
        public static final int btn_purchase = 2131230838;
        public static final int checkbox = 2131230847;
        public static final int etPhone = 2131230901;
        public static final int etValidation = 2131230902;
        public static final int exchange_code = 2131230903;
        public static final int exchange_code_text = 2131230904;
        public static final int head_text = 2131230929;
        public static final int image = 2131230939;
        public static final int ivAdd = 2131230954;
        public static final int ivBg = 2131230955;
        public static final int ivComment = 2131230956;
        public static final int ivFocus = 2131230957;
        public static final int ivHead = 2131230958;
        public static final int ivHeadAnim = 2131230959;
        public static final int ivLike = 2131230960;
        public static final int ivReturn = 2131230962;
        public static final int ivShare = 2131230963;
        public static final int iv_bt1 = 2131230966;
        public static final int iv_bt2 = 2131230967;
        public static final int iv_bt3 = 2131230968;
        public static final int iv_bt4 = 2131230969;
        public static final int iv_bt5 = 2131230970;
        public static final int iv_user_follow = 2131230977;
        public static final int iv_video_play = 2131230979;
        public static final int jz_video = 2131230980;
        public static final int linCode = 2131230990;
        public static final int linWalk = 2131230991;
        public static final int lin_agreement = 2131230992;
        public static final int lin_price1 = 2131230993;
        public static final int lin_price2 = 2131230994;
        public static final int lin_price3 = 2131230995;
        public static final int llFans = 2131231000;
        public static final int llFocus = 2131231001;
        public static final int lvRemarks = 2131231011;
        public static final int lv_head = 2131231012;
        public static final int op_aliPay = 2131231065;
        public static final int op_aliPay_item = 2131231066;
        public static final int op_button = 2131231067;
        public static final int op_lin_reduction = 2131231068;
        public static final int op_line = 2131231069;
        public static final int op_original_price = 2131231070;
        public static final int op_pay_close = 2131231072;
        public static final int op_pay_reduction = 2131231073;
        public static final int op_price = 2131231074;
        public static final int op_time = 2131231075;
        public static final int op_weChat_payment = 2131231076;
        public static final int op_weChat_payment_item = 2131231077;
        public static final int original1 = 2131231082;
        public static final int original2 = 2131231083;
        public static final int original3 = 2131231084;
        public static final int primary = 2131231101;
        public static final int privacy = 2131231102;
        public static final int progressLin = 2131231104;
        public static final int recyclerView = 2131231111;
        public static final int recyclerview = 2131231112;
        public static final int refreshLayout = 2131231113;
        public static final int rlLike = 2131231122;
        public static final int rlRecord = 2131231123;
        public static final int rlv_play_video = 2131231128;
        public static final int rvPrice = 2131231134;
        public static final int rvPrivateLetter = 2131231135;
        public static final int rvRemark = 2131231136;
        public static final int rvRights = 2131231137;
        public static final int rvRights2 = 2131231138;
        public static final int rvShare = 2131231139;
        public static final int save = 2131231141;
        public static final int tabLayout = 2131231206;
        public static final int tabMainMenu = 2131231207;
        public static final int tablayout = 2131231210;
        public static final int text = 2131231223;
        public static final int toolbar = 2131231248;
        public static final int toolbar_left_image_back = 2131231249;
        public static final int toolbar_title = 2131231252;
        public static final int toolbar_vip = 2131231253;
        public static final int transformation1 = 2131231258;
        public static final int transformation2 = 2131231259;
        public static final int transformation3 = 2131231260;
        public static final int transformation4 = 2131231261;
        public static final int tv1 = 2131231267;
        public static final int tv2 = 2131231268;
        public static final int tv3 = 2131231269;
        public static final int tvAddfocus = 2131231270;
        public static final int tvCancel = 2131231271;
        public static final int tvCode = 2131231272;
        public static final int tvCommentcount = 2131231273;
        public static final int tvConfirm = 2131231274;
        public static final int tvContent1 = 2131231276;
        public static final int tvContent2 = 2131231277;
        public static final int tvContent3 = 2131231278;
        public static final int tvFansCount = 2131231280;
        public static final int tvFocus = 2131231281;
        public static final int tvFocusCount = 2131231282;
        public static final int tvGetLikeCount = 2131231283;
        public static final int tvLikecount = 2131231284;
        public static final int tvLogin = 2131231285;
        public static final int tvName = 2131231286;
        public static final int tvNickname = 2131231287;
        public static final int tvPrice1 = 2131231289;
        public static final int tvPrice1Bottom = 2131231290;
        public static final int tvPrice1Top = 2131231291;
        public static final int tvPrice2 = 2131231292;
        public static final int tvPrice2Bottom = 2131231293;
        public static final int tvPrice2Top = 2131231294;
        public static final int tvPrice3 = 2131231295;
        public static final int tvPrice3Bottom = 2131231296;
        public static final int tvPrice3Top = 2131231297;
        public static final int tvPrivate = 2131231298;
        public static final int tvRegister = 2131231299;
        public static final int tvRemark1 = 2131231301;
        public static final int tvRemark2 = 2131231302;
        public static final int tvRemark3 = 2131231303;
        public static final int tvSharecount = 2131231304;
        public static final int tvSign = 2131231305;
        public static final int tvTime = 2131231306;
        public static final int tvTitle = 2131231307;
        public static final int tv_walk = 2131231323;
        public static final int user = 2131231335;
        public static final int viewPager = 2131231343;
        public static final int viewpager = 2131231349;
        public static final int vipImg = 2131231350;
        public static final int vip_agreement = 2131231351;
        public static final int webview = 2131231355;
        public static final int check_lin = 2131230846;
        public static final int controller = 2131230867;
        public static final int dy_iv = 2131230894;
        public static final int dy_tv = 2131230895;
        public static final int follow = 2131230917;
        public static final int framelayout = 2131230919;
        public static final int imageView = 2131230940;
        public static final int ivRecord = 2131230961;
        public static final int iv_cover = 2131230971;
        public static final int iv_head = 2131230972;
        public static final int iv_more = 2131230974;
        public static final int iv_play = 2131230975;
        public static final int iv_user_avatar = 2131230976;
        public static final int iv_video_cover = 2131230978;
        public static final int likeview = 2131230989;
        public static final int lvChoice = 2131231010;
        public static final int none = 2131231054;
        public static final int op_original_price_lin = 2131231071;
        public static final int personal_header = 2131231096;
        public static final int purchase = 2131231107;
        public static final int rectangle = 2131231110;
        public static final int round = 2131231131;
        public static final int rl_container = 2131231124;
        public static final int rl_dropdown = 2131231125;
        public static final int splash_policy_btn = 2131231178;
        public static final int splash_policy_declare_content = 2131231179;
        public static final int surface_view = 2131231203;
        public static final int tabTitle = 2131231209;
        public static final int tvContent = 2131231275;
        public static final int tvExplain = 2131231279;
        public static final int tvPrice = 2131231288;
        public static final int tvRemark = 2131231300;
        public static final int tv_content = 2131231311;
        public static final int tv_distance = 2131231313;
        public static final int tv_focus = 2131231315;
        public static final int tv_icon = 2131231316;
        public static final int tv_likecount = 2131231317;
        public static final int tv_nickname = 2131231318;
        public static final int tv_text = 2131231320;
        public static final int tv_title = 2131231321;
        public static final int video_likelayout = 2131231340;
        public static final int view_bg = 2131231344;

        private id() {}
    }

    public static final class layout {
        public static final int activity_agreement = 2131427356;
        public static final int activity_frozen = 2131427357;
        public static final int activity_login = 2131427358;
        public static final int activity_main = 2131427359;
        public static final int activity_member = 2131427360;
        public static final int activity_splash = 2131427364;
        public static final int activity_transformantion = 2131427365;
        public static final int activity_video_play = 2131427366;
        public static final int activity_video_save = 2131427367;
        public static final int adapter_member_price = 2131427368;
        public static final int adapter_vip = 2131427369;
        public static final int adapter_vip_remark = 2131427370;
        public static final int fragment_img = 2131427398;
        public static final int fragment_main = 2131427399;
        public static final int fragment_me = 2131427400;
        public static final int fragment_video = 2131427401;
        public static final int item_video_list = 2131427407;
        public static final int item_video_play = 2131427408;
        public static final int layout_dialog_service = 2131427416;
        public static final int layout_order_payment = 2131427418;
        public static final int tiktok_activity_focus = 2131427485;
        public static final int tiktok_activity_play_list = 2131427486;
        public static final int tiktok_activity_show_image = 2131427487;
        public static final int tiktok_activity_splash = 2131427488;
        public static final int tiktok_dialog_comment = 2131427489;
        public static final int tiktok_dialog_share = 2131427490;
        public static final int tiktok_fragment_current_location = 2131427491;
        public static final int tiktok_fragment_fans = 2131427492;
        public static final int tiktok_fragment_main = 2131427493;
        public static final int tiktok_fragment_personal_home = 2131427494;
        public static final int tiktok_fragment_recommend = 2131427495;
        public static final int tiktok_fragment_work = 2131427496;
        public static final int tiktok_item_comment = 2131427497;
        public static final int tiktok_item_fans = 2131427498;
        public static final int tiktok_item_gridvideo = 2131427499;
        public static final int tiktok_item_private_letter = 2131427500;
        public static final int tiktok_item_share = 2131427501;
        public static final int tiktok_item_video = 2131427502;
        public static final int tiktok_item_work = 2131427503;
        public static final int tiktok_personal_home_header = 2131427504;
        public static final int tiktok_view_controller = 2131427505;

        private layout() {}
    }

    public static final class mipmap {
        public static final int cover1 = 2131558404;
        public static final int cover2 = 2131558405;
        public static final int cover3 = 2131558406;
        public static final int cover4 = 2131558407;
        public static final int cover5 = 2131558408;
        public static final int cover6 = 2131558409;
        public static final int cover7 = 2131558410;
        public static final int cover8 = 2131558411;
        public static final int default_avater = 2131558412;
        public static final int five = 2131558414;
        public static final int four = 2131558415;
        public static final int head1 = 2131558416;
        public static final int head2 = 2131558417;
        public static final int head3 = 2131558418;
        public static final int head4 = 2131558419;
        public static final int head5 = 2131558420;
        public static final int head6 = 2131558421;
        public static final int head7 = 2131558422;
        public static final int head8 = 2131558423;
        public static final int ic_comment = 2131558427;
        public static final int ic_heart = 2131558430;
        public static final int ic_launcher = 2131558431;
        public static final int ic_launcher_round = 2131558433;
        public static final int ic_love_red = 2131558435;
        public static final int ic_love_white = 2131558436;
        public static final int ic_share = 2131558441;
        public static final int ic_video_play = 2131558442;
        public static final int me_bt1 = 2131558450;
        public static final int me_bt2 = 2131558451;
        public static final int me_bt3 = 2131558452;
        public static final int me_bt4 = 2131558453;
        public static final int me_bt5 = 2131558454;
        public static final int me_head = 2131558455;
        public static final int one = 2131558456;
        public static final int three = 2131558459;
        public static final int two = 2131558460;
        public static final int ic_launcher3 = 2131558432;

        private mipmap() {}
    }

    public static final class raw {
        public static final int video1 = 2131689472;
        public static final int video2 = 2131689473;
        public static final int video3 = 2131689474;
        public static final int video4 = 2131689475;
        public static final int video5 = 2131689476;
        public static final int video6 = 2131689477;
        public static final int video7 = 2131689478;
        public static final int video8 = 2131689479;

        private raw() {}
    }

    public static final class string {
        public static final int action_sign_in = 2131755035;
        public static final int action_sign_in_short = 2131755036;
        public static final int app_name = 2131755041;
        public static final int first_fragment_label = 2131755074;
        public static final int hello_first_fragment = 2131755078;
        public static final int hello_second_fragment = 2131755079;
        public static final int icon_comment = 2131755081;
        public static final int icon_friends = 2131755083;
        public static final int icon_like_fill = 2131755084;
        public static final int icon_location_fill = 2131755085;
        public static final int icon_more = 2131755086;
        public static final int icon_qq = 2131755087;
        public static final int icon_qq_space = 2131755088;
        public static final int icon_wechat = 2131755089;
        public static final int icon_weibo = 2131755090;
        public static final int invalid_password = 2131755093;
        public static final int invalid_username = 2131755094;
        public static final int login_failed = 2131755097;
        public static final int next = 2131755136;
        public static final int previous = 2131755160;
        public static final int prompt_email = 2131755161;
        public static final int prompt_password = 2131755162;
        public static final int second_fragment_label = 2131755168;
        public static final int tiktok_app_name = 2131755192;
        public static final int title_activity_login = 2131755202;
        public static final int title_activity_main = 2131755203;
        public static final int trans = 2131755204;
        public static final int view_pager_bottom_sheet_behavior = 2131755215;
        public static final int welcome = 2131755216;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131820560;
        public static final int Theme_MyApplication = 2131821030;
        public static final int Theme_MyApplication_AppBarOverlay = 2131821031;
        public static final int Theme_MyApplication_NoActionBar = 2131821032;
        public static final int Theme_MyApplication_PopupOverlay = 2131821033;
        public static final int tiktok_MyDialog = 2131821283;
        public static final int tiktok_basedialog_style = 2131821284;
        public static final int tiktok_dialog_animation = 2131821285;

        private style() {}
    }

    public static final class styleable {
        public static final int AutoLinkTextView_default_textcolor = 0;
        public static final int AutoLinkTextView_highlight_textcolor = 1;
        public static final int CircleImageView_ease_border_color = 0;
        public static final int CircleImageView_ease_border_width = 1;
        public static final int CircleImageView_ease_press_alpha = 2;
        public static final int CircleImageView_ease_press_color = 3;
        public static final int CircleImageView_ease_radius = 4;
        public static final int CircleImageView_es_shape_type = 5;
        public static final int[] AutoLinkTextView = {R.attr.default_textcolor, R.attr.highlight_textcolor};
        public static final int[] CircleImageView = {R.attr.ease_border_color, R.attr.ease_border_width, R.attr.ease_press_alpha, R.attr.ease_press_color, R.attr.ease_radius, R.attr.es_shape_type};

        private styleable() {}
    }

    public static final class xml {
        public static final int array = 2131951616;
        public static final int backup_rules = 2131951617;
        public static final int data_extraction_rules = 2131951618;
        public static final int filepaths = 2131951619;

        private xml() {}
    }
}
