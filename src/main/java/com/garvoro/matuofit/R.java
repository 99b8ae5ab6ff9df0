package com.garvoro.matuofit;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int animdismiss = 2130771980;

    public static final int animshow = 2130771981;
  }

  public static final class array {
    private array() {}

    public static final int color = 2130903040;

    public static final int language_arr = 2130903041;
  }

  public static final class attr {
    private attr() {}

    public static final int WheelStyle = 2130968578;

    public static final int background_color = 2130968679;

    public static final int chart_choose_color = 2130968791;

    public static final int chart_default_color = 2130968792;

    public static final int chart_draw_text_enable = 2130968793;

    public static final int chart_line_color = 2130968794;

    public static final int chart_line_width = 2130968795;

    public static final int chart_text_color = 2130968796;

    public static final int chart_text_size = 2130968797;

    public static final int press_src = 2130969592;

    public static final int qmui_background_color = 2130969603;

    public static final int qmui_max_value = 2130969604;

    public static final int qmui_progress_color = 2130969605;

    public static final int qmui_stroke_round_cap = 2130969606;

    public static final int qmui_stroke_width = 2130969607;

    public static final int qmui_type = 2130969608;

    public static final int qmui_value = 2130969609;

    public static final int scaleItemCount = 2130969647;

    public static final int scaleSize = 2130969651;

    public static final int scaleWidth = 2130969653;

    public static final int thumb = 2130969932;

    public static final int thumb_background_color = 2130969946;

    public static final int wheel_atmosphericEnabled = 2130970060;

    public static final int wheel_curtainColor = 2130970061;

    public static final int wheel_curtainCorner = 2130970062;

    public static final int wheel_curtainEnabled = 2130970063;

    public static final int wheel_curtainRadius = 2130970064;

    public static final int wheel_curvedEnabled = 2130970065;

    public static final int wheel_curvedIndicatorSpace = 2130970066;

    public static final int wheel_curvedMaxAngle = 2130970067;

    public static final int wheel_cyclicEnabled = 2130970068;

    public static final int wheel_indicatorColor = 2130970069;

    public static final int wheel_indicatorEnabled = 2130970070;

    public static final int wheel_indicatorSize = 2130970071;

    public static final int wheel_itemSpace = 2130970072;

    public static final int wheel_itemTextAlign = 2130970073;

    public static final int wheel_itemTextBoldSelected = 2130970074;

    public static final int wheel_itemTextColor = 2130970075;

    public static final int wheel_itemTextColorSelected = 2130970076;

    public static final int wheel_itemTextSize = 2130970077;

    public static final int wheel_itemTextSizeSelected = 2130970078;

    public static final int wheel_maxWidthText = 2130970079;

    public static final int wheel_sameWidthEnabled = 2130970080;

    public static final int wheel_visibleItemCount = 2130970081;

    public static final int x_axis_line_color = 2130970100;

    public static final int x_axis_line_width = 2130970101;
  }

  public static final class color {
    private color() {}

    public static final int app_color_26 = 2131099677;

    public static final int app_color_f6 = 2131099678;

    public static final int card_shadow = 2131099692;

    public static final int color_000000E0 = 2131099697;

    public static final int color_0000FF = 2131099698;

    public static final int color_0012E30E = 2131099699;

    public static final int color_006DE3B1 = 2131099700;

    public static final int color_00E0FF = 2131099701;

    public static final int color_00FD455D = 2131099702;

    public static final int color_01C16F = 2131099703;

    public static final int color_05FF00 = 2131099704;

    public static final int color_080808 = 2131099705;

    public static final int color_08EC5C = 2131099706;

    public static final int color_0D000000 = 2131099707;

    public static final int color_12E30E = 2131099708;

    public static final int color_219F71 = 2131099709;

    public static final int color_2F24B7 = 2131099710;

    public static final int color_333333 = 2131099711;

    public static final int color_3C63D6AC = 2131099712;

    public static final int color_3CD6E1FF = 2131099713;

    public static final int color_3CFF9A62 = 2131099714;

    public static final int color_3CFF9C65 = 2131099715;

    public static final int color_40CA56 = 2131099716;

    public static final int color_4622F0 = 2131099717;

    public static final int color_4D6DE3B1 = 2131099719;

    public static final int color_4D6DE3D5 = 2131099720;

    public static final int color_4D766DE3 = 2131099721;

    public static final int color_4D9D6DFD = 2131099722;

    public static final int color_4DFA5C5D = 2131099723;

    public static final int color_4DFFC3C3 = 2131099724;

    public static final int color_505050 = 2131099725;

    public static final int color_507d66 = 2131099726;

    public static final int color_50black = 2131099727;

    public static final int color_50white = 2131099728;

    public static final int color_55A3FF = 2131099729;

    public static final int color_63D6AC = 2131099730;

    public static final int color_646C77 = 2131099731;

    public static final int color_666666 = 2131099732;

    public static final int color_67D493 = 2131099733;

    public static final int color_6DE3B1 = 2131099734;

    public static final int color_6DE3D5 = 2131099735;

    public static final int color_763EDA = 2131099736;

    public static final int color_766DE3 = 2131099737;

    public static final int color_7FFA5C5D = 2131099738;

    public static final int color_8000E0FF = 2131099739;

    public static final int color_8012E30E = 2131099740;

    public static final int color_806DE3B1 = 2131099741;

    public static final int color_809D6DFD = 2131099742;

    public static final int color_80FD455D = 2131099743;

    public static final int color_8867D493 = 2131099744;

    public static final int color_888888 = 2131099745;

    public static final int color_8A63D6AC = 2131099746;

    public static final int color_8D4BD0 = 2131099747;

    public static final int color_8E8E93 = 2131099748;

    public static final int color_9706EC = 2131099749;

    public static final int color_98A1AF = 2131099750;

    public static final int color_999999 = 2131099751;

    public static final int color_99E8DF = 2131099752;

    public static final int color_9D6DFD = 2131099753;

    public static final int color_A0A7BA = 2131099754;

    public static final int color_A2F3D1 = 2131099755;

    public static final int color_A2F4EB = 2131099756;

    public static final int color_A6A6A6 = 2131099757;

    public static final int color_ADB3BC = 2131099758;

    public static final int color_B5B5B5 = 2131099759;

    public static final int color_B7B1FF = 2131099760;

    public static final int color_BBBBBB = 2131099761;

    public static final int color_BBCEFF = 2131099762;

    public static final int color_BC66BB = 2131099763;

    public static final int color_C7E2D2 = 2131099764;

    public static final int color_CC1E20 = 2131099765;

    public static final int color_CCCCCC = 2131099766;

    public static final int color_CD76A5 = 2131099767;

    public static final int color_D0B8FF = 2131099768;

    public static final int color_DADADA = 2131099769;

    public static final int color_DBDBDB = 2131099770;

    public static final int color_DEDEDE = 2131099771;

    public static final int color_E7E7E7 = 2131099772;

    public static final int color_E83333 = 2131099773;

    public static final int color_EB9A6D = 2131099774;

    public static final int color_EBEBEB = 2131099775;

    public static final int color_ECF3FE = 2131099776;

    public static final int color_EEEEEE = 2131099777;

    public static final int color_EFEFEF = 2131099778;

    public static final int color_F0F0F0 = 2131099779;

    public static final int color_F20000 = 2131099780;

    public static final int color_F4F4F4 = 2131099781;

    public static final int color_F5F5F5 = 2131099782;

    public static final int color_F7E400 = 2131099783;

    public static final int color_F7F7F7 = 2131099784;

    public static final int color_FA5C5D = 2131099785;

    public static final int color_FAFAFA = 2131099786;

    public static final int color_FD3B3D = 2131099787;

    public static final int color_FD455D = 2131099788;

    public static final int color_FDBE06 = 2131099789;

    public static final int color_FE7C33 = 2131099790;

    public static final int color_FEF8E6 = 2131099791;

    public static final int color_FF0000 = 2131099792;

    public static final int color_FF0094 = 2131099793;

    public static final int color_FF383A = 2131099794;

    public static final int color_FF4D00 = 2131099795;

    public static final int color_FF7A00 = 2131099796;

    public static final int color_FF8A00 = 2131099797;

    public static final int color_FF9432 = 2131099798;

    public static final int color_FF9A62 = 2131099799;

    public static final int color_FFA755 = 2131099800;

    public static final int color_FFB5B0 = 2131099801;

    public static final int color_FFB8B8 = 2131099802;

    public static final int color_FFC6A6 = 2131099803;

    public static final int color_FFC700 = 2131099804;

    public static final int color_FFD2B9 = 2131099805;

    public static final int color_FFEFEE = 2131099806;

    public static final int color_b1b1b1 = 2131099807;

    public static final int color_black = 2131099808;

    public static final int color_ccfbe6 = 2131099809;

    public static final int color_consumption = 2131099810;

    public static final int color_consumption_sub = 2131099811;

    public static final int color_d9d9d9 = 2131099812;

    public static final int color_dddddd = 2131099813;

    public static final int color_e8e3e3 = 2131099814;

    public static final int color_e9e9e9 = 2131099815;

    public static final int color_eb595a = 2131099816;

    public static final int color_f1f1f1 = 2131099817;

    public static final int color_f2f2f2 = 2131099818;

    public static final int color_red = 2131099821;

    public static final int color_stand = 2131099822;

    public static final int color_stand_sub = 2131099823;

    public static final int color_transparent = 2131099824;

    public static final int color_white = 2131099825;

    public static final int scan_middle = 2131100609;

    public static final int scan_partial = 2131100610;

    public static final int scan_side = 2131100611;

    public static final int selector_main_navigation_color = 2131100616;

    public static final int track_line_color = 2131100625;
  }

  public static final class drawable {
    private drawable() {}

    public static final int blood_pressure_chart_right_selected = 2131230847;

    public static final int blood_pressure_chart_right_selected_corner5 = 2131230848;

    public static final int blood_pressure_chart_right_selected_no = 2131230849;

    public static final int blood_pressure_chart_right_selected_no_corner5 = 2131230850;

    public static final int blood_pressure_chart_selected = 2131230851;

    public static final int blood_pressure_chart_selected_corner_5 = 2131230852;

    public static final int blood_pressure_chart_selected_no = 2131230853;

    public static final int blood_pressure_chart_selected_no_corner_5 = 2131230854;

    public static final int but_select_all_text_color = 2131230865;

    public static final int check_style = 2131230867;

    public static final int common_chart_selected = 2131230868;

    public static final int common_chart_selected_corner10 = 2131230869;

    public static final int common_chart_selected_no = 2131230870;

    public static final int common_chart_selected_no_corner10 = 2131230871;

    public static final int custom_progress_drawable = 2131230891;

    public static final int exercise_progress_drawable = 2131230897;

    public static final int gps_signal_level = 2131230903;

    public static final int gps_signal_level_imgs = 2131230904;

    public static final int icon_cross_dark = 2131231282;

    public static final int icon_notice = 2131230919;

    public static final int icon_sport_gps_bad = 2131230920;

    public static final int icon_sport_gps_good = 2131230921;

    public static final int icon_sport_gps_normal = 2131230922;

    public static final int loading = 2131230923;

    public static final int menu = 2131230945;

    public static final int meun_bg = 2131230946;

    public static final int ota_progress_drawable = 2131230997;

    public static final int popup_menu = 2131231002;

    public static final int popup_menu_item_selector = 2131231003;

    public static final int popupmenubg = 2131231004;

    public static final int progress_circle_bg = 2131231005;

    public static final int ps_image_placeholder = 2131231050;

    public static final int selector_63d6ac_corner15 = 2131231070;

    public static final int selector_blood_oxygen = 2131231071;

    public static final int selector_blood_pressure = 2131231072;

    public static final int selector_blood_pressure_chart = 2131231073;

    public static final int selector_blood_pressure_chart_corner5 = 2131231074;

    public static final int selector_blood_pressure_chart_right = 2131231075;

    public static final int selector_blood_pressure_chart_right_corner5 = 2131231076;

    public static final int selector_btn_switch = 2131231077;

    public static final int selector_chart = 2131231078;

    public static final int selector_chart_corner10 = 2131231079;

    public static final int selector_device_fun = 2131231080;

    public static final int selector_dial_tab = 2131231081;

    public static final int selector_drink_water_reminder_config_text_color = 2131231082;

    public static final int selector_drink_water_reminder_day_choose_checkbox = 2131231083;

    public static final int selector_drink_water_reminder_work_day_checkbox = 2131231084;

    public static final int selector_exercise_quick_setup = 2131231085;

    public static final int selector_ff9a62_corner15 = 2131231086;

    public static final int selector_heart = 2131231087;

    public static final int selector_main_navigation_device = 2131231089;

    public static final int selector_main_navigation_home = 2131231090;

    public static final int selector_main_navigation_mine = 2131231091;

    public static final int selector_main_select_all_button = 2131231092;

    public static final int selector_select_0000ff_color = 2131231094;

    public static final int selector_select_00ff5e_color = 2131231095;

    public static final int selector_select_101010_color = 2131231096;

    public static final int selector_select_9706ec_color = 2131231097;

    public static final int selector_select_color_white = 2131231098;

    public static final int selector_select_f2ff00_color = 2131231099;

    public static final int selector_select_ff0000_color = 2131231100;

    public static final int selector_select_ff0094_color = 2131231101;

    public static final int selector_select_heptacolor = 2131231102;

    public static final int selector_sos = 2131231103;

    public static final int selector_white = 2131231104;

    public static final int selector_white_bottom_corner20 = 2131231105;

    public static final int selector_white_bottom_corner8 = 2131231106;

    public static final int shape_0000ff_oval_border_selected = 2131231107;

    public static final int shape_0000ff_oval_border_unselected = 2131231108;

    public static final int shape_00ff5e_oval_border_selected = 2131231109;

    public static final int shape_00ff5e_oval_border_unselected = 2131231110;

    public static final int shape_101010_oval_border_selected = 2131231112;

    public static final int shape_101010_oval_border_unselected = 2131231113;

    public static final int shape_3c63d6ac_corner10 = 2131231114;

    public static final int shape_3c63d6ac_corner15 = 2131231115;

    public static final int shape_4dffc3c3_corner18 = 2131231116;

    public static final int shape_63d6ac_corner15 = 2131231117;

    public static final int shape_67d493_corner10 = 2131231118;

    public static final int shape_67d493_corner100 = 2131231119;

    public static final int shape_67d493_corner15 = 2131231120;

    public static final int shape_6ad494_corner10 = 2131231122;

    public static final int shape_6de3b1_corner10 = 2131231123;

    public static final int shape_6de3b1_corner15 = 2131231124;

    public static final int shape_766de3_corner10 = 2131231125;

    public static final int shape_7f000000_corner15 = 2131231126;

    public static final int shape_7f6de3b1_corner10 = 2131231127;

    public static final int shape_7f766de3_corner10 = 2131231128;

    public static final int shape_7ffa5c5d_corner10 = 2131231129;

    public static final int shape_7ffa5c5d_corner15 = 2131231130;

    public static final int shape_7fff9a62_corner15 = 2131231131;

    public static final int shape_9706ec_oval_border_selected = 2131231132;

    public static final int shape_9706ec_oval_border_unselected = 2131231133;

    public static final int shape_blood_oxygen_chart_slide_thumb = 2131231134;

    public static final int shape_blood_oxygen_chart_slide_track = 2131231135;

    public static final int shape_blood_pressure_chart_slide_thumb = 2131231136;

    public static final int shape_blood_pressure_chart_slide_track = 2131231137;

    public static final int shape_blue1_corner10 = 2131231138;

    public static final int shape_border_63d6ac_corner10 = 2131231139;

    public static final int shape_border_67d493_corner10 = 2131231140;

    public static final int shape_border_999999_corner12 = 2131231141;

    public static final int shape_border_999999_corner18 = 2131231142;

    public static final int shape_border_b1b1b1_corner10 = 2131231143;

    public static final int shape_border_f1f1f1_corner8 = 2131231144;

    public static final int shape_btn_f0f0f0 = 2131231145;

    public static final int shape_btn_main = 2131231146;

    public static final int shape_btn_main_color = 2131231147;

    public static final int shape_c3d6e1ff_corner18 = 2131231148;

    public static final int shape_chart_item_zero_corner7 = 2131231149;

    public static final int shape_consumption_chart_slide_thumb = 2131231150;

    public static final int shape_d2fae8_corner10 = 2131231151;

    public static final int shape_d7d3f7_corner10 = 2131231152;

    public static final int shape_dbdbdb_oval = 2131231153;

    public static final int shape_drink_water_reminder_day_choose = 2131231154;

    public static final int shape_drink_water_reminder_day_choose_unselected = 2131231155;

    public static final int shape_e9e9e9_corner15 = 2131231156;

    public static final int shape_f0f0f0_corner15 = 2131231157;

    public static final int shape_f1f1f1_bottom_corner20 = 2131231158;

    public static final int shape_f1f1f1_bottom_corner8 = 2131231159;

    public static final int shape_f1f1f1_corner10 = 2131231160;

    public static final int shape_f20000_corner20_half = 2131231161;

    public static final int shape_f2f2f2_corner10 = 2131231162;

    public static final int shape_f2f2f2_corner12 = 2131231163;

    public static final int shape_f2ff00_oval_border_selected = 2131231164;

    public static final int shape_f2ff00_oval_border_unselected = 2131231165;

    public static final int shape_f7f7f7_corner10 = 2131231166;

    public static final int shape_f7f7f7_corner12 = 2131231167;

    public static final int shape_f7f7f7_corner15 = 2131231168;

    public static final int shape_f7f7f7_corner8 = 2131231169;

    public static final int shape_fa5c5d_corner10 = 2131231170;

    public static final int shape_fa5c5d_corner15 = 2131231171;

    public static final int shape_fafafa_corner40 = 2131231172;

    public static final int shape_fd3b3d_oval = 2131231173;

    public static final int shape_fdbe06_corner10 = 2131231174;

    public static final int shape_fecece_corner10 = 2131231176;

    public static final int shape_ff0000_oval = 2131231177;

    public static final int shape_ff0000_oval_border_selected = 2131231178;

    public static final int shape_ff0000_oval_border_unselected = 2131231179;

    public static final int shape_ff0094_oval_border_selected = 2131231180;

    public static final int shape_ff0094_oval_border_unselected = 2131231181;

    public static final int shape_ff7a00_corner10 = 2131231182;

    public static final int shape_ff9a62_corner15 = 2131231183;

    public static final int shape_ff9a62_corner8 = 2131231184;

    public static final int shape_ffd7b3_corner10 = 2131231185;

    public static final int shape_ffec00_corner20_half = 2131231186;

    public static final int shape_fff_corner8 = 2131231187;

    public static final int shape_heart_rate_chart_slide_thumb = 2131231188;

    public static final int shape_heart_rate_chart_slide_track = 2131231189;

    public static final int shape_heptacolor_oval_border_selected = 2131231190;

    public static final int shape_heptacolor_oval_border_unselected = 2131231191;

    public static final int shape_home_bo_chart = 2131231192;

    public static final int shape_home_bp_high_chart = 2131231193;

    public static final int shape_home_bp_low_chart = 2131231194;

    public static final int shape_home_device = 2131231195;

    public static final int shape_home_heart_rate_chart = 2131231196;

    public static final int shape_item_sleep_chart = 2131231197;

    public static final int shape_linear_fff_000 = 2131231198;

    public static final int shape_mine_title_bg = 2131231199;

    public static final int shape_red1_corner10 = 2131231201;

    public static final int shape_remember_step_chart_slide_thumb = 2131231202;

    public static final int shape_remember_step_chart_slide_track = 2131231203;

    public static final int shape_ruler_bg = 2131231204;

    public static final int shape_sleep_chart_deep_sleep = 2131231205;

    public static final int shape_sleep_chart_deep_sleep_center = 2131231206;

    public static final int shape_sleep_chart_deep_sleep_center_below = 2131231207;

    public static final int shape_sleep_chart_deep_sleep_center_radius = 2131231208;

    public static final int shape_sleep_chart_deep_sleep_center_upper = 2131231209;

    public static final int shape_sleep_chart_eye_movement = 2131231210;

    public static final int shape_sleep_chart_eye_movement_top = 2131231211;

    public static final int shape_sleep_chart_eye_movement_top_radius = 2131231212;

    public static final int shape_sleep_chart_light_sleep = 2131231213;

    public static final int shape_sleep_chart_light_sleep_bottom = 2131231214;

    public static final int shape_sleep_chart_light_sleep_bottom_radius = 2131231215;

    public static final int shape_sleep_chart_slide_thumb = 2131231216;

    public static final int shape_sleep_chart_slide_track = 2131231217;

    public static final int shape_sleep_score = 2131231218;

    public static final int shape_sleep_score_center = 2131231219;

    public static final int shape_sleep_score_desc = 2131231220;

    public static final int shape_sleep_score_pre_seven = 2131231221;

    public static final int shape_sport_duration_chart_slide_thumb = 2131231222;

    public static final int shape_stand_chart_slide_thumb = 2131231223;

    public static final int shape_step_item_day_chart = 2131231224;

    public static final int shape_step_item_month_chart = 2131231225;

    public static final int shape_step_item_week_chart = 2131231226;

    public static final int shape_summary_choose_oval = 2131231227;

    public static final int shape_weight_chart_slide_thumb = 2131231228;

    public static final int shape_white_bottom_corner20 = 2131231229;

    public static final int shape_white_bottom_corner8 = 2131231230;

    public static final int shape_white_corner10 = 2131231231;

    public static final int shape_white_corner12 = 2131231232;

    public static final int shape_white_corner20 = 2131231234;

    public static final int shape_white_corner30 = 2131231235;

    public static final int shape_white_corner36 = 2131231236;

    public static final int shape_white_corner45 = 2131231237;

    public static final int shape_white_corner8 = 2131231238;

    public static final int shape_white_oval_border_selected = 2131231239;

    public static final int shape_white_oval_border_unselected = 2131231240;

    public static final int shape_yellow1_corner10 = 2131231242;

    public static final int svg_close_page = 2131231248;

    public static final int svg_deep_sleep = 2131231249;

    public static final int svg_eye_movement = 2131231250;

    public static final int svg_light_sleep = 2131231251;

    public static final int svg_login_logo = 2131231252;

    public static final int svg_sleep_scroe_line = 2131231253;

    public static final int svg_small_arrow_down = 2131231254;

    public static final int svg_target_list = 2131231255;

    public static final int web_view_progress_drawable = 2131231280;

    public static final int weight_target_progress_drawable = 2131231281;
  }

  public static final class id {
    private id() {}

    public static final int add_contact_image = 2131296336;

    public static final int add_device = 2131296337;

    public static final int agree = 2131296340;

    public static final int agreement = 2131296341;

    public static final int alarm_enable_cb = 2131296342;

    public static final int alarm_recycler = 2131296343;

    public static final int alarm_repeat_tv = 2131296344;

    public static final int alarm_rl = 2131296345;

    public static final int alarm_states_img = 2131296346;

    public static final int alarm_time_tv = 2131296347;

    public static final int alarm_title = 2131296348;

    public static final int album = 2131296349;

    public static final int all = 2131296352;

    public static final int all_day_cb = 2131296354;

    public static final int all_day_fun_name_tv = 2131296355;

    public static final int app_exercise_iv = 2131296361;

    public static final int app_logo_iv = 2131296362;

    public static final int app_permission_detail = 2131296363;

    public static final int app_version_tv = 2131296364;

    public static final int avatar_iv = 2131296372;

    public static final int avg_hr = 2131296373;

    public static final int avg_hr_and_step = 2131296374;

    public static final int back = 2131296375;

    public static final int black_rb = 2131296383;

    public static final int blood_oxygen_chart_day_cl = 2131296385;

    public static final int blood_oxygen_chart_day_desc_tv = 2131296386;

    public static final int blood_oxygen_chart_day_view = 2131296387;

    public static final int blood_oxygen_chart_month_cl = 2131296388;

    public static final int blood_oxygen_chart_month_view = 2131296389;

    public static final int blood_oxygen_chart_week_cl = 2131296390;

    public static final int blood_oxygen_chart_week_desc_tv = 2131296391;

    public static final int blood_oxygen_chart_week_view = 2131296392;

    public static final int blood_oxygen_date_tv = 2131296393;

    public static final int blood_oxygen_day_line_view = 2131296394;

    public static final int blood_oxygen_day_rl = 2131296395;

    public static final int blood_oxygen_month_line_view = 2131296396;

    public static final int blood_oxygen_month_rl = 2131296397;

    public static final int blood_oxygen_number_tv = 2131296398;

    public static final int blood_oxygen_target_rl = 2131296399;

    public static final int blood_oxygen_time_select_line_view = 2131296400;

    public static final int blood_oxygen_time_select_ll = 2131296401;

    public static final int blood_oxygen_time_select_rl = 2131296402;

    public static final int blood_oxygen_title_center_tv = 2131296403;

    public static final int blood_oxygen_title_left_iv = 2131296404;

    public static final int blood_oxygen_title_right_iv = 2131296405;

    public static final int blood_oxygen_title_rl = 2131296406;

    public static final int blood_oxygen_week_line_view = 2131296407;

    public static final int blood_oxygen_week_rl = 2131296408;

    public static final int blood_pressure_chart_day_cl = 2131296409;

    public static final int blood_pressure_chart_day_right_view = 2131296410;

    public static final int blood_pressure_chart_day_view = 2131296411;

    public static final int blood_pressure_chart_month_cl = 2131296412;

    public static final int blood_pressure_chart_month_desc_tv = 2131296413;

    public static final int blood_pressure_chart_month_right_view = 2131296414;

    public static final int blood_pressure_chart_month_view = 2131296415;

    public static final int blood_pressure_chart_week_cl = 2131296416;

    public static final int blood_pressure_chart_week_desc_tv = 2131296417;

    public static final int blood_pressure_chart_week_right_view = 2131296418;

    public static final int blood_pressure_chart_week_view = 2131296419;

    public static final int blood_pressure_date_tv = 2131296420;

    public static final int blood_pressure_day_line_view = 2131296421;

    public static final int blood_pressure_day_rl = 2131296422;

    public static final int blood_pressure_month_line_view = 2131296423;

    public static final int blood_pressure_month_rl = 2131296424;

    public static final int blood_pressure_number_tv = 2131296425;

    public static final int blood_pressure_target_rl = 2131296426;

    public static final int blood_pressure_time_select_line_view = 2131296427;

    public static final int blood_pressure_time_select_ll = 2131296428;

    public static final int blood_pressure_time_select_rl = 2131296429;

    public static final int blood_pressure_title_center_tv = 2131296430;

    public static final int blood_pressure_title_left_iv = 2131296431;

    public static final int blood_pressure_title_right_iv = 2131296432;

    public static final int blood_pressure_title_rl = 2131296433;

    public static final int blood_pressure_week_line_view = 2131296434;

    public static final int blood_pressure_week_rl = 2131296435;

    public static final int blue_rb = 2131296436;

    public static final int bluetooth_connectivity = 2131296437;

    public static final int bottom = 2131296438;

    public static final int bottom_element_ll = 2131296442;

    public static final int bottom_week_tv = 2131296448;

    public static final int brand = 2131296453;

    public static final int btnCancel = 2131296454;

    public static final int btnSubmit = 2131296457;

    public static final int btn_add = 2131296458;

    public static final int btn_bind = 2131296459;

    public static final int btn_confirm = 2131296462;

    public static final int btn_diy_dial_confirm = 2131296463;

    public static final int btn_export_db = 2131296464;

    public static final int btn_export_log = 2131296465;

    public static final int btn_heart_rate_measure = 2131296466;

    public static final int btn_measure = 2131296467;

    public static final int btn_photo_album = 2131296468;

    public static final int btn_presuppose = 2131296469;

    public static final int btn_presuppose_view_line = 2131296470;

    public static final int btn_reset = 2131296471;

    public static final int btn_select_all = 2131296472;

    public static final int btn_send_code = 2131296473;

    public static final int btn_setting_target = 2131296474;

    public static final int btn_start = 2131296475;

    public static final int btn_stop = 2131296476;

    public static final int btn_sumbit = 2131296477;

    public static final int btn_update = 2131296478;

    public static final int burned_rl = 2131296479;

    public static final int burned_view = 2131296480;

    public static final int but = 2131296481;

    public static final int but_ll = 2131296482;

    public static final int calorie_consumption_tv = 2131296486;

    public static final int calories_ll = 2131296487;

    public static final int cancel = 2131296489;

    public static final int cb_call = 2131296493;

    public static final int cb_sumbit_log = 2131296495;

    public static final int center = 2131296496;

    public static final int center_point_tv = 2131296500;

    public static final int chart_line_bo = 2131296505;

    public static final int chart_line_bp = 2131296506;

    public static final int chart_line_heart_rate = 2131296507;

    public static final int check_box = 2131296508;

    public static final int choose_cb = 2131296511;

    public static final int choose_workout_list_view = 2131296512;

    public static final int choose_workout_title = 2131296513;

    public static final int cl_bg = 2131296516;

    public static final int cl_bmi_result = 2131296517;

    public static final int cl_call = 2131296518;

    public static final int cl_check_updates = 2131296519;

    public static final int cl_clover_progress = 2131296520;

    public static final int cl_consumption = 2131296521;

    public static final int cl_consumption_target = 2131296522;

    public static final int cl_data = 2131296523;

    public static final int cl_date = 2131296524;

    public static final int cl_dial = 2131296525;

    public static final int cl_dial_details = 2131296526;

    public static final int cl_feedback_type = 2131296527;

    public static final int cl_fun = 2131296528;

    public static final int cl_home_step = 2131296529;

    public static final int cl_initial_weight = 2131296530;

    public static final int cl_install = 2131296531;

    public static final int cl_item_target_history = 2131296532;

    public static final int cl_set_weight_target = 2131296533;

    public static final int cl_sport = 2131296534;

    public static final int cl_stand = 2131296535;

    public static final int cl_stand_target = 2131296536;

    public static final int cl_step = 2131296537;

    public static final int cl_step_or_activity = 2131296538;

    public static final int cl_step_target = 2131296539;

    public static final int cl_summary_data = 2131296540;

    public static final int cl_target = 2131296541;

    public static final int cl_target_progress = 2131296542;

    public static final int cl_target_weight = 2131296543;

    public static final int cl_update = 2131296544;

    public static final int cl_upgrade_progressbar = 2131296545;

    public static final int cl_wallet = 2131296546;

    public static final int cl_week_target_progress = 2131296547;

    public static final int cl_weight_analysis = 2131296548;

    public static final int cl_weight_diff = 2131296549;

    public static final int cl_weight_range = 2131296550;

    public static final int cl_weight_target_status = 2131296551;

    public static final int click_event = 2131296553;

    public static final int close_ib = 2131296557;

    public static final int color_picker_view = 2131296560;

    public static final int color_tv = 2131296561;

    public static final int color_view = 2131296562;

    public static final int common_problem_list_view = 2131296565;

    public static final int connect_anim_cl = 2131296569;

    public static final int connect_animation = 2131296570;

    public static final int contact_cl = 2131296572;

    public static final int content_tv = 2131296577;

    public static final int count_down_fl = 2131296584;

    public static final int count_down_tv = 2131296585;

    public static final int csb_target_day = 2131296590;

    public static final int ctl_day_chart = 2131296591;

    public static final int ctl_month_chart = 2131296592;

    public static final int ctl_sleep_item_chart = 2131296593;

    public static final int ctl_week_chart = 2131296594;

    public static final int customize_setup_cl = 2131296599;

    public static final int customize_setup_tv = 2131296600;

    public static final int customize_view_line = 2131296601;

    public static final int data1_rb = 2131296604;

    public static final int data2_rb = 2131296605;

    public static final int data3_rb = 2131296606;

    public static final int data4_rb = 2131296607;

    public static final int data5_rb = 2131296608;

    public static final int data6_rb = 2131296609;

    public static final int data_tv = 2131296611;

    public static final int data_type = 2131296612;

    public static final int data_unit_tv = 2131296613;

    public static final int day_choose_ll = 2131296616;

    public static final int deep_sleep_tv = 2131296620;

    public static final int delete = 2131296622;

    public static final int delete_btn = 2131296623;

    public static final int describe_image = 2131296626;

    public static final int describe_list = 2131296627;

    public static final int description = 2131296628;

    public static final int detail = 2131296634;

    public static final int device_add_tv = 2131296635;

    public static final int device_battery_tv = 2131296636;

    public static final int device_bg_protection_cl = 2131296637;

    public static final int device_dial_preview_img1 = 2131296638;

    public static final int device_dial_preview_img2 = 2131296639;

    public static final int device_dial_preview_img3 = 2131296640;

    public static final int device_dial_preview_ll = 2131296641;

    public static final int device_effect = 2131296642;

    public static final int device_firmware_version_tv = 2131296643;

    public static final int device_fun_management_title_tv = 2131296644;

    public static final int device_fun_rv = 2131296645;

    public static final int device_function_icon_img = 2131296646;

    public static final int device_function_name_tv = 2131296647;

    public static final int device_help_title_tv = 2131296648;

    public static final int device_mac_tv = 2131296649;

    public static final int device_mall_all_tv = 2131296650;

    public static final int device_mall_title_tv = 2131296651;

    public static final int device_name = 2131296652;

    public static final int device_name_tv = 2131296653;

    public static final int device_not_found = 2131296654;

    public static final int device_permission_detail_cl = 2131296655;

    public static final int device_permission_detail_image = 2131296656;

    public static final int device_permission_detail_img = 2131296657;

    public static final int device_photo_iv = 2131296658;

    public static final int device_product_diagram_iv = 2131296659;

    public static final int device_reboot_tv = 2131296660;

    public static final int device_restore_factory_tv = 2131296661;

    public static final int device_shutdown_tv = 2131296662;

    public static final int device_status_tv = 2131296663;

    public static final int device_system_fun_ll = 2131296664;

    public static final int device_system_fun_title_tv = 2131296665;

    public static final int device_title_tv = 2131296666;

    public static final int device_type_tv = 2131296667;

    public static final int device_update_firmware_tv = 2131296668;

    public static final int dial_bg_list_rv = 2131296669;

    public static final int dial_history_record_recycler = 2131296670;

    public static final int dial_iv = 2131296671;

    public static final int dial_ll = 2131296672;

    public static final int dial_mall_rb = 2131296673;

    public static final int dial_name_tv = 2131296674;

    public static final int dial_preview_img1 = 2131296675;

    public static final int dial_rv = 2131296676;

    public static final int dial_style_list_recycler = 2131296677;

    public static final int disagree = 2131296685;

    public static final int distance_rl = 2131296687;

    public static final int distance_tv = 2131296688;

    public static final int distance_view = 2131296689;

    public static final int diy_element_cl = 2131296690;

    public static final int diy_element_include = 2131296691;

    public static final int diy_element_include_ll = 2131296692;

    public static final int diy_element_ll = 2131296693;

    public static final int diy_preview_cl = 2131296694;

    public static final int diy_rb = 2131296695;

    public static final int diy_sc = 2131296696;

    public static final int doubt = 2131296697;

    public static final int download_number_tv = 2131296698;

    public static final int drink_water_reminder_cb = 2131296707;

    public static final int drink_water_reminder_title = 2131296708;

    public static final int duration_rl = 2131296710;

    public static final int duration_view = 2131296711;

    public static final int edit_content = 2131296717;

    public static final int end_time_rl = 2131296723;

    public static final int end_time_tv = 2131296724;

    public static final int et_phone = 2131296727;

    public static final int et_verify_code = 2131296728;

    public static final int exegesis = 2131296729;

    public static final int exercise_go_cl = 2131296730;

    public static final int exercise_go_ib = 2131296731;

    public static final int exercise_progress_bar = 2131296732;

    public static final int exercise_progress_bar_tx = 2131296733;

    public static final int exercise_record_Month_line_view = 2131296734;

    public static final int exercise_record_all_line_view = 2131296735;

    public static final int exercise_record_all_rl = 2131296736;

    public static final int exercise_record_consume_tv = 2131296737;

    public static final int exercise_record_day_line_view = 2131296738;

    public static final int exercise_record_day_rl = 2131296739;

    public static final int exercise_record_detail_date_rl = 2131296740;

    public static final int exercise_record_detail_date_tv = 2131296741;

    public static final int exercise_record_detail_statistics_all_rl = 2131296742;

    public static final int exercise_record_detail_statistics_rl = 2131296743;

    public static final int exercise_record_detail_sum_ll = 2131296744;

    public static final int exercise_record_detail_target_rl = 2131296745;

    public static final int exercise_record_detail_title_center_tv = 2131296746;

    public static final int exercise_record_detail_title_right_iv = 2131296747;

    public static final int exercise_record_detail_title_right_tv = 2131296748;

    public static final int exercise_record_detail_title_rl = 2131296749;

    public static final int exercise_record_item_date_ll = 2131296750;

    public static final int exercise_record_item_date_tv = 2131296751;

    public static final int exercise_record_item_detail_iv = 2131296752;

    public static final int exercise_record_item_icon_iv = 2131296753;

    public static final int exercise_record_item_rl = 2131296754;

    public static final int exercise_record_item_time_tv = 2131296755;

    public static final int exercise_record_item_type_ll = 2131296756;

    public static final int exercise_record_item_type_name_tv = 2131296757;

    public static final int exercise_record_item_type_value_tv = 2131296758;

    public static final int exercise_record_month_rl = 2131296759;

    public static final int exercise_record_number_rl = 2131296760;

    public static final int exercise_record_number_tv = 2131296761;

    public static final int exercise_record_record_rv = 2131296762;

    public static final int exercise_record_statistics_all_rl = 2131296763;

    public static final int exercise_record_statistics_all_tv = 2131296764;

    public static final int exercise_record_statistics_number_tv = 2131296765;

    public static final int exercise_record_statistics_rl = 2131296766;

    public static final int exercise_record_statistics_umber_unit_tv = 2131296767;

    public static final int exercise_record_sum_ll = 2131296768;

    public static final int exercise_record_time_select_line_view = 2131296769;

    public static final int exercise_record_time_select_ll = 2131296770;

    public static final int exercise_record_time_select_rl = 2131296771;

    public static final int exercise_record_time_tv = 2131296772;

    public static final int exercise_record_title_right_iv = 2131296773;

    public static final int exercise_record_title_right_tv = 2131296774;

    public static final int exercise_record_title_rl = 2131296775;

    public static final int exercise_record_week_line_view = 2131296776;

    public static final int exercise_record_week_rl = 2131296777;

    public static final int exercise_record_year_line_view = 2131296778;

    public static final int exercise_record_year_rl = 2131296779;

    public static final int exercise_setting_ib = 2131296780;

    public static final int exercise_type_tv = 2131296781;

    public static final int expected_menstrual_advance_days_rl = 2131296785;

    public static final int expected_menstrual_advance_days_tv = 2131296786;

    public static final int expected_menstrual_reminders_cb = 2131296787;

    public static final int expected_menstrual_reminders_rl = 2131296788;

    public static final int expected_menstrual_reminders_time_rl = 2131296789;

    public static final int expected_menstrual_reminders_time_tv = 2131296790;

    public static final int explanation = 2131296791;

    public static final int eye_movement_tv = 2131296792;

    public static final int feature_description_cl = 2131296794;

    public static final int feature_description_iv = 2131296795;

    public static final int feature_description_list = 2131296796;

    public static final int fiv = 2131296811;

    public static final int fl_chart = 2131296813;

    public static final int fl_item_day_target_history = 2131296814;

    public static final int flex_blood_pressure_detail_num = 2131296815;

    public static final int flex_heart_rate_detail_num = 2131296817;

    public static final int flex_slep = 2131296818;

    public static final int flexl_day_title = 2131296820;

    public static final int forgot_password = 2131296826;

    public static final int forgot_password_bt = 2131296827;

    public static final int fun_mode_name_tv = 2131296833;

    public static final int gaode_map = 2131296834;

    public static final int get_started_quickly_cl = 2131296835;

    public static final int get_started_quickly_iv = 2131296836;

    public static final int get_started_quickly_list = 2131296837;

    public static final int go_set = 2131296841;

    public static final int google_map = 2131296843;

    public static final int gps_view = 2131296844;

    public static final int grant_application_self_start_permission = 2131296845;

    public static final int grant_results = 2131296846;

    public static final int gratis_tv = 2131296849;

    public static final int green_rb = 2131296850;

    public static final int guess_you_want_to_ask = 2131296854;

    public static final int guidance_content = 2131296855;

    public static final int guidance_for_use = 2131296856;

    public static final int head = 2131296857;

    public static final int head_view_line = 2131296858;

    public static final int heart_rate_assist_cb = 2131296860;

    public static final int heart_rate_assist_rl = 2131296861;

    public static final int heart_rate_chart_day_cl = 2131296862;

    public static final int heart_rate_chart_day_view = 2131296863;

    public static final int heart_rate_chart_month_cl = 2131296864;

    public static final int heart_rate_chart_month_desc_tv = 2131296865;

    public static final int heart_rate_chart_month_view = 2131296866;

    public static final int heart_rate_chart_week_cl = 2131296867;

    public static final int heart_rate_chart_week_desc_tv = 2131296868;

    public static final int heart_rate_chart_week_view = 2131296869;

    public static final int heart_rate_date_tv = 2131296870;

    public static final int heart_rate_day_line_view = 2131296871;

    public static final int heart_rate_day_rl = 2131296872;

    public static final int heart_rate_month_line_view = 2131296873;

    public static final int heart_rate_month_rl = 2131296874;

    public static final int heart_rate_number_tv = 2131296875;

    public static final int heart_rate_subsection_ll = 2131296876;

    public static final int heart_rate_target_rl = 2131296877;

    public static final int heart_rate_text_subsection_ll = 2131296878;

    public static final int heart_rate_time_select_line_view = 2131296879;

    public static final int heart_rate_time_select_ll = 2131296880;

    public static final int heart_rate_time_select_rl = 2131296881;

    public static final int heart_rate_title_center_tv = 2131296882;

    public static final int heart_rate_title_left_iv = 2131296883;

    public static final int heart_rate_title_right_iv = 2131296884;

    public static final int heart_rate_title_rl = 2131296885;

    public static final int heart_rate_week_line_view = 2131296886;

    public static final int heart_rate_week_rl = 2131296887;

    public static final int heptacolor_rb = 2131296888;

    public static final int history_record_tv = 2131296890;

    public static final int home_add_device_ll = 2131296893;

    public static final int home_add_device_tv = 2131296894;

    public static final int home_blood_oxygen_data_ll = 2131296895;

    public static final int home_blood_oxygen_data_tv = 2131296896;

    public static final int home_blood_oxygen_rl = 2131296897;

    public static final int home_blood_pressure_data_ll = 2131296898;

    public static final int home_blood_pressure_data_tv = 2131296899;

    public static final int home_blood_pressure_image = 2131296900;

    public static final int home_blood_pressure_rl = 2131296901;

    public static final int home_date_tv = 2131296902;

    public static final int home_device_ll = 2131296903;

    public static final int home_exercise_record_btn = 2131296904;

    public static final int home_heart_rate_data_ll = 2131296905;

    public static final int home_heart_rate_data_tv = 2131296906;

    public static final int home_heart_rate_rl = 2131296907;

    public static final int home_more_fun_img = 2131296908;

    public static final int home_sleep_hour_tv = 2131296909;

    public static final int home_sleep_minutes_tv = 2131296910;

    public static final int home_sleep_rl = 2131296911;

    public static final int home_sleep_time_ll = 2131296912;

    public static final int home_sports_cl = 2131296913;

    public static final int home_sports_tv = 2131296914;

    public static final int home_step_num_ll = 2131296915;

    public static final int home_title_tv = 2131296916;

    public static final int home_weather_date_rl = 2131296917;

    public static final int home_weather_img = 2131296918;

    public static final int home_weight_data_ll = 2131296919;

    public static final int home_weight_rl = 2131296920;

    public static final int ib_more = 2131296925;

    public static final int ic_check_updates_arrow = 2131296926;

    public static final int icon = 2131296927;

    public static final int icon_app_logo = 2131296928;

    public static final int icon_protection = 2131296931;

    public static final int icon_workout = 2131296932;

    public static final int ignore = 2131296934;

    public static final int image = 2131296936;

    public static final int image_prompt = 2131296938;

    public static final int image_view = 2131296940;

    public static final int include = 2131296947;

    public static final int include1 = 2131296948;

    public static final int include2 = 2131296949;

    public static final int include3 = 2131296950;

    public static final int include_gps = 2131296951;

    public static final int indicator_day = 2131296954;

    public static final int indicator_month = 2131296955;

    public static final int indicator_week = 2131296956;

    public static final int initial_weight_ruler = 2131296958;

    public static final int install_progressBar = 2131296959;

    public static final int introduce = 2131296960;

    public static final int ipc_filings = 2131296963;

    public static final int itme_scan = 2131296966;

    public static final int iv_call = 2131296972;

    public static final int iv_check_updates = 2131296973;

    public static final int iv_close = 2131296974;

    public static final int iv_connect_status = 2131296975;

    public static final int iv_consumption = 2131296976;

    public static final int iv_consumption_bg = 2131296977;

    public static final int iv_consumption_point = 2131296978;

    public static final int iv_consumption_progress = 2131296979;

    public static final int iv_consumption_progress_bg = 2131296980;

    public static final int iv_delete = 2131296981;

    public static final int iv_detail_deep_sleep = 2131296982;

    public static final int iv_detail_eye_movement = 2131296983;

    public static final int iv_detail_light_sleep = 2131296984;

    public static final int iv_home_weight = 2131296985;

    public static final int iv_launch = 2131296986;

    public static final int iv_no_alarm = 2131296987;

    public static final int iv_photo = 2131296988;

    public static final int iv_setting_target = 2131296992;

    public static final int iv_sport = 2131296993;

    public static final int iv_sport_bg = 2131296994;

    public static final int iv_sport_progress = 2131296995;

    public static final int iv_sport_progress_bg = 2131296996;

    public static final int iv_stand = 2131296997;

    public static final int iv_stand_bg = 2131296998;

    public static final int iv_stand_progress = 2131296999;

    public static final int iv_stand_progress_bg = 2131297000;

    public static final int iv_step = 2131297001;

    public static final int iv_step_bg = 2131297002;

    public static final int iv_step_progress = 2131297003;

    public static final int iv_step_progress_bg = 2131297004;

    public static final int iv_target_list = 2131297005;

    public static final int iv_update_bg = 2131297006;

    public static final int iv_weight_diff = 2131297007;

    public static final int last_menstrual_start_date_rl = 2131297011;

    public static final int last_menstrual_start_date_tv = 2131297012;

    public static final int left = 2131297017;

    public static final int light_sleep_tv = 2131297021;

    public static final int line_chart_deep_sleep = 2131297024;

    public static final int line_chart_eye_movement = 2131297025;

    public static final int line_chart_light_sleep = 2131297026;

    public static final int line_day_chart = 2131297027;

    public static final int line_month_chart = 2131297028;

    public static final int line_week_chart = 2131297029;

    public static final int linearLayout = 2131297031;

    public static final int ll = 2131297034;

    public static final int ll_choose = 2131297035;

    public static final int ll_choose_weight = 2131297036;

    public static final int ll_day = 2131297037;

    public static final int ll_day_scale = 2131297038;

    public static final int ll_day_selctor = 2131297039;

    public static final int ll_detail_deep_sleep_time = 2131297040;

    public static final int ll_detail_eye_movement_time = 2131297041;

    public static final int ll_detail_light_sleep_time = 2131297042;

    public static final int ll_empty_bo = 2131297043;

    public static final int ll_empty_bp = 2131297044;

    public static final int ll_empty_heart_rate = 2131297045;

    public static final int ll_export_data = 2131297046;

    public static final int ll_item_month_chart = 2131297047;

    public static final int ll_item_week_chart = 2131297048;

    public static final int ll_latest_version = 2131297049;

    public static final int ll_month = 2131297050;

    public static final int ll_month_selctor = 2131297051;

    public static final int ll_new_version = 2131297052;

    public static final int ll_remember_step_number = 2131297054;

    public static final int ll_ruler = 2131297055;

    public static final int ll_sleep_long = 2131297056;

    public static final int ll_target_weight = 2131297057;

    public static final int ll_value = 2131297058;

    public static final int ll_week = 2131297059;

    public static final int ll_week_selctor = 2131297060;

    public static final int llc_edit = 2131297062;

    public static final int llc_status = 2131297063;

    public static final int loading_dot_view = 2131297069;

    public static final int login = 2131297072;

    public static final int login_bt = 2131297073;

    public static final int lunch_break_end_time_rl = 2131297074;

    public static final int lunch_break_end_time_tv = 2131297075;

    public static final int lunch_break_not_disturb = 2131297076;

    public static final int lunch_break_start_time_rl = 2131297077;

    public static final int lunch_break_start_time_tv = 2131297078;

    public static final int main_container = 2131297081;

    public static final int main_device_rb = 2131297082;

    public static final int main_home_rb = 2131297083;

    public static final int main_me_rb = 2131297084;

    public static final int main_navigation_rg = 2131297085;

    public static final int map_center_ib = 2131297086;

    public static final int map_cl = 2131297087;

    public static final int menstrual_cycle_rl = 2131297113;

    public static final int menstrual_cycle_tv = 2131297114;

    public static final int menstrual_day_num_rl = 2131297115;

    public static final int menstrual_day_num_tv = 2131297116;

    public static final int menstrual_reminder_cb = 2131297117;

    public static final int menu_add_device = 2131297118;

    public static final int menu_scan = 2131297121;

    public static final int message_iv = 2131297123;

    public static final int message_name_tv = 2131297124;

    public static final int message_push_call_cb = 2131297125;

    public static final int message_push_hint_tv = 2131297126;

    public static final int message_push_title = 2131297127;

    public static final int mine_about_ll = 2131297130;

    public static final int mine_about_title_tv = 2131297131;

    public static final int mine_app_version_image = 2131297132;

    public static final int mine_app_version_img = 2131297133;

    public static final int mine_app_version_rl = 2131297134;

    public static final int mine_app_version_tv = 2131297135;

    public static final int mine_base_unit_tv = 2131297136;

    public static final int mine_guide_container = 2131297137;

    public static final int mine_info_ll = 2131297138;

    public static final int mine_info_title_tv = 2131297139;

    public static final int mine_personal_info_rl = 2131297140;

    public static final int mine_privacy_image = 2131297141;

    public static final int mine_privacy_img = 2131297142;

    public static final int mine_step_target_rl = 2131297143;

    public static final int mine_step_target_tv = 2131297144;

    public static final int mine_temperature_unit_rl = 2131297145;

    public static final int mine_temperature_unit_tv = 2131297146;

    public static final int mine_title_cl = 2131297147;

    public static final int mine_title_tv = 2131297148;

    public static final int mine_unit_setting_rl = 2131297149;

    public static final int mine_user_agree_cl = 2131297150;

    public static final int mine_user_agreement_img = 2131297151;

    public static final int mine_user_agreement_imgae = 2131297152;

    public static final int mode_switch_bottom_ib = 2131297154;

    public static final int mode_switch_ib = 2131297155;

    public static final int my_location_ib = 2131297190;

    public static final int name = 2131297191;

    public static final int name_tv = 2131297192;

    public static final int nick_name_tv = 2131297203;

    public static final int nickname_tv = 2131297204;

    public static final int no_contact_found = 2131297207;

    public static final int none = 2131297208;

    public static final int one_click_activation = 2131297220;

    public static final int one_click_switch = 2131297221;

    public static final int one_click_switch_tv = 2131297222;

    public static final int open_cb = 2131297223;

    public static final int pace_ll = 2131297246;

    public static final int parameter_ll = 2131297249;

    public static final int pb_update = 2131297258;

    public static final int pb_weight_target = 2131297259;

    public static final int pending_permissions = 2131297261;

    public static final int pending_permissions_list_view = 2131297262;

    public static final int permission_content = 2131297265;

    public static final int permission_name = 2131297266;

    public static final int permission_prompt = 2131297267;

    public static final int permissions_enabled = 2131297268;

    public static final int permissions_enabled_list_view = 2131297269;

    public static final int personal_image = 2131297270;

    public static final int phone_contacts_rv = 2131297271;

    public static final int photograph = 2131297272;

    public static final int pick_rb = 2131297273;

    public static final int popup_window_rl = 2131297275;

    public static final int preview_bg = 2131297279;

    public static final int preview_view = 2131297281;

    public static final int price_tv = 2131297282;

    public static final int privacy_policy = 2131297283;

    public static final int progress = 2131297284;

    public static final int progressBar = 2131297285;

    public static final int protection_black_right_arrow = 2131297288;

    public static final int purple_rb = 2131297305;

    public static final int purpose = 2131297306;

    public static final int qr_code_view = 2131297307;

    public static final int quick_setup_cl = 2131297308;

    public static final int quick_setup_tv = 2131297309;

    public static final int quick_setup_view_line = 2131297310;

    public static final int range_chart_view = 2131297312;

    public static final int receivables_qr_code_iv = 2131297314;

    public static final int receivables_qr_code_ll = 2131297315;

    public static final int recommend_dial_rv = 2131297316;

    public static final int recycler = 2131297318;

    public static final int red_rb = 2131297320;

    public static final int refreshLayout = 2131297321;

    public static final int refresh_home_layout = 2131297322;

    public static final int refresh_layout = 2131297323;

    public static final int register = 2131297324;

    public static final int register_bt = 2131297325;

    public static final int remember_sleep_time_select_rl = 2131297326;

    public static final int remember_step_calorie_tv = 2131297327;

    public static final int remember_step_chart_day_view = 2131297328;

    public static final int remember_step_chart_month_cl = 2131297329;

    public static final int remember_step_chart_month_desc_tv = 2131297330;

    public static final int remember_step_chart_month_view = 2131297331;

    public static final int remember_step_chart_week_cl = 2131297332;

    public static final int remember_step_chart_week_desc_tv = 2131297333;

    public static final int remember_step_chart_week_view = 2131297334;

    public static final int remember_step_date_tv = 2131297335;

    public static final int remember_step_day_line_view = 2131297336;

    public static final int remember_step_day_rl = 2131297337;

    public static final int remember_step_distance_tv = 2131297338;

    public static final int remember_step_month_line_view = 2131297339;

    public static final int remember_step_month_rl = 2131297340;

    public static final int remember_step_number_step_tv = 2131297341;

    public static final int remember_step_number_tv = 2131297342;

    public static final int remember_step_statistics_rl = 2131297343;

    public static final int remember_step_sum_ll = 2131297344;

    public static final int remember_step_sum_tv = 2131297345;

    public static final int remember_step_target_five_csb = 2131297346;

    public static final int remember_step_target_four_csb = 2131297347;

    public static final int remember_step_target_one_csb = 2131297348;

    public static final int remember_step_target_rl = 2131297349;

    public static final int remember_step_target_setting_rl = 2131297350;

    public static final int remember_step_target_seven_csb = 2131297351;

    public static final int remember_step_target_six_csb = 2131297352;

    public static final int remember_step_target_three_csb = 2131297353;

    public static final int remember_step_target_two_csb = 2131297354;

    public static final int remember_step_time_select_line_view = 2131297355;

    public static final int remember_step_time_select_ll = 2131297356;

    public static final int remember_step_time_select_rl = 2131297357;

    public static final int remember_step_title_center_tv = 2131297358;

    public static final int remember_step_title_left_iv = 2131297359;

    public static final int remember_step_title_right_iv = 2131297360;

    public static final int remember_step_title_rl = 2131297361;

    public static final int remember_step_tv = 2131297362;

    public static final int remember_step_week_line_view = 2131297363;

    public static final int remember_step_week_rl = 2131297364;

    public static final int remind_later_cb = 2131297365;

    public static final int remind_later_rl = 2131297366;

    public static final int remind_later_tv = 2131297367;

    public static final int reminder_expected_ovulation_advance_days_rl = 2131297368;

    public static final int reminder_expected_ovulation_advance_days_tv = 2131297369;

    public static final int reminder_expected_ovulation_cb = 2131297370;

    public static final int reminder_expected_ovulation_rl = 2131297371;

    public static final int reminder_expected_ovulation_time_rl = 2131297372;

    public static final int reminder_expected_ovulation_time_tv = 2131297373;

    public static final int reminder_mode_rl = 2131297374;

    public static final int reminder_mode_tv = 2131297375;

    public static final int repeat_select_friday_cb = 2131297376;

    public static final int repeat_select_monday_cb = 2131297377;

    public static final int repeat_select_saturday_cb = 2131297378;

    public static final int repeat_select_sunday_cb = 2131297379;

    public static final int repeat_select_thursday_cb = 2131297380;

    public static final int repeat_select_title = 2131297381;

    public static final int repeat_select_tuesday_cb = 2131297382;

    public static final int repeat_select_wednesday_cb = 2131297383;

    public static final int retry = 2131297385;

    public static final int right = 2131297387;

    public static final int right_bottom_iv = 2131297389;

    public static final int right_bottom_value_tv = 2131297390;

    public static final int right_top_iv = 2131297393;

    public static final int right_top_value_tv = 2131297394;

    public static final int ringtone_index_rl = 2131297395;

    public static final int ringtone_index_tv = 2131297396;

    public static final int rl_activity = 2131297397;

    public static final int rl_all_day_switch = 2131297398;

    public static final int rotate = 2131297402;

    public static final int rulerView = 2131297409;

    public static final int ruler_view = 2131297410;

    public static final int running_distance = 2131297411;

    public static final int rv_contact = 2131297412;

    public static final int rv_message_push_list = 2131297413;

    public static final int rv_monthly_target_histroy = 2131297414;

    public static final int rv_photos = 2131297415;

    public static final int rv_target_history = 2131297416;

    public static final int rv_topbar = 2131297417;

    public static final int rv_wallet_list = 2131297418;

    public static final int rv_week = 2131297419;

    public static final int scan = 2131297426;

    public static final int scan_add_device = 2131297427;

    public static final int scan_device_hint_tv = 2131297428;

    public static final int scan_device_mac_tv = 2131297429;

    public static final int scan_device_name_tv = 2131297430;

    public static final int scan_device_recycler_view = 2131297431;

    public static final int scroll_connect_fail_desc = 2131297437;

    public static final int scroll_view = 2131297438;

    public static final int search = 2131297440;

    public static final int search_device_tv = 2131297445;

    public static final int search_et = 2131297447;

    public static final int search_tv = 2131297452;

    public static final int sedentary_remind_cb = 2131297455;

    public static final int sedentary_remind_title = 2131297456;

    public static final int select_character_color_rb = 2131297457;

    public static final int select_loop1 = 2131297460;

    public static final int select_loop2 = 2131297461;

    public static final int select_loop_container = 2131297462;

    public static final int self_starting = 2131297465;

    public static final int side_bar = 2131297472;

    public static final int similar_recommendations_tv = 2131297473;

    public static final int single_select_loop = 2131297475;

    public static final int single_select_loop_hundred = 2131297476;

    public static final int single_select_loop_individual = 2131297477;

    public static final int single_select_loop_ten = 2131297478;

    public static final int single_select_loop_thousand = 2131297479;

    public static final int size_tv = 2131297480;

    public static final int skb_day = 2131297481;

    public static final int skb_month = 2131297482;

    public static final int skb_week = 2131297483;

    public static final int sl_upgrade = 2131297486;

    public static final int sos_cb = 2131297492;

    public static final int sport_continue_map_ib = 2131297501;

    public static final int sport_date_tv = 2131297502;

    public static final int sport_duration_ll = 2131297503;

    public static final int sport_end_map_cl = 2131297504;

    public static final int sport_end_map_view = 2131297505;

    public static final int sport_end_view = 2131297506;

    public static final int sport_lock_ll = 2131297507;

    public static final int sport_lock_map_ll = 2131297508;

    public static final int sport_lock_map_view = 2131297509;

    public static final int sport_lock_view = 2131297510;

    public static final int sport_pause_cl = 2131297511;

    public static final int sport_pause_ll = 2131297512;

    public static final int sport_pause_map_iv = 2131297513;

    public static final int sport_unlock_iv = 2131297514;

    public static final int sport_unlock_map_iv = 2131297515;

    public static final int sports_avg_pace_cl = 2131297516;

    public static final int sports_avg_pace_iv = 2131297517;

    public static final int sports_avg_pace_tv = 2131297518;

    public static final int sports_calorie_cl = 2131297519;

    public static final int sports_calorie_iv = 2131297520;

    public static final int sports_calorie_tv = 2131297521;

    public static final int sports_calorie_unit_tv = 2131297522;

    public static final int sports_duration_cl = 2131297523;

    public static final int sports_duration_iv = 2131297524;

    public static final int sports_duration_tv = 2131297525;

    public static final int sports_exercise_steps_cl = 2131297526;

    public static final int sports_exercise_steps_iv = 2131297527;

    public static final int sports_exercise_steps_tv = 2131297528;

    public static final int sports_exercise_steps_unit_tv = 2131297529;

    public static final int sports_target_cl = 2131297530;

    public static final int sports_target_iv = 2131297531;

    public static final int sports_target_tv = 2131297532;

    public static final int start_time_rl = 2131297551;

    public static final int start_time_tv = 2131297552;

    public static final int startup_manager = 2131297553;

    public static final int status_tv = 2131297559;

    public static final int step = 2131297560;

    public static final int step_target_state = 2131297561;

    public static final int step_threshold_rl = 2131297562;

    public static final int step_threshold_tv = 2131297563;

    public static final int style_title_tv = 2131297567;

    public static final int synchronize_watch_data = 2131297572;

    public static final int system_permission_detail = 2131297573;

    public static final int tab_ll = 2131297575;

    public static final int tab_rg = 2131297576;

    public static final int tabs = 2131297577;

    public static final int target_weight_ruler = 2131297591;

    public static final int tel_tv = 2131297592;

    public static final int terms_conditions = 2131297593;

    public static final int terms_conditions_explanation = 2131297594;

    public static final int terms_conditions_explanation_ll = 2131297595;

    public static final int terms_conditions_explanation_tx = 2131297596;

    public static final int textView = 2131297605;

    public static final int there_currently_exercise_data_available = 2131297619;

    public static final int time_bottom_content_cl = 2131297621;

    public static final int time_bottom_content_tv = 2131297622;

    public static final int time_character_color_view_line = 2131297623;

    public static final int time_interval_rl = 2131297624;

    public static final int time_interval_tv = 2131297625;

    public static final int time_text_color_title_tv = 2131297626;

    public static final int time_top_content_cl = 2131297627;

    public static final int time_top_content_cl_view_line = 2131297628;

    public static final int time_top_content_tv = 2131297629;

    public static final int time_tv = 2131297630;

    public static final int title = 2131297632;

    public static final int title_name = 2131297639;

    public static final int title_tv = 2131297642;

    public static final int today_barchart_view = 2131297643;

    public static final int top = 2131297647;

    public static final int top_choose_tab_rl = 2131297649;

    public static final int top_element_cl = 2131297650;

    public static final int top_week_tv = 2131297653;

    public static final int tourist = 2131297655;

    public static final int tvTitle = 2131297666;

    public static final int tv_about = 2131297667;

    public static final int tv_activity_consumption = 2131297668;

    public static final int tv_activity_sport_duration = 2131297669;

    public static final int tv_activity_stand = 2131297670;

    public static final int tv_activity_step = 2131297671;

    public static final int tv_app_permission_detail = 2131297672;

    public static final int tv_avg_hr = 2131297674;

    public static final int tv_bmi_range = 2131297675;

    public static final int tv_bmi_reference_values = 2131297676;

    public static final int tv_bmi_result = 2131297677;

    public static final int tv_bmi_title = 2131297678;

    public static final int tv_bmi_value1 = 2131297679;

    public static final int tv_bmi_value2 = 2131297680;

    public static final int tv_bmi_value3 = 2131297681;

    public static final int tv_bo_update_time = 2131297682;

    public static final int tv_check_updates_result = 2131297683;

    public static final int tv_choose_date = 2131297684;

    public static final int tv_common_problem = 2131297685;

    public static final int tv_consumption_number = 2131297686;

    public static final int tv_consumption_target = 2131297687;

    public static final int tv_consumption_target_title = 2131297688;

    public static final int tv_consumption_title = 2131297689;

    public static final int tv_consumption_unit = 2131297690;

    public static final int tv_country_code = 2131297692;

    public static final int tv_current_file_progressbar = 2131297694;

    public static final int tv_date = 2131297697;

    public static final int tv_date_time = 2131297698;

    public static final int tv_day = 2131297699;

    public static final int tv_day_avg = 2131297700;

    public static final int tv_day_bmi = 2131297701;

    public static final int tv_day_last = 2131297702;

    public static final int tv_day_weight = 2131297703;

    public static final int tv_day_weight_unit = 2131297704;

    public static final int tv_deep_sleep_time = 2131297705;

    public static final int tv_deep_sleep_title = 2131297706;

    public static final int tv_detail_deep_sleep_hour_time = 2131297707;

    public static final int tv_detail_deep_sleep_mins_time = 2131297708;

    public static final int tv_detail_eye_movement_hour_time = 2131297709;

    public static final int tv_detail_eye_movement_mins_time = 2131297710;

    public static final int tv_detail_light_sleep_hour_time = 2131297711;

    public static final int tv_detail_light_sleep_mins_time = 2131297712;

    public static final int tv_device_version = 2131297713;

    public static final int tv_distance_unit = 2131297714;

    public static final int tv_empty_sleep = 2131297716;

    public static final int tv_end_time = 2131297717;

    public static final int tv_eye_movement_time = 2131297718;

    public static final int tv_eye_movement_title = 2131297719;

    public static final int tv_feedback = 2131297720;

    public static final int tv_feedback_type = 2131297721;

    public static final int tv_home_activity_sync_time = 2131297723;

    public static final int tv_home_bp_update_time = 2131297724;

    public static final int tv_home_hr_update_time = 2131297725;

    public static final int tv_home_step = 2131297726;

    public static final int tv_home_step_calorie = 2131297727;

    public static final int tv_home_step_distance = 2131297728;

    public static final int tv_home_step_sync_time = 2131297729;

    public static final int tv_home_step_target = 2131297730;

    public static final int tv_hour = 2131297731;

    public static final int tv_hour_time = 2131297732;

    public static final int tv_initial_weight = 2131297733;

    public static final int tv_initial_weight_title = 2131297734;

    public static final int tv_initial_weight_unit = 2131297735;

    public static final int tv_item_month_chart = 2131297736;

    public static final int tv_item_week_chart = 2131297737;

    public static final int tv_km_unit1 = 2131297738;

    public static final int tv_km_unit2 = 2131297739;

    public static final int tv_latest_version_tips = 2131297740;

    public static final int tv_light_sleep_time = 2131297741;

    public static final int tv_light_sleep_title = 2131297742;

    public static final int tv_mins_time = 2131297744;

    public static final int tv_minute = 2131297745;

    public static final int tv_month_title = 2131297746;

    public static final int tv_msg = 2131297747;

    public static final int tv_network_disconnected = 2131297748;

    public static final int tv_new_version = 2131297749;

    public static final int tv_new_version_name = 2131297750;

    public static final int tv_no_contact = 2131297751;

    public static final int tv_permission_detail = 2131297752;

    public static final int tv_progressBar = 2131297753;

    public static final int tv_progressbar = 2131297754;

    public static final int tv_ruler = 2131297756;

    public static final int tv_set_target = 2131297758;

    public static final int tv_sleep_score_1 = 2131297759;

    public static final int tv_sleep_score_2 = 2131297760;

    public static final int tv_sleep_score_3 = 2131297761;

    public static final int tv_sleep_score_4 = 2131297762;

    public static final int tv_sleep_score_5 = 2131297763;

    public static final int tv_sleep_score_6 = 2131297764;

    public static final int tv_sleep_score_7 = 2131297765;

    public static final int tv_sleep_target = 2131297766;

    public static final int tv_sleep_update_time = 2131297767;

    public static final int tv_slogan = 2131297768;

    public static final int tv_sport_calorie = 2131297769;

    public static final int tv_sport_duration = 2131297770;

    public static final int tv_sport_duration_target = 2131297771;

    public static final int tv_sport_duration_target_title = 2131297772;

    public static final int tv_sport_title = 2131297773;

    public static final int tv_stand = 2131297774;

    public static final int tv_stand_target = 2131297775;

    public static final int tv_stand_target_title = 2131297776;

    public static final int tv_stand_target_unit = 2131297777;

    public static final int tv_stand_title = 2131297778;

    public static final int tv_start_time = 2131297779;

    public static final int tv_start_weight = 2131297780;

    public static final int tv_status = 2131297781;

    public static final int tv_step = 2131297782;

    public static final int tv_step_target = 2131297783;

    public static final int tv_step_target_title = 2131297784;

    public static final int tv_step_target_unit = 2131297785;

    public static final int tv_system_bluetooth_abnormal = 2131297786;

    public static final int tv_system_bluetooth_abnormal_solution = 2131297787;

    public static final int tv_system_bluetooth_and_device_bad_signal = 2131297788;

    public static final int tv_system_bluetooth_and_device_bad_signal_solution = 2131297789;

    public static final int tv_target_date = 2131297790;

    public static final int tv_target_weight = 2131297791;

    public static final int tv_target_weight_title = 2131297792;

    public static final int tv_target_weight_unit = 2131297793;

    public static final int tv_time = 2131297794;

    public static final int tv_tips = 2131297795;

    public static final int tv_title = 2131297796;

    public static final int tv_to_sleep = 2131297797;

    public static final int tv_today = 2131297798;

    public static final int tv_total_step = 2131297800;

    public static final int tv_unit = 2131297801;

    public static final int tv_update_content = 2131297802;

    public static final int tv_value = 2131297803;

    public static final int tv_wake_up = 2131297804;

    public static final int tv_week_name = 2131297805;

    public static final int tv_week_target_completeness = 2131297806;

    public static final int tv_weight = 2131297807;

    public static final int tv_weight_diff = 2131297808;

    public static final int tv_weight_no_data = 2131297809;

    public static final int tv_weight_range = 2131297810;

    public static final int tv_weight_range_title = 2131297811;

    public static final int tv_weight_range_unit = 2131297812;

    public static final int tv_weight_status = 2131297813;

    public static final int tv_weight_target = 2131297814;

    public static final int tv_weight_target_tips = 2131297815;

    public static final int tv_weight_time = 2131297816;

    public static final int tv_weight_title = 2131297817;

    public static final int tv_weight_unit = 2131297818;

    public static final int tv_why_connect_fail = 2131297819;

    public static final int tv_why_device_not_found = 2131297820;

    public static final int txt_login_welcome = 2131297821;

    public static final int type_circle = 2131297822;

    public static final int type_fill_circle = 2131297823;

    public static final int type_rect = 2131297824;

    public static final int type_round_rect = 2131297825;

    public static final int use_dial_tv = 2131297835;

    public static final int use_step1_tv = 2131297836;

    public static final int user_info_birthday_img = 2131297837;

    public static final int user_info_birthday_rl = 2131297838;

    public static final int user_info_birthday_tv = 2131297839;

    public static final int user_info_gender_img = 2131297840;

    public static final int user_info_gender_rl = 2131297841;

    public static final int user_info_gender_tv = 2131297842;

    public static final int user_info_height_img = 2131297843;

    public static final int user_info_height_rl = 2131297844;

    public static final int user_info_height_tv = 2131297845;

    public static final int user_info_nickname_et = 2131297846;

    public static final int user_info_nickname_img = 2131297847;

    public static final int user_info_nickname_rl = 2131297848;

    public static final int user_info_title_tv = 2131297849;

    public static final int user_info_weight_img = 2131297850;

    public static final int user_info_weight_rl = 2131297851;

    public static final int user_info_weight_tv = 2131297852;

    public static final int view_app_update_red_point = 2131297857;

    public static final int view_call_bottom = 2131297858;

    public static final int view_call_top = 2131297859;

    public static final int view_consumption = 2131297860;

    public static final int view_item_month_chart_deep_sleep = 2131297862;

    public static final int view_item_month_chart_eye_movement = 2131297863;

    public static final int view_item_month_chart_light_sleep = 2131297864;

    public static final int view_item_week_chart_deep_sleep = 2131297865;

    public static final int view_item_week_chart_eye_movement = 2131297866;

    public static final int view_item_week_chart_light_sleep = 2131297867;

    public static final int view_line = 2131297868;

    public static final int view_line1 = 2131297869;

    public static final int view_line_about_consumption = 2131297870;

    public static final int view_line_bmi = 2131297871;

    public static final int view_line_range = 2131297872;

    public static final int view_sleep_score_1 = 2131297875;

    public static final int view_sleep_score_2 = 2131297876;

    public static final int view_sleep_score_3 = 2131297877;

    public static final int view_sleep_score_4 = 2131297878;

    public static final int view_sleep_score_5 = 2131297879;

    public static final int view_sleep_score_6 = 2131297880;

    public static final int view_sleep_score_7 = 2131297881;

    public static final int view_space = 2131297882;

    public static final int view_sport_duration = 2131297883;

    public static final int view_stand = 2131297884;

    public static final int view_top = 2131297885;

    public static final int view_x_day_chart = 2131297891;

    public static final int view_x_month_chart = 2131297892;

    public static final int view_x_week_chart = 2131297893;

    public static final int wallet_iv = 2131297896;

    public static final int watch_configuration = 2131297897;

    public static final int watch_parameters = 2131297898;

    public static final int web_view = 2131297899;

    public static final int web_view_progressBar = 2131297900;

    public static final int week_fri_cb = 2131297901;

    public static final int week_mon_cb = 2131297902;

    public static final int week_sat_cb = 2131297903;

    public static final int week_sun_cb = 2131297904;

    public static final int week_thurs_cb = 2131297905;

    public static final int week_tues_cb = 2131297906;

    public static final int week_wed_cb = 2131297907;

    public static final int welcome_nmatuo_fit = 2131297908;

    public static final int white_rb = 2131297910;

    public static final int wifi_list_loading_icon = 2131297912;

    public static final int work_day_cb = 2131297916;

    public static final int work_day_choose_ll = 2131297917;

    public static final int work_day_off_cb = 2131297918;

    public static final int workout = 2131297919;

    public static final int workout_app_name = 2131297920;

    public static final int workout_app_name_image = 2131297921;

    public static final int workout_burned_tv = 2131297922;

    public static final int workout_continue_img = 2131297923;

    public static final int workout_data_ll = 2131297924;

    public static final int workout_distance_tv = 2131297925;

    public static final int workout_duration_tv = 2131297926;

    public static final int workout_gps_sl = 2131297927;

    public static final int workout_map = 2131297928;

    public static final int workout_map_data_rl = 2131297929;

    public static final int workout_map_distance_tv = 2131297930;

    public static final int workout_map_duration_tv = 2131297931;

    public static final int workout_map_pace_tv = 2131297932;

    public static final int workout_normal_data_rl = 2131297933;

    public static final int workout_pace_tv = 2131297934;

    public static final int workout_pause_iv = 2131297935;

    public static final int workout_progress_bar = 2131297936;

    public static final int workout_progress_bar_tx = 2131297937;

    public static final int workout_step_ll = 2131297938;

    public static final int workout_step_tv = 2131297939;

    public static final int workout_title = 2131297940;

    public static final int yellow_rb = 2131297952;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 2131492892;

    public static final int activity_add_alarm = 2131492893;

    public static final int activity_alarm = 2131492894;

    public static final int activity_apply_background_protection = 2131492895;

    public static final int activity_blood_oxygen = 2131492897;

    public static final int activity_blood_pressure = 2131492898;

    public static final int activity_common_problem = 2131492899;

    public static final int activity_consumption = 2131492900;

    public static final int activity_contact = 2131492901;

    public static final int activity_contact_management = 2131492902;

    public static final int activity_cropping = 2131492903;

    public static final int activity_device_connect = 2131492904;

    public static final int activity_device_fun_settings = 2131492905;

    public static final int activity_dial = 2131492906;

    public static final int activity_dial_detail = 2131492907;

    public static final int activity_dial_style = 2131492908;

    public static final int activity_drink_water_reminder = 2131492909;

    public static final int activity_exercise = 2131492910;

    public static final int activity_exercise_details = 2131492911;

    public static final int activity_exercise_list = 2131492912;

    public static final int activity_exercise_record = 2131492913;

    public static final int activity_exercise_record_detail = 2131492914;

    public static final int activity_exercise_setting = 2131492915;

    public static final int activity_export_data = 2131492916;

    public static final int activity_feature_description = 2131492917;

    public static final int activity_feedback = 2131492918;

    public static final int activity_firmware_upgrade = 2131492919;

    public static final int activity_forgot_password = 2131492920;

    public static final int activity_get_started_quickly = 2131492921;

    public static final int activity_heart_rate = 2131492922;

    public static final int activity_login = 2131492923;

    public static final int activity_main = 2131492924;

    public static final int activity_menstrual_setting = 2131492925;

    public static final int activity_message_push = 2131492926;

    public static final int activity_outdoor_exercise = 2131492927;

    public static final int activity_permission = 2131492928;

    public static final int activity_photograph = 2131492929;

    public static final int activity_problem_description = 2131492930;

    public static final int activity_protocol = 2131492931;

    public static final int activity_qr = 2131492932;

    public static final int activity_recommend_dial_bg = 2131492933;

    public static final int activity_register = 2131492934;

    public static final int activity_repeat_select = 2131492935;

    public static final int activity_scan_device = 2131492936;

    public static final int activity_sedentary_reminder = 2131492937;

    public static final int activity_set_target = 2131492938;

    public static final int activity_sleep = 2131492939;

    public static final int activity_sport_duration = 2131492940;

    public static final int activity_stand = 2131492941;

    public static final int activity_step = 2131492942;

    public static final int activity_summary = 2131492943;

    public static final int activity_target_history = 2131492944;

    public static final int activity_test = 2131492945;

    public static final int activity_user_info = 2131492946;

    public static final int activity_wallet_card = 2131492947;

    public static final int activity_wallet_settings = 2131492948;

    public static final int activity_web_view = 2131492949;

    public static final int activity_weight = 2131492950;

    public static final int activity_weight_add = 2131492951;

    public static final int activity_weight_target = 2131492952;

    public static final int activity_welcome = 2131492953;

    public static final int color_picker_view = 2131492955;

    public static final int connect_fail_desc = 2131492956;

    public static final int dialog_file_transmit_progress = 2131492977;

    public static final int dialog_loading = 2131492978;

    public static final int dialog_user_agreement_privacy_policy = 2131492979;

    public static final int fragment_device = 2131492981;

    public static final int fragment_dial_store = 2131492982;

    public static final int fragment_diy_dial = 2131492983;

    public static final int fragment_diy_dial2 = 2131492984;

    public static final int fragment_health = 2131492985;

    public static final int fragment_mine = 2131492986;

    public static final int fragment_my_dial = 2131492987;

    public static final int gv_filter_image = 2131492988;

    public static final int ic_pickerview_topbar = 2131492989;

    public static final int image_view_prompt = 2131492990;

    public static final int include_diy_element = 2131492991;

    public static final int include_head_tab = 2131492992;

    public static final int item_alarm = 2131492994;

    public static final int item_apply_background_protecticon = 2131492995;

    public static final int item_blood_oxygen_chart_day_layout = 2131492996;

    public static final int item_blood_oxygen_chart_month_layout = 2131492997;

    public static final int item_blood_oxygen_chart_week_layout = 2131492998;

    public static final int item_blood_pressure_chart_day_layout = 2131492999;

    public static final int item_blood_pressure_chart_month_layout = 2131493000;

    public static final int item_blood_pressure_chart_week_layout = 2131493001;

    public static final int item_common_problem = 2131493002;

    public static final int item_contact = 2131493003;

    public static final int item_contact_management = 2131493004;

    public static final int item_describe = 2131493005;

    public static final int item_device_function = 2131493006;

    public static final int item_dial_install_history_item = 2131493007;

    public static final int item_dial_list = 2131493008;

    public static final int item_dial_style_list = 2131493009;

    public static final int item_exercise_list = 2131493010;

    public static final int item_exercise_record_record_layout = 2131493011;

    public static final int item_feed_back_photos = 2131493012;

    public static final int item_heart_rate_chart_day_layout = 2131493013;

    public static final int item_heart_rate_chart_month_layout = 2131493014;

    public static final int item_heart_rate_chart_week_layout = 2131493015;

    public static final int item_notification_health = 2131493016;

    public static final int item_notification_push_list = 2131493017;

    public static final int item_permission = 2131493018;

    public static final int item_remember_step_chart_day_layout = 2131493019;

    public static final int item_remember_step_chart_month_layout = 2131493020;

    public static final int item_remember_step_chart_week_layout = 2131493021;

    public static final int item_remember_step_targe = 2131493022;

    public static final int item_scan_device = 2131493023;

    public static final int item_select_day = 2131493024;

    public static final int item_sleep_chart_month_layout = 2131493025;

    public static final int item_sleep_chart_week_layout = 2131493026;

    public static final int item_summary_week = 2131493027;

    public static final int item_target_history_day_layout = 2131493028;

    public static final int item_target_history_layout = 2131493029;

    public static final int item_wallet_list = 2131493030;

    public static final int item_week_target_progress = 2131493031;

    public static final int layout_gps_signal = 2131493033;

    public static final int layout_sport_map_include = 2131493034;

    public static final int pop_up_box = 2131493097;

    public static final int popup_window = 2131493098;

    public static final int preview_photo = 2131493099;

    public static final int view_install_diy_dial = 2131493139;

    public static final int view_single_select_loop = 2131493140;

    public static final int view_single_select_loop_consume = 2131493141;

    public static final int view_two_select_loop = 2131493142;

    public static final int view_weight_seect_loop = 2131493143;
  }

  public static final class menu {
    private menu() {}

    public static final int home_fun_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int add = 2131689483;

    public static final int add_contact = 2131689484;

    public static final int album = 2131689485;

    public static final int app_launch = 2131689486;

    public static final int authorized = 2131689487;

    public static final int ble_fail = 2131689488;

    public static final int checked_false = 2131689489;

    public static final int checked_true = 2131689490;

    public static final int circular_checked_true = 2131689491;

    public static final int connect_bg = 2131689492;

    public static final int default_weather = 2131689493;

    public static final int del = 2131689494;

    public static final int device_not_found = 2131689495;

    public static final int doubt = 2131689496;

    public static final int goal_completion = 2131689497;

    public static final int guess_you_want_to_ask = 2131689498;

    public static final int guidance_for_use = 2131689499;

    public static final int heart_rate_subsection_ll = 2131689500;

    public static final int hide_password = 2131689501;

    public static final int ic_activity_consumption = 2131689502;

    public static final int ic_activity_consumption_bg = 2131689503;

    public static final int ic_activity_consumption_defalut_bg = 2131689504;

    public static final int ic_activity_consumption_progress_bg = 2131689505;

    public static final int ic_activity_sport = 2131689506;

    public static final int ic_activity_sport_bg = 2131689507;

    public static final int ic_activity_sport_defalut_bg = 2131689508;

    public static final int ic_activity_sport_progress_bg = 2131689509;

    public static final int ic_activity_stand = 2131689510;

    public static final int ic_activity_stand_bg = 2131689511;

    public static final int ic_activity_stand_defalut_bg = 2131689512;

    public static final int ic_activity_stand_progress_bg = 2131689513;

    public static final int ic_activity_step = 2131689514;

    public static final int ic_activity_step_bg = 2131689515;

    public static final int ic_activity_step_progress_bg = 2131689516;

    public static final int ic_activity_step_progress_defalut_bg = 2131689517;

    public static final int ic_app_version = 2131689518;

    public static final int ic_arrow_right = 2131689519;

    public static final int ic_badminton = 2131689520;

    public static final int ic_baseball = 2131689521;

    public static final int ic_basketball = 2131689522;

    public static final int ic_bmi_scale = 2131689523;

    public static final int ic_check_update = 2131689524;

    public static final int ic_cloudy = 2131689525;

    public static final int ic_common_problem_bg = 2131689526;

    public static final int ic_consumption_target = 2131689527;

    public static final int ic_cycling = 2131689528;

    public static final int ic_delete = 2131689529;

    public static final int ic_device_default_dial1 = 2131689530;

    public static final int ic_device_default_dial2 = 2131689531;

    public static final int ic_device_default_dial3 = 2131689532;

    public static final int ic_device_not_bind_bg = 2131689533;

    public static final int ic_device_round_not_bind_bg = 2131689534;

    public static final int ic_elliptical = 2131689535;

    public static final int ic_feedback_bg = 2131689536;

    public static final int ic_home_activity = 2131689537;

    public static final int ic_home_blood_oxygen = 2131689538;

    public static final int ic_home_blood_pressure = 2131689539;

    public static final int ic_home_heart_rate = 2131689540;

    public static final int ic_home_sleep = 2131689541;

    public static final int ic_home_sports = 2131689542;

    public static final int ic_home_step = 2131689543;

    public static final int ic_home_temperature = 2131689544;

    public static final int ic_home_weight = 2131689545;

    public static final int ic_indoor_running = 2131689546;

    public static final int ic_jump_rope = 2131689547;

    public static final int ic_lifting_weights = 2131689548;

    public static final int ic_mountain_climbing = 2131689549;

    public static final int ic_no_alarm_clock = 2131689550;

    public static final int ic_no_heart_rate_data = 2131689551;

    public static final int ic_no_internet = 2131689552;

    public static final int ic_ota_need_update = 2131689553;

    public static final int ic_ota_no_need_update = 2131689554;

    public static final int ic_ping_pong = 2131689555;

    public static final int ic_privacy = 2131689556;

    public static final int ic_rainy = 2131689557;

    public static final int ic_rowing_machine = 2131689558;

    public static final int ic_rugby = 2131689559;

    public static final int ic_running = 2131689560;

    public static final int ic_scan_device = 2131689561;

    public static final int ic_snowy = 2131689562;

    public static final int ic_snowy_unknown = 2131689563;

    public static final int ic_spinning = 2131689564;

    public static final int ic_sport_default = 2131689565;

    public static final int ic_sport_duration_target = 2131689566;

    public static final int ic_squats = 2131689567;

    public static final int ic_stand_target = 2131689568;

    public static final int ic_step_target = 2131689569;

    public static final int ic_steppers = 2131689570;

    public static final int ic_sunny = 2131689571;

    public static final int ic_tennis = 2131689572;

    public static final int ic_thunderstorm = 2131689573;

    public static final int ic_user_agreement = 2131689574;

    public static final int ic_volleyball = 2131689575;

    public static final int ic_walk = 2131689576;

    public static final int ic_weather_unknown = 2131689577;

    public static final int ic_weight_gain = 2131689578;

    public static final int ic_weight_loss = 2131689579;

    public static final int ic_weight_no_data = 2131689580;

    public static final int ic_yoga = 2131689581;

    public static final int icon_add_contact = 2131689582;

    public static final int icon_add_photo = 2131689583;

    public static final int icon_alarm_open = 2131689584;

    public static final int icon_app_exercise = 2131689585;

    public static final int icon_app_exercise_right_arrow = 2131689586;

    public static final int icon_app_logo = 2131689587;

    public static final int icon_app_logo_round = 2131689588;

    public static final int icon_back = 2131689589;

    public static final int icon_bg_protection = 2131689590;

    public static final int icon_btn_switch_off = 2131689593;

    public static final int icon_btn_switch_on = 2131689594;

    public static final int icon_close = 2131689595;

    public static final int icon_close_sport_detail = 2131689596;

    public static final int icon_common_problem = 2131689597;

    public static final int icon_default_avatar = 2131689598;

    public static final int icon_delete_contact = 2131689599;

    public static final int icon_detail_deep_sleep = 2131689600;

    public static final int icon_detail_eye_movement = 2131689601;

    public static final int icon_detail_light_sleep = 2131689602;

    public static final int icon_device_acid = 2131689603;

    public static final int icon_device_acid_connected = 2131689604;

    public static final int icon_device_alarm = 2131689605;

    public static final int icon_device_alarm_connected = 2131689606;

    public static final int icon_device_application_card = 2131689607;

    public static final int icon_device_application_card_connected = 2131689608;

    public static final int icon_device_contact = 2131689609;

    public static final int icon_device_contact_connected = 2131689610;

    public static final int icon_device_drink_water_reminder = 2131689611;

    public static final int icon_device_drink_water_reminder_connected = 2131689612;

    public static final int icon_device_find_device = 2131689613;

    public static final int icon_device_find_device_connected = 2131689614;

    public static final int icon_device_habit_reminder = 2131689615;

    public static final int icon_device_habit_reminder_connected = 2131689616;

    public static final int icon_device_heart_rate_monitor = 2131689617;

    public static final int icon_device_heart_rate_monitor_connected = 2131689618;

    public static final int icon_device_menstrual_reminder = 2131689619;

    public static final int icon_device_menstrual_reminder_connected = 2131689620;

    public static final int icon_device_no_disturb_mode = 2131689621;

    public static final int icon_device_no_disturb_mode_connected = 2131689622;

    public static final int icon_device_notification = 2131689623;

    public static final int icon_device_notification_connected = 2131689624;

    public static final int icon_device_reboot = 2131689625;

    public static final int icon_device_reboot1 = 2131689626;

    public static final int icon_device_recommend_dial_loading1 = 2131689627;

    public static final int icon_device_recommend_dial_loading2 = 2131689628;

    public static final int icon_device_recommend_dial_loading3 = 2131689629;

    public static final int icon_device_restore_factory = 2131689630;

    public static final int icon_device_restore_factory1 = 2131689631;

    public static final int icon_device_rotate_wrist_open_screen = 2131689632;

    public static final int icon_device_rotate_wrist_open_screen_connected = 2131689633;

    public static final int icon_device_sedentary_reminder = 2131689634;

    public static final int icon_device_sedentary_reminder_connected = 2131689635;

    public static final int icon_device_shutdown = 2131689636;

    public static final int icon_device_shutdown1 = 2131689637;

    public static final int icon_device_sleep_detection = 2131689638;

    public static final int icon_device_sleep_detection_connected = 2131689639;

    public static final int icon_device_take_photo = 2131689640;

    public static final int icon_device_take_photo_connected = 2131689641;

    public static final int icon_device_time_format = 2131689642;

    public static final int icon_device_time_format_connected = 2131689643;

    public static final int icon_device_update_firmware = 2131689644;

    public static final int icon_device_update_firmware1 = 2131689645;

    public static final int icon_device_wallet = 2131689646;

    public static final int icon_device_wallet_connected = 2131689647;

    public static final int icon_diy_foot_element = 2131689648;

    public static final int icon_diy_heart_rate_element = 2131689649;

    public static final int icon_diy_sleep = 2131689650;

    public static final int icon_exercise_cycling_start_point = 2131689651;

    public static final int icon_exercise_go = 2131689652;

    public static final int icon_exercise_lock = 2131689653;

    public static final int icon_exercise_mode_switch = 2131689654;

    public static final int icon_exercise_my_location = 2131689655;

    public static final int icon_exercise_record_item_detail = 2131689656;

    public static final int icon_exercise_running_start_point = 2131689657;

    public static final int icon_exercise_setting = 2131689658;

    public static final int icon_exercise_start_location = 2131689659;

    public static final int icon_exercise_unlock = 2131689660;

    public static final int icon_exercise_walk_start_point = 2131689661;

    public static final int icon_feedback = 2131689662;

    public static final int icon_home_add_device = 2131689663;

    public static final int icon_home_connect_device = 2131689664;

    public static final int icon_home_connected = 2131689665;

    public static final int icon_home_scan = 2131689666;

    public static final int icon_home_sports_burned = 2131689667;

    public static final int icon_home_sports_duration = 2131689668;

    public static final int icon_home_sports_pace = 2131689669;

    public static final int icon_home_step_calorie = 2131689670;

    public static final int icon_home_step_distance = 2131689671;

    public static final int icon_home_step_duration = 2131689672;

    public static final int icon_hsitory_date_select = 2131689673;

    public static final int icon_message_push_alipay = 2131689674;

    public static final int icon_message_push_call = 2131689675;

    public static final int icon_message_push_dingding = 2131689676;

    public static final int icon_message_push_facebook = 2131689677;

    public static final int icon_message_push_instagram = 2131689678;

    public static final int icon_message_push_kakaotalk = 2131689679;

    public static final int icon_message_push_line = 2131689680;

    public static final int icon_message_push_linkedin = 2131689681;

    public static final int icon_message_push_meituan = 2131689682;

    public static final int icon_message_push_other = 2131689683;

    public static final int icon_message_push_paypal = 2131689684;

    public static final int icon_message_push_qq = 2131689685;

    public static final int icon_message_push_skype = 2131689686;

    public static final int icon_message_push_sms = 2131689687;

    public static final int icon_message_push_snapchat = 2131689688;

    public static final int icon_message_push_tim = 2131689689;

    public static final int icon_message_push_twitter = 2131689690;

    public static final int icon_message_push_viber = 2131689691;

    public static final int icon_message_push_wechat = 2131689692;

    public static final int icon_message_push_weibo = 2131689693;

    public static final int icon_message_push_whatsapp = 2131689694;

    public static final int icon_message_push_zalo = 2131689695;

    public static final int icon_more_fun = 2131689696;

    public static final int icon_my_location = 2131689697;

    public static final int icon_navigation_device = 2131689698;

    public static final int icon_navigation_device_checked = 2131689699;

    public static final int icon_navigation_home = 2131689700;

    public static final int icon_navigation_home_checked = 2131689701;

    public static final int icon_navigation_me = 2131689702;

    public static final int icon_navigation_me_checked = 2131689703;

    public static final int icon_permission_detail = 2131689704;

    public static final int icon_receivable_qrcode = 2131689705;

    public static final int icon_receivable_qrcode_bg = 2131689706;

    public static final int icon_refresh = 2131689707;

    public static final int icon_remember_step = 2131689708;

    public static final int icon_remember_step_calorie = 2131689709;

    public static final int icon_remember_step_distance = 2131689710;

    public static final int icon_remember_step_duration = 2131689711;

    public static final int icon_sport_map_center = 2131689712;

    public static final int icon_target_setting = 2131689713;

    public static final int icon_user_birthday = 2131689714;

    public static final int icon_user_gender = 2131689715;

    public static final int icon_user_height = 2131689716;

    public static final int icon_user_info_setting = 2131689717;

    public static final int icon_user_nickname = 2131689718;

    public static final int icon_user_weight = 2131689719;

    public static final int icon_workout_burned = 2131689720;

    public static final int icon_workout_end = 2131689721;

    public static final int icon_workout_end_point = 2131689722;

    public static final int icon_workout_location_point = 2131689723;

    public static final int icon_workout_pace = 2131689724;

    public static final int icon_workout_pause = 2131689725;

    public static final int icon_workout_start = 2131689726;

    public static final int icon_workout_start_point = 2131689727;

    public static final int img_dial_preview1 = 2131689728;

    public static final int img_dial_preview2 = 2131689729;

    public static final int img_dial_preview3 = 2131689730;

    public static final int img_no_blood_oxygen_data = 2131689731;

    public static final int img_no_blood_pressure_data = 2131689732;

    public static final int img_no_sleep_data = 2131689733;

    public static final int mobile_phone = 2131689738;

    public static final int photograph = 2131689739;

    public static final int rotate = 2131689740;

    public static final int scanning = 2131689741;

    public static final int search = 2131689742;

    public static final int shape_select_sos = 2131689743;

    public static final int shape_unchecked_sos = 2131689744;

    public static final int step_target = 2131689745;

    public static final int steps = 2131689746;

    public static final int there_currently_exercise_data_available = 2131689747;

    public static final int vector = 2131689748;

    public static final int wearing_standard = 2131689749;

    public static final int wrist_watch = 2131689750;
  }

  public static final class string {
    private string() {}

    public static final int about = 2131886107;

    public static final int about_app = 2131886108;

    public static final int about_consumption = 2131886109;

    public static final int about_consumption_desc = 2131886110;

    public static final int about_exercise = 2131886111;

    public static final int about_sport_duration = 2131886112;

    public static final int about_sport_duration_desc = 2131886113;

    public static final int about_stand = 2131886114;

    public static final int about_stand_desc = 2131886115;

    public static final int access_background_location = 2131886116;

    public static final int access_background_location_purpose = 2131886117;

    public static final int account_registration = 2131886118;

    public static final int activity = 2131886119;

    public static final int add = 2131886120;

    public static final int add_contact = 2131886121;

    public static final int add_device = 2131886122;

    public static final int add_device_permission_description = 2131886123;

    public static final int add_success = 2131886124;

    public static final int add_wristband = 2131886125;

    public static final int added = 2131886126;

    public static final int advance_days = 2131886127;

    public static final int age = 2131886128;

    public static final int agree = 2131886129;

    public static final int alarm = 2131886130;

    public static final int alarm_num_upper_limit_msg = 2131886131;

    public static final int alarm_repeat_once = 2131886132;

    public static final int alarm_set = 2131886133;

    public static final int alipay = 2131886134;

    public static final int all = 2131886135;

    public static final int all_day_monitor = 2131886136;

    public static final int all_day_open = 2131886137;

    public static final int all_dial = 2131886138;

    public static final int allow = 2131886139;

    public static final int allow_overlay_permissions = 2131886140;

    public static final int and = 2131886141;

    public static final int app_about_version = 2131886143;

    public static final int app_bg_protection = 2131886144;

    public static final int app_bg_protection_setting = 2131886145;

    public static final int app_exercise = 2131886146;

    public static final int app_how_to_update_version = 2131886147;

    public static final int app_how_to_update_version_describe = 2131886148;

    public static final int app_name = 2131886149;

    public static final int app_permission_detail = 2131886150;

    public static final int app_the_synchronization_data_has_been_timed_out = 2131886151;

    public static final int app_the_synchronization_data_has_been_timed_out_describe = 2131886152;

    public static final int app_version = 2131886153;

    public static final int application_card = 2131886155;

    public static final int april = 2131886156;

    public static final int arabic = 2131886157;

    public static final int august = 2131886158;

    public static final int authorized = 2131886159;

    public static final int avg_hr = 2131886160;

    public static final int avg_pace = 2131886161;

    public static final int badminton = 2131886162;

    public static final int baseball = 2131886163;

    public static final int basic_setting = 2131886164;

    public static final int basketball = 2131886165;

    public static final int battery_low_no_transmission = 2131886166;

    public static final int bengali = 2131886167;

    public static final int bind = 2131886168;

    public static final int birthday = 2131886169;

    public static final int blood_oxygen_detail_target_desc = 2131886170;

    public static final int blood_oxygen_detail_target_title = 2131886171;

    public static final int blood_pressure_detail_unit = 2131886172;

    public static final int blood_pressure_target_desc = 2131886173;

    public static final int blood_pressure_target_desc_1 = 2131886174;

    public static final int blood_pressure_target_desc_2 = 2131886175;

    public static final int blood_pressure_target_desc_3 = 2131886176;

    public static final int blood_pressure_target_title = 2131886177;

    public static final int bluetooth_connection_successful = 2131886178;

    public static final int bluetooth_connectivity = 2131886179;

    public static final int bluetooth_device_connection_service = 2131886180;

    public static final int bluetooth_often_disconnected = 2131886181;

    public static final int bluetooth_often_disconnected_description = 2131886182;

    public static final int bluetooth_scan = 2131886183;

    public static final int bluetooth_scan_purpose = 2131886184;

    public static final int bmi_measurement_method = 2131886185;

    public static final int bmi_range = 2131886186;

    public static final int bmi_reference_values = 2131886187;

    public static final int brightness_adjustment = 2131886194;

    public static final int brightness_adjustment_describe = 2131886195;

    public static final int burmese = 2131886200;

    public static final int burned_target = 2131886201;

    public static final int call = 2131886202;

    public static final int calorie = 2131886203;

    public static final int calorie_consumption = 2131886204;

    public static final int cambodian = 2131886205;

    public static final int camera = 2131886206;

    public static final int camera_content = 2131886207;

    public static final int camera_image_video = 2131886208;

    public static final int camera_image_video_content = 2131886209;

    public static final int camera_purpose = 2131886210;

    public static final int captcha = 2131886211;

    public static final int character_color = 2131886212;

    public static final int charge = 2131886216;

    public static final int check_updates = 2131886217;

    public static final int choose_device_hint = 2131886218;

    public static final int close = 2131886220;

    public static final int color = 2131886222;

    public static final int common_problem = 2131886239;

    public static final int common_problem_hint = 2131886240;

    public static final int completed = 2131886243;

    public static final int connect_success = 2131886244;

    public static final int connected = 2131886245;

    public static final int connecting = 2131886246;

    public static final int consumption = 2131886247;

    public static final int consumption_settings = 2131886248;

    public static final int contact = 2131886249;

    public static final int croatian = 2131886250;

    public static final int cropping = 2131886251;

    public static final int current_version = 2131886252;

    public static final int customize = 2131886253;

    public static final int cycling = 2131886254;

    public static final int danish = 2131886255;

    public static final int data_synchronization_between_watch_phone_failed = 2131886256;

    public static final int data_synchronization_between_watch_phone_failed_description = 2131886257;

    public static final int date = 2131886258;

    public static final int day_avg = 2131886259;

    public static final int december = 2131886260;

    public static final int decoding_error = 2131886261;

    public static final int deep_sleep = 2131886262;

    public static final int del_success = 2131886263;

    public static final int delete = 2131886264;

    public static final int delete_alarm_tips = 2131886265;

    public static final int delete_all_contacts = 2131886266;

    public static final int delete_contacts = 2131886267;

    public static final int description_feedback_authority = 2131886268;

    public static final int device = 2131886269;

    public static final int device_battery = 2131886270;

    public static final int device_busy = 2131886271;

    public static final int device_call_no_transmission = 2131886272;

    public static final int device_charging_no_transmission = 2131886273;

    public static final int device_connect_problem = 2131886274;

    public static final int device_connected = 2131886275;

    public static final int device_find_phone = 2131886276;

    public static final int device_is_latest_version = 2131886277;

    public static final int device_msg_notification_describe = 2131886278;

    public static final int device_not_connect = 2131886279;

    public static final int device_not_found_reason = 2131886280;

    public static final int device_permissions_msg = 2131886281;

    public static final int device_play_audio_no_transmission = 2131886282;

    public static final int device_power_off = 2131886283;

    public static final int device_power_off_tips = 2131886284;

    public static final int device_reboot = 2131886285;

    public static final int device_reboot_tips = 2131886286;

    public static final int device_remember_step = 2131886287;

    public static final int device_restore_factory = 2131886288;

    public static final int device_restore_factory_tips = 2131886289;

    public static final int device_unbind = 2131886290;

    public static final int device_update_confirm_tips = 2131886291;

    public static final int device_won_charge = 2131886292;

    public static final int device_won_charge_description = 2131886293;

    public static final int dial = 2131886294;

    public static final int dial_center = 2131886295;

    public static final int dial_mall = 2131886296;

    public static final int dial_not_supported = 2131886297;

    public static final int dingding = 2131886298;

    public static final int disagree = 2131886299;

    public static final int disconnected = 2131886300;

    public static final int distance = 2131886301;

    public static final int distance_settings = 2131886302;

    public static final int distance_target = 2131886303;

    public static final int distance_target2 = 2131886304;

    public static final int diy_default_bg = 2131886305;

    public static final int diy_dial_install_dialog_title = 2131886306;

    public static final int diy_dial_install_finish = 2131886307;

    public static final int diy_dial_install_tips = 2131886308;

    public static final int diy_preview = 2131886309;

    public static final int dnd_setting = 2131886310;

    public static final int does_phone_bluetooth_need_turned_time = 2131886311;

    public static final int does_phone_bluetooth_need_turned_time_description = 2131886312;

    public static final int download_dial = 2131886313;

    public static final int download_fail = 2131886314;

    public static final int download_num = 2131886315;

    public static final int downloading = 2131886316;

    public static final int drink_water_reminder = 2131886317;

    public static final int duration = 2131886318;

    public static final int duration_settings = 2131886319;

    public static final int duration_target = 2131886320;

    public static final int duration_target2 = 2131886321;

    public static final int effective_period = 2131886322;

    public static final int elliptical = 2131886323;

    public static final int emergency_contact_settings = 2131886324;

    public static final int emergency_contact_settings_describe = 2131886325;

    public static final int emui = 2131886326;

    public static final int end_time = 2131886327;

    public static final int energy_saving_strategy = 2131886328;

    public static final int english = 2131886329;

    public static final int enroll = 2131886330;

    public static final int every_day = 2131886333;

    public static final int exercise = 2131886334;

    public static final int exercise_consumption = 2131886335;

    public static final int exercise_desc = 2131886336;

    public static final int exercise_frequency = 2131886337;

    public static final int exercise_steps = 2131886338;

    public static final int expected_menstrual_reminders = 2131886339;

    public static final int eye_movement = 2131886341;

    public static final int facebook = 2131886344;

    public static final int fatty = 2131886345;

    public static final int feature_description = 2131886346;

    public static final int february = 2131886347;

    public static final int fee = 2131886348;

    public static final int feedback = 2131886349;

    public static final int feedback_hint = 2131886350;

    public static final int feedback_submit_log = 2131886351;

    public static final int feedback_type = 2131886352;

    public static final int female = 2131886353;

    public static final int filipino = 2131886354;

    public static final int find_connect_nearby_devices = 2131886355;

    public static final int find_device = 2131886356;

    public static final int find_phone = 2131886357;

    public static final int find_your_phone_describe = 2131886358;

    public static final int finnish = 2131886359;

    public static final int floating_window_permissions = 2131886360;

    public static final int forgot_password = 2131886361;

    public static final int format_year = 2131886362;

    public static final int french = 2131886363;

    public static final int friday = 2131886364;

    public static final int friday1 = 2131886365;

    public static final int function_management = 2131886366;

    public static final int gaining_weight = 2131886367;

    public static final int gaode_maps = 2131886368;

    public static final int gender = 2131886369;

    public static final int get_my_location = 2131886370;

    public static final int get_started_quickly = 2131886371;

    public static final int get_verify_code = 2131886372;

    public static final int go_set = 2131886373;

    public static final int google_map = 2131886374;

    public static final int gps_signal_weak_may_not_able_record_trajectory = 2131886375;

    public static final int grant_application_self_start_permission = 2131886376;

    public static final int gratis = 2131886377;

    public static final int guess_you_want_to_ask = 2131886378;

    public static final int guidance_for_use = 2131886379;

    public static final int guide = 2131886380;

    public static final int guide_setting_weight_goal = 2131886381;

    public static final int habit_reminder = 2131886382;

    public static final int have_carefully_read_it = 2131886383;

    public static final int health = 2131886384;

    public static final int heart_rate_assist = 2131886385;

    public static final int heart_rate_detail_target_1 = 2131886386;

    public static final int heart_rate_detail_target_2 = 2131886387;

    public static final int heart_rate_detail_target_3 = 2131886388;

    public static final int heart_rate_detail_target_4 = 2131886389;

    public static final int heart_rate_detail_target_5 = 2131886390;

    public static final int heart_rate_detail_target_desc = 2131886391;

    public static final int heart_rate_detail_target_title = 2131886392;

    public static final int heart_rate_detail_unit = 2131886393;

    public static final int heart_rate_monitor = 2131886394;

    public static final int heart_rate_monitor_principle = 2131886395;

    public static final int heart_rate_monitor_principle_describe = 2131886396;

    public static final int heart_rate_monitor_why_does_watch = 2131886397;

    public static final int heart_rate_monitor_why_does_watch_describe = 2131886398;

    public static final int heart_rate_unit = 2131886399;

    public static final int hebrew = 2131886400;

    public static final int height = 2131886401;

    public static final int help_guide = 2131886402;

    public static final int hh_mm_ss = 2131886403;

    public static final int hidden = 2131886404;

    public static final int hindi = 2131886406;

    public static final int history_record = 2131886407;

    public static final int home = 2131886408;

    public static final int home_add_device_slogan = 2131886409;

    public static final int hour_unit = 2131886410;

    public static final int how_charge = 2131886411;

    public static final int how_charge_describe = 2131886412;

    public static final int how_check_battery_level = 2131886413;

    public static final int how_check_battery_level_describe = 2131886414;

    public static final int how_enable_message_notifications = 2131886415;

    public static final int how_enable_message_notifications_describe = 2131886416;

    public static final int how_find_qr_code_on_watch = 2131886417;

    public static final int how_find_qr_code_on_watch_describe = 2131886418;

    public static final int how_set_the_app_language = 2131886419;

    public static final int how_set_the_app_language_describe = 2131886420;

    public static final int how_unbind = 2131886421;

    public static final int how_unbind_describe = 2131886422;

    public static final int hr_hourly_monitoring = 2131886423;

    public static final int i_known = 2131886424;

    public static final int icp_filings = 2131886427;

    public static final int ignore = 2131886428;

    public static final int illegal_nickname = 2131886429;

    public static final int image_permission_description = 2131886430;

    public static final int imperial = 2131886431;

    public static final int indonesian = 2131886433;

    public static final int indoor_running = 2131886434;

    public static final int init_weight_and_target_weight_same = 2131886435;

    public static final int initial_weight = 2131886436;

    public static final int instagram = 2131886437;

    public static final int install_dial_fail_disconnect = 2131886438;

    public static final int install_dial_finish = 2131886439;

    public static final int install_fail = 2131886440;

    public static final int installing_dial_please_wait = 2131886441;

    public static final int iphone_users_solve_problem_that_message_prompt_normal = 2131886442;

    public static final int iphone_users_solve_problem_that_message_prompt_normal_describe = 2131886443;

    public static final int is_latest_version = 2131886444;

    public static final int italian = 2131886445;

    public static final int january = 2131886447;

    public static final int japanese = 2131886448;

    public static final int july = 2131886449;

    public static final int june = 2131886450;

    public static final int kakaotalk = 2131886451;

    public static final int km = 2131886453;

    public static final int km_value = 2131886455;

    public static final int korean = 2131886456;

    public static final int last_menstrual_start_date = 2131886457;

    public static final int last_seven_day_sleep_score = 2131886458;

    public static final int last_update = 2131886459;

    public static final int launch_slogan = 2131886460;

    public static final int lifting_weights = 2131886461;

    public static final int light_sleep = 2131886462;

    public static final int line = 2131886463;

    public static final int linkedin = 2131886464;

    public static final int loading = 2131886465;

    public static final int location = 2131886466;

    public static final int location_information = 2131886467;

    public static final int location_permission_description = 2131886468;

    public static final int location_purpose = 2131886469;

    public static final int log_in_now = 2131886470;

    public static final int login_welcome = 2131886471;

    public static final int longest_exercise = 2131886472;

    public static final int low_battery_value = 2131886473;

    public static final int m_d_hh_mm = 2131886490;

    public static final int mac_not = 2131886491;

    public static final int mac_s = 2131886492;

    public static final int malay = 2131886493;

    public static final int male = 2131886494;

    public static final int manage_goals = 2131886495;

    public static final int manual_entry = 2131886496;

    public static final int map = 2131886497;

    public static final int marathon_full_course = 2131886498;

    public static final int marathon_halfway = 2131886499;

    public static final int march = 2131886500;

    public static final int maximum_length_12 = 2131886523;

    public static final int maximum_number_contacts_reached = 2131886524;

    public static final int may = 2131886525;

    public static final int measurement = 2131886526;

    public static final int measuring = 2131886527;

    public static final int meituan = 2131886528;

    public static final int menstrual_cycle = 2131886529;

    public static final int menstrual_days = 2131886530;

    public static final int menstrual_period_reminder = 2131886531;

    public static final int metric = 2131886532;

    public static final int mine = 2131886534;

    public static final int miui = 2131886535;

    public static final int mm_dd = 2131886536;

    public static final int mm_dd_hh_mm = 2131886537;

    public static final int monday = 2131886538;

    public static final int monday1 = 2131886539;

    public static final int motion = 2131886540;

    public static final int motion_purpose = 2131886541;

    public static final int mountain_climbing = 2131886542;

    public static final int music_control = 2131886605;

    public static final int music_control_describe = 2131886606;

    public static final int music_control_name = 2131886607;

    public static final int my_exercise = 2131886608;

    public static final int my_exercise_record = 2131886609;

    public static final int network_disconnected = 2131886610;

    public static final int new_version = 2131886611;

    public static final int nickname = 2131886612;

    public static final int no_blood_oxygen_data = 2131886613;

    public static final int no_blood_pressure_data = 2131886614;

    public static final int no_camera_permission = 2131886615;

    public static final int no_complete = 2131886616;

    public static final int no_contact_found = 2131886617;

    public static final int no_data = 2131886618;

    public static final int no_device = 2131886619;

    public static final int no_disturb_all_day = 2131886620;

    public static final int no_disturb_mode = 2131886621;

    public static final int no_heart_rate_data = 2131886622;

    public static final int no_notification_permission = 2131886623;

    public static final int no_sleep_data = 2131886624;

    public static final int normal = 2131886625;

    public static final int not_added = 2131886626;

    public static final int not_bind = 2131886627;

    public static final int not_bind_device_tips = 2131886628;

    public static final int not_connected = 2131886629;

    public static final int not_disturb = 2131886630;

    public static final int not_disturb_permissions = 2131886631;

    public static final int not_disturb_permissions_purpose = 2131886632;

    public static final int not_notifications_permissions_tips = 2131886633;

    public static final int not_open_bluetooth_please_open = 2131886634;

    public static final int not_permissions_no_weather = 2131886635;

    public static final int not_support_qr_code = 2131886636;

    public static final int notes = 2131886637;

    public static final int notes_step1 = 2131886638;

    public static final int notes_step2 = 2131886639;

    public static final int notice = 2131886640;

    public static final int notice_purpose = 2131886641;

    public static final int notification_usage_rights = 2131886642;

    public static final int notification_usage_rights_purpose = 2131886643;

    public static final int notifications = 2131886644;

    public static final int november = 2131886645;

    public static final int october = 2131886646;

    public static final int one_click_activation = 2131886647;

    public static final int one_click_close = 2131886648;

    public static final int one_ui = 2131886649;

    public static final int open_gps_title = 2131886650;

    public static final int open_location_setting = 2131886651;

    public static final int open_notification_permission_hint = 2131886652;

    public static final int oppo_color_os = 2131886653;

    public static final int ota_update_complete = 2131886654;

    public static final int ota_update_timeout = 2131886655;

    public static final int other = 2131886656;

    public static final int other_mobile_phones = 2131886657;

    public static final int other_setting = 2131886658;

    public static final int outdoor_running = 2131886659;

    public static final int outdoor_running1 = 2131886660;

    public static final int overweight = 2131886661;

    public static final int pace = 2131886662;

    public static final int paypal = 2131886668;

    public static final int pending_permissions = 2131886669;

    public static final int permission_detail = 2131886670;

    public static final int permission_no_camera_msg = 2131886671;

    public static final int permission_no_contacts_msg = 2131886672;

    public static final int permission_no_location_msg = 2131886673;

    public static final int permission_no_location_title = 2131886674;

    public static final int permission_no_workout = 2131886675;

    public static final int permission_no_workout_msg = 2131886676;

    public static final int permission_statement = 2131886677;

    public static final int permissions_enabled = 2131886678;

    public static final int personal_info = 2131886679;

    public static final int photo_album = 2131886680;

    public static final int photo_taken_successfully = 2131886681;

    public static final int photography_failed = 2131886682;

    public static final int pickerview_cancel = 2131886683;

    public static final int pickerview_day = 2131886684;

    public static final int pickerview_hours = 2131886685;

    public static final int pickerview_minutes = 2131886686;

    public static final int pickerview_month = 2131886687;

    public static final int pickerview_seconds = 2131886688;

    public static final int pickerview_submit = 2131886689;

    public static final int pickerview_year = 2131886690;

    public static final int ping_pong = 2131886695;

    public static final int please_add_alarm = 2131886696;

    public static final int please_add_contact = 2131886697;

    public static final int please_always_allow_access_location_information = 2131886698;

    public static final int please_check_network = 2131886699;

    public static final int please_confirm_the_new_password = 2131886700;

    public static final int please_enter_feedback_content = 2131886701;

    public static final int please_enter_feedback_question = 2131886702;

    public static final int please_enter_new_password = 2131886703;

    public static final int please_enter_nickname = 2131886704;

    public static final int please_enter_your_email_address = 2131886705;

    public static final int please_enter_your_mobile_phone_number = 2131886706;

    public static final int please_open_gps_server = 2131886707;

    public static final int please_read_agreement = 2131886708;

    public static final int please_select_contact_person = 2131886709;

    public static final int please_select_contacts_you_want_add = 2131886710;

    public static final int please_select_qrcode = 2131886711;

    public static final int please_select_your_phone = 2131886712;

    public static final int please_upload_photo = 2131886713;

    public static final int please_upload_qr_code = 2131886714;

    public static final int polish = 2131886715;

    public static final int portuguese = 2131886716;

    public static final int post_notifications_msg = 2131886717;

    public static final int presuppose = 2131886718;

    public static final int presuppose_background = 2131886719;

    public static final int privacy = 2131886720;

    public static final int privacy_hint = 2131886721;

    public static final int privacy_policy = 2131886722;

    public static final int problem_description = 2131886723;

    public static final int prompt = 2131886724;

    public static final int push_diy_dial = 2131886801;

    public static final int push_diy_dial_tips = 2131886802;

    public static final int push_weather = 2131886803;

    public static final int qq = 2131886804;

    public static final int qrcode_invalid = 2131886805;

    public static final int quick_settings = 2131886806;

    public static final int quick_setup = 2131886807;

    public static final int raise_to_wake = 2131886808;

    public static final int reacquire = 2131886809;

    public static final int read_contacts = 2131886810;

    public static final int read_contacts_purpose = 2131886811;

    public static final int read_image_need_permissions_tips = 2131886812;

    public static final int read_media_images = 2131886813;

    public static final int read_media_images_purpose = 2131886814;

    public static final int read_phone_status = 2131886815;

    public static final int read_phone_status_purpose = 2131886816;

    public static final int read_write_external_storage = 2131886817;

    public static final int read_write_external_storage_purpose = 2131886818;

    public static final int reboot = 2131886819;

    public static final int refresh_completed = 2131886820;

    public static final int refresh_failed = 2131886821;

    public static final int refreshing = 2131886822;

    public static final int regular_monitor = 2131886823;

    public static final int release_enter_second_floor = 2131886824;

    public static final int release_refresh_immediately = 2131886825;

    public static final int remember_step = 2131886826;

    public static final int remind = 2131886827;

    public static final int remind_later = 2131886828;

    public static final int reminder_expected_ovulation = 2131886829;

    public static final int reminder_mode = 2131886830;

    public static final int reminder_time = 2131886831;

    public static final int repeat = 2131886832;

    public static final int repeat_cycle = 2131886833;

    public static final int repetition_period = 2131886834;

    public static final int request_call_permission_desc = 2131886835;

    public static final int reset = 2131886836;

    public static final int reset_your_password = 2131886837;

    public static final int restart = 2131886838;

    public static final int restore_factory = 2131886839;

    public static final int retry = 2131886840;

    public static final int ring = 2131886841;

    public static final int ring1 = 2131886842;

    public static final int ring2 = 2131886843;

    public static final int ring3 = 2131886844;

    public static final int ring_vibrate = 2131886845;

    public static final int ringing = 2131886846;

    public static final int ringtone_index = 2131886847;

    public static final int romanian = 2131886848;

    public static final int rope_skipping = 2131886849;

    public static final int rowing_machine = 2131886850;

    public static final int rugby = 2131886851;

    public static final int running_distance = 2131886852;

    public static final int saturday = 2131886853;

    public static final int saturday1 = 2131886854;

    public static final int save = 2131886855;

    public static final int scan = 2131886856;

    public static final int scan_code_permission_description = 2131886857;

    public static final int scan_device_need_permissions_tips = 2131886858;

    public static final int scan_qr_code_need_open_camera_tips = 2131886859;

    public static final int search = 2131886860;

    public static final int search_device = 2131886861;

    public static final int sedentary_remind = 2131886866;

    public static final int select = 2131886867;

    public static final int select_all = 2131886868;

    public static final int select_correct_qrcode = 2131886869;

    public static final int select_elements_same_tips = 2131886870;

    public static final int self_recognition = 2131886871;

    public static final int self_starting = 2131886872;

    public static final int september = 2131886873;

    public static final int set_language_time = 2131886874;

    public static final int set_language_time_describe = 2131886875;

    public static final int set_success = 2131886876;

    public static final int setting_target = 2131886877;

    public static final int shake_to_photo = 2131886878;

    public static final int shake_to_photo_describe = 2131886879;

    public static final int shake_to_photo_name = 2131886880;

    public static final int shake_to_photo_name_describe = 2131886881;

    public static final int shutdown = 2131886882;

    public static final int similar_recommendations = 2131886885;

    public static final int simple_chinese = 2131886886;

    public static final int skinny = 2131886887;

    public static final int skype = 2131886888;

    public static final int sleep = 2131886889;

    public static final int sleep_monitor = 2131886890;

    public static final int sleep_monitor_principle_describe = 2131886891;

    public static final int sleep_monitor_why_there_sleep_data = 2131886892;

    public static final int sleep_monitor_why_there_sleep_data_describe = 2131886893;

    public static final int sleep_score = 2131886894;

    public static final int sleep_score_bad = 2131886895;

    public static final int sleep_score_desc = 2131886896;

    public static final int sleep_score_good = 2131886897;

    public static final int sleep_score_middle = 2131886898;

    public static final int sleep_score_normal = 2131886899;

    public static final int sms = 2131886900;

    public static final int snapchat = 2131886901;

    public static final int software_service_agreement = 2131886902;

    public static final int sos = 2131886903;

    public static final int spanish = 2131886904;

    public static final int spinning = 2131886905;

    public static final int sport = 2131886906;

    public static final int sport_continue = 2131886907;

    public static final int sport_data_create = 2131886908;

    public static final int sport_duration = 2131886909;

    public static final int sport_pace = 2131886910;

    public static final int squats = 2131886911;

    public static final int srl_footer_failed = 2131886914;

    public static final int srl_footer_finish = 2131886915;

    public static final int srl_footer_loading = 2131886916;

    public static final int srl_footer_nothing = 2131886917;

    public static final int srl_footer_pulling = 2131886918;

    public static final int srl_footer_refreshing = 2131886919;

    public static final int srl_footer_release = 2131886920;

    public static final int stand = 2131886929;

    public static final int standing = 2131886930;

    public static final int start_time = 2131886931;

    public static final int startup_manager = 2131886932;

    public static final int step = 2131886934;

    public static final int step2 = 2131886935;

    public static final int step_number = 2131886936;

    public static final int step_target = 2131886937;

    public static final int step_threshold = 2131886938;

    public static final int steppers = 2131886939;

    public static final int storage_camera_image_video = 2131886940;

    public static final int storage_camera_image_video_content = 2131886941;

    public static final int submit = 2131886942;

    public static final int submit_successful = 2131886943;

    public static final int sunday = 2131886944;

    public static final int sunday1 = 2131886945;

    public static final int swedish = 2131886946;

    public static final int sync_call_to_watch = 2131886947;

    public static final int sync_contact_disconnect = 2131886948;

    public static final int sync_contact_timeout = 2131886949;

    public static final int sync_data_please_wait = 2131886950;

    public static final int synchronize_watch_data = 2131886951;

    public static final int system_bluetooth_abnormal = 2131886952;

    public static final int system_bluetooth_abnormal_solution = 2131886953;

    public static final int system_bluetooth_and_device_bad_signal = 2131886954;

    public static final int system_bluetooth_and_device_bad_signal_solution = 2131886955;

    public static final int system_fun = 2131886956;

    public static final int system_permission_detail = 2131886957;

    public static final int target_history_item_month = 2131886958;

    public static final int target_history_title = 2131886959;

    public static final int target_weight = 2131886960;

    public static final int temperature = 2131886961;

    public static final int temperature_setting = 2131886962;

    public static final int temperature_unit = 2131886963;

    public static final int tencent_maps = 2131886964;

    public static final int tennis = 2131886965;

    public static final int terms_conditions = 2131886966;

    public static final int text_end = 2131886967;

    public static final int thai = 2131886968;

    public static final int than_last_time = 2131886969;

    public static final int there_currently_exercise_data_available = 2131886970;

    public static final int thursday = 2131886971;

    public static final int thursday1 = 2131886972;

    public static final int tim = 2131886973;

    public static final int time = 2131886974;

    public static final int timeLong = 2131886975;

    public static final int time_bottom_content = 2131886976;

    public static final int time_can_not_same = 2131886977;

    public static final int time_format = 2131886978;

    public static final int time_interval = 2131886979;

    public static final int time_set = 2131886980;

    public static final int time_show_12_hour = 2131886981;

    public static final int time_show_24_hour = 2131886982;

    public static final int time_top_content = 2131886983;

    public static final int title_blood_oxygen = 2131886984;

    public static final int title_blood_pressure = 2131886985;

    public static final int title_heart_rate = 2131886986;

    public static final int to_sleep = 2131886987;

    public static final int today = 2131886988;

    public static final int total_distance = 2131886989;

    public static final int total_exercise_duration = 2131886990;

    public static final int total_step = 2131886991;

    public static final int tourist_mode = 2131886992;

    public static final int traditional_chinese = 2131886993;

    public static final int treadmill = 2131886994;

    public static final int tuesday = 2131886995;

    public static final int tuesday1 = 2131886996;

    public static final int twitter = 2131886997;

    public static final int ucrop_crop = 2131886998;

    public static final int ucrop_gif_tag = 2131887000;

    public static final int ucrop_label_edit_photo = 2131887001;

    public static final int ucrop_label_original = 2131887002;

    public static final int ucrop_menu_crop = 2131887003;

    public static final int ucrop_not_crop = 2131887005;

    public static final int ucrop_rotate = 2131887006;

    public static final int ucrop_scale = 2131887007;

    public static final int ud83c_udbff_udc00_udfff = 2131887008;

    public static final int ukrainian = 2131887009;

    public static final int unbind_device = 2131887010;

    public static final int unbind_device_tips = 2131887011;

    public static final int unit = 2131887012;

    public static final int unit_cm = 2131887013;

    public static final int unit_day = 2131887014;

    public static final int unit_hours = 2131887015;

    public static final int unit_kcal = 2131887016;

    public static final int unit_kg = 2131887017;

    public static final int unit_min = 2131887018;

    public static final int unit_min2 = 2131887019;

    public static final int unit_second = 2131887020;

    public static final int unit_setting = 2131887021;

    public static final int unlimited_power = 2131887022;

    public static final int update = 2131887023;

    public static final int update_content = 2131887024;

    public static final int update_firmware = 2131887025;

    public static final int update_ota_tips1 = 2131887026;

    public static final int update_ota_tips2 = 2131887027;

    public static final int update_ota_tips3 = 2131887028;

    public static final int update_tips = 2131887029;

    public static final int upgrade_not_complete_tips = 2131887030;

    public static final int urgent_help = 2131887031;

    public static final int urgent_help_describe = 2131887032;

    public static final int use_dial = 2131887033;

    public static final int use_heart_rate_measurement_function = 2131887034;

    public static final int use_heart_rate_measurement_function_describe = 2131887035;

    public static final int use_step1 = 2131887036;

    public static final int use_step2 = 2131887037;

    public static final int use_step3 = 2131887038;

    public static final int use_tips = 2131887039;

    public static final int user_agreement = 2131887040;

    public static final int user_agreement_hint = 2131887041;

    public static final int user_use_agreement_tips_end = 2131887042;

    public static final int user_use_agreement_tips_start = 2131887043;

    public static final int value_hour_value_mins = 2131887044;

    public static final int value_km_hour = 2131887045;

    public static final int value_time = 2131887046;

    public static final int viber = 2131887047;

    public static final int vibrate = 2131887048;

    public static final int vietnamese = 2131887049;

    public static final int vivo_funtouch_os = 2131887050;

    public static final int volleyball = 2131887051;

    public static final int wait_restart = 2131887052;

    public static final int wake_up = 2131887053;

    public static final int walking = 2131887054;

    public static final int wallet = 2131887055;

    public static final int watch = 2131887056;

    public static final int watch_being_updated_cannot_exited = 2131887057;

    public static final int watch_configuration = 2131887058;

    public static final int watch_connected = 2131887059;

    public static final int watch_connection = 2131887060;

    public static final int watch_connection_ble = 2131887061;

    public static final int watch_connection_ble_and_classic_bluetooth = 2131887062;

    public static final int watch_connection_ble_and_classic_bluetooth_describe = 2131887063;

    public static final int watch_connection_ble_describe = 2131887064;

    public static final int watch_connection_classic_bluetooth = 2131887065;

    public static final int watch_connection_classic_bluetooth_describe = 2131887066;

    public static final int watch_could_found_time_pairing = 2131887067;

    public static final int watch_could_found_time_pairing_describe = 2131887068;

    public static final int watch_does_not_connect = 2131887069;

    public static final int watch_does_not_connect_describe = 2131887070;

    public static final int watch_not_connected = 2131887071;

    public static final int watch_parameters = 2131887072;

    public static final int watch_time_inaccurate = 2131887073;

    public static final int watch_time_inaccurate_description = 2131887074;

    public static final int watch_updates = 2131887075;

    public static final int wear_your_watch = 2131887076;

    public static final int wear_your_watch_describr = 2131887077;

    public static final int weather_need_location_permission = 2131887078;

    public static final int wechat = 2131887079;

    public static final int wednesday = 2131887080;

    public static final int wednesday1 = 2131887081;

    public static final int week = 2131887082;

    public static final int week_fri = 2131887083;

    public static final int week_mon = 2131887084;

    public static final int week_sat = 2131887085;

    public static final int week_sun = 2131887086;

    public static final int week_thurs = 2131887087;

    public static final int week_tues = 2131887088;

    public static final int week_wed = 2131887089;

    public static final int weekly_goal = 2131887090;

    public static final int weibo = 2131887091;

    public static final int weight = 2131887092;

    public static final int weight_exist_tip = 2131887093;

    public static final int weight_loss = 2131887094;

    public static final int weight_no_data_record = 2131887095;

    public static final int weight_range = 2131887096;

    public static final int welcome_nmatuo_fit = 2131887097;

    public static final int whatsapp = 2131887098;

    public static final int why_can_receive_incoming_calls_on_my_watch = 2131887099;

    public static final int why_can_receive_incoming_calls_on_my_watch_describe = 2131887100;

    public static final int why_connect_fail = 2131887101;

    public static final int why_device_not_found = 2131887102;

    public static final int why_need_keep_running_background = 2131887103;

    public static final int why_need_keep_running_background_exegesis = 2131887104;

    public static final int why_need_keep_running_background_introduce = 2131887105;

    public static final int why_raise_your_hand_measure_your_heart_rate = 2131887106;

    public static final int why_raise_your_hand_measure_your_heart_rate_describe = 2131887107;

    public static final int why_watch_doesn_show_weather = 2131887108;

    public static final int why_watch_doesn_show_weather_describe = 2131887109;

    public static final int why_you_need_call_these_permissions = 2131887110;

    public static final int why_you_need_call_these_permissions_describe = 2131887111;

    public static final int work_day = 2131887112;

    public static final int work_day_off = 2131887113;

    public static final int workout_burned = 2131887114;

    public static final int workout_open_gps_msg = 2131887115;

    public static final int workout_outdoor_running = 2131887116;

    public static final int workout_pace = 2131887117;

    public static final int workout_record_cannot_save_msg = 2131887118;

    public static final int workout_service_notification = 2131887119;

    public static final int workout_walking = 2131887120;

    public static final int yoga = 2131887121;

    public static final int yyyy_mm_dd = 2131887122;

    public static final int yyyy_mm_dd_hh_mm_ss = 2131887123;

    public static final int zalo = 2131887124;
  }

  public static final class style {
    private style() {}

    public static final int AppStyle = 2131951629;

    public static final int Base_Theme_App = 2131951694;

    public static final int CenterDialogTheme = 2131951912;

    public static final int CustomProgressBarStyle = 2131951913;

    public static final int MyCheckBox = 2131951934;

    public static final int PopupMenuStyle = 2131951956;

    public static final int WelcomeNoTitleTheme = 2131952374;

    public static final int WheelDefault = 2131952375;

    public static final int view = 2131952767;

    public static final int view_E7E7E7 = 2131952768;

    public static final int view_F4F4F4_height_4d = 2131952769;

    public static final int view_f7f7f7_margin_20 = 2131952770;

    public static final int view_line_E7E7E7 = 2131952771;

    public static final int view_width_15 = 2131952772;

    public static final int view_width_16 = 2131952773;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] QMUIProgressBar = {
      android.R.attr.textSize, 
      android.R.attr.textColor, 
      R.attr.qmui_background_color, 
      R.attr.qmui_max_value, 
      R.attr.qmui_progress_color, 
      R.attr.qmui_stroke_round_cap, 
      R.attr.qmui_stroke_width, 
      R.attr.qmui_type, 
      R.attr.qmui_value
    };

    public static final int QMUIProgressBar_android_textColor = 1;

    public static final int QMUIProgressBar_android_textSize = 0;

    public static final int QMUIProgressBar_qmui_background_color = 2;

    public static final int QMUIProgressBar_qmui_max_value = 3;

    public static final int QMUIProgressBar_qmui_progress_color = 4;

    public static final int QMUIProgressBar_qmui_stroke_round_cap = 5;

    public static final int QMUIProgressBar_qmui_stroke_width = 6;

    public static final int QMUIProgressBar_qmui_type = 7;

    public static final int QMUIProgressBar_qmui_value = 8;

    public static final int[] SideBar = {
      R.attr.scaleItemCount, 
      R.attr.scaleSize, 
      R.attr.scaleWidth
    };

    public static final int SideBar_scaleItemCount = 0;

    public static final int SideBar_scaleSize = 1;

    public static final int SideBar_scaleWidth = 2;

    public static final int[] WheelView = {
      R.attr.wheel_atmosphericEnabled, 
      R.attr.wheel_curtainColor, 
      R.attr.wheel_curtainCorner, 
      R.attr.wheel_curtainEnabled, 
      R.attr.wheel_curtainRadius, 
      R.attr.wheel_curvedEnabled, 
      R.attr.wheel_curvedIndicatorSpace, 
      R.attr.wheel_curvedMaxAngle, 
      R.attr.wheel_cyclicEnabled, 
      R.attr.wheel_indicatorColor, 
      R.attr.wheel_indicatorEnabled, 
      R.attr.wheel_indicatorSize, 
      R.attr.wheel_itemSpace, 
      R.attr.wheel_itemTextAlign, 
      R.attr.wheel_itemTextBoldSelected, 
      R.attr.wheel_itemTextColor, 
      R.attr.wheel_itemTextColorSelected, 
      R.attr.wheel_itemTextSize, 
      R.attr.wheel_itemTextSizeSelected, 
      R.attr.wheel_maxWidthText, 
      R.attr.wheel_sameWidthEnabled, 
      R.attr.wheel_visibleItemCount
    };

    public static final int WheelView_wheel_atmosphericEnabled = 0;

    public static final int WheelView_wheel_curtainColor = 1;

    public static final int WheelView_wheel_curtainCorner = 2;

    public static final int WheelView_wheel_curtainEnabled = 3;

    public static final int WheelView_wheel_curtainRadius = 4;

    public static final int WheelView_wheel_curvedEnabled = 5;

    public static final int WheelView_wheel_curvedIndicatorSpace = 6;

    public static final int WheelView_wheel_curvedMaxAngle = 7;

    public static final int WheelView_wheel_cyclicEnabled = 8;

    public static final int WheelView_wheel_indicatorColor = 9;

    public static final int WheelView_wheel_indicatorEnabled = 10;

    public static final int WheelView_wheel_indicatorSize = 11;

    public static final int WheelView_wheel_itemSpace = 12;

    public static final int WheelView_wheel_itemTextAlign = 13;

    public static final int WheelView_wheel_itemTextBoldSelected = 14;

    public static final int WheelView_wheel_itemTextColor = 15;

    public static final int WheelView_wheel_itemTextColorSelected = 16;

    public static final int WheelView_wheel_itemTextSize = 17;

    public static final int WheelView_wheel_itemTextSizeSelected = 18;

    public static final int WheelView_wheel_maxWidthText = 19;

    public static final int WheelView_wheel_sameWidthEnabled = 20;

    public static final int WheelView_wheel_visibleItemCount = 21;

    public static final int[] chartViewStyle = {
      R.attr.background_color, 
      2130968789, 
      2130968790, 
      R.attr.chart_choose_color, 
      R.attr.chart_default_color, 
      R.attr.chart_draw_text_enable, 
      R.attr.chart_line_color, 
      R.attr.chart_line_width, 
      R.attr.chart_text_color, 
      R.attr.chart_text_size, 
      2130969016, 
      2130969022, 
      2130969023, 
      2130969024, 
      R.attr.thumb, 
      2130969945, 
      R.attr.thumb_background_color, 
      R.attr.x_axis_line_color, 
      R.attr.x_axis_line_width, 
      2130970103
    };

    public static final int chartViewStyle_background_color = 0;

    public static final int chartViewStyle_chart_area_text_size = 1;

    public static final int chartViewStyle_chart_area_text_visibility = 2;

    public static final int chartViewStyle_chart_choose_color = 3;

    public static final int chartViewStyle_chart_default_color = 4;

    public static final int chartViewStyle_chart_draw_text_enable = 5;

    public static final int chartViewStyle_chart_line_color = 6;

    public static final int chartViewStyle_chart_line_width = 7;

    public static final int chartViewStyle_chart_text_color = 8;

    public static final int chartViewStyle_chart_text_size = 9;

    public static final int chartViewStyle_divider_line_color = 10;

    public static final int chartViewStyle_dotted_line_color = 11;

    public static final int chartViewStyle_dotted_line_text_size = 12;

    public static final int chartViewStyle_dotted_line_visibility = 13;

    public static final int chartViewStyle_thumb = 14;

    public static final int chartViewStyle_thumb_Bitmap = 15;

    public static final int chartViewStyle_thumb_background_color = 16;

    public static final int chartViewStyle_x_axis_line_color = 17;

    public static final int chartViewStyle_x_axis_line_width = 18;

    public static final int chartViewStyle_y_axis_margin_of_text = 19;

    public static final int[] pressView = {R.attr.press_src};

    public static final int pressView_press_src = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int network_security_config = 2132082690;

    public static final int preferences = 2132082691;
  }
}
