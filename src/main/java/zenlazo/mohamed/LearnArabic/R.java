package zenlazo.mohamed.LearnArabic;

public final class R {
    public static final class anim {
        public static final int anim = 0x7f010000;
        public static final int anim1 = 0x7f010001;
        public static final int anim2 = 0x7f010002;
        public static final int anim_click = 0x7f010003;
        public static final int animmenu = 0x7f010004;
        public static final int bouncing = 0x7f010005;
        public static final int move_button = 0x7f010006;
        public static final int move_image = 0x7f010007;
        public static final int pop_out = 0x7f010008;
    }
    public static final class array {
        public static final int Items_study = 0x7f020000;
    }
    public static final class attr {
        public static final int adSize = 0x7f030000;
        public static final int adSizes = 0x7f030001;
        public static final int adUnitId = 0x7f030002;
        public static final int font = 0x7f030003;
        public static final int fontProviderAuthority = 0x7f030004;
        public static final int fontProviderCerts = 0x7f030005;
        public static final int fontProviderFetchStrategy = 0x7f030006;
        public static final int fontProviderFetchTimeout = 0x7f030007;
        public static final int fontProviderPackage = 0x7f030008;
        public static final int fontProviderQuery = 0x7f030009;
        public static final int fontStyle = 0x7f03000a;
        public static final int fontWeight = 0x7f03000b;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
    }
    public static final class color {
        public static final int notification_action_color_filter = 0x7f050000;
        public static final int notification_icon_bg_color = 0x7f050001;
        public static final int notification_material_background_media_default_color = 0x7f050002;
        public static final int primary_text_default_material_dark = 0x7f050003;
        public static final int ripple_material_light = 0x7f050004;
        public static final int secondary_text_default_material_dark = 0x7f050005;
        public static final int secondary_text_default_material_light = 0x7f050006;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
        public static final int compat_button_inset_horizontal_material = 0x7f060002;
        public static final int compat_button_inset_vertical_material = 0x7f060003;
        public static final int compat_button_padding_horizontal_material = 0x7f060004;
        public static final int compat_button_padding_vertical_material = 0x7f060005;
        public static final int compat_control_corner_material = 0x7f060006;
        public static final int notification_action_icon_size = 0x7f060007;
        public static final int notification_action_text_size = 0x7f060008;
        public static final int notification_big_circle_margin = 0x7f060009;
        public static final int notification_content_margin_start = 0x7f06000a;
        public static final int notification_large_icon_height = 0x7f06000b;
        public static final int notification_large_icon_width = 0x7f06000c;
        public static final int notification_main_column_padding_top = 0x7f06000d;
        public static final int notification_media_narrow_margin = 0x7f06000e;
        public static final int notification_right_icon_size = 0x7f06000f;
        public static final int notification_right_side_padding_top = 0x7f060010;
        public static final int notification_small_icon_background_padding = 0x7f060011;
        public static final int notification_small_icon_size_as_large = 0x7f060012;
        public static final int notification_subtext_size = 0x7f060013;
        public static final int notification_top_pad = 0x7f060014;
        public static final int notification_top_pad_large_text = 0x7f060015;
    }
    public static final class drawable {
        public static final int background = 0x7f070000;
        public static final int bckg = 0x7f070001;
        public static final int forward = 0x7f070002;
        public static final int ic_launcher = 0x7f070003;
        public static final int ic_launcher_ = 0x7f070004;
        public static final int icon0 = 0x7f070005;
        public static final int icon1 = 0x7f070006;
        public static final int icon2 = 0x7f070007;
        public static final int icon3 = 0x7f070008;
        public static final int icon4 = 0x7f070009;
        public static final int icon5 = 0x7f07000a;
        public static final int icon6 = 0x7f07000b;
        public static final int icon7 = 0x7f07000c;
        public static final int icon8 = 0x7f07000d;
        public static final int icon9 = 0x7f07000e;
        public static final int notification_action_background = 0x7f07000f;
        public static final int notification_bg = 0x7f070010;
        public static final int notification_bg_low = 0x7f070011;
        public static final int notification_bg_low_normal = 0x7f070012;
        public static final int notification_bg_low_pressed = 0x7f070013;
        public static final int notification_bg_normal = 0x7f070014;
        public static final int notification_bg_normal_pressed = 0x7f070015;
        public static final int notification_icon_background = 0x7f070016;
        public static final int notification_template_icon_bg = 0x7f070017;
        public static final int notification_template_icon_low_bg = 0x7f070018;
        public static final int notification_tile_bg = 0x7f070019;
        public static final int notify_panel_notification_icon_bg = 0x7f07001a;
        public static final int sq1 = 0x7f07001b;
        public static final int sq2 = 0x7f07001c;
        public static final int sq3 = 0x7f07001d;
        public static final int start = 0x7f07001e;
        public static final int stop = 0x7f07001f;
        public static final int stylebutton = 0x7f070020;
        public static final int stylebuttondesactivated = 0x7f070021;
        public static final int systemhelp = 0x7f070022;
        public static final int webv = 0x7f070023;
    }
    public static final class id {
        public static final int Linearinternet = 0x7f080000;
        public static final int NoButton = 0x7f080001;
        public static final int RelativeLayout1 = 0x7f080002;
        public static final int action0 = 0x7f080003;
        public static final int action_container = 0x7f080004;
        public static final int action_divider = 0x7f080005;
        public static final int action_image = 0x7f080006;
        public static final int action_text = 0x7f080007;
        public static final int actions = 0x7f080008;
        public static final int async = 0x7f080009;
        public static final int back = 0x7f08000a;
        public static final int blocking = 0x7f08000b;
        public static final int btnRead = 0x7f08000c;
        public static final int btnStop = 0x7f08000d;
        public static final int btnWords = 0x7f08000e;
        public static final int btnfontminus = 0x7f08000f;
        public static final int btnfontplus = 0x7f080010;
        public static final int cancel_action = 0x7f080011;
        public static final int chronometer = 0x7f080012;
        public static final int declineButton = 0x7f080013;
        public static final int editText1 = 0x7f080014;
        public static final int end_padder = 0x7f080015;
        public static final int forever = 0x7f080016;
        public static final int icon = 0x7f080017;
        public static final int icon_group = 0x7f080018;
        public static final int image = 0x7f080019;
        public static final int imageButton2 = 0x7f08001a;
        public static final int imgAnimation = 0x7f08001b;
        public static final int imgbtnInternetLessom = 0x7f08001c;
        public static final int info = 0x7f08001d;
        public static final int italic = 0x7f08001e;
        public static final int label = 0x7f08001f;
        public static final int lin = 0x7f080020;
        public static final int line1 = 0x7f080021;
        public static final int line3 = 0x7f080022;
        public static final int linearAds = 0x7f080023;
        public static final int media_actions = 0x7f080024;
        public static final int menuAbout = 0x7f080025;
        public static final int menuFontPlus = 0x7f080026;
        public static final int normal = 0x7f080027;
        public static final int notification_background = 0x7f080028;
        public static final int notification_main_column = 0x7f080029;
        public static final int notification_main_column_container = 0x7f08002a;
        public static final int okButton = 0x7f08002b;
        public static final int progressBar1 = 0x7f08002c;
        public static final int progressBar1Lesson = 0x7f08002d;
        public static final int right_icon = 0x7f08002e;
        public static final int right_side = 0x7f08002f;
        public static final int scrollView1 = 0x7f080030;
        public static final int status_bar_latest_event_content = 0x7f080031;
        public static final int text = 0x7f080032;
        public static final int text2 = 0x7f080033;
        public static final int textView = 0x7f080034;
        public static final int time = 0x7f080035;
        public static final int title = 0x7f080036;
        public static final int txt = 0x7f080037;
        public static final int txtWeb = 0x7f080038;
        public static final int txtWebLesson = 0x7f080039;
        public static final int txtfr = 0x7f08003a;
        public static final int waitbar = 0x7f08003b;
        public static final int webView1 = 0x7f08003c;
        public static final int webView1Lesson = 0x7f08003d;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f090000;
        public static final int google_play_services_version = 0x7f090001;
        public static final int status_bar_notification_info_maxnum = 0x7f090002;
    }
    public static final class layout {
        public static final int customdialog = 0x7f0a0000;
        public static final int dialog = 0x7f0a0001;
        public static final int helplayout = 0x7f0a0002;
        public static final int internetlayour = 0x7f0a0003;
        public static final int layout_main = 0x7f0a0004;
        public static final int menulayout = 0x7f0a0005;
        public static final int notification_action = 0x7f0a0006;
        public static final int notification_action_tombstone = 0x7f0a0007;
        public static final int notification_media_action = 0x7f0a0008;
        public static final int notification_media_cancel_action = 0x7f0a0009;
        public static final int notification_template_big_media = 0x7f0a000a;
        public static final int notification_template_big_media_custom = 0x7f0a000b;
        public static final int notification_template_big_media_narrow = 0x7f0a000c;
        public static final int notification_template_big_media_narrow_custom = 0x7f0a000d;
        public static final int notification_template_custom_big = 0x7f0a000e;
        public static final int notification_template_icon_group = 0x7f0a000f;
        public static final int notification_template_lines_media = 0x7f0a0010;
        public static final int notification_template_media = 0x7f0a0011;
        public static final int notification_template_media_custom = 0x7f0a0012;
        public static final int notification_template_part_chronometer = 0x7f0a0013;
        public static final int notification_template_part_time = 0x7f0a0014;
        public static final int rowlayout = 0x7f0a0015;
    }
    public static final class menu {
        public static final int mymenu = 0x7f0b0000;
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0c0000;
    }
    public static final class raw {
        public static final int click = 0x7f0d0000;
        public static final int textphrases0 = 0x7f0d0001;
        public static final int textphrases1 = 0x7f0d0002;
        public static final int textphrases13 = 0x7f0d0003;
        public static final int textphrases14 = 0x7f0d0004;
        public static final int textphrases15 = 0x7f0d0005;
        public static final int textphrases16 = 0x7f0d0006;
        public static final int textphrases17 = 0x7f0d0007;
        public static final int textphrases18 = 0x7f0d0008;
        public static final int textphrases19 = 0x7f0d0009;
        public static final int textphrases2 = 0x7f0d000a;
        public static final int textphrases20 = 0x7f0d000b;
        public static final int textphrases3 = 0x7f0d000c;
        public static final int textphrases4 = 0x7f0d000d;
        public static final int textphrases5 = 0x7f0d000e;
        public static final int textphrases6 = 0x7f0d000f;
        public static final int textphrases7 = 0x7f0d0010;
        public static final int textphrases8 = 0x7f0d0011;
        public static final int textphrases9 = 0x7f0d0012;
        public static final int textwords0 = 0x7f0d0013;
        public static final int textwords1 = 0x7f0d0014;
        public static final int textwords2 = 0x7f0d0015;
        public static final int textwords3 = 0x7f0d0016;
        public static final int textwords4 = 0x7f0d0017;
        public static final int textwords5 = 0x7f0d0018;
        public static final int textwords6 = 0x7f0d0019;
        public static final int textwords7 = 0x7f0d001a;
        public static final int textwords8 = 0x7f0d001b;
        public static final int textwords9 = 0x7f0d001c;
    }
    public static final class string {
        public static final int Ads_NO = 0x7f0e0000;
        public static final int Ads_OK = 0x7f0e0001;
        public static final int Ads_Title = 0x7f0e0002;
        public static final int Font = 0x7f0e0003;
        public static final int RewardedText = 0x7f0e0004;
        public static final int Show_Ads = 0x7f0e0005;
        public static final int TailleFont = 0x7f0e0006;
        public static final int action_settings = 0x7f0e0007;
        public static final int app_name = 0x7f0e0008;
        public static final int btnsentences = 0x7f0e0009;
        public static final int btnstop = 0x7f0e000a;
        public static final int btnwords = 0x7f0e000b;
        public static final int common_google_play_services_unknown_issue = 0x7f0e000c;
        public static final int hello_world = 0x7f0e000d;
        public static final int s1 = 0x7f0e000e;
        public static final int s2 = 0x7f0e000f;
        public static final int s3 = 0x7f0e0010;
        public static final int s4 = 0x7f0e0011;
        public static final int s5 = 0x7f0e0012;
        public static final int s6 = 0x7f0e0013;
        public static final int s7 = 0x7f0e0014;
        public static final int status_bar_notification_info_overflow = 0x7f0e0015;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0f0000;
        public static final int AppTheme = 0x7f0f0001;
        public static final int InvisibleFocusHolder = 0x7f0f0002;
        public static final int TextAppearance_Compat_Notification = 0x7f0f0003;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f0004;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0f0005;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f0006;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0f0007;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0f0008;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f0009;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0f000a;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f000b;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0f000c;
        public static final int Theme_IAPTheme = 0x7f0f000d;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f000e;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f000f;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f030000, 0x7f030001, 0x7f030002 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = { 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009 };
        public static final int[] FontFamilyFont = { 0x7f030003, 0x7f03000a, 0x7f03000b };
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
