package com.norsarex.xxsyzamr;

public final class R
{
  private R() {}

  public static final class anim
  {
    public static int ll_common_progress = 2130771993;
    public static int ll_floating_menu_anim_hide_left = 2130771994;
    public static int ll_floating_menu_anim_hide_right = 2130771995;
    public static int ll_floating_menu_anim_show_left = 2130771996;
    public static int ll_floating_menu_anim_show_right = 2130771997;

    private anim() {}
  }

  public static final class color
  {
    public static int br_black = 2131034145;
    public static int br_btn_main_color = 2131034146;
    public static int br_line = 2131034147;
    public static int br_line_loginUi_input = 2131034148;
    public static int br_loginUi_input_bg = 2131034149;
    public static int br_main_color = 2131034150;
    public static int br_main_color_a60 = 2131034151;
    public static int br_sel_text_verifycodebtn = 2131034152;
    public static int br_text_color_common_lv1_white_a100 = 2131034153;
    public static int br_text_color_common_lv3 = 2131034154;
    public static int br_text_color_loginUi_input_hint = 2131034155;
    public static int br_white = 2131034156;
    public static int br_white_a20 = 2131034157;
    public static int br_white_a60 = 2131034158;
    public static int ll_black = 2131034177;
    public static int ll_color_login_box_gb = 2131034178;
    public static int ll_edt_input_color = 2131034179;
    public static int ll_error_msg_color = 2131034180;
    public static int ll_hint_edt_color = 2131034181;
    public static int ll_light_black = 2131034182;
    public static int ll_login_choose_text_color = 2131034183;
    public static int ll_login_edit_hint = 2131034184;
    public static int ll_login_main_title_color = 2131034185;
    public static int ll_sub_text_color = 2131034186;
    public static int ll_transparent = 2131034187;
    public static int ll_ucenter_btn_text = 2131034188;
    public static int ll_ucenter_navi_text_color_pressed = 2131034189;
    public static int ll_white = 2131034190;
    public static int ll_yellow = 2131034191;

    private color() {}
  }

  public static final class dimen
  {
    public static int br_dp10 = 2131099729;
    public static int br_dp12 = 2131099730;
    public static int br_dp14 = 2131099731;
    public static int br_dp16 = 2131099732;
    public static int br_dp17 = 2131099733;
    public static int br_dp18 = 2131099734;
    public static int br_dp2 = 2131099735;
    public static int br_dp20 = 2131099736;
    public static int br_dp230 = 2131099737;
    public static int br_dp24 = 2131099738;
    public static int br_dp270 = 2131099739;
    public static int br_dp28 = 2131099740;
    public static int br_dp300 = 2131099741;
    public static int br_dp34 = 2131099742;
    public static int br_dp340 = 2131099743;
    public static int br_dp36 = 2131099744;
    public static int br_dp4 = 2131099745;
    public static int br_dp40 = 2131099746;
    public static int br_dp44 = 2131099747;
    public static int br_dp45 = 2131099748;
    public static int br_dp46 = 2131099749;
    public static int br_dp56 = 2131099750;
    public static int br_dp6 = 2131099751;
    public static int br_dp70 = 2131099752;
    public static int br_dp8 = 2131099753;
    public static int br_sp10 = 2131099754;
    public static int br_sp12 = 2131099755;
    public static int br_sp14 = 2131099756;
    public static int br_sp16 = 2131099757;
    public static int br_sp17 = 2131099758;
    public static int br_sp18 = 2131099759;
    public static int ll_edit_text_size = 2131099776;
    public static int ll_login_padding_left_right = 2131099777;
    public static int ll_text_margin_left_right = 2131099778;
    public static int ll_title_btn_text_size = 2131099779;
    public static int ll_title_height = 2131099780;

    private dimen() {}
  }

  public static final class drawable
  {
    public static int app_banner = 2131165263;
    public static int br_bg_mainbtn_big = 2131165264;
    public static int br_bg_round4_border1_hollow = 2131165265;
    public static int br_bg_round8_white_top = 2131165266;
    public static int br_dialog_root_bg = 2131165267;
    public static int br_divider_vertical = 2131165268;
    public static int br_ic_account_gray = 2131165269;
    public static int br_ic_arrow_bottom_gray = 2131165270;
    public static int br_ic_arrow_left = 2131165271;
    public static int br_ic_arrow_top_gray = 2131165272;
    public static int br_ic_clear_input = 2131165273;
    public static int br_ic_edit_gray = 2131165274;
    public static int br_ic_fast_register_orange = 2131165275;
    public static int br_ic_idcard_gray = 2131165276;
    public static int br_ic_password_gray = 2131165277;
    public static int br_ic_password_hide = 2131165278;
    public static int br_ic_password_show = 2131165279;
    public static int br_ic_phone_gray = 2131165280;
    public static int br_ic_phone_orange = 2131165281;
    public static int br_ic_user_gray = 2131165282;
    public static int br_ic_user_name = 2131165283;
    public static int br_ic_verify_code_gray = 2131165284;
    public static int br_icon_close = 2131165285;
    public static int br_login_logo = 2131165286;
    public static int br_login_logo1 = 2131165287;
    public static int br_login_logo_sh = 2131165288;
    public static int br_sel_btn_show_account_list = 2131165289;
    public static int br_sel_btn_verifycode = 2131165290;
    public static int br_sel_ic_show_or_hide_pwd = 2131165291;
    public static int br_shape_edit_cursor = 2131165292;
    public static int br_shape_input_bg_white_full = 2131165293;
    public static int br_shape_input_bg_white_half_bottom = 2131165294;
    public static int br_shape_input_bg_white_half_top = 2131165295;
    public static int br_shape_main_gradient_btn = 2131165296;
    public static int br_shape_verifycodebtn_normal = 2131165297;
    public static int br_shape_verifycodebtn_unable = 2131165298;
    public static int br_tip_dlg_bg = 2131165299;
    public static int floating_main_icon = 2131165308;
    public static int floating_main_icon_close_left = 2131165309;
    public static int floating_main_icon_close_right = 2131165310;
    public static int floating_main_icon_sh = 2131165311;
    public static int floating_menu_bg_left = 2131165312;
    public static int floating_menu_bg_right = 2131165313;
    public static int floating_menu_def_icon = 2131165314;
    public static int ic_right_theme = 2131165315;
    public static int ic_right_white = 2131165316;
    public static int icon = 2131165317;
    public static int ll_action_bar_bg = 2131165318;
    public static int ll_back_btn_selector = 2131165319;
    public static int ll_back_ic = 2131165320;
    public static int ll_bg_dialog = 2131165321;
    public static int ll_btn_bg = 2131165322;
    public static int ll_btn_bg_pre = 2131165323;
    public static int ll_bulletin_checkbox_selector = 2131165324;
    public static int ll_close_ic = 2131165325;
    public static int ll_edit_delete = 2131165326;
    public static int ll_get_code_btn_bg_down = 2131165327;
    public static int ll_get_code_btn_bg_normal = 2131165328;
    public static int ll_ic_bulletin_check_off = 2131165329;
    public static int ll_ic_bulletin_check_on = 2131165330;
    public static int ll_ic_bulletin_main_close = 2131165331;
    public static int ll_icon_progress = 2131165332;
    public static int ll_init_logo_h = 2131165333;
    public static int ll_init_logo_h_sh = 2131165334;
    public static int ll_init_logo_p = 2131165335;
    public static int ll_init_logo_p_sh = 2131165336;
    public static int ll_liulian_ic = 2131165337;
    public static int ll_login_auto_box = 2131165338;
    public static int ll_login_auto_progress = 2131165339;
    public static int ll_login_bg_shape = 2131165340;
    public static int ll_login_box_bg = 2131165341;
    public static int ll_login_box_tips_bg = 2131165342;
    public static int ll_login_btn = 2131165343;
    public static int ll_login_btn_pressed = 2131165344;
    public static int ll_login_down_arrow = 2131165345;
    public static int ll_login_logo = 2131165346;
    public static int ll_login_phone_click_icon = 2131165347;
    public static int ll_login_phone_icon_selector = 2131165348;
    public static int ll_login_phone_normal_icon = 2131165349;
    public static int ll_login_register_click_icon = 2131165350;
    public static int ll_login_register_icon_selector = 2131165351;
    public static int ll_login_register_normal_icon = 2131165352;
    public static int ll_login_tips_warning_icon = 2131165353;
    public static int ll_login_user_click_icon = 2131165354;
    public static int ll_login_user_icon_selector = 2131165355;
    public static int ll_login_user_normal_icon = 2131165356;
    public static int ll_orange_btn_selector = 2131165357;
    public static int ll_pop_up_cancel_btn = 2131165358;
    public static int ll_popup_closed_normal = 2131165359;
    public static int ll_popup_closed_pressed = 2131165360;
    public static int ll_popup_closed_selector = 2131165361;
    public static int ll_progress = 2131165362;
    public static int ll_qq_login = 2131165363;
    public static int ll_qq_login_pre = 2131165364;
    public static int ll_select_account_item_bg_blue = 2131165365;
    public static int ll_select_account_item_bg_grey = 2131165366;
    public static int ll_select_account_item_delete = 2131165367;
    public static int ll_select_account_item_selector = 2131165368;
    public static int ll_select_common_btn = 2131165369;
    public static int ll_select_floating_menu_cicle_bg = 2131165370;
    public static int ll_shape_bulletin_bottom_bg = 2131165371;
    public static int ll_shape_bulletin_top_bg = 2131165372;
    public static int ll_shape_floating_menu_circle_bg = 2131165373;
    public static int ll_shape_floating_menu_circle_bg_pre = 2131165374;
    public static int ll_shape_red_dot = 2131165375;
    public static int ll_tencent_login_qq_btn_selector = 2131165376;
    public static int ll_tencent_login_wx_btn_selector = 2131165377;
    public static int ll_tips_closed_selector = 2131165378;
    public static int ll_wx_login = 2131165379;
    public static int ll_wx_login_pre = 2131165380;
    public static int ll_xiaomi = 2131165381;
    public static int ll_xiaomi_close = 2131165382;
    public static int ll_yuan = 2131165383;

    private drawable() {}
  }

  public static final class id
  {
    public static int bottomButton = 2131230792;
    public static int bottomLayout = 2131230793;
    public static int br_GamePlatform = 2131230794;
    public static int br_HideAreaAtShowList = 2131230795;
    public static int br_accountListArrow = 2131230796;
    public static int br_accountPwdArea = 2131230797;
    public static int br_avatar = 2131230798;
    public static int br_btn_enterGame = 2131230799;
    public static int br_cancel = 2131230800;
    public static int br_clause_web_view = 2131230801;
    public static int br_clearInput = 2131230802;
    public static int br_edit_account = 2131230803;
    public static int br_kf_tips = 2131230804;
    public static int br_line_split = 2131230805;
    public static int br_mainTopContainer = 2131230806;
    public static int br_oneKeyRegister = 2131230807;
    public static int br_phoneNumberRegister = 2131230808;
    public static int br_sdkLogo = 2131230809;
    public static int br_subView = 2131230810;
    public static int br_user_name_register = 2131230811;
    public static int btn_bind = 2131230812;
    public static int btn_bindSub = 2131230813;
    public static int btn_bindVisitorSubmit = 2131230814;
    public static int btn_cancel = 2131230815;
    public static int btn_confirm = 2131230816;
    public static int btn_left = 2131230817;
    public static int btn_loginPhone = 2131230818;
    public static int btn_loginUserSubmit = 2131230819;
    public static int btn_loginVisitorGameSuccessSubmit = 2131230820;
    public static int btn_phoneResendVerify = 2131230821;
    public static int btn_register = 2131230822;
    public static int btn_registerUserName = 2131230823;
    public static int btn_right = 2131230824;
    public static int btn_sendVerifyCode = 2131230825;
    public static int btn_setting = 2131230826;
    public static int btn_switchLoginAccountSubmit = 2131230827;
    public static int cb_prompt = 2131230830;
    public static int checkBox = 2131230834;
    public static int closeButton = 2131230840;
    public static int contentTextView = 2131230844;
    public static int edit_account = 2131230853;
    public static int edit_certificationNumber = 2131230854;
    public static int edit_password = 2131230855;
    public static int edit_password_re = 2131230856;
    public static int edit_realName = 2131230858;
    public static int edit_verifyCode = 2131230859;
    public static int edt_loginPhone = 2131230860;
    public static int edt_loginPhonePassword = 2131230861;
    public static int edt_loginPhoneVerify = 2131230862;
    public static int edt_loginUserPassword = 2131230863;
    public static int edt_loginUserUsername = 2131230864;
    public static int edt_registerUserName = 2131230865;
    public static int edt_registerUserPassword = 2131230866;
    public static int edt_registerUserRePassword = 2131230867;
    public static int fl_footerContainer = 2131230875;
    public static int fl_subView = 2131230876;
    public static int gameUpdateSubmit = 2131230879;
    public static int imageView = 2131230889;
    public static int itemTrumpetLoginShow = 2131230901;
    public static int itemUserTrumpetCancel = 2131230902;
    public static int itemUserTrumpetEdit = 2131230903;
    public static int itemUserTrumpetInput = 2131230904;
    public static int itemUserTrumpetLogin = 2131230905;
    public static int itemUserTrumpetName = 2131230906;
    public static int itemUserTrumpetPen = 2131230907;
    public static int itemUserTrumpetSubmit = 2131230908;
    public static int iv_back = 2131230909;
    public static int iv_close = 2131230910;
    public static int iv_closeRegisterResult = 2131230911;
    public static int iv_showOrHidePassword = 2131230912;
    public static int ll_account = 2131230921;
    public static int ll_back = 2131230922;
    public static int ll_cancel_button = 2131230923;
    public static int ll_close = 2131230924;
    public static int ll_confirm_button = 2131230925;
    public static int ll_delete = 2131230926;
    public static int ll_delete_user_enter_money = 2131230927;
    public static int ll_error_exit = 2131230928;
    public static int ll_error_layer = 2131230929;
    public static int ll_error_message = 2131230930;
    public static int ll_exit = 2131230931;
    public static int ll_forgetPassword = 2131230932;
    public static int ll_init_bg = 2131230933;
    public static int ll_itemContainer = 2131230934;
    public static int ll_ivIcon = 2131230935;
    public static int ll_mainTopContainer = 2131230936;
    public static int ll_name = 2131230937;
    public static int ll_notify_close = 2131230938;
    public static int ll_recharge_user_enger_exit = 2131230939;
    public static int ll_recharge_user_enter_title_bar = 2131230940;
    public static int ll_security_question = 2131230941;
    public static int ll_selectName = 2131230942;
    public static int ll_switch_account_bottom = 2131230943;
    public static int ll_topTipsContainer = 2131230944;
    public static int ll_tvName = 2131230945;
    public static int ll_tv_dialog_bulletin_title = 2131230946;
    public static int ll_user_enter_value = 2131230947;
    public static int ll_viewNewMsgTips = 2131230948;
    public static int lyt_backArea = 2131230949;
    public static int lyt_userProtocol = 2131230950;
    public static int main = 2131230951;
    public static int middleLayout = 2131230958;
    public static int qq_login = 2131230973;
    public static int quick_user_view = 2131230974;
    public static int rl_topContainer = 2131230979;
    public static int titleTextView = 2131231042;
    public static int trumpetLoginAccounts = 2131231053;
    public static int trumpetLoginAdd = 2131231054;
    public static int trumpetLoginDescLayout = 2131231055;
    public static int trumpetLoginInput = 2131231056;
    public static int trumpetLoginLoading = 2131231057;
    public static int trumpetLoginRegLayout = 2131231058;
    public static int trumpetLoginRegister = 2131231059;
    public static int trumpetLoginSwitch = 2131231060;
    public static int trumpetLoginUsername = 2131231061;
    public static int tv_LoginMainTitle = 2131231062;
    public static int tv_bindPromptContent = 2131231063;
    public static int tv_bindTips = 2131231064;
    public static int tv_clause = 2131231065;
    public static int tv_forgetPassword = 2131231066;
    public static int tv_keFuQQ = 2131231067;
    public static int tv_loginAccount = 2131231068;
    public static int tv_loginPhone = 2131231069;
    public static int tv_loginRegister = 2131231070;
    public static int tv_loginUser = 2131231071;
    public static int tv_loginVersionName = 2131231072;
    public static int tv_resultAccount = 2131231073;
    public static int tv_resultGame = 2131231074;
    public static int tv_resultPassword = 2131231075;
    public static int tv_resultTipMark = 2131231076;
    public static int tv_switchAccount = 2131231077;
    public static int tv_temp0 = 2131231078;
    public static int tv_temp1 = 2131231079;
    public static int tv_temp2 = 2131231080;
    public static int tv_title = 2131231081;
    public static int tv_updateTipLv1 = 2131231082;
    public static int tv_updateTipLv2 = 2131231083;
    public static int tv_updateTipLv3 = 2131231084;
    public static int tv_updateTipLv4 = 2131231085;
    public static int txt_phone_register = 2131231086;
    public static int txt_user_name_register = 2131231087;
    public static int view_closeHotSpot = 2131231095;
    public static int wv_bulletinContent = 2131231107;
    public static int wv_content = 2131231108;
    public static int wx_login = 2131231109;

    private id() {}
  }

  public static final class layout
  {
    public static int br_auto_login_view = 2131427357;
    public static int br_bind_identify = 2131427358;
    public static int br_bind_phone = 2131427359;
    public static int br_bind_phone_tip = 2131427360;
    public static int br_clause_web_view = 2131427361;
    public static int br_dialog_bulletin = 2131427362;
    public static int br_dialog_update = 2131427363;
    public static int br_floating_dialog = 2131427364;
    public static int br_include_phone_and_verifycode_input = 2131427365;
    public static int br_include_title = 2131427366;
    public static int br_item_user_trumpet = 2131427367;
    public static int br_login_home_view = 2131427368;
    public static int br_phone_login = 2131427369;
    public static int br_quick_register_view = 2131427370;
    public static int br_trumpet_login = 2131427371;
    public static int br_user_login = 2131427372;
    public static int br_user_name_register = 2131427373;
    public static int ll_bind_tips_view = 2131427375;
    public static int ll_dialog_bulletin = 2131427376;
    public static int ll_dialog_bulletin_details = 2131427377;
    public static int ll_floating_item_view = 2131427378;
    public static int ll_init_view = 2131427379;
    public static int ll_kefu_view = 2131427380;
    public static int ll_layout_progress = 2131427381;
    public static int ll_login_auto_view = 2131427382;
    public static int ll_login_choose_view = 2131427383;
    public static int ll_login_main_view = 2131427384;
    public static int ll_login_phone_view = 2131427385;
    public static int ll_login_user_view = 2131427386;
    public static int ll_login_visitor_view = 2131427387;
    public static int ll_permission_check_view = 2131427388;
    public static int ll_recharge_user_enter = 2131427389;
    public static int ll_sdk_error_layer = 2131427390;
    public static int ll_select_account = 2131427391;
    public static int ll_select_account_item = 2131427392;
    public static int ll_select_security_question_item = 2131427393;
    public static int ll_tencent_auto_login = 2131427394;
    public static int ll_tencent_login_main_h = 2131427395;
    public static int ll_tencent_login_main_l = 2131427396;
    public static int ll_user_name_register_view = 2131427397;
    public static int ll_xiaomi_notify = 2131427398;

    private layout() {}
  }

  public static final class string
  {
    public static int app_name = 2131558428;
    public static int br_cancel = 2131558429;
    public static int br_confirm = 2131558430;
    public static int br_enter_game = 2131558431;
    public static int br_send_phone_verify = 2131558432;
    public static int ll_bind_phone_prompt = 2131558434;
    public static int ll_dialog_cancel = 2131558435;
    public static int ll_hint_login_input_phone = 2131558436;
    public static int ll_hint_login_phone_verify = 2131558437;
    public static int ll_hint_login_user_password = 2131558438;
    public static int ll_hint_login_user_username = 2131558439;
    public static int ll_login_switch_account = 2131558440;
    public static int ll_main_login_phone_text = 2131558441;
    public static int ll_main_login_register_text = 2131558442;
    public static int ll_main_login_user_text = 2131558443;
    public static int ll_pay_cancel = 2131558444;
    public static int ll_permission_check = 2131558445;
    public static int ll_permission_note01 = 2131558446;
    public static int ll_permission_note02 = 2131558447;
    public static int ll_permission_note03 = 2131558448;
    public static int ll_phone_register = 2131558449;
    public static int ll_recharge_user_enter_confirm = 2131558450;
    public static int ll_recharge_user_enter_label = 2131558451;
    public static int ll_recharge_user_enter_title = 2131558452;
    public static int ll_recharge_user_enter_value = 2131558453;
    public static int ll_user_name_register = 2131558454;
    public static int ll_warm_prompt = 2131558455;

    private string() {}
  }

  public static final class style
  {
    public static int UnityThemeSelector = 2131624217;
    public static int br_btn_common_main_color_40dp = 2131624294;
    public static int br_btn_common_main_color_40dp_v3 = 2131624295;
    public static int br_btn_common_main_color_40dp_with_topMargin_28dp = 2131624296;
    public static int br_btn_common_main_color_gradient_40dp = 2131624297;
    public static int br_cancel_big = 2131624298;
    public static int br_dialog_base = 2131624299;
    public static int br_dialog_lyt_root = 2131624300;
    public static int br_dialog_tips = 2131624301;
    public static int br_dialog_tips_black = 2131624302;
    public static int br_edit_input = 2131624303;
    public static int br_edit_input_icon = 2131624304;
    public static int br_edit_loginUi_input = 2131624305;
    public static int br_iv_cancel_big = 2131624306;
    public static int br_iv_edit_input_icon = 2131624307;
    public static int br_line_common_horizontal = 2131624308;
    public static int br_line_common_horizontal_orange = 2131624309;
    public static int br_line_loginUi_horizontal = 2131624310;
    public static int br_line_tip_dialog_horizontal = 2131624311;
    public static int br_line_tip_dialog_vertical = 2131624312;
    public static int br_tip_dialog_root = 2131624313;
    public static int br_tv_12dp = 2131624314;
    public static int br_tv_lv1_10dp = 2131624315;
    public static int br_tv_lv1_14dp = 2131624316;
    public static int br_tv_lv1_18dp = 2131624317;
    public static int br_tv_lv2_12dp = 2131624318;
    public static int br_tv_lv2_14dp = 2131624319;
    public static int ll_dialog_game_bulletin = 2131624320;
    public static int ll_dialog_game_update = 2131624321;
    public static int ll_dialog_trumpet_login = 2131624322;
    public static int ll_Activity_Transparent = 2131624323;
    public static int ll_Activity_TransparentNotFullscreen = 2131624324;
    public static int ll_dialog_login = 2131624325;
    public static int ll_dialog_login_tencent = 2131624326;
    public static int ll_dialog_waiting = 2131624327;
    public static int ll_floating_menu_anim_style_left = 2131624328;
    public static int ll_floating_menu_anim_style_right = 2131624329;
    public static int ll_full_screen_dialog = 2131624330;
    public static int ll_progress_loading = 2131624331;

    private style() {}
  }
}
