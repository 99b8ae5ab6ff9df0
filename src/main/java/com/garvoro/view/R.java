package com.garvoro.view;

public final class R {

    private R() {

    }

    public static final class anim {

        public static final int popup_enter = 2130772019;

        public static final int popup_exit = 2130772020;

        public static final int push_bottom_in = 2130772037;

        public static final int push_bottom_out = 2130772038;

        private anim() {

        }
    }

    public static final class attr {

        public static final int anim_speed = 2130968633;

        public static final int awv_centerTextColor = 2130968656;

        public static final int awv_dividerTextColor = 2130968657;

        public static final int awv_initialPosition = 2130968658;

        public static final int awv_isCurve = 2130968659;

        public static final int awv_isLoop = 2130968660;

        public static final int awv_itemsVisibleCount = 2130968661;

        public static final int awv_lineSpace = 2130968662;

        public static final int awv_outerTextColor = 2130968663;

        public static final int awv_outerTextSize = 2130968664;

        public static final int awv_scaleX = 2130968665;

        public static final int awv_textsize = 2130968666;

        public static final int backgroundColor = 2130968669;

        public static final int bar_width = 2130968698;

        public static final int bgColor = 2130968714;

        public static final int bg_color = 2130968715;

        public static final int blurRadius = 2130968717;

        public static final int capRound = 2130968767;

        public static final int chart_area_text_size = 2130968789;

        public static final int chart_area_text_visibility = 2130968790;

        public static final int chart_choose_color = 2130968791;

        public static final int chart_default_color = 2130968792;

        public static final int chart_draw_text_enable = 2130968793;

        public static final int chart_line_color = 2130968794;

        public static final int chart_line_width = 2130968795;

        public static final int chart_text_color = 2130968796;

        public static final int chart_text_size = 2130968797;

        public static final int divider_line_color = 2130969016;

        public static final int dot_color = 2130969017;

        public static final int dot_num = 2130969018;

        public static final int dot_radius = 2130969019;

        public static final int dot_scaled_radius = 2130969020;

        public static final int dot_space = 2130969021;

        public static final int dotted_line_color = 2130969022;

        public static final int dotted_line_text_size = 2130969023;

        public static final int dotted_line_visibility = 2130969024;

        public static final int drawableLeft = 2130969031;

        public static final int drawableRight = 2130969033;

        public static final int endAlpha = 2130969057;

        public static final int fadeEnable = 2130969107;

        public static final int firstScale = 2130969114;

        public static final int hasEffect = 2130969176;

        public static final int isBgRoundRect = 2130969225;

        public static final int largeScaleColor = 2130969273;

        public static final int largeScaleStroke = 2130969274;

        public static final int maxProgress = 2130969455;

        public static final int maxScale = 2130969456;

        public static final int midScaleColor = 2130969464;

        public static final int midScaleStroke = 2130969465;

        public static final int minScale = 2130969468;

        public static final int mode = 2130969478;

        public static final int progress = 2130969594;

        public static final int progressColor = 2130969597;

        public static final int progressWidth = 2130969598;

        public static final int progress_color = 2130969599;

        public static final int resultNumColor = 2130969632;

        public static final int resultNumTextSize = 2130969633;

        public static final int rulerHeight = 2130969639;

        public static final int rulerToResultgap = 2130969640;

        public static final int sProgressColor = 2130969641;

        public static final int sProgressWidth = 2130969642;

        public static final int scaleCount = 2130969644;

        public static final int scaleGap = 2130969646;

        public static final int scaleLimit = 2130969648;

        public static final int scaleNumColor = 2130969649;

        public static final int scaleNumTextSize = 2130969650;

        public static final int scale_interpolator = 2130969654;

        public static final int shadowColor = 2130969669;

        public static final int shadowRadius = 2130969670;

        public static final int showScaleResult = 2130969693;

        public static final int showText = 2130969694;

        public static final int smallScaleColor = 2130969708;

        public static final int smallScaleStroke = 2130969709;

        public static final int startAlpha = 2130969785;

        public static final int startAngle = 2130969786;

        public static final int start_angle = 2130969794;

        public static final int sweep_angle = 2130969825;

        public static final int textColor = 2130969906;

        public static final int textSize = 2130969924;

        public static final int thumb_Bitmap = 2130969945;

        public static final int thumb_background_color = 2130969946;

        public static final int title = 2130969960;

        public static final int titleTextColor = 2130969972;

        public static final int unit = 2130970034;

        public static final int unitColor = 2130970035;

        public static final int unitTextSize = 2130970036;

        public static final int velocity = 2130970043;

        public static final int xOffset = 2130970099;

        public static final int yOffset = 2130970102;

        public static final int y_axis_margin_of_text = 2130970103;

        public static final int zoomEnable = 2130970108;

        private attr() {

        }
    }

    public static final class color {

        public static final int blue2 = 2131099683;

        public static final int color_0D000000 = 2131099707;

        public static final int color_333333 = 2131099711;

        public static final int color_666666 = 2131099732;

        public static final int color_black = 2131099808;

        public static final int color_page_bg = 2131099819;

        public static final int color_primary = 2131099820;

        public static final int color_white = 2131099825;

        public static final int gray1 = 2131099883;

        public static final int gray2 = 2131099884;

        public static final int gray3 = 2131099885;

        public static final int gray4 = 2131099886;

        public static final int graya = 2131099887;

        public static final int purple1 = 2131100604;

        public static final int red2 = 2131100605;

        public static final int red3 = 2131100606;

        public static final int white1 = 2131100654;

        public static final int yellow2 = 2131100655;

        public static final int yellow3 = 2131100656;

        private color() {

        }
    }

    public static final class drawable {

        public static final int refresh_animation_text = 2131231068;

        public static final int shape_67d493_corner8 = 2131231121;

        public static final int shape_primary_corner15 = 2131231200;

        public static final int shape_white_corner10 = 2131231231;

        public static final int shape_white_corner14 = 2131231233;

        public static final int shape_white_corner30 = 2131231235;

        public static final int shape_white_top_corner = 2131231241;

        private drawable() {

        }
    }

    public static final class id {

        public static final int bottom_dialog_cancel_btn = 2131296439;

        public static final int bottom_dialog_confirm_btn = 2131296440;

        public static final int bottom_dialog_container = 2131296441;

        public static final int bottom_msg_msg_tv = 2131296444;

        public static final int bottom_msg_title_tv = 2131296445;

        public static final int bottom_msg_tv = 2131296446;

        public static final int frame_layout = 2131296830;

        public static final int fill = 2131296797;

        public static final int fill_and_stroke = 2131296801;

        public static final int stroke = 2131297566;

        public static final int iv_bg = 2131296971;

        public static final int llc_bg = 2131297061;

        public static final int msg_tv = 2131297164;

        public static final int pb_point = 2131297257;

        public static final int title_add_img = 2131297634;

        public static final int title_back_img = 2131297635;

        public static final int title_function_tv = 2131297638;

        public static final int title_name_tv = 2131297640;

        public static final int tv_content = 2131297691;

        public static final int tv_title = 2131297796;

        private id() {

        }
    }

    public static final class layout {

        public static final int dialog_add_view = 2131492974;

        public static final int dialog_bottom = 2131492975;

        public static final int dialog_bottom_msg = 2131492976;

        public static final int exercise_target_dialog_view = 2131492980;

        public static final int layout_title = 2131493035;

        public static final int layout_title2 = 2131493036;

        public static final int pull_up_loading_view_text = 2131493122;

        public static final int sport_end_msg_dialog = 2131493126;

        private layout() {

        }
    }

    public static final class mipmap {

        public static final int icon_black_left_arrow = 2131689591;

        public static final int icon_black_right_arrow = 2131689592;

        public static final int loading1 = 2131689734;

        public static final int loading2 = 2131689735;

        public static final int loading3 = 2131689736;

        public static final int loading4 = 2131689737;

        private mipmap() {

        }
    }

    public static final class string {

        public static final int pickerview_cancel = 2131886683;

        public static final int pickerview_submit = 2131886689;

        public static final int push_weather = 2131886803;

        private string() {

        }
    }

    public static final class style {

        public static final int BottomDialogTheme = 2131951908;

        public static final int PopupWindowAnimation = 2131951957;

        public static final int dialog_animation = 2131952754;

        public static final int imageDialogTheme = 2131952755;

        public static final int loadingDialogTheme = 2131952756;

        public static final int motionLloadingDialogTheme = 2131952757;

        public static final int preview_photo_style = 2131952760;

        private style() {

        }
    }

    public static final class styleable {

        public static final int CircleBarView_bar_width = 0;

        public static final int CircleBarView_bg_color = 1;

        public static final int CircleBarView_progress_color = 2;

        public static final int CircleBarView_start_angle = 3;

        public static final int CircleBarView_sweep_angle = 4;

        public static final int CircleSeekBar_capRound = 0;

        public static final int CircleSeekBar_endAlpha = 1;

        public static final int CircleSeekBar_fadeEnable = 2;

        public static final int CircleSeekBar_maxProgress = 3;

        public static final int CircleSeekBar_mode = 4;

        public static final int CircleSeekBar_progress = 5;

        public static final int CircleSeekBar_progressColor = 6;

        public static final int CircleSeekBar_progressWidth = 7;

        public static final int CircleSeekBar_sProgressColor = 8;

        public static final int CircleSeekBar_sProgressWidth = 9;

        public static final int CircleSeekBar_showText = 10;

        public static final int CircleSeekBar_startAlpha = 11;

        public static final int CircleSeekBar_startAngle = 12;

        public static final int CircleSeekBar_textColor = 13;

        public static final int CircleSeekBar_textSize = 14;

        public static final int CircleSeekBar_velocity = 15;

        public static final int CircleSeekBar_zoomEnable = 16;

        public static final int LoadingDotView_anim_speed = 0;

        public static final int LoadingDotView_dot_color = 1;

        public static final int LoadingDotView_dot_num = 2;

        public static final int LoadingDotView_dot_radius = 3;

        public static final int LoadingDotView_dot_scaled_radius = 4;

        public static final int LoadingDotView_dot_space = 5;

        public static final int LoadingDotView_scale_interpolator = 6;

        public static final int[] CircleBarView = new int[]{ 2130968698,2130968715,2130969599,2130969794,2130969825 };

        public static final int[] CircleSeekBar = new int[]{ 2130968767,2130969057,
                                                                                                        2130969107,2130969455,
                                                                                                        2130969478,2130969594,
                                                                                                        2130969597,2130969598,
                                                                                                        2130969641,2130969642,
                                                                                                        2130969694,2130969785,
                                                                                                        2130969786,2130969906,
                                                                                                        2130969924,2130970043,
                                                                                                        2130970108 };

        public static final int[] LoadingDotView = new int[]{ 2130968633,2130969017,
                                                                                                        2130969018,2130969019,
                                                                                                        2130969020,2130969021,
                                                                                                        2130969654 };

        public static final int[] LoopView = new int[]{ 2130968656,2130968657,
                                                                                                        2130968658,2130968659,
                                                                                                        2130968660,2130968661,
                                                                                                        2130968662,2130968663,
                                                                                                        2130968664,2130968665,
                                                                                                        2130968666 };

        public static final int LoopView_awv_centerTextColor = 0;

        public static final int LoopView_awv_dividerTextColor = 1;

        public static final int LoopView_awv_initialPosition = 2;

        public static final int LoopView_awv_isCurve = 3;

        public static final int LoopView_awv_isLoop = 4;

        public static final int LoopView_awv_itemsVisibleCount = 5;

        public static final int LoopView_awv_lineSpace = 6;

        public static final int LoopView_awv_outerTextColor = 7;

        public static final int LoopView_awv_outerTextSize = 8;

        public static final int LoopView_awv_scaleX = 9;

        public static final int LoopView_awv_textsize = 10;

        public static final int RulerView_backgroundColor = 0;

        public static final int RulerView_firstScale = 1;

        public static final int RulerView_isBgRoundRect = 2;

        public static final int RulerView_largeScaleColor = 3;

        public static final int RulerView_largeScaleStroke = 4;

        public static final int RulerView_maxScale = 5;

        public static final int RulerView_midScaleColor = 6;

        public static final int RulerView_midScaleStroke = 7;

        public static final int RulerView_minScale = 8;

        public static final int RulerView_resultNumColor = 9;

        public static final int RulerView_resultNumTextSize = 10;

        public static final int RulerView_rulerHeight = 11;

        public static final int RulerView_rulerToResultgap = 12;

        public static final int RulerView_scaleCount = 13;

        public static final int RulerView_scaleGap = 14;

        public static final int RulerView_scaleLimit = 15;

        public static final int RulerView_scaleNumColor = 16;

        public static final int RulerView_scaleNumTextSize = 17;

        public static final int RulerView_showScaleResult = 18;

        public static final int RulerView_smallScaleColor = 19;

        public static final int RulerView_smallScaleStroke = 20;

        public static final int RulerView_unit = 21;

        public static final int RulerView_unitColor = 22;

        public static final int RulerView_unitTextSize = 23;

        public static final int[] RulerView = new int[]{ 2130968669,2130969114,
                                                                                                        2130969225,2130969273,
                                                                                                        2130969274,2130969456,
                                                                                                        2130969464,2130969465,
                                                                                                        2130969468,2130969632,
                                                                                                        2130969633,2130969639,
                                                                                                        2130969640,2130969644,
                                                                                                        2130969646,2130969648,
                                                                                                        2130969649,2130969650,
                                                                                                        2130969693,2130969708,
                                                                                                        2130969709,2130970034,
                                                                                                        2130970035,2130970036 };

        public static final int[] ShadowLayout = new int[]{ 2130968714,2130968717,
                                                                                                        2130969176,2130969669,
                                                                                                        2130969670,2130970099,
                                                                                                        2130970102 };

        public static final int ShadowLayout_bgColor = 0;

        public static final int ShadowLayout_blurRadius = 1;

        public static final int ShadowLayout_hasEffect = 2;

        public static final int ShadowLayout_shadowColor = 3;

        public static final int ShadowLayout_shadowRadius = 4;

        public static final int ShadowLayout_xOffset = 5;

        public static final int ShadowLayout_yOffset = 6;

        public static final int[] TitleView = new int[]{ 2130969031,2130969033,
                                                                                                        2130969960,2130969972 };

        public static final int TitleView_drawableLeft = 0;

        public static final int TitleView_drawableRight = 1;

        public static final int TitleView_title = 2;

        public static final int TitleView_titleTextColor = 3;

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

        public static final int[] chartViewStyle = new int[]{ 2130968679,2130968789,2130968790,2130968791,2130968792,2130968793,2130968794,2130968795,2130968796,2130968797,2130969016,2130969022,2130969023,2130969024,2130969932,2130969945,2130969946,2130970100,2130970101,2130970103 };

        private styleable() {

        }
    }
}
