package com.ixnenor.mosaic;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int push_bottom_in=0x7f040000;
        public static final int push_bottom_out=0x7f040001;
        public static final int slide_in_from_bottom=0x7f040002;
        public static final int slide_in_from_top=0x7f040003;
        public static final int slide_out_to_bottom=0x7f040004;
        public static final int slide_out_to_top=0x7f040005;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060003;
        public static final int blue=0x7f060005;
        public static final int color_divider=0x7f060017;
        public static final int divider_qq=0x7f060015;
        public static final int gray1=0x7f06000e;
        public static final int gray2=0x7f06000f;
        public static final int gray3=0x7f060010;
        public static final int gray4=0x7f060011;
        public static final int gray5=0x7f060012;
        public static final int gray6=0x7f060013;
        public static final int gray7=0x7f060014;
        public static final int green=0x7f060007;
        public static final int purple=0x7f06000d;
        public static final int red=0x7f060009;
        public static final int title_click_bg_color=0x7f060018;
        public static final int transparent=0x7f060016;
        public static final int white=0x7f060000;
        public static final int white_blue=0x7f060004;
        public static final int white_green=0x7f060006;
        public static final int white_purple=0x7f06000c;
        public static final int white_red=0x7f060008;
        public static final int white_transparent=0x7f060002;
        public static final int white_yello=0x7f06000a;
        public static final int whitess=0x7f060001;
        public static final int yellow=0x7f06000b;
    }
    public static final class drawable {
        public static final int btn_noborder_bg=0x7f020000;
        public static final int btn_selector=0x7f020001;
        public static final int common_tab_bg=0x7f020002;
        public static final int dailog_enter_animation=0x7f020003;
        public static final int dailog_exit_animation=0x7f020004;
        public static final int fade_in=0x7f020005;
        public static final int fade_out=0x7f020006;
        public static final int item_selected=0x7f020013;
        public static final int loc_background=0x7f020007;
        public static final int logo=0x7f020008;
        public static final int menu_divider=0x7f020012;
        public static final int menu_normal=0x7f020010;
        public static final int menu_pressed=0x7f020011;
        public static final int menu_selector=0x7f020009;
        public static final int mine_info_selector=0x7f02000a;
        public static final int more_btn_sel=0x7f02000b;
        public static final int option_selector=0x7f02000c;
        public static final int seek=0x7f02000d;
        public static final int seek_bkg=0x7f02000e;
        public static final int seekbar_horizontal=0x7f02000f;
        public static final int transparent=0x7f020014;
    }
    public static final class id {
        public static final int adLayout=0x7f080015;
        public static final int bt_clear=0x7f080010;
        public static final int bt_color=0x7f080012;
        public static final int bt_effect=0x7f080014;
        public static final int bt_load=0x7f08000f;
        public static final int bt_mode=0x7f080013;
        public static final int bt_mysize=0x7f080011;
        public static final int bt_save=0x7f08000d;
        public static final int btn_cancle=0x7f080005;
        public static final int btn_exit=0x7f080004;
        public static final int btn_midle=0x7f08000a;
        public static final int btn_ok=0x7f080008;
        public static final int iv_cancle=0x7f08000b;
        public static final int iv_midle=0x7f080009;
        public static final int lin_title=0x7f080000;
        public static final int ll_options=0x7f08000e;
        public static final int rel_title=0x7f08000c;
        public static final int seek_mysize=0x7f08001a;
        public static final int tv_alert=0x7f080006;
        public static final int tv_alertred=0x7f080007;
        public static final int tv_choice_photo=0x7f080003;
        public static final int tv_name=0x7f080017;
        public static final int tv_num_size=0x7f080019;
        public static final int tv_take_photo=0x7f080002;
        public static final int tv_title=0x7f080001;
        public static final int view_color=0x7f080018;
        public static final int iv_content=0x7f080016;
    }
    public static final class layout {
        public static final int choice_tx_dialog=0x7f030000;
        public static final int logout_actionsheet=0x7f030001;
        public static final int my_alert_dialog=0x7f030002;
        public static final int myoutdialog=0x7f030003;
        public static final int pro_mosaic=0x7f030004;
        public static final int pro_mosaic_menu_item=0x7f030005;
        public static final int pro_mosaic_menu_item_color=0x7f030006;
        public static final int seekbar_dailog=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int choose_image=0x7f07000c;
        public static final int clear=0x7f070002;
        public static final int effect=0x7f070008;
        public static final int effect_blur=0x7f07000a;
        public static final int effect_color=0x7f07000b;
        public static final int effect_grid=0x7f070009;
        public static final int finger_mode=0x7f070005;
        public static final int load=0x7f070001;
        public static final int mode_grid=0x7f070007;
        public static final int mode_path=0x7f070006;
        public static final int my_channel=0x7f07000f;
        public static final int my_id=0x7f07000d;
        public static final int my_key=0x7f07000e;
        public static final int mysize=0x7f070003;
        public static final int save=0x7f070004;
    }
    public static final class style {
        public static final int AnimBottom=0x7f050006;
        public static final int MyDialogStyleBottom=0x7f050005;
        public static final int NoTitle=0x7f050001;
        public static final int Widget_SeekBar_Normal=0x7f050002;
        public static final int btn_height_fill=0x7f05001e;
        public static final int btn_noborder_normal=0x7f050003;
        public static final int btn_wrap=0x7f05001d;
        public static final int dialogWindowAnim=0x7f050000;
        public static final int divider_horizontal=0x7f05001c;
        public static final int divider_vertical=0x7f05001b;
        public static final int iv_wrap=0x7f05001a;
        public static final int line_horizontal_all_fill=0x7f050016;
        public static final int line_horizontal_fill=0x7f050015;
        public static final int line_horizontal_wrap=0x7f050014;
        public static final int line_vertical_all_fill=0x7f050019;
        public static final int line_vertical_width_fill=0x7f050017;
        public static final int line_vertical_wrap=0x7f050018;
        public static final int pop_animations=0x7f050004;
        public static final int tv_text=0x7f05000b;
        public static final int tv_text_10=0x7f050011;
        public static final int tv_text_12=0x7f050010;
        public static final int tv_text_14=0x7f05000f;
        public static final int tv_text_16=0x7f05000d;
        public static final int tv_text_center_16=0x7f05000e;
        public static final int tv_text_center_fill_16=0x7f050013;
        public static final int tv_text_fill_16=0x7f050012;
        public static final int tv_text_fill_center=0x7f05000c;
        public static final int view_fill=0x7f050009;
        public static final int view_height_fill=0x7f05000a;
        public static final int view_width_fill=0x7f050008;
        public static final int view_wrap=0x7f050007;
    }
}
