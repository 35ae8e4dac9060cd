package com.hd.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int dialog_bottom_in = 2130771996;
        public static int dialog_bottom_out = 2130771997;
        public static int dialog_ios_in = 2130771998;
        public static int dialog_ios_out = 2130771999;
        public static int dialog_left_in = 2130772000;
        public static int dialog_left_out = 2130772001;
        public static int dialog_right_in = 2130772002;
        public static int dialog_right_out = 2130772003;
        public static int dialog_scale_in = 2130772004;
        public static int dialog_scale_out = 2130772005;
        public static int dialog_top_in = 2130772006;
        public static int dialog_top_out = 2130772007;

        private anim() {
        }
    }


    public static final class attr {
        public static int describe = 2130968982;
        public static int loadingColor = 2130969383;
        public static int radius = 2130969630;
        public static int stopColor = 2130969841;
        public static int textSize = 2130969967;

        private attr() {
        }
    }


    public static final class color {
        public static int actionbar_color = 2131099675;
        public static int black = 2131099683;
        public static int colorAccent = 2131099699;
        public static int colorPrimary = 2131099700;
        public static int colorPrimaryDark = 2131099701;
        public static int color_0159A5 = 2131099702;
        public static int color_0165B8 = 2131099703;
        public static int color_B2D0E9 = 2131099706;
        public static int color_B8CFE6 = 2131099707;
        public static int color_F2AF00 = 2131099708;
        public static int color_translucence = 2131099716;
        public static int deep_text_373737 = 2131099720;
        public static int home_search_scan_right_divider = 2131099785;
        public static int light_text_7F7F7F = 2131099787;
        public static int line = 2131099788;
        public static int pledgeendcolor = 2131100681;
        public static int pledgestartcolor = 2131100682;
        public static int purple_200 = 2131100692;
        public static int purple_500 = 2131100693;
        public static int purple_700 = 2131100694;
        public static int status_bar_bg = 2131100705;
        public static int task_item_device_line = 2131100726;
        public static int task_progress = 2131100727;
        public static int task_progress_backround = 2131100728;
        public static int teal_200 = 2131100729;
        public static int teal_700 = 2131100730;
        public static int text_3781FF = 2131100731;
        public static int text_444152 = 2131100732;
        public static int text_4E4E4E = 2131100733;
        public static int text_7F7F7F = 2131100734;
        public static int text_B620E0 = 2131100736;
        public static int text_F7633B = 2131100737;
        public static int text_FDF3E8 = 2131100738;
        public static int text_FF2626 = 2131100739;
        public static int text_FFA032 = 2131100740;
        public static int text_FFD8D8D8 = 2131100741;
        public static int text_FFD900 = 2131100742;
        public static int text_FFECEC = 2131100743;
        public static int text_fff7f7f7 = 2131100744;
        public static int title_bg = 2131100745;
        public static int transparent = 2131100748;
        public static int white = 2131100749;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int dp_0 = 2131165360;
        public static int dp_1 = 2131165361;
        public static int dp_10 = 2131165362;
        public static int dp_100 = 2131165363;
        public static int dp_105 = 2131165364;
        public static int dp_108 = 2131165365;
        public static int dp_11 = 2131165366;
        public static int dp_110 = 2131165367;
        public static int dp_111 = 2131165368;
        public static int dp_116 = 2131165369;
        public static int dp_12 = 2131165370;
        public static int dp_120 = 2131165371;
        public static int dp_124 = 2131165372;
        public static int dp_13 = 2131165373;
        public static int dp_130 = 2131165374;
        public static int dp_135 = 2131165375;
        public static int dp_14 = 2131165376;
        public static int dp_140 = 2131165377;
        public static int dp_145 = 2131165378;
        public static int dp_146 = 2131165379;
        public static int dp_15 = 2131165380;
        public static int dp_150 = 2131165381;
        public static int dp_16 = 2131165382;
        public static int dp_160 = 2131165383;
        public static int dp_164 = 2131165384;
        public static int dp_17 = 2131165385;
        public static int dp_170 = 2131165386;
        public static int dp_18 = 2131165387;
        public static int dp_180 = 2131165388;
        public static int dp_19 = 2131165389;
        public static int dp_195 = 2131165390;
        public static int dp_2 = 2131165391;
        public static int dp_20 = 2131165392;
        public static int dp_200 = 2131165393;
        public static int dp_21 = 2131165394;
        public static int dp_210 = 2131165395;
        public static int dp_219 = 2131165396;
        public static int dp_22 = 2131165397;
        public static int dp_220 = 2131165398;
        public static int dp_226 = 2131165399;
        public static int dp_23 = 2131165400;
        public static int dp_230 = 2131165401;
        public static int dp_233 = 2131165402;
        public static int dp_24 = 2131165403;
        public static int dp_240 = 2131165404;
        public static int dp_25 = 2131165405;
        public static int dp_250 = 2131165406;
        public static int dp_26 = 2131165407;
        public static int dp_266 = 2131165408;
        public static int dp_27 = 2131165409;
        public static int dp_271 = 2131165410;
        public static int dp_28 = 2131165411;
        public static int dp_29 = 2131165412;
        public static int dp_3 = 2131165413;
        public static int dp_30 = 2131165414;
        public static int dp_300 = 2131165415;
        public static int dp_306 = 2131165416;
        public static int dp_31 = 2131165417;
        public static int dp_32 = 2131165418;
        public static int dp_320 = 2131165419;
        public static int dp_33 = 2131165420;
        public static int dp_34 = 2131165421;
        public static int dp_35 = 2131165422;
        public static int dp_36 = 2131165423;
        public static int dp_37 = 2131165424;
        public static int dp_38 = 2131165425;
        public static int dp_39 = 2131165426;
        public static int dp_4 = 2131165427;
        public static int dp_40 = 2131165428;
        public static int dp_400 = 2131165429;
        public static int dp_42 = 2131165430;
        public static int dp_43 = 2131165431;
        public static int dp_44 = 2131165432;
        public static int dp_45 = 2131165433;
        public static int dp_46 = 2131165434;
        public static int dp_47 = 2131165435;
        public static int dp_48 = 2131165436;
        public static int dp_49 = 2131165437;
        public static int dp_5 = 2131165438;
        public static int dp_50 = 2131165439;
        public static int dp_52 = 2131165440;
        public static int dp_53 = 2131165441;
        public static int dp_54 = 2131165442;
        public static int dp_55 = 2131165443;
        public static int dp_56 = 2131165444;
        public static int dp_57 = 2131165445;
        public static int dp_59 = 2131165446;
        public static int dp_6 = 2131165447;
        public static int dp_60 = 2131165448;
        public static int dp_61 = 2131165449;
        public static int dp_64 = 2131165450;
        public static int dp_65 = 2131165451;
        public static int dp_66 = 2131165452;
        public static int dp_67 = 2131165453;
        public static int dp_7 = 2131165454;
        public static int dp_70 = 2131165455;
        public static int dp_72 = 2131165456;
        public static int dp_73 = 2131165457;
        public static int dp_75 = 2131165458;
        public static int dp_76 = 2131165459;
        public static int dp_77 = 2131165460;
        public static int dp_78 = 2131165461;
        public static int dp_79 = 2131165462;
        public static int dp_8 = 2131165463;
        public static int dp_80 = 2131165464;
        public static int dp_83 = 2131165465;
        public static int dp_84 = 2131165466;
        public static int dp_85 = 2131165467;
        public static int dp_86 = 2131165468;
        public static int dp_89 = 2131165469;
        public static int dp_9 = 2131165470;
        public static int dp_90 = 2131165471;
        public static int dp_91 = 2131165472;
        public static int dp_93 = 2131165473;
        public static int dp_94 = 2131165474;
        public static int dp_95 = 2131165475;
        public static int dp_96 = 2131165476;
        public static int fab_margin = 2131165477;
        public static int fixed_height_bottom_padding = 2131165484;
        public static int px_1 = 2131166127;
        public static int px_486 = 2131166128;
        public static int sp_10 = 2131166148;
        public static int sp_12 = 2131166149;
        public static int sp_13 = 2131166150;
        public static int sp_14 = 2131166151;
        public static int sp_15 = 2131166152;
        public static int sp_16 = 2131166153;
        public static int sp_17 = 2131166154;
        public static int sp_18 = 2131166155;
        public static int sp_20 = 2131166156;
        public static int sp_22 = 2131166157;
        public static int sp_24 = 2131166158;
        public static int sp_25 = 2131166159;
        public static int sp_30 = 2131166160;
        public static int sp_33 = 2131166161;
        public static int sp_40 = 2131166162;
        public static int sp_50 = 2131166163;
        public static int sp_8 = 2131166164;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dialog_loading_bg = 2131230900;
        public static int progress_bar = 2131231289;
        public static int toast_bg = 2131231311;
        public static int top_round_layout_bg = 2131231315;
        public static int transparent_drawable = 2131231317;

        private drawable() {
        }
    }

    public static final class id {
        public static int click_debounce_action = 2131296444;
        public static int click_time_stamp = 2131296445;
        public static int immersion_status_bar_view = 2131296595;
        public static int ivImage = 2131296606;
        public static int linearEmpty = 2131296641;
        public static int nav_status_bar = 2131296747;
        public static int progress = 2131296832;
        public static int textHint = 2131297008;
        public static int textProgress = 2131297015;
        public static int textTitle = 2131297024;
        public static int toast = 2131297049;
        public static int tvMsg = 2131297064;
        public static int tv_toast_message = 2131297068;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_loading = 2131492935;
        public static int empty_layout = 2131492946;
        public static int loading_layout = 2131492979;
        public static int progress_layout = 2131493065;
        public static int toast = 2131493092;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_mine_head = 2131689473;
        public static int bg_refresh_header1 = 2131689474;
        public static int bg_refresh_header2 = 2131689475;
        public static int empty_data = 2131689479;
        public static int flicker = 2131689481;
        public static int ic_delete = 2131689497;
        public static int ic_delete_text = 2131689498;
        public static int ic_left_arrow = 2131689507;
        public static int ic_loading = 2131689508;
        public static int white_arrows = 2131689523;

        private mipmap() {
        }
    }

    public static final class style {
        public static int BaseDialogStyle = 2132017441;
        public static int BottomAnimStyle = 2132017443;
        public static int BottomSheetDialogStyle = 2132017444;
        public static int IOSAnimStyle = 2132017454;
        public static int LeftAnimStyle = 2132017455;
        public static int RightAnimStyle = 2132017558;
        public static int ScaleAnimStyle = 2132017576;
        public static int TopAnimStyle = 2132018115;
        public static int dialog = 2132018501;
        public static int loading_dialog = 2132018503;
        public static int progressStyle = 2132018529;

        private style() {
        }
    }

    public static final class styleable {
        public static int FlikerProgressBar_describe = 0;
        public static int FlikerProgressBar_loadingColor = 1;
        public static int FlikerProgressBar_radius = 2;
        public static int FlikerProgressBar_stopColor = 3;
        public static int FlikerProgressBar_textSize = 4;
        public static int[] FlikerProgressBar = new int[]{R.attr.describe, R.attr.loadingColor, R.attr.radius, R.attr.stopColor, R.attr.textSize};

        private styleable() {
        }
    }
}
