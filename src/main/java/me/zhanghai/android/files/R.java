package me.zhanghai.android.files;

public final class R {
    private R() {}

    public static final class anim {
        public static int list_item = 2130772018;

        private anim() {}
    }

    public static final class array {
        public static int file_properites_apk_sdk_version_codenames = 2130903043;

        public static int file_properites_apk_sdk_version_names = 2130903044;

        public static int file_properties_permissions_set_mode_normal_mode_bits_directory = 2130903045;

        public static int file_properties_permissions_set_mode_normal_mode_bits_file = 2130903046;

        public static int file_properties_permissions_set_mode_special_mode_bits = 2130903047;

        public static int pref_entry_values_file_name_ellipsize = 2130903056;

        public static int pref_entry_values_night_mode = 2130903057;

        public static int pref_entry_values_open_apk_default_action = 2130903058;

        public static int pref_entry_values_root_strategy = 2130903059;

        public static int settings_file_name_ellipsize_entries = 2130903061;

        public static int settings_night_mode_entries = 2130903062;

        public static int settings_open_apk_default_action_entries = 2130903063;

        public static int settings_root_strategy_entries = 2130903064;

        public static int storage_edit_ftp_server_authentication_type_entries = 2130903065;

        public static int storage_edit_ftp_server_mode_entries = 2130903066;

        public static int storage_edit_ftp_server_protocol_entries = 2130903067;

        public static int storage_edit_sftp_server_authentication_type_entries = 2130903068;

        public static int storage_edit_smb_server_authentication_type_entries = 2130903069;

        private array() {}
    }

    public static final class attr {
        public static int aspectRatio = 2130968643;

        public static int colorAppBarSurface = 2130968841;

        public static int dividerVerticalPadding = 2130969007;

        public static int itemSubtitleTextAppearance = 2130969246;

        public static int itemSubtitleTextColor = 2130969247;

        public static int itemSubtitleTextSize = 2130969248;

        private attr() {}
    }

    public static final class bool {
        public static int config_materialPreferenceIconSpaceReserved = 2131034114;

        public static int pref_default_value_black_night_mode = 2131034116;

        public static int pref_default_value_file_list_animation = 2131034117;

        public static int pref_default_value_file_list_persistent_drawer_open = 2131034118;

        public static int pref_default_value_file_list_show_hidden_files = 2131034119;

        public static int pref_default_value_ftp_server_anonymous_login = 2131034120;

        public static int pref_default_value_ftp_server_writable = 2131034121;

        public static int pref_default_value_material_design_3 = 2131034122;

        public static int pref_default_value_read_remote_files_for_thumbnail = 2131034123;

        public static int pref_default_value_show_pdf_thumbnail_pre_28 = 2131034124;

        public static int pref_visible_ftp_server_add_tile = 2131034125;

        public static int pref_visible_show_pdf_thumbnail_pre_28 = 2131034126;

        private bool() {}
    }

    public static final class color {
        public static int activity_icon_tint = 2131099676;

        public static int color_primary = 2131099709;

        public static int color_primary_dark = 2131099710;

        public static int color_primary_dark_black = 2131099711;

        public static int color_primary_light = 2131099712;

        public static int color_surface = 2131099713;

        public static int color_surface_dark = 2131099714;

        public static int color_surface_light = 2131099715;

        public static int dark_30_percent = 2131099717;

        public static int dark_50_percent = 2131099718;

        public static int dark_70_percent = 2131099719;

        public static int file_icon_blue = 2131099765;

        public static int file_icon_cyan = 2131099766;

        public static int file_icon_deep_green = 2131099767;

        public static int file_icon_deep_red = 2131099768;

        public static int file_icon_green = 2131099769;

        public static int file_icon_grey = 2131099770;

        public static int file_icon_light_blue = 2131099771;

        public static int file_icon_light_green = 2131099772;

        public static int file_icon_orange = 2131099773;

        public static int file_icon_purple = 2131099774;

        public static int file_icon_red = 2131099775;

        public static int file_icon_yellow = 2131099776;

        public static int google_blue_300 = 2131099779;

        public static int google_blue_600 = 2131099780;

        public static int google_grey_900 = 2131099781;

        public static int m3_dark_default_color_secondary_text = 2131099810;

        public static int m3_default_color_secondary_text = 2131099815;

        public static int m3_dynamic_dark_default_color_secondary_text = 2131099817;

        public static int m3_dynamic_default_color_secondary_text = 2131099822;

        public static int m3_ref_palette_neutral0 = 2131099939;

        public static int m3_ref_palette_neutral10 = 2131099940;

        public static int m3_ref_palette_neutral100 = 2131099941;

        public static int m3_ref_palette_neutral20 = 2131099944;

        public static int m3_ref_palette_neutral30 = 2131099947;

        public static int m3_ref_palette_neutral40 = 2131099949;

        public static int m3_ref_palette_neutral50 = 2131099950;

        public static int m3_ref_palette_neutral60 = 2131099952;

        public static int m3_ref_palette_neutral70 = 2131099953;

        public static int m3_ref_palette_neutral80 = 2131099954;

        public static int m3_ref_palette_neutral90 = 2131099956;

        public static int m3_ref_palette_neutral95 = 2131099959;

        public static int m3_ref_palette_neutral99 = 2131099962;

        public static int m3_ref_palette_neutral_variant0 = 2131099963;

        public static int m3_ref_palette_neutral_variant10 = 2131099964;

        public static int m3_ref_palette_neutral_variant100 = 2131099965;

        public static int m3_ref_palette_neutral_variant20 = 2131099966;

        public static int m3_ref_palette_neutral_variant30 = 2131099967;

        public static int m3_ref_palette_neutral_variant40 = 2131099968;

        public static int m3_ref_palette_neutral_variant50 = 2131099969;

        public static int m3_ref_palette_neutral_variant60 = 2131099970;

        public static int m3_ref_palette_neutral_variant70 = 2131099971;

        public static int m3_ref_palette_neutral_variant80 = 2131099972;

        public static int m3_ref_palette_neutral_variant90 = 2131099973;

        public static int m3_ref_palette_neutral_variant95 = 2131099974;

        public static int m3_ref_palette_neutral_variant99 = 2131099975;

        public static int m3_ref_palette_primary0 = 2131099976;

        public static int m3_ref_palette_primary10 = 2131099977;

        public static int m3_ref_palette_primary100 = 2131099978;

        public static int m3_ref_palette_primary20 = 2131099979;

        public static int m3_ref_palette_primary30 = 2131099980;

        public static int m3_ref_palette_primary40 = 2131099981;

        public static int m3_ref_palette_primary50 = 2131099982;

        public static int m3_ref_palette_primary60 = 2131099983;

        public static int m3_ref_palette_primary70 = 2131099984;

        public static int m3_ref_palette_primary80 = 2131099985;

        public static int m3_ref_palette_primary90 = 2131099986;

        public static int m3_ref_palette_primary95 = 2131099987;

        public static int m3_ref_palette_primary99 = 2131099988;

        public static int m3_ref_palette_secondary0 = 2131099989;

        public static int m3_ref_palette_secondary10 = 2131099990;

        public static int m3_ref_palette_secondary100 = 2131099991;

        public static int m3_ref_palette_secondary20 = 2131099992;

        public static int m3_ref_palette_secondary30 = 2131099993;

        public static int m3_ref_palette_secondary40 = 2131099994;

        public static int m3_ref_palette_secondary50 = 2131099995;

        public static int m3_ref_palette_secondary60 = 2131099996;

        public static int m3_ref_palette_secondary70 = 2131099997;

        public static int m3_ref_palette_secondary80 = 2131099998;

        public static int m3_ref_palette_secondary90 = 2131099999;

        public static int m3_ref_palette_secondary95 = 2131100000;

        public static int m3_ref_palette_secondary99 = 2131100001;

        public static int m3_ref_palette_tertiary0 = 2131100002;

        public static int m3_ref_palette_tertiary10 = 2131100003;

        public static int m3_ref_palette_tertiary100 = 2131100004;

        public static int m3_ref_palette_tertiary20 = 2131100005;

        public static int m3_ref_palette_tertiary30 = 2131100006;

        public static int m3_ref_palette_tertiary40 = 2131100007;

        public static int m3_ref_palette_tertiary50 = 2131100008;

        public static int m3_ref_palette_tertiary60 = 2131100009;

        public static int m3_ref_palette_tertiary70 = 2131100010;

        public static int m3_ref_palette_tertiary80 = 2131100011;

        public static int m3_ref_palette_tertiary90 = 2131100012;

        public static int m3_ref_palette_tertiary95 = 2131100013;

        public static int m3_ref_palette_tertiary99 = 2131100014;

        public static int m3_sys_color_light_background = 2131100130;

        public static int m3_sys_color_light_surface = 2131100153;

        public static int material_amber = 2131100201;

        public static int material_amber_100 = 2131100202;

        public static int material_amber_200 = 2131100203;

        public static int material_amber_300 = 2131100204;

        public static int material_amber_400 = 2131100205;

        public static int material_amber_50 = 2131100206;

        public static int material_amber_500 = 2131100207;

        public static int material_amber_600 = 2131100208;

        public static int material_amber_700 = 2131100209;

        public static int material_amber_800 = 2131100210;

        public static int material_amber_900 = 2131100211;

        public static int material_amber_a100 = 2131100212;

        public static int material_amber_a200 = 2131100213;

        public static int material_amber_a400 = 2131100214;

        public static int material_amber_a700 = 2131100215;

        public static int material_blue = 2131100216;

        public static int material_blue_100 = 2131100217;

        public static int material_blue_200 = 2131100218;

        public static int material_blue_300 = 2131100219;

        public static int material_blue_400 = 2131100220;

        public static int material_blue_50 = 2131100221;

        public static int material_blue_500 = 2131100222;

        public static int material_blue_600 = 2131100223;

        public static int material_blue_700 = 2131100224;

        public static int material_blue_800 = 2131100225;

        public static int material_blue_900 = 2131100226;

        public static int material_blue_a100 = 2131100227;

        public static int material_blue_a200 = 2131100228;

        public static int material_blue_a400 = 2131100229;

        public static int material_blue_a700 = 2131100230;

        public static int material_blue_grey = 2131100231;

        public static int material_blue_grey_100 = 2131100232;

        public static int material_blue_grey_200 = 2131100233;

        public static int material_blue_grey_300 = 2131100234;

        public static int material_blue_grey_400 = 2131100235;

        public static int material_blue_grey_50 = 2131100236;

        public static int material_blue_grey_500 = 2131100237;

        public static int material_blue_grey_600 = 2131100238;

        public static int material_blue_grey_700 = 2131100239;

        public static int material_blue_grey_800 = 2131100240;

        public static int material_blue_grey_900 = 2131100241;

        public static int material_brown = 2131100243;

        public static int material_brown_100 = 2131100244;

        public static int material_brown_200 = 2131100245;

        public static int material_brown_300 = 2131100246;

        public static int material_brown_400 = 2131100247;

        public static int material_brown_50 = 2131100248;

        public static int material_brown_500 = 2131100249;

        public static int material_brown_600 = 2131100250;

        public static int material_brown_700 = 2131100251;

        public static int material_brown_800 = 2131100252;

        public static int material_brown_900 = 2131100253;

        public static int material_cyan = 2131100255;

        public static int material_cyan_100 = 2131100256;

        public static int material_cyan_200 = 2131100257;

        public static int material_cyan_300 = 2131100258;

        public static int material_cyan_400 = 2131100259;

        public static int material_cyan_50 = 2131100260;

        public static int material_cyan_500 = 2131100261;

        public static int material_cyan_600 = 2131100262;

        public static int material_cyan_700 = 2131100263;

        public static int material_cyan_800 = 2131100264;

        public static int material_cyan_900 = 2131100265;

        public static int material_cyan_a100 = 2131100266;

        public static int material_cyan_a200 = 2131100267;

        public static int material_cyan_a400 = 2131100268;

        public static int material_cyan_a700 = 2131100269;

        public static int material_deep_orange = 2131100270;

        public static int material_deep_orange_100 = 2131100271;

        public static int material_deep_orange_200 = 2131100272;

        public static int material_deep_orange_300 = 2131100273;

        public static int material_deep_orange_400 = 2131100274;

        public static int material_deep_orange_50 = 2131100275;

        public static int material_deep_orange_500 = 2131100276;

        public static int material_deep_orange_600 = 2131100277;

        public static int material_deep_orange_700 = 2131100278;

        public static int material_deep_orange_800 = 2131100279;

        public static int material_deep_orange_900 = 2131100280;

        public static int material_deep_orange_a100 = 2131100281;

        public static int material_deep_orange_a200 = 2131100282;

        public static int material_deep_orange_a400 = 2131100283;

        public static int material_deep_orange_a700 = 2131100284;

        public static int material_deep_purple = 2131100285;

        public static int material_deep_purple_100 = 2131100286;

        public static int material_deep_purple_200 = 2131100287;

        public static int material_deep_purple_300 = 2131100288;

        public static int material_deep_purple_400 = 2131100289;

        public static int material_deep_purple_50 = 2131100290;

        public static int material_deep_purple_500 = 2131100291;

        public static int material_deep_purple_600 = 2131100292;

        public static int material_deep_purple_700 = 2131100293;

        public static int material_deep_purple_800 = 2131100294;

        public static int material_deep_purple_900 = 2131100295;

        public static int material_deep_purple_a100 = 2131100296;

        public static int material_deep_purple_a200 = 2131100297;

        public static int material_deep_purple_a400 = 2131100298;

        public static int material_deep_purple_a700 = 2131100299;

        public static int material_green = 2131100368;

        public static int material_green_100 = 2131100369;

        public static int material_green_200 = 2131100370;

        public static int material_green_300 = 2131100371;

        public static int material_green_400 = 2131100372;

        public static int material_green_50 = 2131100373;

        public static int material_green_500 = 2131100374;

        public static int material_green_600 = 2131100375;

        public static int material_green_700 = 2131100376;

        public static int material_green_800 = 2131100377;

        public static int material_green_900 = 2131100378;

        public static int material_green_a100 = 2131100379;

        public static int material_green_a200 = 2131100380;

        public static int material_green_a400 = 2131100381;

        public static int material_green_a700 = 2131100382;

        public static int material_grey = 2131100383;

        public static int material_grey_100 = 2131100384;

        public static int material_grey_200 = 2131100385;

        public static int material_grey_300 = 2131100386;

        public static int material_grey_400 = 2131100387;

        public static int material_grey_50 = 2131100388;

        public static int material_grey_500 = 2131100389;

        public static int material_grey_600 = 2131100390;

        public static int material_grey_700 = 2131100391;

        public static int material_grey_800 = 2131100392;

        public static int material_grey_900 = 2131100394;

        public static int material_indigo = 2131100399;

        public static int material_indigo_100 = 2131100400;

        public static int material_indigo_200 = 2131100401;

        public static int material_indigo_300 = 2131100402;

        public static int material_indigo_400 = 2131100403;

        public static int material_indigo_50 = 2131100404;

        public static int material_indigo_500 = 2131100405;

        public static int material_indigo_600 = 2131100406;

        public static int material_indigo_700 = 2131100407;

        public static int material_indigo_800 = 2131100408;

        public static int material_indigo_900 = 2131100409;

        public static int material_indigo_a100 = 2131100410;

        public static int material_indigo_a200 = 2131100411;

        public static int material_indigo_a400 = 2131100412;

        public static int material_indigo_a700 = 2131100413;

        public static int material_light_blue = 2131100414;

        public static int material_light_blue_100 = 2131100415;

        public static int material_light_blue_200 = 2131100416;

        public static int material_light_blue_300 = 2131100417;

        public static int material_light_blue_400 = 2131100418;

        public static int material_light_blue_50 = 2131100419;

        public static int material_light_blue_500 = 2131100420;

        public static int material_light_blue_600 = 2131100421;

        public static int material_light_blue_700 = 2131100422;

        public static int material_light_blue_800 = 2131100423;

        public static int material_light_blue_900 = 2131100424;

        public static int material_light_blue_a100 = 2131100425;

        public static int material_light_blue_a200 = 2131100426;

        public static int material_light_blue_a400 = 2131100427;

        public static int material_light_blue_a700 = 2131100428;

        public static int material_light_green = 2131100429;

        public static int material_light_green_100 = 2131100430;

        public static int material_light_green_200 = 2131100431;

        public static int material_light_green_300 = 2131100432;

        public static int material_light_green_400 = 2131100433;

        public static int material_light_green_50 = 2131100434;

        public static int material_light_green_500 = 2131100435;

        public static int material_light_green_600 = 2131100436;

        public static int material_light_green_700 = 2131100437;

        public static int material_light_green_800 = 2131100438;

        public static int material_light_green_900 = 2131100439;

        public static int material_light_green_a100 = 2131100440;

        public static int material_light_green_a200 = 2131100441;

        public static int material_light_green_a400 = 2131100442;

        public static int material_light_green_a700 = 2131100443;

        public static int material_lime = 2131100444;

        public static int material_lime_100 = 2131100445;

        public static int material_lime_200 = 2131100446;

        public static int material_lime_300 = 2131100447;

        public static int material_lime_400 = 2131100448;

        public static int material_lime_50 = 2131100449;

        public static int material_lime_500 = 2131100450;

        public static int material_lime_600 = 2131100451;

        public static int material_lime_700 = 2131100452;

        public static int material_lime_800 = 2131100453;

        public static int material_lime_900 = 2131100454;

        public static int material_lime_a100 = 2131100455;

        public static int material_lime_a200 = 2131100456;

        public static int material_lime_a400 = 2131100457;

        public static int material_lime_a700 = 2131100458;

        public static int material_orange = 2131100469;

        public static int material_orange_100 = 2131100470;

        public static int material_orange_200 = 2131100471;

        public static int material_orange_300 = 2131100472;

        public static int material_orange_400 = 2131100473;

        public static int material_orange_50 = 2131100474;

        public static int material_orange_500 = 2131100475;

        public static int material_orange_600 = 2131100476;

        public static int material_orange_700 = 2131100477;

        public static int material_orange_800 = 2131100478;

        public static int material_orange_900 = 2131100479;

        public static int material_orange_a100 = 2131100480;

        public static int material_orange_a200 = 2131100481;

        public static int material_orange_a400 = 2131100482;

        public static int material_orange_a700 = 2131100483;

        public static int material_pink = 2131100536;

        public static int material_pink_100 = 2131100537;

        public static int material_pink_200 = 2131100538;

        public static int material_pink_300 = 2131100539;

        public static int material_pink_400 = 2131100540;

        public static int material_pink_50 = 2131100541;

        public static int material_pink_500 = 2131100542;

        public static int material_pink_600 = 2131100543;

        public static int material_pink_700 = 2131100544;

        public static int material_pink_800 = 2131100545;

        public static int material_pink_900 = 2131100546;

        public static int material_pink_a100 = 2131100547;

        public static int material_pink_a200 = 2131100548;

        public static int material_pink_a400 = 2131100549;

        public static int material_pink_a700 = 2131100550;

        public static int material_purple = 2131100551;

        public static int material_purple_100 = 2131100552;

        public static int material_purple_200 = 2131100553;

        public static int material_purple_300 = 2131100554;

        public static int material_purple_400 = 2131100555;

        public static int material_purple_50 = 2131100556;

        public static int material_purple_500 = 2131100557;

        public static int material_purple_600 = 2131100558;

        public static int material_purple_700 = 2131100559;

        public static int material_purple_800 = 2131100560;

        public static int material_purple_900 = 2131100561;

        public static int material_purple_a100 = 2131100562;

        public static int material_purple_a200 = 2131100563;

        public static int material_purple_a400 = 2131100564;

        public static int material_purple_a700 = 2131100565;

        public static int material_red = 2131100566;

        public static int material_red_100 = 2131100567;

        public static int material_red_200 = 2131100568;

        public static int material_red_300 = 2131100569;

        public static int material_red_400 = 2131100570;

        public static int material_red_50 = 2131100571;

        public static int material_red_500 = 2131100572;

        public static int material_red_600 = 2131100573;

        public static int material_red_700 = 2131100574;

        public static int material_red_800 = 2131100575;

        public static int material_red_900 = 2131100576;

        public static int material_red_a100 = 2131100577;

        public static int material_red_a200 = 2131100578;

        public static int material_red_a400 = 2131100579;

        public static int material_red_a700 = 2131100580;

        public static int material_teal = 2131100587;

        public static int material_teal_100 = 2131100588;

        public static int material_teal_200 = 2131100589;

        public static int material_teal_300 = 2131100590;

        public static int material_teal_400 = 2131100591;

        public static int material_teal_50 = 2131100592;

        public static int material_teal_500 = 2131100593;

        public static int material_teal_600 = 2131100594;

        public static int material_teal_700 = 2131100595;

        public static int material_teal_800 = 2131100596;

        public static int material_teal_900 = 2131100597;

        public static int material_teal_a100 = 2131100598;

        public static int material_teal_a200 = 2131100599;

        public static int material_teal_a400 = 2131100600;

        public static int material_teal_a700 = 2131100601;

        public static int material_yellow = 2131100607;

        public static int material_yellow_100 = 2131100608;

        public static int material_yellow_200 = 2131100609;

        public static int material_yellow_300 = 2131100610;

        public static int material_yellow_400 = 2131100611;

        public static int material_yellow_50 = 2131100612;

        public static int material_yellow_500 = 2131100613;

        public static int material_yellow_600 = 2131100614;

        public static int material_yellow_700 = 2131100615;

        public static int material_yellow_800 = 2131100616;

        public static int material_yellow_900 = 2131100617;

        public static int material_yellow_a100 = 2131100618;

        public static int material_yellow_a200 = 2131100619;

        public static int material_yellow_a400 = 2131100620;

        public static int material_yellow_a700 = 2131100621;

        public static int navigation_item_subtitle_text_color = 2131100677;

        public static int navigation_item_subtitle_text_color_material3 = 2131100678;

        public static int shortcut_icon_background = 2131100704;

        public static int storage_name = 2131100706;

        public static int switch_thumb_tint_dark_material3 = 2131100713;

        public static int switch_thumb_tint_light_material3 = 2131100714;

        public static int switch_track_tint_dark_material3 = 2131100715;

        public static int switch_track_tint_light_material3 = 2131100716;

        public static int system_window_scrim = 2131100717;

        public static int system_window_scrim_compat = 2131100718;

        public static int system_window_scrim_dark = 2131100719;

        public static int system_window_scrim_dark_black = 2131100720;

        public static int system_window_scrim_dark_material3 = 2131100721;

        public static int system_window_scrim_light = 2131100722;

        public static int system_window_scrim_light_compat = 2131100723;

        public static int system_window_scrim_light_material3 = 2131100724;

        public static int system_window_scrim_material3 = 2131100725;

        private color() {}
    }

    public static final class dimen {
        public static int afs_min_touch_target_size = 2131165274;

        public static int badge_size = 2131165279;

        public static int badge_size_plus_1dp = 2131165280;

        public static int content_start_from_screen_edge_margin_minus_24dp = 2131165297;

        public static int content_start_from_screen_edge_margin_minus_36dp_considering_at_least_8dp = 2131165298;

        public static int content_start_from_screen_edge_margin_minus_40dp = 2131165299;

        public static int content_start_from_screen_edge_margin_minus_44dp = 2131165300;

        public static int content_start_margin = 2131165301;

        public static int content_start_margin_minus_12dp = 2131165302;

        public static int dense_single_line_list_item_height = 2131165304;

        public static int dialog_padding = 2131165353;

        public static int dialog_padding_minus_16dp = 2131165354;

        public static int dialog_padding_minus_4dp = 2131165355;

        public static int dialog_padding_minus_6dp = 2131165356;

        public static int dialog_padding_minus_7dp = 2131165357;

        public static int file_list_toolbar_padding_end_no_overflow = 2131165481;

        public static int file_list_toolbar_padding_end_with_overflow = 2131165482;

        public static int file_list_toolbar_padding_start = 2131165483;

        public static int horizontal_divider_height = 2131165494;

        public static int icon_size = 2131165495;

        public static int large_icon_size = 2131165499;

        public static int list_bottom_padding_with_fab = 2131165500;

        public static int list_item_vertical_padding = 2131165501;

        public static int list_vertical_padding = 2131165502;

        public static int navigation_header_height = 2131166098;

        public static int navigation_item_horizontal_padding = 2131166099;

        public static int navigation_item_horizontal_padding_material3 = 2131166100;

        public static int navigation_item_icon_padding = 2131166101;

        public static int navigation_item_icon_padding_material3 = 2131166102;

        public static int navigation_max_width = 2131166103;

        public static int screen_edge_margin = 2131166129;

        public static int screen_edge_margin_minus_12dp = 2131166130;

        public static int screen_edge_margin_minus_12dp_at_least_8dp = 2131166131;

        public static int screen_edge_margin_minus_16dp = 2131166132;

        public static int screen_edge_margin_minus_4dp = 2131166133;

        public static int screen_edge_margin_minus_8dp = 2131166134;

        public static int single_line_list_item_height = 2131166145;

        public static int small_icon_size = 2131166147;

        public static int tab_layout_height = 2131166165;

        public static int touch_target_icon_padding = 2131166174;

        public static int touch_target_large_icon_padding = 2131166175;

        public static int touch_target_size = 2131166176;

        public static int two_line_list_item_height = 2131166177;

        private dimen() {}
    }

    public static final class drawable {
        public static int about_icon_white_24dp = 2131230840;

        public static int add_icon_white_24dp = 2131230842;

        public static int alarm_icon_white_24dp = 2131230849;

        public static int arrow_end_icon_white_24dp = 2131230851;

        public static int audio_icon_white_24dp = 2131230852;

        public static int badge_background_18dp = 2131230855;

        public static int banner = 2131230856;

        public static int breadcrumb_item_foreground = 2131230864;

        public static int camera_icon_white_24dp = 2131230876;

        public static int check_icon_control_normal_24dp = 2131230878;

        public static int check_icon_on_primary_36dp = 2131230879;

        public static int checkable_badge_18dp = 2131230880;

        public static int checkable_badge_icon_18dp = 2131230881;

        public static int close_icon_black_24dp = 2131230882;

        public static int close_icon_control_normal_24dp = 2131230883;

        public static int close_icon_white_24dp = 2131230884;

        public static int color_preference_widget_background = 2131230886;

        public static int color_swatch_view_background = 2131230887;

        public static int computer_icon_white_24dp = 2131230890;

        public static int copy_icon_control_normal_24dp = 2131230891;

        public static int cut_icon_control_normal_24dp = 2131230892;

        public static int delete_icon_control_normal_24dp = 2131230893;

        public static int device_icon_white_24dp = 2131230899;

        public static int directory_icon_white_24dp = 2131230901;

        public static int directory_shortcut_icon_foreground = 2131230902;

        public static int document_icon_white_24dp = 2131230903;

        public static int download_icon_white_24dp = 2131230907;

        public static int downloads_shortcut_icon_foreground = 2131230908;

        public static int drag_handle_icon_white_24dp = 2131230909;

        public static int edit_icon = 2131230910;

        public static int encrypted_badge_icon_18dp = 2131230911;

        public static int error_badge_icon_18dp = 2131230912;

        public static int error_icon_240dp = 2131230913;

        public static int extract_icon_control_normal_24dp = 2131230914;

        public static int file_apk_icon = 2131230915;

        public static int file_archive_icon = 2131230916;

        public static int file_audio_icon = 2131230917;

        public static int file_calendar_icon = 2131230918;

        public static int file_certificate_icon = 2131230919;

        public static int file_code_icon = 2131230920;

        public static int file_contact_icon = 2131230921;

        public static int file_directory_icon = 2131230922;

        public static int file_directory_thumbnail = 2131230923;

        public static int file_document_icon = 2131230924;

        public static int file_ebook_icon = 2131230925;

        public static int file_email_icon = 2131230926;

        public static int file_excel_icon = 2131230927;

        public static int file_font_icon = 2131230928;

        public static int file_generic_icon = 2131230929;

        public static int file_icon_240dp = 2131230930;

        public static int file_icon_white_24dp = 2131230931;

        public static int file_image_icon = 2131230932;

        public static int file_item_grid_foreground_material3 = 2131230934;

        public static int file_item_grid_thumbnail_outline = 2131230935;

        public static int file_item_grid_thumbnail_outline_material3 = 2131230936;

        public static int file_pdf_icon = 2131230937;

        public static int file_powerpoint_icon = 2131230938;

        public static int file_presentation_icon = 2131230939;

        public static int file_shortcut_icon_foreground = 2131230940;

        public static int file_spreadsheet_icon = 2131230941;

        public static int file_text_icon = 2131230942;

        public static int file_video_icon = 2131230943;

        public static int file_word_icon = 2131230944;

        public static int filter_icon_control_normal_24dp = 2131230945;

        public static int ftp_server_shortcut_icon_foreground = 2131230946;

        public static int github_icon_white_24dp = 2131230949;

        public static int image_icon_white_24dp = 2131230975;

        public static int information_icon_white_24dp = 2131230976;

        public static int launcher_icon_monochrome = 2131230978;

        public static int lock_icon_white_24dp = 2131230979;

        public static int m3_popupmenu_background_overlay = 2131230984;

        public static int menu_icon_control_normal_24dp = 2131231001;

        public static int more_vertical_icon_black_24dp = 2131231002;

        public static int more_vertical_icon_white_24dp = 2131231003;

        public static int mtrl_popupmenu_background = 2131231251;

        public static int mtrl_popupmenu_background_overlay = 2131231252;

        public static int notification_icon = 2131231275;

        public static int notification_icon_white_24dp = 2131231277;

        public static int open_as_icon = 2131231282;

        public static int paste_icon_control_normal_24dp = 2131231283;

        public static int people_icon_control_normal_24dp = 2131231284;

        public static int person_icon_control_normal_24dp = 2131231285;

        public static int person_icon_white_24dp = 2131231286;

        public static int podcast_icon_white_24dp = 2131231287;

        public static int qq_icon_white_24dp = 2131231290;

        public static int reset_icon_white_24dp = 2131231293;

        public static int ringtone_icon_white_24dp = 2131231294;

        public static int save_icon_control_normal_24dp = 2131231297;

        public static int sd_card_icon_white_24dp = 2131231298;

        public static int search_icon_control_normal_24dp = 2131231299;

        public static int selectable_item_background_oval = 2131231300;

        public static int settings_icon_white_24dp = 2131231301;

        public static int shared_directory_icon_white_24dp = 2131231302;

        public static int sort_icon_control_normal_24dp = 2131231305;

        public static int stop_icon_white_24dp = 2131231306;

        public static int symbolic_link_badge_icon_18dp = 2131231307;

        public static int text_file_icon_white_24dp = 2131231309;

        public static int tim_icon_white_24dp = 2131231310;

        public static int toast_text_bg = 2131231312;

        public static int transparent_divider_vertical_16dp = 2131231316;

        public static int twitter_icon_white_24dp = 2131231318;

        public static int video_icon_white_24dp = 2131231319;

        public static int wechat_icon_white_24dp = 2131231320;

        public static int zip_glay_round_bt_bg = 2131231323;

        private drawable() {}
    }

    public static final class id {
        public static int action_add_bookmark = 2131296312;

        public static int action_archive = 2131296313;

        public static int action_copy = 2131296323;

        public static int action_copy_path = 2131296324;

        public static int action_create_directory = 2131296325;

        public static int action_create_file = 2131296326;

        public static int action_create_shortcut = 2131296327;

        public static int action_cut = 2131296328;

        public static int action_delete = 2131296329;

        public static int action_encoding = 2131296331;

        public static int action_extract = 2131296332;

        public static int action_navigate_to = 2131296339;

        public static int action_navigate_up = 2131296340;

        public static int action_new_task = 2131296341;

        public static int action_open_in_new_task = 2131296342;

        public static int action_open_in_terminal = 2131296343;

        public static int action_open_with = 2131296344;

        public static int action_paste = 2131296345;

        public static int action_pick = 2131296346;

        public static int action_properties = 2131296347;

        public static int action_refresh = 2131296348;

        public static int action_reload = 2131296349;

        public static int action_rename = 2131296350;

        public static int action_save = 2131296351;

        public static int action_search = 2131296352;

        public static int action_select_all = 2131296353;

        public static int action_share = 2131296354;

        public static int action_show_hidden_files = 2131296355;

        public static int action_sort_by_last_modified = 2131296356;

        public static int action_sort_by_name = 2131296357;

        public static int action_sort_by_size = 2131296358;

        public static int action_sort_by_type = 2131296359;

        public static int action_sort_directories_first = 2131296360;

        public static int action_sort_order_ascending = 2131296361;

        public static int action_view_grid = 2131296363;

        public static int action_view_list = 2131296364;

        public static int action_view_sort = 2131296365;

        public static int action_view_sort_path_specific = 2131296366;

        public static int addressText = 2131296371;

        public static int allCheck = 2131296375;

        public static int allSpace = 2131296376;

        public static int appBarLayout = 2131296384;

        public static int appIconBadgeImage = 2131296385;

        public static int arrowImage = 2131296387;

        public static int authenticationTypeEdit = 2131296390;

        public static int authenticationTypeLayout = 2131296391;

        public static int authorGitHubLayout = 2131296392;

        public static int authorNameLayout = 2131296393;

        public static int authorTwitterLayout = 2131296394;

        public static int badgeImage = 2131296401;

        public static int bottomBarLayout = 2131296410;

        public static int bottomToolbar = 2131296411;

        public static int breadcrumbLayout = 2131296416;

        public static int cancelButton = 2131296423;

        public static int contentLayout = 2131296457;

        public static int descriptionText = 2131296478;

        public static int directoryThumbnailImage = 2131296487;

        public static int domainEdit = 2131296493;

        public static int dragHandleView = 2131296505;

        public static int drawerLayout = 2131296510;

        public static int editPassword = 2131296517;

        public static int emptyView = 2131296522;

        public static int encodingEdit = 2131296523;

        public static int encodingLayout = 2131296524;

        public static int errorText = 2131296529;

        public static int fab = 2131296533;

        public static int filterEdit = 2131296539;

        public static int gitHubLayout = 2131296556;

        public static int groupDropDown = 2131296561;

        public static int groupText = 2131296562;

        public static int group_sort = 2131296564;

        public static int group_view = 2131296565;

        public static int hostEdit = 2131296576;

        public static int hostLayout = 2131296577;

        public static int hostText = 2131296578;

        public static int iconImage = 2131296580;

        public static int iconLayout = 2131296581;

        public static int image = 2131296589;

        public static int itemLayout = 2131296604;

        public static int labelText = 2131296610;

        public static int largeImage = 2131296612;

        public static int licensesLayout = 2131296629;

        public static int linearAd = 2131296636;

        public static int linearLayout = 2131296644;

        public static int menuButton = 2131296695;

        public static int modeBitCheck = 2131296707;

        public static int modeEdit = 2131296708;

        public static int modeLayout = 2131296709;

        public static int nameEdit = 2131296741;

        public static int nameLayout = 2131296742;

        public static int nameText = 2131296743;

        public static int navigationFragment = 2131296749;

        public static int othersDropDown = 2131296779;

        public static int othersText = 2131296780;

        public static int overlayToolbar = 2131296784;

        public static int ownerDropDown = 2131296786;

        public static int ownerText = 2131296787;

        public static int palette = 2131296789;

        public static int passwordAuthenticationLayout = 2131296795;

        public static int passwordEdit = 2131296796;

        public static int passwordLayout = 2131296797;

        public static int pathEdit = 2131296800;

        public static int pathLayout = 2131296801;

        public static int pathText = 2131296803;

        public static int persistentBarLayout = 2131296807;

        public static int persistentDrawerLayout = 2131296808;

        public static int portEdit = 2131296813;

        public static int portLayout = 2131296814;

        public static int preferenceFragment = 2131296821;

        public static int principalText = 2131296826;

        public static int privacyPolicyLayout = 2131296827;

        public static int privateKeyEdit = 2131296828;

        public static int privateKeyLayout = 2131296829;

        public static int privateKeyPasswordEdit = 2131296830;

        public static int privateKeyPasswordLayout = 2131296831;

        public static int progress = 2131296832;

        public static int protocolEdit = 2131296835;

        public static int protocolLayout = 2131296836;

        public static int publicKeyAuthenticationLayout = 2131296837;

        public static int radio = 2131296838;

        public static int recursiveCheck = 2131296842;

        public static int recyclerView = 2131296843;

        public static int remountButton = 2131296846;

        public static int removeOrAddButton = 2131296847;

        public static int saveOrConnectAndAddButton = 2131296858;

        public static int scrollView = 2131296867;

        public static int seLinuxContextEdit = 2131296874;

        public static int sevenZRadio = 2131296906;

        public static int showNameArrowImage = 2131296912;

        public static int showNameLayout = 2131296913;

        public static int sourceAppIconBadgeImage = 2131296927;

        public static int sourceBadgeImage = 2131296928;

        public static int sourceDescriptionText = 2131296929;

        public static int sourceIconImage = 2131296930;

        public static int sourceNameText = 2131296931;

        public static int sourceThumbnailImage = 2131296932;

        public static int specialDropDown = 2131296935;

        public static int specialText = 2131296936;

        public static int speedDialOverlayLayout = 2131296938;

        public static int speedDialView = 2131296939;

        public static int subtitleText = 2131296965;

        public static int swatch = 2131296967;

        public static int swipeRefreshLayout = 2131296968;

        public static int switchWidget = 2131296969;

        public static int tabLayout = 2131296970;

        public static int tarXzRadio = 2131296987;

        public static int targetAppIconBadgeImage = 2131296988;

        public static int targetBadgeImage = 2131296989;

        public static int targetDescriptionText = 2131296990;

        public static int targetIconImage = 2131296991;

        public static int targetNameText = 2131296992;

        public static int targetThumbnailImage = 2131296993;

        public static int text = 2131296994;

        public static int textEdit = 2131297003;

        public static int textInputLayout = 2131297010;

        public static int textLayout = 2131297011;

        public static int thumbnailIconImage = 2131297040;

        public static int thumbnailImage = 2131297041;

        public static int thumbnailOutlineView = 2131297042;

        public static int titleText = 2131297046;

        public static int toolbar = 2131297051;

        public static int tv_toast_message = 2131297068;

        public static int typeGroup = 2131297069;

        public static int uppercaseXCheck = 2131297074;

        public static int uriEdit = 2131297075;

        public static int uriLayout = 2131297076;

        public static int uriText = 2131297077;

        public static int usernameEdit = 2131297079;

        public static int usernameLayout = 2131297080;

        public static int viewPager = 2131297082;

        public static int zipProgress = 2131297104;

        public static int zipRadio = 2131297105;

        private id() {}
    }

    public static final class integer {
        public static int create_archive_type_seven_z_visibility = 2131361801;

        public static int file_list_toolbar_scroll_flags = 2131361804;

        public static int pref_default_value_ftp_server_port = 2131361863;

        public static int scrollFlags_noScroll = 2131361866;

        public static int scrollFlags_scroll_enterAlways = 2131361867;

        public static int visibility_gone = 2131361874;

        public static int visibility_invisible = 2131361875;

        public static int visibility_visible = 2131361876;

        private integer() {}
    }

    public static final class layout {
        public static int about_fragment = 2131492892;

        public static int add_lan_smb_server_fragment = 2131492901;

        public static int archive_password_dialog = 2131492904;

        public static int bookmark_directory_item = 2131492906;

        public static int bookmark_directory_list_fragment = 2131492907;

        public static int breadcrumb_item = 2131492909;

        public static int color_picker_dialog = 2131492913;

        public static int color_preference_widget = 2131492914;

        public static int create_archive_dialog = 2131492915;

        public static int dropdown_item = 2131492938;

        public static int edit_bookmark_directory_dialog = 2131492939;

        public static int edit_device_storage_dialog = 2131492940;

        public static int edit_document_manager_shortcut_dialog = 2131492941;

        public static int edit_document_tree_dialog = 2131492942;

        public static int edit_ftp_server_fragment = 2131492943;

        public static int edit_sftp_server_fragment = 2131492944;

        public static int edit_smb_server_fragment = 2131492945;

        public static int file_item_grid = 2131492948;

        public static int file_item_list = 2131492950;

        public static int file_job_action_dialog_view = 2131492951;

        public static int file_job_conflict_dialog_view = 2131492952;

        public static int file_job_error_dialog_view = 2131492953;

        public static int file_job_password_action_dialog_view = 2131492954;

        public static int file_list_fragment = 2131492955;

        public static int file_list_fragment_app_bar_include = 2131492956;

        public static int file_list_fragment_bottom_bar_include = 2131492957;

        public static int file_list_fragment_content_include = 2131492958;

        public static int file_list_fragment_include = 2131492959;

        public static int file_list_fragment_speed_dial_include = 2131492960;

        public static int file_properties_dialog = 2131492961;

        public static int file_properties_tab_fragment = 2131492962;

        public static int file_properties_tab_item = 2131492963;

        public static int ftp_server_fragment = 2131492969;

        public static int image_viewer_fragment = 2131492971;

        public static int image_viewer_item = 2131492972;

        public static int lan_smb_server_add_item = 2131492973;

        public static int lan_smb_server_item = 2131492974;

        public static int lan_smb_server_loading_item = 2131492975;

        public static int mode_bit_item = 2131492999;

        public static int name_dialog = 2131493032;

        public static int name_dialog_name_include = 2131493033;

        public static int navigation_divider_item = 2131493034;

        public static int navigation_fragment = 2131493035;

        public static int navigation_item = 2131493036;

        public static int permission_item = 2131493043;

        public static int permission_list_dialog = 2131493044;

        public static int principal_item = 2131493064;

        public static int set_mode_dialog = 2131493074;

        public static int set_principal_dialog = 2131493075;

        public static int set_selinux_context_dialog = 2131493076;

        public static int settings_fragment = 2131493078;

        public static int standard_directory_list_fragment = 2131493084;

        public static int storage_item = 2131493085;

        public static int storage_list_fragment = 2131493086;

        public static int switch_preference_compat_widget = 2131493088;

        public static int switch_preference_compat_widget_material3 = 2131493089;

        public static int text_editor_fragment = 2131493090;

        public static int toast_text = 2131493093;

        private layout() {}
    }

    public static final class menu {
        public static int file_item = 2131623942;

        public static int file_list = 2131623943;

        public static int file_list_breadcrumb = 2131623944;

        public static int file_list_paste = 2131623945;

        public static int file_list_pick = 2131623946;

        public static int file_list_select = 2131623947;

        public static int file_list_speed_dial = 2131623948;

        public static int image_viewer = 2131623949;

        public static int text_editor = 2131623951;

        private menu() {}
    }

    public static final class mipmap {
        public static int directory_shortcut_icon = 2131689477;

        public static int downloads_shortcut_icon = 2131689478;

        public static int file_shortcut_icon = 2131689480;

        public static int ftp_server_shortcut_icon = 2131689482;

        public static int launcher_icon = 2131689514;

        public static int launcher_icon_foreground = 2131689515;

        private mipmap() {}
    }

    public static final class plurals {
        public static int file_delete_message_multiple_directories_format = 2131820544;

        public static int file_delete_message_multiple_files_format = 2131820545;

        public static int file_delete_message_multiple_mixed_format = 2131820546;

        public static int file_job_archive_notification_title_multiple_format = 2131820547;

        public static int file_job_archive_scan_notification_title_format = 2131820548;

        public static int file_job_copy_notification_title_multiple_format = 2131820549;

        public static int file_job_copy_scan_notification_title_format = 2131820550;

        public static int file_job_delete_notification_title_multiple_format = 2131820551;

        public static int file_job_delete_scan_notification_title_format = 2131820552;

        public static int file_job_extract_notification_title_multiple_format = 2131820553;

        public static int file_job_extract_scan_notification_title_format = 2131820554;

        public static int file_job_move_notification_title_multiple_format = 2131820555;

        public static int file_job_move_scan_notification_title_format = 2131820556;

        public static int file_job_restore_selinux_context_notification_title_multiple_format = 2131820557;

        public static int file_job_restore_selinux_context_scan_notification_title_format = 2131820558;

        public static int file_job_set_group_notification_title_multiple_format = 2131820559;

        public static int file_job_set_group_scan_notification_title_format = 2131820560;

        public static int file_job_set_mode_notification_title_multiple_format = 2131820561;

        public static int file_job_set_mode_scan_notification_title_format = 2131820562;

        public static int file_job_set_owner_notification_title_multiple_format = 2131820563;

        public static int file_job_set_owner_scan_notification_title_format = 2131820564;

        public static int file_job_set_selinux_context_notification_title_multiple_format = 2131820565;

        public static int file_job_set_selinux_context_scan_notification_title_format = 2131820566;

        public static int file_list_subtitle_directory_count_format = 2131820567;

        public static int file_list_subtitle_file_count_format = 2131820568;

        public static int file_list_title_pick_directory = 2131820569;

        public static int file_list_title_pick_file = 2131820570;

        public static int file_properties_apk_requested_permissions_positive_format = 2131820571;

        public static int file_properties_basic_contents_format = 2131820572;

        public static int settings_root_strategy_message_format = 2131820574;

        public static int size_in_bytes_format = 2131820575;

        private plurals() {}
    }

    public static final class raw {
        public static int licenses = 2131886104;

        private raw() {}
    }

    public static final class string {
        public static int about_author_github_title = 2131951643;

        public static int about_author_name_title = 2131951644;

        public static int about_author_title = 2131951645;

        public static int about_author_twitter_title = 2131951646;

        public static int about_github_title = 2131951647;

        public static int about_licenses_title = 2131951648;

        public static int about_privacy_policy_title = 2131951649;

        public static int about_title = 2131951650;

        public static int about_version_title = 2131951651;

        public static int activity_not_found = 2131951652;

        public static int all_files_access_rationale_message = 2131951654;

        public static int app_name = 2131951656;

        public static int app_provider_authority = 2131951657;

        public static int app_version = 2131951658;

        public static int archive_viewer_title = 2131951660;

        public static int close = 2131951682;

        public static int copied_to_clipboard_format = 2131951683;

        public static int copy = 2131951684;

        public static int cut = 2131951685;

        public static int default_ = 2131951686;

        public static int default_web_client_id = 2131951687;

        public static int delete = 2131951688;

        public static int discard = 2131951689;

        public static int edit = 2131951690;

        public static int empty = 2131951691;

        public static int empty_placeholder = 2131951692;

        public static int error = 2131951693;

        public static int file_action_archive_password_error_empty = 2131951700;

        public static int file_action_archive_password_message_format = 2131951701;

        public static int file_action_archive_password_title = 2131951702;

        public static int file_add_bookmark_success = 2131951703;

        public static int file_create_archive_password = 2131951704;

        public static int file_create_archive_title = 2131951705;

        public static int file_create_archive_type_7z = 2131951706;

        public static int file_create_archive_type_tar_xz = 2131951707;

        public static int file_create_archive_type_zip = 2131951708;

        public static int file_create_directory_title = 2131951709;

        public static int file_create_file_title = 2131951710;

        public static int file_delete_message_directory_format = 2131951711;

        public static int file_delete_message_file_format = 2131951712;

        public static int file_edit_title = 2131951713;

        public static int file_install_apk_from_background_text = 2131951714;

        public static int file_install_apk_from_background_title_format = 2131951715;

        public static int file_item_action_add_bookmark = 2131951716;

        public static int file_item_action_archive = 2131951717;

        public static int file_item_action_copy_path = 2131951718;

        public static int file_item_action_create_shortcut = 2131951719;

        public static int file_item_action_extract = 2131951720;

        public static int file_item_action_open_with = 2131951721;

        public static int file_item_action_properties = 2131951722;

        public static int file_item_description_separator = 2131951723;

        public static int file_job_action_all = 2131951724;

        public static int file_job_archive_error_message_format = 2131951725;

        public static int file_job_archive_error_title_format = 2131951726;

        public static int file_job_archive_notification_title_one_format = 2131951727;

        public static int file_job_cannot_copy_into_itself_title = 2131951728;

        public static int file_job_cannot_copy_move_into_itself_message = 2131951729;

        public static int file_job_cannot_copy_move_over_itself_message = 2131951730;

        public static int file_job_cannot_copy_over_itself_title = 2131951731;

        public static int file_job_cannot_extract_into_itself_title = 2131951732;

        public static int file_job_cannot_extract_over_itself_title = 2131951733;

        public static int file_job_cannot_move_into_itself_title = 2131951734;

        public static int file_job_cannot_move_over_itself_title = 2131951735;

        public static int file_job_conflict_name_hint = 2131951736;

        public static int file_job_conflict_show_name = 2131951737;

        public static int file_job_copy_error_message_format = 2131951738;

        public static int file_job_copy_error_title_format = 2131951739;

        public static int file_job_copy_notification_title_one_format = 2131951740;

        public static int file_job_create_error_message_format = 2131951741;

        public static int file_job_create_error_title = 2131951742;

        public static int file_job_delete_error_message_format = 2131951743;

        public static int file_job_delete_error_title = 2131951744;

        public static int file_job_delete_notification_title_one_format = 2131951745;

        public static int file_job_extract_error_message_format = 2131951746;

        public static int file_job_extract_error_title_format = 2131951747;

        public static int file_job_extract_notification_title_one_format = 2131951748;

        public static int file_job_get_information_error_message_format = 2131951749;

        public static int file_job_merge_copy_message_format = 2131951750;

        public static int file_job_merge_extract_message_format = 2131951751;

        public static int file_job_merge_move_message_format = 2131951752;

        public static int file_job_merge_source_name = 2131951753;

        public static int file_job_merge_target_name = 2131951754;

        public static int file_job_merge_title_format = 2131951755;

        public static int file_job_move_error_message_format = 2131951756;

        public static int file_job_move_error_title_format = 2131951757;

        public static int file_job_move_notification_title_one_format = 2131951758;

        public static int file_job_remount_format = 2131951759;

        public static int file_job_remount_loading_format = 2131951760;

        public static int file_job_remount_success_format = 2131951761;

        public static int file_job_rename_error_message_format = 2131951762;

        public static int file_job_rename_error_title_format = 2131951763;

        public static int file_job_replace_message_format = 2131951764;

        public static int file_job_replace_source_name = 2131951765;

        public static int file_job_replace_target_name = 2131951766;

        public static int file_job_replace_title_format = 2131951767;

        public static int file_job_restore_selinux_context_error_message_format = 2131951768;

        public static int file_job_restore_selinux_context_error_title = 2131951769;

        public static int file_job_restore_selinux_context_notification_title_one_format = 2131951770;

        public static int file_job_set_group_error_message_format = 2131951771;

        public static int file_job_set_group_error_title_format = 2131951772;

        public static int file_job_set_group_notification_title_one_format = 2131951773;

        public static int file_job_set_mode_error_message_format = 2131951774;

        public static int file_job_set_mode_error_title_format = 2131951775;

        public static int file_job_set_mode_notification_title_one_format = 2131951776;

        public static int file_job_set_owner_error_message_format = 2131951777;

        public static int file_job_set_owner_error_title_format = 2131951778;

        public static int file_job_set_owner_notification_title_one_format = 2131951779;

        public static int file_job_set_selinux_context_error_message_format = 2131951780;

        public static int file_job_set_selinux_context_error_title_format = 2131951781;

        public static int file_job_set_selinux_context_notification_title_one_format = 2131951782;

        public static int file_job_transfer_count_notification_text_multiple_format = 2131951783;

        public static int file_job_transfer_size_notification_text_multiple_format = 2131951784;

        public static int file_job_transfer_size_notification_text_one_format = 2131951785;

        public static int file_job_write_error_message_format = 2131951786;

        public static int file_job_write_error_title = 2131951787;

        public static int file_job_write_notification_title_format = 2131951788;

        public static int file_list_action_add_bookmark = 2131951789;

        public static int file_list_action_copy_path = 2131951790;

        public static int file_list_action_create_directory = 2131951791;

        public static int file_list_action_create_file = 2131951792;

        public static int file_list_action_create_shortcut = 2131951793;

        public static int file_list_action_navigate_to = 2131951794;

        public static int file_list_action_navigate_up = 2131951795;

        public static int file_list_action_new_task = 2131951796;

        public static int file_list_action_open_in_terminal = 2131951797;

        public static int file_list_action_show_hidden_files = 2131951798;

        public static int file_list_action_sort_by_last_modified = 2131951799;

        public static int file_list_action_sort_by_name = 2131951800;

        public static int file_list_action_sort_by_size = 2131951801;

        public static int file_list_action_sort_by_type = 2131951802;

        public static int file_list_action_sort_directories_first = 2131951803;

        public static int file_list_action_sort_order_ascending = 2131951804;

        public static int file_list_action_view_grid = 2131951805;

        public static int file_list_action_view_list = 2131951806;

        public static int file_list_action_view_sort = 2131951807;

        public static int file_list_action_view_sort_path_specific = 2131951808;

        public static int file_list_breadcrumb_action_copy_path = 2131951809;

        public static int file_list_breadcrumb_action_open_in_new_task = 2131951810;

        public static int file_list_empty = 2131951811;

        public static int file_list_navigate_to_title = 2131951812;

        public static int file_list_paste_action_extract_here = 2131951813;

        public static int file_list_paste_copy_title_format = 2131951814;

        public static int file_list_paste_extract_title_format = 2131951815;

        public static int file_list_paste_move_title_format = 2131951816;

        public static int file_list_path_error_empty = 2131951817;

        public static int file_list_path_error_invalid = 2131951818;

        public static int file_list_select_action_archive = 2131951819;

        public static int file_list_select_action_extract = 2131951820;

        public static int file_list_select_current_directory_format = 2131951821;

        public static int file_list_select_title_format = 2131951822;

        public static int file_list_subtitle_separator = 2131951823;

        public static int file_list_title = 2131951824;

        public static int file_name_error_already_exists = 2131951825;

        public static int file_name_error_empty = 2131951826;

        public static int file_name_error_invalid = 2131951827;

        public static int file_open_apk_message = 2131951828;

        public static int file_open_as_title = 2131951829;

        public static int file_open_as_title_format = 2131951830;

        public static int file_open_as_type_any = 2131951831;

        public static int file_open_as_type_audio = 2131951832;

        public static int file_open_as_type_directory = 2131951833;

        public static int file_open_as_type_image = 2131951834;

        public static int file_open_as_type_text = 2131951835;

        public static int file_open_as_type_video = 2131951836;

        public static int file_open_from_background_text = 2131951837;

        public static int file_open_from_background_title_format = 2131951838;

        public static int file_properites_apk_sdk_version_format = 2131951839;

        public static int file_properties_apk = 2131951840;

        public static int file_properties_apk_label = 2131951841;

        public static int file_properties_apk_min_sdk_version = 2131951842;

        public static int file_properties_apk_package_name = 2131951843;

        public static int file_properties_apk_past_signature_digests = 2131951844;

        public static int file_properties_apk_requested_permissions = 2131951845;

        public static int file_properties_apk_requested_permissions_zero = 2131951846;

        public static int file_properties_apk_signature_digests = 2131951847;

        public static int file_properties_apk_signature_digests_empty = 2131951848;

        public static int file_properties_apk_target_sdk_version = 2131951849;

        public static int file_properties_apk_version = 2131951850;

        public static int file_properties_apk_version_format = 2131951851;

        public static int file_properties_audio = 2131951852;

        public static int file_properties_audio_album = 2131951853;

        public static int file_properties_audio_album_artist = 2131951854;

        public static int file_properties_audio_artist = 2131951855;

        public static int file_properties_audio_composer = 2131951856;

        public static int file_properties_audio_disc_number = 2131951857;

        public static int file_properties_audio_genre = 2131951858;

        public static int file_properties_audio_sample_rate = 2131951859;

        public static int file_properties_audio_sample_rate_format = 2131951860;

        public static int file_properties_audio_track_number = 2131951861;

        public static int file_properties_audio_year = 2131951862;

        public static int file_properties_basic = 2131951863;

        public static int file_properties_basic_archive_entry = 2131951864;

        public static int file_properties_basic_archive_file = 2131951865;

        public static int file_properties_basic_contents = 2131951866;

        public static int file_properties_basic_free_space = 2131951867;

        public static int file_properties_basic_last_modification_time = 2131951868;

        public static int file_properties_basic_name = 2131951869;

        public static int file_properties_basic_parent_directory = 2131951870;

        public static int file_properties_basic_size = 2131951871;

        public static int file_properties_basic_size_with_human_readable_format = 2131951872;

        public static int file_properties_basic_symbolic_link_target = 2131951873;

        public static int file_properties_basic_type = 2131951874;

        public static int file_properties_basic_type_format = 2131951875;

        public static int file_properties_basic_type_symbolic_link_format = 2131951876;

        public static int file_properties_image = 2131951877;

        public static int file_properties_image_artist = 2131951878;

        public static int file_properties_image_copyright = 2131951879;

        public static int file_properties_image_description = 2131951880;

        public static int file_properties_image_equipment = 2131951881;

        public static int file_properties_image_equipment_format = 2131951882;

        public static int file_properties_image_f_number = 2131951883;

        public static int file_properties_image_f_number_format = 2131951884;

        public static int file_properties_image_focal_length = 2131951885;

        public static int file_properties_image_focal_length_format = 2131951886;

        public static int file_properties_image_gps_altitude = 2131951887;

        public static int file_properties_image_gps_altitude_format = 2131951888;

        public static int file_properties_image_photographic_sensitivity = 2131951889;

        public static int file_properties_image_photographic_sensitivity_format = 2131951890;

        public static int file_properties_image_shutter_speed = 2131951891;

        public static int file_properties_image_shutter_speed_with_denominator_format = 2131951892;

        public static int file_properties_image_software = 2131951893;

        public static int file_properties_media_address = 2131951894;

        public static int file_properties_media_bit_rate = 2131951895;

        public static int file_properties_media_bit_rate_format = 2131951896;

        public static int file_properties_media_coordinates = 2131951897;

        public static int file_properties_media_coordinates_format = 2131951898;

        public static int file_properties_media_date_time = 2131951899;

        public static int file_properties_media_dimensions = 2131951900;

        public static int file_properties_media_dimensions_format = 2131951901;

        public static int file_properties_media_duration = 2131951902;

        public static int file_properties_media_title = 2131951903;

        public static int file_properties_permissions = 2131951904;

        public static int file_properties_permissions_group = 2131951905;

        public static int file_properties_permissions_mode = 2131951906;

        public static int file_properties_permissions_mode_format = 2131951907;

        public static int file_properties_permissions_owner = 2131951908;

        public static int file_properties_permissions_principal_format = 2131951909;

        public static int file_properties_permissions_recursive = 2131951910;

        public static int file_properties_permissions_selinux_context = 2131951911;

        public static int file_properties_permissions_set_group_title = 2131951912;

        public static int file_properties_permissions_set_mode_others = 2131951913;

        public static int file_properties_permissions_set_mode_special = 2131951914;

        public static int file_properties_permissions_set_mode_title = 2131951915;

        public static int file_properties_permissions_set_mode_uppercase_x = 2131951916;

        public static int file_properties_permissions_set_owner_title = 2131951917;

        public static int file_properties_permissions_set_principal_filter_hint = 2131951918;

        public static int file_properties_permissions_set_principal_system = 2131951919;

        public static int file_properties_permissions_set_selinux_context_restore = 2131951920;

        public static int file_properties_permissions_set_selinux_context_title = 2131951921;

        public static int file_properties_title_format = 2131951922;

        public static int file_properties_video = 2131951923;

        public static int file_provider_authority = 2131951924;

        public static int file_type_name_apk = 2131951925;

        public static int file_type_name_archive = 2131951926;

        public static int file_type_name_audio = 2131951927;

        public static int file_type_name_calendar = 2131951928;

        public static int file_type_name_certificate = 2131951929;

        public static int file_type_name_code = 2131951930;

        public static int file_type_name_contact = 2131951931;

        public static int file_type_name_directory = 2131951932;

        public static int file_type_name_document = 2131951933;

        public static int file_type_name_ebook = 2131951934;

        public static int file_type_name_email = 2131951935;

        public static int file_type_name_excel = 2131951936;

        public static int file_type_name_font = 2131951937;

        public static int file_type_name_generic = 2131951938;

        public static int file_type_name_image = 2131951939;

        public static int file_type_name_pdf = 2131951940;

        public static int file_type_name_posix_block_device = 2131951941;

        public static int file_type_name_posix_character_device = 2131951942;

        public static int file_type_name_posix_fifo = 2131951943;

        public static int file_type_name_posix_socket = 2131951944;

        public static int file_type_name_posix_symbolic_link = 2131951945;

        public static int file_type_name_posix_symbolic_link_broken = 2131951946;

        public static int file_type_name_powerpoint = 2131951947;

        public static int file_type_name_presentation = 2131951948;

        public static int file_type_name_spreadsheet = 2131951949;

        public static int file_type_name_text = 2131951950;

        public static int file_type_name_text_plain = 2131951951;

        public static int file_type_name_unknown = 2131951952;

        public static int file_type_name_video = 2131951953;

        public static int file_type_name_word = 2131951954;

        public static int firebase_database_url = 2131951955;

        public static int ftp_server_add_tile_result_added = 2131951956;

        public static int ftp_server_add_tile_result_already_added = 2131951957;

        public static int ftp_server_add_tile_result_error = 2131951958;

        public static int ftp_server_add_tile_title = 2131951959;

        public static int ftp_server_anonymous_login_title = 2131951960;

        public static int ftp_server_configuration_title = 2131951961;

        public static int ftp_server_home_directory_title = 2131951962;

        public static int ftp_server_notification_text_no_local_inet_address = 2131951963;

        public static int ftp_server_notification_title = 2131951964;

        public static int ftp_server_password_title = 2131951965;

        public static int ftp_server_port_title = 2131951966;

        public static int ftp_server_state_summary_running = 2131951967;

        public static int ftp_server_state_summary_starting = 2131951968;

        public static int ftp_server_state_summary_stopped = 2131951969;

        public static int ftp_server_state_summary_stopping = 2131951970;

        public static int ftp_server_state_title = 2131951971;

        public static int ftp_server_title = 2131951972;

        public static int ftp_server_url_menu_copy_password = 2131951973;

        public static int ftp_server_url_menu_copy_url = 2131951974;

        public static int ftp_server_url_summary_no_local_inet_address = 2131951975;

        public static int ftp_server_url_title = 2131951976;

        public static int ftp_server_username_title = 2131951977;

        public static int ftp_server_writable_title = 2131951978;

        public static int gcm_defaultSenderId = 2131951979;

        public static int google_api_key = 2131951980;

        public static int google_app_id = 2131951981;

        public static int google_crash_reporting_api_key = 2131951982;

        public static int google_storage_bucket = 2131951983;

        public static int hide = 2131951987;

        public static int image_viewer_delete_message_format = 2131951990;

        public static int image_viewer_subtitle_format = 2131951991;

        public static int image_viewer_title = 2131951992;

        public static int install = 2131951993;

        public static int intent_filter_data_seven_z_mime_type = 2131951994;

        public static int keep_editing = 2131951996;

        public static int loading = 2131951997;

        public static int maybe_later = 2131952035;

        public static int merge = 2131952036;

        public static int navigation_about = 2131952102;

        public static int navigation_add_storage = 2131952103;

        public static int navigation_edit_bookmark_directory_name = 2131952104;

        public static int navigation_edit_bookmark_directory_path = 2131952105;

        public static int navigation_edit_bookmark_directory_title = 2131952106;

        public static int navigation_ftp_server = 2131952107;

        public static int navigation_settings = 2131952108;

        public static int navigation_standard_directory_alarms = 2131952109;

        public static int navigation_standard_directory_dcim = 2131952110;

        public static int navigation_standard_directory_documents = 2131952111;

        public static int navigation_standard_directory_downloads = 2131952112;

        public static int navigation_standard_directory_movies = 2131952113;

        public static int navigation_standard_directory_music = 2131952114;

        public static int navigation_standard_directory_notifications = 2131952115;

        public static int navigation_standard_directory_pictures = 2131952116;

        public static int navigation_standard_directory_podcasts = 2131952117;

        public static int navigation_standard_directory_qq = 2131952118;

        public static int navigation_standard_directory_ringtones = 2131952119;

        public static int navigation_standard_directory_tim = 2131952120;

        public static int navigation_standard_directory_wechat = 2131952121;

        public static int navigation_storage_subtitle_format = 2131952122;

        public static int none = 2131952123;

        public static int notification_channel_background_activity_start_description = 2131952128;

        public static int notification_channel_background_activity_start_name = 2131952129;

        public static int notification_channel_file_job_description = 2131952130;

        public static int notification_channel_file_job_name = 2131952131;

        public static int notification_channel_ftp_server_description = 2131952132;

        public static int notification_channel_ftp_server_name = 2131952133;

        public static int notification_permission_permanently_denied_message = 2131952134;

        public static int notification_permission_rationale_message = 2131952135;

        public static int open_navigation_drawer = 2131952136;

        public static int open_settings = 2131952137;

        public static int paste = 2131952139;

        public static int pick = 2131952144;

        public static int pref_default_value_archive_file_name_encoding = 2131952145;

        public static int pref_default_value_empty = 2131952146;

        public static int pref_default_value_file_list_view_type = 2131952147;

        public static int pref_default_value_file_name_ellipsize = 2131952148;

        public static int pref_default_value_ftp_server_username = 2131952149;

        public static int pref_default_value_night_mode = 2131952150;

        public static int pref_default_value_open_apk_default_action = 2131952151;

        public static int pref_default_value_root_strategy = 2131952152;

        public static int pref_default_value_theme_color = 2131952153;

        public static int pref_key_archive_file_name_encoding = 2131952154;

        public static int pref_key_black_night_mode = 2131952155;

        public static int pref_key_bookmark_directories = 2131952156;

        public static int pref_key_create_archive_type = 2131952157;

        public static int pref_key_file_list_animation = 2131952158;

        public static int pref_key_file_list_default_directory = 2131952159;

        public static int pref_key_file_list_persistent_drawer_open = 2131952160;

        public static int pref_key_file_list_show_hidden_files = 2131952161;

        public static int pref_key_file_list_sort_options = 2131952162;

        public static int pref_key_file_list_view_type = 2131952163;

        public static int pref_key_file_name_ellipsize = 2131952164;

        public static int pref_key_ftp_server_anonymous_login = 2131952165;

        public static int pref_key_ftp_server_home_directory = 2131952166;

        public static int pref_key_ftp_server_password = 2131952167;

        public static int pref_key_ftp_server_port = 2131952168;

        public static int pref_key_ftp_server_state = 2131952169;

        public static int pref_key_ftp_server_username = 2131952170;

        public static int pref_key_ftp_server_writable = 2131952171;

        public static int pref_key_locale = 2131952172;

        public static int pref_key_material_design_3 = 2131952173;

        public static int pref_key_night_mode = 2131952174;

        public static int pref_key_open_apk_default_action = 2131952175;

        public static int pref_key_read_remote_files_for_thumbnail = 2131952176;

        public static int pref_key_root_strategy = 2131952177;

        public static int pref_key_show_pdf_thumbnail_pre_28 = 2131952178;

        public static int pref_key_standard_directory_settings = 2131952179;

        public static int pref_key_storages = 2131952180;

        public static int pref_key_theme_color = 2131952181;

        public static int project_id = 2131952184;

        public static int refresh = 2131952185;

        public static int reload = 2131952186;

        public static int remove = 2131952187;

        public static int rename = 2131952188;

        public static int replace = 2131952189;

        public static int reset = 2131952191;

        public static int retry = 2131952192;

        public static int save = 2131952193;

        public static int search = 2131952194;

        public static int select = 2131952199;

        public static int select_all = 2131952200;

        public static int settings_archive_file_name_encoding_title = 2131952202;

        public static int settings_behavior_title = 2131952203;

        public static int settings_black_night_mode = 2131952204;

        public static int settings_bookmark_directories_summary_empty = 2131952205;

        public static int settings_bookmark_directories_title = 2131952206;

        public static int settings_bookmark_directory_list_empty = 2131952207;

        public static int settings_bookmark_directory_list_title = 2131952208;

        public static int settings_bookmark_directory_screenshots = 2131952209;

        public static int settings_default_directory_title = 2131952210;

        public static int settings_file_list_animation_title = 2131952211;

        public static int settings_file_name_ellipsize_title = 2131952212;

        public static int settings_interface_title = 2131952213;

        public static int settings_locale_title = 2131952214;

        public static int settings_material_design_3_title = 2131952215;

        public static int settings_night_mode_title = 2131952216;

        public static int settings_open_apk_default_action_title = 2131952217;

        public static int settings_read_remote_files_for_thumbnail_title = 2131952218;

        public static int settings_root_strategy_title = 2131952219;

        public static int settings_show_pdf_thumbnail_pre_28_summary = 2131952220;

        public static int settings_show_pdf_thumbnail_pre_28_title = 2131952221;

        public static int settings_standard_directories_summary_empty = 2131952222;

        public static int settings_standard_directories_title = 2131952223;

        public static int settings_standard_directory_list_title = 2131952224;

        public static int settings_storages_summary_empty = 2131952225;

        public static int settings_storages_title = 2131952226;

        public static int settings_theme_color_summary = 2131952227;

        public static int settings_theme_color_title = 2131952228;

        public static int settings_title = 2131952229;

        public static int share = 2131952230;

        public static int shortcut_created = 2131952231;

        public static int shortcut_downloads_title = 2131952232;

        public static int shortcut_ftp_server_title = 2131952233;

        public static int show = 2131952234;

        public static int skip = 2131952238;

        public static int stop = 2131952251;

        public static int storage_add_document_manager_shortcut_title = 2131952252;

        public static int storage_add_document_tree_title = 2131952253;

        public static int storage_add_lan_smb_server_add = 2131952254;

        public static int storage_add_lan_smb_server_loading = 2131952255;

        public static int storage_add_lan_smb_server_title = 2131952256;

        public static int storage_add_storage_android_data = 2131952257;

        public static int storage_add_storage_android_obb = 2131952258;

        public static int storage_add_storage_document_tree = 2131952259;

        public static int storage_add_storage_ftp_server = 2131952260;

        public static int storage_add_storage_sftp_server = 2131952261;

        public static int storage_add_storage_smb_server = 2131952262;

        public static int storage_add_storage_title = 2131952263;

        public static int storage_edit_device_storage_name = 2131952264;

        public static int storage_edit_device_storage_path = 2131952265;

        public static int storage_edit_device_storage_title = 2131952266;

        public static int storage_edit_document_manager_shortcut_title = 2131952267;

        public static int storage_edit_document_manager_shortcut_uri_error_empty = 2131952268;

        public static int storage_edit_document_manager_shortcut_uri_error_invalid = 2131952269;

        public static int storage_edit_document_tree_name = 2131952270;

        public static int storage_edit_document_tree_path = 2131952271;

        public static int storage_edit_document_tree_title = 2131952272;

        public static int storage_edit_document_tree_uri = 2131952273;

        public static int storage_edit_ftp_server_add = 2131952274;

        public static int storage_edit_ftp_server_authentication_type = 2131952275;

        public static int storage_edit_ftp_server_connect_and_add = 2131952276;

        public static int storage_edit_ftp_server_encoding = 2131952277;

        public static int storage_edit_ftp_server_host = 2131952278;

        public static int storage_edit_ftp_server_host_error_empty = 2131952279;

        public static int storage_edit_ftp_server_host_error_invalid = 2131952280;

        public static int storage_edit_ftp_server_mode = 2131952281;

        public static int storage_edit_ftp_server_name = 2131952282;

        public static int storage_edit_ftp_server_name_placeholder = 2131952283;

        public static int storage_edit_ftp_server_password = 2131952284;

        public static int storage_edit_ftp_server_path = 2131952285;

        public static int storage_edit_ftp_server_path_placeholder = 2131952286;

        public static int storage_edit_ftp_server_port = 2131952287;

        public static int storage_edit_ftp_server_port_error_invalid = 2131952288;

        public static int storage_edit_ftp_server_port_placeholder = 2131952289;

        public static int storage_edit_ftp_server_protocol = 2131952290;

        public static int storage_edit_ftp_server_title_add = 2131952291;

        public static int storage_edit_ftp_server_title_edit = 2131952292;

        public static int storage_edit_ftp_server_username = 2131952293;

        public static int storage_edit_ftp_server_username_error_empty = 2131952294;

        public static int storage_edit_sftp_server_add = 2131952295;

        public static int storage_edit_sftp_server_authentication_type = 2131952296;

        public static int storage_edit_sftp_server_connect_and_add = 2131952297;

        public static int storage_edit_sftp_server_host = 2131952298;

        public static int storage_edit_sftp_server_host_error_empty = 2131952299;

        public static int storage_edit_sftp_server_host_error_invalid = 2131952300;

        public static int storage_edit_sftp_server_name = 2131952301;

        public static int storage_edit_sftp_server_name_placeholder = 2131952302;

        public static int storage_edit_sftp_server_password = 2131952303;

        public static int storage_edit_sftp_server_path = 2131952304;

        public static int storage_edit_sftp_server_path_placeholder = 2131952305;

        public static int storage_edit_sftp_server_port = 2131952306;

        public static int storage_edit_sftp_server_port_error_invalid = 2131952307;

        public static int storage_edit_sftp_server_port_placeholder = 2131952308;

        public static int storage_edit_sftp_server_private_key = 2131952309;

        public static int storage_edit_sftp_server_private_key_error_empty = 2131952310;

        public static int storage_edit_sftp_server_private_key_error_invalid = 2131952311;

        public static int storage_edit_sftp_server_private_key_open_file = 2131952312;

        public static int storage_edit_sftp_server_private_key_password = 2131952313;

        public static int storage_edit_sftp_server_private_key_password_error_invalid = 2131952314;

        public static int storage_edit_sftp_server_private_key_password_placeholder = 2131952315;

        public static int storage_edit_sftp_server_title_add = 2131952316;

        public static int storage_edit_sftp_server_title_edit = 2131952317;

        public static int storage_edit_sftp_server_username = 2131952318;

        public static int storage_edit_sftp_server_username_error_empty = 2131952319;

        public static int storage_edit_smb_server_add = 2131952320;

        public static int storage_edit_smb_server_authentication_type = 2131952321;

        public static int storage_edit_smb_server_connect_and_add = 2131952322;

        public static int storage_edit_smb_server_domain = 2131952323;

        public static int storage_edit_smb_server_host = 2131952324;

        public static int storage_edit_smb_server_host_error_empty = 2131952325;

        public static int storage_edit_smb_server_host_error_invalid = 2131952326;

        public static int storage_edit_smb_server_name = 2131952327;

        public static int storage_edit_smb_server_name_placeholder = 2131952328;

        public static int storage_edit_smb_server_password = 2131952329;

        public static int storage_edit_smb_server_path = 2131952330;

        public static int storage_edit_smb_server_path_placeholder = 2131952331;

        public static int storage_edit_smb_server_port = 2131952332;

        public static int storage_edit_smb_server_port_error_invalid = 2131952333;

        public static int storage_edit_smb_server_port_placeholder = 2131952334;

        public static int storage_edit_smb_server_title_add = 2131952335;

        public static int storage_edit_smb_server_title_edit = 2131952336;

        public static int storage_edit_smb_server_username = 2131952337;

        public static int storage_edit_smb_server_username_error_empty = 2131952338;

        public static int storage_file_system_root_title = 2131952339;

        public static int storage_list_empty = 2131952340;

        public static int storage_list_title = 2131952341;

        public static int storage_permission_permanently_denied_message = 2131952342;

        public static int storage_permission_rationale_message = 2131952343;

        public static int system_default = 2131952347;

        public static int text_editor_close_message = 2131952348;

        public static int text_editor_encoding = 2131952349;

        public static int text_editor_reload_message = 2131952350;

        public static int text_editor_save_success = 2131952351;

        public static int text_editor_title = 2131952352;

        public static int text_editor_title_changed_format = 2131952353;

        public static int text_editor_title_format = 2131952354;

        public static int unknown = 2131952359;

        public static int view = 2131952362;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_MaterialFiles = 2132017267;

        public static int Base_Theme_MaterialFiles_Immersive = 2132017268;

        public static int Base_Theme_MaterialFiles_Material3 = 2132017269;

        public static int Base_Theme_MaterialFiles_Material3_Immersive = 2132017270;

        public static int Base_Theme_MaterialFiles_Material3_Translucent = 2132017271;

        public static int Base_Theme_MaterialFiles_Translucent = 2132017272;

        public static int Platform_Theme_MaterialFiles = 2132017483;

        public static int Platform_Theme_MaterialFiles_Immersive = 2132017484;

        public static int Platform_Theme_MaterialFiles_Material3 = 2132017485;

        public static int Platform_Theme_MaterialFiles_Material3_Immersive = 2132017486;

        public static int Platform_Theme_MaterialFiles_Material3_Translucent = 2132017487;

        public static int Platform_Theme_MaterialFiles_Translucent = 2132017488;

        public static int Platform_V21_Theme_MaterialFiles = 2132017494;

        public static int Platform_V21_Theme_MaterialFiles_Immersive = 2132017495;

        public static int Platform_V21_Theme_MaterialFiles_Material3 = 2132017496;

        public static int Platform_V21_Theme_MaterialFiles_Material3_Immersive = 2132017497;

        public static int Platform_V21_Theme_MaterialFiles_Material3_Translucent = 2132017498;

        public static int Platform_V21_Theme_MaterialFiles_Translucent = 2132017499;

        public static int Platform_V23_Theme_MaterialFiles = 2132017500;

        public static int Platform_V23_Theme_MaterialFiles_Material3 = 2132017501;

        public static int Platform_V27_Theme_MaterialFiles = 2132017504;

        public static int Platform_V27_Theme_MaterialFiles_Immersive = 2132017505;

        public static int Platform_V27_Theme_MaterialFiles_Material3 = 2132017506;

        public static int Platform_V27_Theme_MaterialFiles_Material3_Immersive = 2132017507;

        public static int Platform_V28_Theme_MaterialFiles = 2132017508;

        public static int Platform_V28_Theme_MaterialFiles_Immersive = 2132017509;

        public static int Platform_V28_Theme_MaterialFiles_Material3 = 2132017510;

        public static int Platform_V28_Theme_MaterialFiles_Material3_Immersive = 2132017511;

        public static int Platform_V29_Theme_MaterialFiles = 2132017512;

        public static int Platform_V29_Theme_MaterialFiles_Immersive = 2132017513;

        public static int Platform_V29_Theme_MaterialFiles_Material3 = 2132017514;

        public static int Platform_V29_Theme_MaterialFiles_Material3_Immersive = 2132017515;

        public static int Preference_MaterialFiles_Material3_SimpleMenuPreference = 2132017531;

        public static int Preference_MaterialFiles_Material3_SwitchPreferenceCompat = 2132017532;

        public static int Preference_MaterialFiles_SwitchPreferenceCompat = 2132017533;

        public static int ShapeAppearanceOverlay_MaterialFiles_NavigationView_Item = 2132017640;

        public static int ShapeAppearance_MaterialFiles_Material3_LargeComponent = 2132017617;

        public static int ShapeAppearance_MaterialFiles_Material3_MediumComponent = 2132017618;

        public static int ShapeAppearance_MaterialFiles_Material3_SmallComponent = 2132017619;

        public static int ShapeAppearance_MaterialFiles_MediumComponent = 2132017620;

        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Small = 2132017678;

        public static int TextAppearance_MaterialFiles_Material3_ListItem = 2132017764;

        public static int TextAppearance_MaterialFiles_Material3_ListItemSmall = 2132017765;

        public static int ThemeOverlay_MaterialFiles_ActionBar = 2132018111;

        public static int ThemeOverlay_MaterialFiles_ActionBarPopup = 2132018112;

        public static int Theme_MaterialFiles = 2132017873;

        public static int Theme_MaterialFiles_Immersive = 2132017874;

        public static int Theme_MaterialFiles_Immersive_color_primary = 2132017875;

        public static int Theme_MaterialFiles_Immersive_color_primary_Black = 2132017876;

        public static int Theme_MaterialFiles_Immersive_material_amber = 2132017877;

        public static int Theme_MaterialFiles_Immersive_material_amber_Black = 2132017878;

        public static int Theme_MaterialFiles_Immersive_material_blue = 2132017879;

        public static int Theme_MaterialFiles_Immersive_material_blue_Black = 2132017880;

        public static int Theme_MaterialFiles_Immersive_material_blue_grey = 2132017881;

        public static int Theme_MaterialFiles_Immersive_material_blue_grey_Black = 2132017882;

        public static int Theme_MaterialFiles_Immersive_material_brown = 2132017883;

        public static int Theme_MaterialFiles_Immersive_material_brown_Black = 2132017884;

        public static int Theme_MaterialFiles_Immersive_material_cyan = 2132017885;

        public static int Theme_MaterialFiles_Immersive_material_cyan_Black = 2132017886;

        public static int Theme_MaterialFiles_Immersive_material_deep_orange = 2132017887;

        public static int Theme_MaterialFiles_Immersive_material_deep_orange_Black = 2132017888;

        public static int Theme_MaterialFiles_Immersive_material_deep_purple = 2132017889;

        public static int Theme_MaterialFiles_Immersive_material_deep_purple_Black = 2132017890;

        public static int Theme_MaterialFiles_Immersive_material_green = 2132017891;

        public static int Theme_MaterialFiles_Immersive_material_green_Black = 2132017892;

        public static int Theme_MaterialFiles_Immersive_material_grey = 2132017893;

        public static int Theme_MaterialFiles_Immersive_material_grey_Black = 2132017894;

        public static int Theme_MaterialFiles_Immersive_material_indigo = 2132017895;

        public static int Theme_MaterialFiles_Immersive_material_indigo_Black = 2132017896;

        public static int Theme_MaterialFiles_Immersive_material_light_blue = 2132017897;

        public static int Theme_MaterialFiles_Immersive_material_light_blue_Black = 2132017898;

        public static int Theme_MaterialFiles_Immersive_material_light_green = 2132017899;

        public static int Theme_MaterialFiles_Immersive_material_light_green_Black = 2132017900;

        public static int Theme_MaterialFiles_Immersive_material_lime = 2132017901;

        public static int Theme_MaterialFiles_Immersive_material_lime_Black = 2132017902;

        public static int Theme_MaterialFiles_Immersive_material_orange = 2132017903;

        public static int Theme_MaterialFiles_Immersive_material_orange_Black = 2132017904;

        public static int Theme_MaterialFiles_Immersive_material_pink = 2132017905;

        public static int Theme_MaterialFiles_Immersive_material_pink_Black = 2132017906;

        public static int Theme_MaterialFiles_Immersive_material_purple = 2132017907;

        public static int Theme_MaterialFiles_Immersive_material_purple_Black = 2132017908;

        public static int Theme_MaterialFiles_Immersive_material_red = 2132017909;

        public static int Theme_MaterialFiles_Immersive_material_red_Black = 2132017910;

        public static int Theme_MaterialFiles_Immersive_material_teal = 2132017911;

        public static int Theme_MaterialFiles_Immersive_material_teal_Black = 2132017912;

        public static int Theme_MaterialFiles_Immersive_material_yellow = 2132017913;

        public static int Theme_MaterialFiles_Immersive_material_yellow_Black = 2132017914;

        public static int Theme_MaterialFiles_Material3 = 2132017915;

        public static int Theme_MaterialFiles_Material3_Black = 2132017916;

        public static int Theme_MaterialFiles_Material3_Immersive = 2132017917;

        public static int Theme_MaterialFiles_Material3_Translucent = 2132017918;

        public static int Theme_MaterialFiles_Translucent = 2132017919;

        public static int Theme_MaterialFiles_Translucent_color_primary = 2132017920;

        public static int Theme_MaterialFiles_Translucent_color_primary_Black = 2132017921;

        public static int Theme_MaterialFiles_Translucent_material_amber = 2132017922;

        public static int Theme_MaterialFiles_Translucent_material_amber_Black = 2132017923;

        public static int Theme_MaterialFiles_Translucent_material_blue = 2132017924;

        public static int Theme_MaterialFiles_Translucent_material_blue_Black = 2132017925;

        public static int Theme_MaterialFiles_Translucent_material_blue_grey = 2132017926;

        public static int Theme_MaterialFiles_Translucent_material_blue_grey_Black = 2132017927;

        public static int Theme_MaterialFiles_Translucent_material_brown = 2132017928;

        public static int Theme_MaterialFiles_Translucent_material_brown_Black = 2132017929;

        public static int Theme_MaterialFiles_Translucent_material_cyan = 2132017930;

        public static int Theme_MaterialFiles_Translucent_material_cyan_Black = 2132017931;

        public static int Theme_MaterialFiles_Translucent_material_deep_orange = 2132017932;

        public static int Theme_MaterialFiles_Translucent_material_deep_orange_Black = 2132017933;

        public static int Theme_MaterialFiles_Translucent_material_deep_purple = 2132017934;

        public static int Theme_MaterialFiles_Translucent_material_deep_purple_Black = 2132017935;

        public static int Theme_MaterialFiles_Translucent_material_green = 2132017936;

        public static int Theme_MaterialFiles_Translucent_material_green_Black = 2132017937;

        public static int Theme_MaterialFiles_Translucent_material_grey = 2132017938;

        public static int Theme_MaterialFiles_Translucent_material_grey_Black = 2132017939;

        public static int Theme_MaterialFiles_Translucent_material_indigo = 2132017940;

        public static int Theme_MaterialFiles_Translucent_material_indigo_Black = 2132017941;

        public static int Theme_MaterialFiles_Translucent_material_light_blue = 2132017942;

        public static int Theme_MaterialFiles_Translucent_material_light_blue_Black = 2132017943;

        public static int Theme_MaterialFiles_Translucent_material_light_green = 2132017944;

        public static int Theme_MaterialFiles_Translucent_material_light_green_Black = 2132017945;

        public static int Theme_MaterialFiles_Translucent_material_lime = 2132017946;

        public static int Theme_MaterialFiles_Translucent_material_lime_Black = 2132017947;

        public static int Theme_MaterialFiles_Translucent_material_orange = 2132017948;

        public static int Theme_MaterialFiles_Translucent_material_orange_Black = 2132017949;

        public static int Theme_MaterialFiles_Translucent_material_pink = 2132017950;

        public static int Theme_MaterialFiles_Translucent_material_pink_Black = 2132017951;

        public static int Theme_MaterialFiles_Translucent_material_purple = 2132017952;

        public static int Theme_MaterialFiles_Translucent_material_purple_Black = 2132017953;

        public static int Theme_MaterialFiles_Translucent_material_red = 2132017954;

        public static int Theme_MaterialFiles_Translucent_material_red_Black = 2132017955;

        public static int Theme_MaterialFiles_Translucent_material_teal = 2132017956;

        public static int Theme_MaterialFiles_Translucent_material_teal_Black = 2132017957;

        public static int Theme_MaterialFiles_Translucent_material_yellow = 2132017958;

        public static int Theme_MaterialFiles_Translucent_material_yellow_Black = 2132017959;

        public static int Theme_MaterialFiles_color_primary = 2132017960;

        public static int Theme_MaterialFiles_color_primary_Black = 2132017961;

        public static int Theme_MaterialFiles_material_amber = 2132017962;

        public static int Theme_MaterialFiles_material_amber_Black = 2132017963;

        public static int Theme_MaterialFiles_material_blue = 2132017964;

        public static int Theme_MaterialFiles_material_blue_Black = 2132017965;

        public static int Theme_MaterialFiles_material_blue_grey = 2132017966;

        public static int Theme_MaterialFiles_material_blue_grey_Black = 2132017967;

        public static int Theme_MaterialFiles_material_brown = 2132017968;

        public static int Theme_MaterialFiles_material_brown_Black = 2132017969;

        public static int Theme_MaterialFiles_material_cyan = 2132017970;

        public static int Theme_MaterialFiles_material_cyan_Black = 2132017971;

        public static int Theme_MaterialFiles_material_deep_orange = 2132017972;

        public static int Theme_MaterialFiles_material_deep_orange_Black = 2132017973;

        public static int Theme_MaterialFiles_material_deep_purple = 2132017974;

        public static int Theme_MaterialFiles_material_deep_purple_Black = 2132017975;

        public static int Theme_MaterialFiles_material_green = 2132017976;

        public static int Theme_MaterialFiles_material_green_Black = 2132017977;

        public static int Theme_MaterialFiles_material_grey = 2132017978;

        public static int Theme_MaterialFiles_material_grey_Black = 2132017979;

        public static int Theme_MaterialFiles_material_indigo = 2132017980;

        public static int Theme_MaterialFiles_material_indigo_Black = 2132017981;

        public static int Theme_MaterialFiles_material_light_blue = 2132017982;

        public static int Theme_MaterialFiles_material_light_blue_Black = 2132017983;

        public static int Theme_MaterialFiles_material_light_green = 2132017984;

        public static int Theme_MaterialFiles_material_light_green_Black = 2132017985;

        public static int Theme_MaterialFiles_material_lime = 2132017986;

        public static int Theme_MaterialFiles_material_lime_Black = 2132017987;

        public static int Theme_MaterialFiles_material_orange = 2132017988;

        public static int Theme_MaterialFiles_material_orange_Black = 2132017989;

        public static int Theme_MaterialFiles_material_pink = 2132017990;

        public static int Theme_MaterialFiles_material_pink_Black = 2132017991;

        public static int Theme_MaterialFiles_material_purple = 2132017992;

        public static int Theme_MaterialFiles_material_purple_Black = 2132017993;

        public static int Theme_MaterialFiles_material_red = 2132017994;

        public static int Theme_MaterialFiles_material_red_Black = 2132017995;

        public static int Theme_MaterialFiles_material_teal = 2132017996;

        public static int Theme_MaterialFiles_material_teal_Black = 2132017997;

        public static int Theme_MaterialFiles_material_yellow = 2132017998;

        public static int Theme_MaterialFiles_material_yellow_Black = 2132017999;

        public static int Widget_MaterialFiles_CardView = 2132018491;

        public static int Widget_MaterialFiles_ListView_DropDown = 2132018492;

        public static int Widget_MaterialFiles_Material3_NavigationView = 2132018493;

        public static int Widget_MaterialFiles_Material3_Preference_SimpleMenuPreference_PopupMenu = 2132018494;

        public static int Widget_MaterialFiles_Material3_TabLayout = 2132018495;

        public static int Widget_MaterialFiles_Material3_Toolbar = 2132018496;

        public static int Widget_MaterialFiles_NavigationView = 2132018497;

        private style() {}
    }

    public static final class styleable {
        public static int AspectRatioFrameLayout_aspectRatio = 0;

        public static int NavigationViewExtra_dividerVerticalPadding = 0;

        public static int NavigationViewExtra_itemSubtitleTextAppearance = 1;

        public static int NavigationViewExtra_itemSubtitleTextColor = 2;

        public static int NavigationViewExtra_itemSubtitleTextSize = 3;

        public static int[] AspectRatioFrameLayout = new int[] {
            2130968643,
        };

        public static int[] NavigationViewExtra = new int[] {
            2130969007,
            2130969246,
            2130969247,
            2130969248,
        };

        private styleable() {}
    }

    public static final class xml {
        public static int ftp_server = 2132148228;

        public static int settings = 2132148232;

        public static int shortcuts = 2132148233;

        private xml() {}
    }
}
