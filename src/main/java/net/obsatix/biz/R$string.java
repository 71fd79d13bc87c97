/*
 * Maps each string resource name to an int ID. A field holds only the ID, and the text itself is
 * read from the app's resources at runtime. The 132 fields fall into prefix groups (UM, rc_,
 * recommend_, res_, umeng_) plus a few single names such as appId, app_name and close. Values lie
 * between 2131034112 (no_recommend) and 2131034243 (res_share) and are not assigned in name order.
 */
package net.obsatix.biz;

/**
 * Fields are listed in string sort order, where upper-case letters come before lower-case ones, so
 * every UM name precedes appId; the values do not follow that order.
 */
public final class R$string
{
  /**
   * Listed first but not lowest: UMAppUpdate is 2131034179, while UMEmptyFbNotAllowed further down
   * is 2131034144.
   */
  public static final int UMAppUpdate = 2131034179;
  public static final int UMBreak_Network = 2131034172;
  public static final int UMContentTooLong = 2131034145;
  public static final int UMDeleteFeedback = 2131034166;
  public static final int UMDeleteMsg = 2131034168;
  public static final int UMDeleteThread = 2131034164;
  public static final int UMDialog_InstallAPK = 2131034182;
  public static final int UMEmptyFbNotAllowed = 2131034144;
  public static final int UMFbList_ListItem_State_Fail = 2131034149;
  public static final int UMFbList_ListItem_State_ReSend = 2131034146;
  public static final int UMFbList_ListItem_State_Resending = 2131034148;
  public static final int UMFbList_ListItem_State_Sending = 2131034147;
  public static final int UMFb_Atom_State_Fail = 2131034150;
  public static final int UMFb_Atom_State_Resending = 2131034152;
  public static final int UMFb_Atom_State_Sending = 2131034151;
  public static final int UMFeedbackContent = 2131034157;
  public static final int UMFeedbackConversationTitle = 2131034155;
  public static final int UMFeedbackGoBack = 2131034159;
  public static final int UMFeedbackGotIt = 2131034160;
  public static final int UMFeedbackListTitle = 2131034154;
  public static final int UMFeedbackSeeDetail = 2131034161;
  public static final int UMFeedbackSummit = 2131034158;
  public static final int UMFeedbackTitle = 2131034156;
  public static final int UMFeedbackUmengTitle = 2131034153;
  public static final int UMGprsCondition = 2131034177;
  public static final int UMNewReplyAlertTitle = 2131034163;
  public static final int UMNewReplyFlick = 2131034169;
  public static final int UMNewReplyHint = 2131034171;
  public static final int UMNewReplyTitle = 2131034170;
  public static final int UMNewVersion = 2131034174;
  public static final int UMNotNow = 2131034180;
  public static final int UMResendFeedback = 2131034167;
  public static final int UMTargetSize = 2131034176;
  public static final int UMToast_IsUpdating = 2131034181;
  public static final int UMUpdateNow = 2131034178;
  public static final int UMUpdateSize = 2131034175;
  public static final int UMUpdateTitle = 2131034173;
  public static final int UMViewFeedback = 2131034165;
  public static final int UMViewThread = 2131034162;
  /**
   * As with every field here, this is the resource ID, not the text; code that needs the actual
   * value must resolve it through the resources.
   */
  public static final int appId = 2131034183;
  public static final int app_name = 2131034135;
  /**
   * ask_a_hint_24h (2131034226) is listed before ask_a_hint_warning (2131034225) because '2' sorts
   * before 'w', yet it has the higher value, so order in the list cannot be used to predict a
   * value.
   */
  public static final int ask_a_hint_24h = 2131034226;
  public static final int ask_a_hint_warning = 2131034225;
  public static final int close = 2131034187;
  public static final int get_app_list_failure = 2131034134;
  public static final int gfxlang = 2131034184;
  public static final int loading = 2131034133;
  public static final int market_not_found = 2131034186;
  public static final int mmusia_lang = 2131034185;
  /**
   * Lowest value in the table, 2131034112; the next two values, umengKey (2131034113) and
   * umengChannel (2131034114), sit far down the list.
   */
  public static final int no_recommend = 2131034112;
  public static final int rc_download = 2131034120;
  public static final int rc_download_fail = 2131034129;
  public static final int rc_download_finish = 2131034123;
  public static final int rc_download_success = 2131034128;
  public static final int rc_downloading = 2131034127;
  public static final int rc_downloading_ison = 2131034122;
  public static final int rc_getdata_fail = 2131034130;
  public static final int rc_installed = 2131034121;
  public static final int rc_loading = 2131034125;
  public static final int rc_nosdcardOrProtocted = 2131034126;
  public static final int rc_size = 2131034119;
  public static final int rc_skin_loading = 2131034115;
  public static final int rc_softdesc = 2131034117;
  public static final int rc_title = 2131034116;
  public static final int rc_update = 2131034124;
  public static final int rc_version = 2131034118;
  public static final int recommend_text_classify = 2131034132;
  public static final int recommend_text_hot = 2131034131;
  /**
   * The 54 res_ fields take values from 2131034188 (res_play) to 2131034243 (res_share), mixed
   * with respect to name order: res_arcade is 2131034200, but res_ask_quit, next in the list, is
   * 2131034191.
   */
  public static final int res_arcade = 2131034200;
  public static final int res_ask_quit = 2131034191;
  public static final int res_best_level = 2131034219;
  public static final int res_challenge = 2131034199;
  public static final int res_continue = 2131034207;
  public static final int res_easy = 2131034202;
  public static final int res_end_pack_title = 2131034232;
  public static final int res_exit_level = 2131034230;
  public static final int res_game_over = 2131034217;
  public static final int res_good_job = 2131034210;
  public static final int res_hard = 2131034204;
  public static final int res_level = 2131034212;
  public static final int res_level_locked = 2131034211;
  public static final int res_levels = 2131034218;
  public static final int res_lock = 2131034240;
  public static final int res_locked_arcade = 2131034234;
  public static final int res_locked_timeattack = 2131034233;
  public static final int res_max_level = 2131034195;
  public static final int res_medium = 2131034203;
  public static final int res_more_games = 2131034209;
  public static final int res_music = 2131034241;
  public static final int res_new_time = 2131034215;
  public static final int res_newgame = 2131034236;
  public static final int res_next = 2131034198;
  public static final int res_no = 2131034193;
  public static final int res_no_market = 2131034237;
  public static final int res_ok = 2131034231;
  public static final int res_oneway = 2131034227;
  public static final int res_optional = 2131034228;
  public static final int res_options = 2131034220;
  public static final int res_pause = 2131034206;
  public static final int res_play = 2131034188;
  public static final int res_pleasewait = 2131034235;
  public static final int res_quit = 2131034205;
  public static final int res_quit_level = 2131034190;
  public static final int res_rate = 2131034242;
  public static final int res_required = 2131034229;
  public static final int res_reset = 2131034208;
  public static final int res_retry = 2131034197;
  public static final int res_score = 2131034223;
  public static final int res_share = 2131034243;
  public static final int res_sound = 2131034221;
  public static final int res_time = 2131034196;
  public static final int res_time_bonus = 2131034214;
  public static final int res_time_used = 2131034213;
  public static final int res_timeattack = 2131034201;
  public static final int res_total_score = 2131034224;
  public static final int res_total_time = 2131034216;
  public static final int res_tutorial = 2131034189;
  public static final int res_vibration = 2131034222;
  public static final int res_victory = 2131034238;
  public static final int res_want_help = 2131034239;
  public static final int res_win_level = 2131034194;
  public static final int res_yes = 2131034192;
  /**
   * umengChannel and umengKey hold IDs next to no_recommend (2131034114 and 2131034113), well away
   * from the umeng_common_ names, which start at 2131034136.
   */
  public static final int umengChannel = 2131034114;
  public static final int umengKey = 2131034113;
  public static final int umeng_common_action_cancel = 2131034140;
  public static final int umeng_common_action_continue = 2131034139;
  public static final int umeng_common_action_info_exist = 2131034136;
  public static final int umeng_common_action_pause = 2131034138;
  public static final int umeng_common_download_failed = 2131034143;
  public static final int umeng_common_download_notification_prefix = 2131034141;
  public static final int umeng_common_info_interrupt = 2131034137;
  /**
   * Last in name order, with 2131034142, inside the 2131034136 to 2131034143 run held by the eight
   * umeng_common_ names.
   */
  public static final int umeng_common_network_break_alert = 2131034142;
}
