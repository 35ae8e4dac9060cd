package com.hd.zips;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int app_receive_tab = 2130903040;

    public static int compress_format_entries = 2130903041;

    public static int compress_format_values = 2130903042;

    public static int record_tab = 2130903060;
  }

  public static final class attr {
    private attr() {}

    public static int indicator_margin_left = 2130969209;

    public static int indicator_margin_top = 2130969210;

    public static int indicator_text = 2130969211;

    public static int indicator_text_color = 2130969212;

    public static int indicator_text_size = 2130969213;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099683;

    public static int purple_200 = 2131100692;

    public static int purple_500 = 2131100693;

    public static int purple_700 = 2131100694;

    public static int teal_200 = 2131100729;

    public static int teal_700 = 2131100730;

    public static int white = 2131100749;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_glay_round_bt_bg = 2131230850;

    public static int bg_flow_text = 2131230860;

    public static int bg_list_search = 2131230861;

    public static int bg_search = 2131230862;

    public static int black_translucence_round_bg = 2131230863;

    public static int browser_item_bg = 2131230865;

    public static int category_indicator_line = 2131230877;

    public static int collection_detail_introduction_bg = 2131230885;

    public static int compress_glay_round_bt_bg = 2131230888;

    public static int compress_ripple_btn_bg = 2131230889;

    public static int file_item_bg = 2131230933;

    public static int home_search_bg = 2131230950;

    public static int home_top_bg = 2131230951;

    public static int ic_dashboard_black_24dp = 2131230956;

    public static int ic_home_black_24dp = 2131230959;

    public static int ic_launcher_background = 2131230962;

    public static int ic_launcher_foreground = 2131230963;

    public static int ic_person_center_black_24dp = 2131230971;

    public static int item_checkbox_select = 2131230977;

    public static int my_statistics_item_bg = 2131231266;

    public static int qq_item_bg = 2131231291;

    public static int red_round_shape = 2131231292;

    public static int ripple_btn_bg = 2131231295;

    public static int ripple_small_btn_bg = 2131231296;

    public static int weixin_item_bg = 2131231321;

    public static int yaoqing_ma_bg = 2131231322;
  }

  public static final class id {
    private id() {}

    public static int activity_nested_scroll_view = 2131296369;

    public static int backgroundCompressLayout = 2131296399;

    public static int badgeEncryptedImage = 2131296400;

    public static int btnCompress = 2131296417;

    public static int btnCompressLayout = 2131296418;

    public static int btnNext = 2131296419;

    public static int check7z = 2131296435;

    public static int checkTar = 2131296436;

    public static int checkZip = 2131296437;

    public static int checkbox = 2131296438;

    public static int container = 2131296455;

    public static int editSearch = 2131296518;

    public static int formatLayout = 2131296549;

    public static int formatLayoutItem = 2131296550;

    public static int historyIndicator = 2131296571;

    public static int imageBack = 2131296590;

    public static int imageIcon = 2131296591;

    public static int layoutBackgroundCompress = 2131296614;

    public static int layoutBottomBtn = 2131296615;

    public static int layoutBottomMenu = 2131296616;

    public static int layoutBottomView = 2131296617;

    public static int layoutCompress = 2131296618;

    public static int layoutCompressBottom = 2131296619;

    public static int layoutHistory = 2131296620;

    public static int layoutHistoryIndicator = 2131296621;

    public static int layoutIcon = 2131296622;

    public static int layoutItem = 2131296623;

    public static int layoutReward = 2131296624;

    public static int layoutSearchTab = 2131296625;

    public static int linearAd = 2131296636;

    public static int linearAdSplash = 2131296637;

    public static int linearApk = 2131296638;

    public static int linearAudio = 2131296639;

    public static int linearDateOrSize = 2131296640;

    public static int linearEmpty = 2131296641;

    public static int linearImage = 2131296642;

    public static int linearIndicator = 2131296643;

    public static int linearList = 2131296645;

    public static int linearMenuBrowser = 2131296646;

    public static int linearMenuFileList = 2131296647;

    public static int linearMenuQQ = 2131296648;

    public static int linearMenuRecord = 2131296649;

    public static int linearMenuWeixin = 2131296650;

    public static int linearVideo = 2131296651;

    public static int linearWps = 2131296652;

    public static int linearZip = 2131296653;

    public static int mContainerView = 2131296661;

    public static int mListViewHistory = 2131296662;

    public static int mProgressBar = 2131296663;

    public static int mTitleBar = 2131296664;

    public static int mViewPager = 2131296666;

    public static int menuButton = 2131296695;

    public static int menu_del = 2131296696;

    public static int menu_open = 2131296697;

    public static int menu_open_file_address = 2131296698;

    public static int menu_rename = 2131296699;

    public static int menu_share = 2131296700;

    public static int menu_unzip = 2131296701;

    public static int menu_zip = 2131296702;

    public static int mobile_navigation = 2131296706;

    public static int nameEdit = 2131296741;

    public static int nameLayout = 2131296742;

    public static int nav_host_fragment_activity_main = 2131296745;

    public static int nav_view = 2131296748;

    public static int navigation_home = 2131296757;

    public static int navigation_my = 2131296758;

    public static int navigation_recently = 2131296759;

    public static int numLayout = 2131296772;

    public static int numLayoutItem = 2131296773;

    public static int passwordEdit = 2131296796;

    public static int passwordLayout = 2131296797;

    public static int recyclerView = 2131296843;

    public static int refreshLayout = 2131296845;

    public static int searchLayout = 2131296875;

    public static int settings = 2131296905;

    public static int tab_layout = 2131296972;

    public static int tarLayout = 2131296986;

    public static int text = 2131296994;

    public static int textBrowserFile = 2131296997;

    public static int textClearHistory = 2131296998;

    public static int textComress = 2131296999;

    public static int textDate = 2131297001;

    public static int textDuration = 2131297002;

    public static int textFileList = 2131297005;

    public static int textFileSize = 2131297006;

    public static int textFormat = 2131297007;

    public static int textIndicatorName = 2131297009;

    public static int textName = 2131297012;

    public static int textNum = 2131297014;

    public static int textQQFile = 2131297016;

    public static int textSearch = 2131297017;

    public static int textSelectNum = 2131297018;

    public static int textSuffix = 2131297022;

    public static int textTilte1 = 2131297023;

    public static int textTitle2 = 2131297025;

    public static int textWeiXinFile = 2131297028;

    public static int textYaoqingMa = 2131297029;

    public static int text_notifications = 2131297033;

    public static int thumbnailImage = 2131297041;

    public static int zip7zLayout = 2131297102;

    public static int zipLayout = 2131297103;
  }

  public static final class layout {
    private layout() {}

    public static int activity_app_receive_tab = 2131492893;

    public static int activity_category_fragment = 2131492894;

    public static int activity_compress = 2131492895;

    public static int activity_launch = 2131492896;

    public static int activity_main = 2131492897;

    public static int activity_record_tab = 2131492898;

    public static int activity_search = 2131492900;

    public static int app_receive_list_item = 2131492902;

    public static int app_receive_video_list_item = 2131492903;

    public static int bottom_select_menu = 2131492908;

    public static int category_image_list_item = 2131492910;

    public static int category_indicator = 2131492911;

    public static int category_other_list_item = 2131492912;

    public static int decompress_list_item = 2131492917;

    public static int dialog_compress_format = 2131492933;

    public static int dialog_decompress_name = 2131492934;

    public static int file_item_group = 2131492949;

    public static int flow_layout_item = 2131492964;

    public static int fragment_category_list = 2131492965;

    public static int fragment_home = 2131492966;

    public static int fragment_person_center = 2131492967;

    public static int fragment_recently = 2131492968;

    public static int list_layout = 2131492978;

    public static int name_dialog = 2131493032;

    public static int name_dialog_name_include = 2131493033;

    public static int receive_file_list = 2131493066;

    public static int recently_list_item = 2131493067;

    public static int record_list_layout = 2131493068;

    public static int settings_activity = 2131493077;

    public static int title_preference = 2131493091;

    public static int video_file_list_item = 2131493094;

    public static int zip_preview_item = 2131493096;

    public static int zippreview_list = 2131493097;
  }

  public static final class menu {
    private menu() {}

    public static int app_receive_menu = 2131623936;

    public static int bottom_nav_menu = 2131623937;

    public static int category_list_item_menu = 2131623938;

    public static int category_more_menu = 2131623939;

    public static int compress_more_menu = 2131623940;

    public static int decompress_more_menu = 2131623941;

    public static int rencently_more_menu = 2131623950;

    public static int zip_preview_item_menu = 2131623952;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int actionbar_head_bg = 2131689472;

    public static int black_item_next = 2131689476;

    public static int home_menu_apk = 2131689483;

    public static int home_menu_audio = 2131689484;

    public static int home_menu_image = 2131689485;

    public static int home_menu_video = 2131689486;

    public static int home_menu_word = 2131689487;

    public static int home_menu_zip = 2131689488;

    public static int ic_cad_item = 2131689489;

    public static int ic_cad_zip = 2131689490;

    public static int ic_category_browser = 2131689491;

    public static int ic_category_file = 2131689492;

    public static int ic_category_qq = 2131689493;

    public static int ic_category_weixin = 2131689494;

    public static int ic_compress_format = 2131689495;

    public static int ic_compress_num = 2131689496;

    public static int ic_home_item_record = 2131689499;

    public static int ic_item_audio = 2131689500;

    public static int ic_item_directory = 2131689501;

    public static int ic_item_music = 2131689502;

    public static int ic_item_video = 2131689503;

    public static int ic_item_word = 2131689504;

    public static int ic_launcher = 2131689505;

    public static int ic_launcher_round = 2131689506;

    public static int ic_my_item_jiantou = 2131689509;

    public static int ic_pdf_item = 2131689510;

    public static int icon_gray_right_arrows = 2131689511;

    public static int icon_item_player = 2131689512;

    public static int icon_search_file = 2131689513;

    public static int login_check_select = 2131689516;

    public static int login_check_unselect = 2131689517;

    public static int logo = 2131689518;

    public static int look_file_arrows = 2131689519;

    public static int music_cover = 2131689520;

    public static int white_item_next = 2131689524;

    public static int zip_dongwu_logo = 2131689525;

    public static int zip_logo = 2131689526;

    public static int zip_ya_logo = 2131689527;

    public static int zip_yaa_logo = 2131689528;

    public static int zip_yaaa_logo = 2131689529;

    public static int zip_yaaaa_logo = 2131689530;

    public static int zip_yaaaaa_logo = 2131689531;

    public static int zip_yaaaaaaaa_logo = 2131689532;
  }

  public static final class navigation {
    private navigation() {}

    public static int mobile_navigation = 2131755008;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951656;

    public static int app_provider_authority = 2131951657;

    public static int app_version = 2131951658;

    public static int attachment_summary_off = 2131951661;

    public static int attachment_summary_on = 2131951662;

    public static int attachment_title = 2131951663;

    public static int file_provider_authority = 2131951924;

    public static int messages_header = 2131952037;

    public static int reply_title = 2131952190;

    public static int signature_title = 2131952237;

    public static int sync_header = 2131952345;

    public static int sync_title = 2131952346;

    public static int title_activity_settings = 2131952355;

    public static int title_home = 2131952356;

    public static int title_my = 2131952357;

    public static int title_recently = 2131952358;
  }

  public static final class style {
    private style() {}

    public static int BaseAppTheme = 2132017440;

    public static int MyTablayoutstyle = 2132017476;

    public static int Theme_BottomNavigationView = 2132017791;

    public static int Theme_HDZip = 2132017798;

    public static int WhiteAppTheme = 2132018116;

    public static int WhiteBaseTheme = 2132018117;

    public static int ZipAppTheme = 2132018500;

    public static int item_checkbox_select = 2132018502;

    public static int roundedCornerImageStyle = 2132018530;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] IndicatorView = { 2130969209, 2130969210, 2130969211, 2130969212, 2130969213 };

    public static int IndicatorView_indicator_margin_left = 0;

    public static int IndicatorView_indicator_margin_top = 1;

    public static int IndicatorView_indicator_text = 2;

    public static int IndicatorView_indicator_text_color = 3;

    public static int IndicatorView_indicator_text_size = 4;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148225;

    public static int data_extraction_rules = 2132148226;

    public static int file_paths = 2132148227;

    public static int network_security_config = 2132148230;

    public static int setting_preferences = 2132148231;
  }
}
