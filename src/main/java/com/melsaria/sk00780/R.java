package com.melsaria.sk00780;

public final class R {
	public static final class attr {
	}

	public static final class color {
		public static final int album_image_bg = 2130968627;
		public static final int bg_toolbar = 2130968591;
		public static final int black = 2130968580;
		public static final int black_color = 2130968641;
		public static final int blue = 2130968586;
		public static final int blue_color1 = 2130968638;

		/** 蓝色2 */
		public static final int blue_color2 = 2130968639;
		/** 通话器按钮颜色  */
		public static final int call_choose_text_color = 2130968619;
		public static final int call_status_text = 2130968625;
		public static final int calltool_bg_press = 2130968624;
		public static final int darkblack = 2130968581;
		public static final int darkblue = 2130968588;
		/** 引导颜色 */
		public static final int first_guide_text_bg = 2130968621;
		public static final int first_guide_text_content = 2130968623;
		public static final int first_guide_text_title = 2130968622;
		public static final int gray = 2130968587;
		/** 灰色 */
		public static final int gray_color1 = 2130968640;
		public static final int grayblack = 2130968583;
		public static final int green = 2130968585;
		public static final int invite_text_color = 2130968626;
		/**
		 * sms
		 */
		public static final int invite_title_bg = 2130968615;
		public static final int item_bg_color = 2130968594;
		public static final int item_color = 2130968592;
		public static final int item_text_color = 2130968593;
		/**
		 * 按钮颜色
		 */
		public static final int key_bg_press = 2130968618;
		public static final int keyboard_number = 2130968616;
		public static final int lightblack = 2130968582;
		public static final int mask = 2130968579;
		/**
		 * mms列表的颜色定义
		 */
		public static final int mms_content = 2130968610;
		public static final int mms_name = 2130968607;
		public static final int mms_time = 2130968608;
		public static final int mms_time_calllog = 2130968609;

		/** 呼返常量 */
		public static final int rc_black = 2130968628;
		public static final int rc_detailblackground = 2130968631;

		/** 详情界面 */
		public static final int rc_detailcontent = 2130968633;
		public static final int rc_detailtitle = 2130968632;

		/** 列表界面 */
		public static final int rc_gray = 2130968634;
		public static final int rc_itemblackground1 = 2130968635;
		public static final int rc_itemblackground2 = 2130968636;
		public static final int rc_littlegray = 2130968637;

		/** 首页背景 */
		public static final int rc_red = 2130968630;
		public static final int rc_white = 2130968629;
		public static final int skin_text_color = 2130968595;
		public static final int sms_invite_text_color = 2130968620;
		public static final int sms_send_bg_color = 2130968611;
		public static final int tab_text_normal = 2130968617;
		public static final int tabbg = 2130968590;
		public static final int text_color_info_bar = 2130968596;
		public static final int text_color_msg = 2130968599;
		public static final int text_color_msg_date = 2130968601;
		public static final int text_color_msg_status = 2130968600;
		public static final int text_color_msg_text = 2130968603;
		public static final int text_color_msg_time = 2130968602;
		public static final int text_color_ruler = 2130968605;
		public static final int text_color_search = 2130968604;
		public static final int text_color_search_highlight = 2130968606;
		public static final int text_color_tab_normal = 2130968597;
		public static final int text_color_tab_selected = 2130968598;
		public static final int textblue = 2130968589;
		/**
		 * Colors
		 */
		public static final int timestamp_color = 2130968576;
		public static final int timestamp_color_grey = 2130968577;
		public static final int transparent = 2130968578;
		public static final int vmmeter_pointer = 2130968612;
		public static final int vmmeter_shadow = 2130968613;
		public static final int vmmeter_text_bg = 2130968614;
		public static final int white = 2130968584;
		public static final int white_color = 2130968642;
	}

	public static final class dimen {
		/**
		 * 底部按钮字体大小
		 */
		public static final int bottom_tab_font_size = 2131034113;

		public static final int bottom_tab_padding_drawable = 2131034115;
		public static final int bottom_tab_padding_up = 2131034114;
		/**
		 * Button Size
		 */
		public static final int button_height = 2131034112;

		/**
		 * list
		 */
		public static final int list_mid_title_textsize = 2131034121;
		/**
		 * 平板拨号键盘部分
		 */
		public static final int pad_padding_left = 2131034120;
		public static final int pad_padding_top = 2131034119;
		public static final int padbutton_land_bottom = 2131034118;
		public static final int padbutton_letter = 2131034117;
		public static final int padbutton_number = 2131034116;
	}

	public static final class drawable {

		public static final int bg_hitchar = 2130837504;
		public static final int btn_check_off = 2130837505;
		public static final int btn_check_on = 2130837506;
		public static final int btn_del_search = 2130837507;
		public static final int btn_del_search_normal = 2130837508;
		/**
		 * 底部smsd
		 */
		public static final int btn_sms = 2130837509;
		public static final int btn_sms_press = 2130837510;
		public static final int china_48 = 2130837511;
		public static final int default_bg = 2130837512;
		public static final int default_contact_icon = 2130837513;
		public static final int dial_keypad_00 = 2130837514;
		public static final int dial_keypad_00_press = 2130837515;
		public static final int dial_keypad_01 = 2130837516;
		public static final int dial_keypad_01_press = 2130837517;
		public static final int dial_keypad_02 = 2130837518;
		public static final int dial_keypad_02_press = 2130837519;
		public static final int dial_keypad_03 = 2130837520;
		public static final int dial_keypad_03_press = 2130837521;
		public static final int dial_keypad_04 = 2130837522;
		public static final int dial_keypad_04_press = 2130837523;
		public static final int dial_keypad_05 = 2130837524;
		public static final int dial_keypad_05_press = 2130837525;
		public static final int dial_keypad_06 = 2130837526;
		public static final int dial_keypad_06_press = 2130837527;
		public static final int dial_keypad_07 = 2130837528;
		public static final int dial_keypad_07_press = 2130837529;
		public static final int dial_keypad_08 = 2130837530;
		public static final int dial_keypad_08_press = 2130837531;
		public static final int dial_keypad_09 = 2130837532;
		public static final int dial_keypad_09_press = 2130837533;
		public static final int dial_keypad_btn_call = 2130837534;
		public static final int dial_keypad_btn_call_press = 2130837535;
		public static final int dial_keypad_btn_delete = 2130837536;
		public static final int dial_keypad_btn_delete_press = 2130837537;
		public static final int dial_keypad_btn_sms = 2130837538;
		public static final int dial_keypad_btn_sms_press = 2130837539;
		public static final int dial_keypad_sharp = 2130837540;
		public static final int dial_keypad_sharp_press = 2130837541;
		public static final int dial_keypad_star = 2130837542;
		public static final int dial_keypad_star_press = 2130837543;
		public static final int dial_number_search_bar = 2130837544;
		/**
		 * 黑色的框
		 */
		public static final int dial_number_search_bar_btn = 2130837545;
		public static final int dial_number_search_bar_btn_disable = 2130837546;
		public static final int dial_number_search_bar_btn_press = 2130837547;
		public static final int dial_number_search_bar_press = 2130837548;
		public static final int dial_number_search_bar_selector = 2130837549;
		public static final int dialer_00_selector = 2130837550;
		public static final int dialer_01_selector = 2130837551;
		public static final int dialer_02_selector = 2130837552;
		public static final int dialer_03_selector = 2130837553;
		public static final int dialer_04_selector = 2130837554;
		public static final int dialer_05_selector = 2130837555;
		public static final int dialer_06_selector = 2130837556;
		public static final int dialer_07_selector = 2130837557;
		public static final int dialer_08_selector = 2130837558;
		public static final int dialer_09_selector = 2130837559;
		public static final int dialer_call_selector = 2130837560;
		public static final int dialer_delete_selector = 2130837561;
		public static final int dialer_message_selector = 2130837562;
		public static final int dialer_sharp_selector = 2130837563;
		public static final int dialer_sms_selector = 2130837564;
		public static final int dialer_star_selector = 2130837565;
		public static final int grouplist_title_bg = 2130837566;
		public static final int grouplist_title_bg_sel = 2130837567;
		/**
		 * 首页的两个按钮
		 */
		public static final int home_btn_bg = 2130837568;
		public static final int home_btn_bg_d = 2130837569;
		public static final int home_btn_bg_n = 2130837570;
		public static final int home_btn_bg_s = 2130837571;
		public static final int ic_call_bg = 2130837572;
		public static final int ic_call_bg_pressed = 2130837573;
		public static final int ic_call_bg_selector = 2130837574;
		/**
		 * 通话记录的几个标记图标
		 */
		public static final int ic_calllog_in = 2130837575;
		public static final int ic_calllog_missed = 2130837576;
		public static final int ic_calllog_out = 2130837577;
		public static final int ic_launcher = 2130837578;
		public static final int item_go_icon = 2130837579;
		public static final int key_bar_bg = 2130837580;
		public static final int key_bg_normal = 2130837581;
		/**
		 * 按钮背景颜色设置
		 */
		public static final int key_bg_press = 2130837582;
		public static final int key_bg_selector = 2130837583;
		public static final int list_item_bg = 2130837584;
		public static final int list_item_bg_normal = 2130837585;
		public static final int list_item_bg_pressed = 2130837586;
		public static final int maintab_toolbar_bg = 2130837587;
		public static final int menu_1 = 2130837588;
		public static final int menu_2 = 2130837589;
		public static final int menu_3 = 2130837590;
		public static final int menu_4 = 2130837591;
		public static final int notice_isok = 2130837592;
		public static final int philippines_48 = 2130837593;
		public static final int sa_gengxin = 2130837594;
		public static final int sa_guanyu = 2130837595;
		public static final int sa_guide = 2130837596;
		public static final int sa_item_down = 2130837597;
		public static final int sa_item_down_bg = 2130837598;
		public static final int sa_item_down_press = 2130837599;
		public static final int sa_item_mid = 2130837600;
		public static final int sa_item_mid_bg = 2130837601;
		public static final int sa_item_mid_press = 2130837602;
		public static final int sa_item_single = 2130837603;
		public static final int sa_item_single_bg = 2130837604;
		public static final int sa_item_single_press = 2130837605;
		public static final int sa_item_up = 2130837606;
		public static final int sa_item_up_bg = 2130837607;
		public static final int sa_item_up_press = 2130837608;
		public static final int setting_language_bg = 2130837609;
		public static final int subtitle_bg = 2130837610;
		public static final int subtitle_btn_bg = 2130837611;
		public static final int subtitle_btn_bg_press = 2130837612;
		public static final int subtitle_btn_bg_selector = 2130837613;
		public static final int terms_btn = 2130837614;
		public static final int terms_btn_disable = 2130837615;
		public static final int terms_btn_press = 2130837616;
		public static final int terms_inputbox_bg = 2130837617;
		public static final int title_back = 2130837618;
		public static final int title_back_normal = 2130837619;
		public static final int title_back_selected = 2130837620;
		public static final int title_bg = 2130837621;
		/**
		 * Title Button设置
		 */
		public static final int title_button = 2130837622;
		public static final int title_button_normal = 2130837623;
		public static final int title_button_selected = 2130837624;
		public static final int title_icon_back = 2130837625;
		public static final int title_icon_back_press = 2130837626;
		public static final int title_icon_contact_add = 2130837627;
		public static final int title_icon_contact_add_press = 2130837628;
		public static final int title_icon_contact_add_selector = 2130837629;
		public static final int title_reload = 2130837630;
		public static final int title_reload_normal = 2130837631;
		public static final int title_reload_selected = 2130837632;
		public static final int titlebar_bg_nor = 2130837633;
	}

	/**
	 * ID设置
	 */
	public static final class id {
		public static final int Btn_Dialer_Call = 2131099661;
		public static final int Btn_Dialer_Delete = 2131099662;
		public static final int Btn_Dialer_Number_00 = 2131099656;
		public static final int Btn_Dialer_Number_01 = 2131099649;
		public static final int Btn_Dialer_Number_02 = 2131099653;
		public static final int Btn_Dialer_Number_03 = 2131099657;
		public static final int Btn_Dialer_Number_04 = 2131099650;
		public static final int Btn_Dialer_Number_05 = 2131099654;
		public static final int Btn_Dialer_Number_06 = 2131099658;
		public static final int Btn_Dialer_Number_07 = 2131099651;
		public static final int Btn_Dialer_Number_08 = 2131099655;
		public static final int Btn_Dialer_Number_09 = 2131099659;
		public static final int Btn_Dialer_Number_Sharp = 2131099660;
		public static final int Btn_Dialer_Number_Star = 2131099652;
		public static final int Btn_Dialer_Sms = 2131099714;
		public static final int Btn_Notice_Checkbox1 = 2131099727;
		public static final int Btn_Notice_Checkbox2 = 2131099731;
		public static final int Btn_Notice_Checkbox3 = 2131099735;
		public static final int IB_Nation = 2131099717;
		public static final int MyLetterListView01 = 2131099709;
		public static final int TV_NumberFist = 2131099718;
		public static final int TV_NumberLast = 2131099719;
		public static final int TV_notice1 = 2131099726;
		public static final int TV_notice2 = 2131099730;
		public static final int TV_notice3 = 2131099734;
		public static final int addcontact = 2131099688;
		public static final int alpha = 2131099710;
		public static final int backspace = 2131099690;
		public static final int btn_calllog_call = 2131099689;
		public static final int btn_cancle = 2131099664;
		public static final int btn_contact_clean_search = 2131099720;
		/**
		 * 注册和登录2个按钮
		 */
		public static final int btn_login = 2131099667;
		public static final int btn_ok = 2131099663;
		public static final int btn_reg = 2131099668;
		public static final int btn_register_identity = 2131099740;
		/**
		 * 搜索按钮
		 */
		public static final int btn_search_name = 2131099750;
		public static final int btn_searched = 2131099751;
		public static final int call_list_item = 2131099691;
		public static final int calllog_call = 2131099707;
		public static final int contact_icon_View = 2131099711;
		public static final int dialpad = 2131099674;
		public static final int digitsAndBackspace = 2131099687;
		public static final int eight = 2131099682;
		public static final int et_register_phonenum = 2131099739;
		public static final int five = 2131099679;
		public static final int fl_dial_mainview = 2131099716;
		public static final int four = 2131099678;
		public static final int imageview_calllog_type = 2131099703;
		public static final int imageview_contact_icon = 2131099692;
		public static final int imageview_contact_status = 2131099693;
		public static final int iv_set_about = 2131099748;
		public static final int iv_set_checkver = 2131099745;
		public static final int iv_set_feedback = 2131099742;
		public static final int layout_calllog = 2131099705;
		public static final int layout_calllog_left = 2131099699;
		public static final int layout_imageview_calllog_icon = 2131099700;
		public static final int layout_name = 2131099701;
		public static final int linearLayout1 = 2131099737;
		public static final int list_view = 2131099708;
		public static final int listview = 2131099698;
		public static final int llselectcontry = 2131099721;
		public static final int login_email = 2131099665;
		public static final int login_password = 2131099666;
		public static final int login_re_password = 2131099669;
		public static final int lv_notice1 = 2131099725;
		public static final int lv_notice2 = 2131099729;
		public static final int lv_notice3 = 2131099733;
		public static final int lv_noticename1 = 2131099724;
		public static final int lv_noticename2 = 2131099728;
		public static final int lv_noticename3 = 2131099732;

		/**
		 * ListView
		 */
		public static final int lvdialcontrylist = 2131099723;
		public static final int lyTitleBar = 2131099670;
		public static final int main_radio = 2131099648;
		public static final int name = 2131099712;
		public static final int nine = 2131099683;
		public static final int number = 2131099713;
		public static final int one = 2131099675;
		public static final int pound = 2131099685;
		public static final int rl_set_about = 2131099747;
		public static final int rl_set_checkver = 2131099744;
		public static final int rl_set_feedback = 2131099741;
		public static final int seven = 2131099681;
		public static final int six = 2131099680;
		public static final int star = 2131099686;
		public static final int textView1 = 2131099736;
		public static final int textView3 = 2131099738;
		public static final int text_set_about = 2131099749;
		public static final int text_set_checkver = 2131099746;
		public static final int text_set_feedback = 2131099743;
		public static final int textview_call_more = 2131099695;
		public static final int textview_calling_status = 2131099694;
		public static final int textview_calllog_date = 2131099706;
		public static final int textview_calllog_name = 2131099702;
		public static final int textview_calllog_num = 2131099704;
		public static final int textview_contact_name = 2131099696;
		public static final int textview_contact_number = 2131099697;
		public static final int three = 2131099677;
		/**
		 * Title Bar
		 */
		public static final int titleBack = 2131099671;
		public static final int titleSave = 2131099673;
		public static final int titleText = 2131099672;
		/**
		 * TextView
		 */
		public static final int tv_selectcontry_title = 2131099722;
		public static final int two = 2131099676;
		public static final int webview = 2131099715;
		public static final int zero = 2131099684;
	}

	/** Layout设置 */
	public static final class layout {
		public static final int base_listview = 2130903040;
		public static final int calllog_list_item = 2130903041;
		public static final int calllog_list_item1 = 2130903042;
		public static final int contacts = 2130903043;
		public static final int contacts_list_item = 2130903044;
		public static final int contacts_overlay = 2130903045;
		public static final int dialer_dial_layout = 2130903046;
		public static final int layout_activity_dialer = 2130903047;
		public static final int layout_activity_notice = 2130903048;
		public static final int layout_activity_notice1 = 2130903049;
		public static final int layout_activity_register = 2130903050;
		public static final int maintabs = 2130903051;
		public static final int more = 2130903052;
		public static final int search_phone_item = 2130903053;
		public static final int splash = 2130903054;
		public static final int titlebar = 2130903055;
		public static final int webview = 2130903056;
	}

	/** 字符串设置 */
	public static final class string {
		public static final int app_name = 2131165184;
		public static final int call_btn_more = 2131165192;
		public static final int call_button = 2131165191;
		public static final int main_back = 2131165189;
		public static final int main_reload = 2131165190;
		public static final int tab_contact = 2131165186;
		public static final int tab_dialpad = 2131165185;
		public static final int tab_history = 2131165187;
		public static final int tab_more = 2131165188;
	}

	public static final class style {
		public static final int ContentOverlay = 2131230721;

		/**
		 * CallPanelButton
		 */
		public static final int call_button = 2131230723;
		public static final int main_tab_bottom = 2131230720;
		public static final int pad_button = 2131230722;
		/**
		 * UserinfoPanl
		 */
		public static final int userinfo_panel_textview_title = 2131230724;
	}

}
