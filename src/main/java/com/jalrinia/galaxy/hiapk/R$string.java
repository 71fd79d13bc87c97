/*
 * Maps string resource names to int identifiers, the values handed to Context.getString or
 * TextView.setText to fetch text from the packaged resources. Each constant is only a key: the
 * text itself lives in the resource table, so the same ID can yield different text under another
 * device locale. All values share the 0x7f05 prefix and lie between 0x7f050000 and 0x7f050083.
 */
package com.jalrinia.galaxy.hiapk;

/**
 * Declaration order is not value order: app_name comes first at 0x7f050017, while no_recommend,
 * declared fourth, holds 0x7f050000. In the res_ run, values climb by one from res_play at
 * 0x7f05004c to res_total_score at 0x7f050070, then jump to res_oneway at 0x7f050073. The two
 * values in between belong to ask_a_hint_warning (0x7f050071) and ask_a_hint_24h (0x7f050072),
 * which are declared at the very end. Refer to an ID by its field name, never by counting from a
 * neighbouring entry.
 */
public final class R$string {
		/**
		 * @string/app_name
		 */
		public static final int app_name = 0x7f050017;

		/**
		 * @string/get_app_list_failure
		 */
		public static final int get_app_list_failure = 0x7f050016;

		/**
		 * @string/loading
		 */
		public static final int loading = 0x7f050015;

		/**
		 * @string/no_recommend
		 */
		public static final int no_recommend = 0x7f050000;

		/**
		 * @string/umengKey
		 */
		public static final int umengKey = 0x7f050001;

		/**
		 * @string/umengChannel
		 */
		public static final int umengChannel = 0x7f050002;

		/**
		 * @string/rc_skin_loading
		 */
		public static final int rc_skin_loading = 0x7f050003;

		/**
		 * @string/rc_title
		 */
		public static final int rc_title = 0x7f050004;

		/**
		 * @string/rc_softdesc
		 */
		public static final int rc_softdesc = 0x7f050005;

		/**
		 * @string/rc_version
		 */
		public static final int rc_version = 0x7f050006;

		/**
		 * @string/rc_size
		 */
		public static final int rc_size = 0x7f050007;

		/**
		 * @string/rc_download
		 */
		public static final int rc_download = 0x7f050008;

		/**
		 * @string/rc_installed
		 */
		public static final int rc_installed = 0x7f050009;

		/**
		 * @string/rc_downloading_ison
		 */
		public static final int rc_downloading_ison = 0x7f05000a;

		/**
		 * @string/rc_download_finish
		 */
		public static final int rc_download_finish = 0x7f05000b;

		/**
		 * @string/rc_update
		 */
		public static final int rc_update = 0x7f05000c;

		/**
		 * @string/rc_loading
		 */
		public static final int rc_loading = 0x7f05000d;

		/**
		 * @string/rc_nosdcardOrProtocted
		 */
		public static final int rc_nosdcardOrProtocted = 0x7f05000e;

		/**
		 * @string/rc_downloading
		 */
		public static final int rc_downloading = 0x7f05000f;

		/**
		 * @string/rc_download_success
		 */
		public static final int rc_download_success = 0x7f050010;

		/**
		 * @string/rc_download_fail
		 */
		public static final int rc_download_fail = 0x7f050011;

		/**
		 * @string/rc_getdata_fail
		 */
		public static final int rc_getdata_fail = 0x7f050012;

		/**
		 * @string/recommend_text_hot
		 */
		public static final int recommend_text_hot = 0x7f050013;

		/**
		 * @string/recommend_text_classify
		 */
		public static final int recommend_text_classify = 0x7f050014;

		/**
		 * @string/res_play
		 */
		public static final int res_play = 0x7f05004c;

		/**
		 * @string/res_tutorial
		 */
		public static final int res_tutorial = 0x7f05004d;

		/**
		 * @string/res_quit_level
		 */
		public static final int res_quit_level = 0x7f05004e;

		/**
		 * @string/res_ask_quit
		 */
		public static final int res_ask_quit = 0x7f05004f;

		/**
		 * @string/res_yes
		 */
		public static final int res_yes = 0x7f050050;

		/**
		 * @string/res_no
		 */
		public static final int res_no = 0x7f050051;

		/**
		 * @string/res_win_level
		 */
		public static final int res_win_level = 0x7f050052;

		/**
		 * @string/res_max_level
		 */
		public static final int res_max_level = 0x7f050053;

		/**
		 * @string/res_time
		 */
		public static final int res_time = 0x7f050054;

		/**
		 * @string/res_retry
		 */
		public static final int res_retry = 0x7f050055;

		/**
		 * @string/res_next
		 */
		public static final int res_next = 0x7f050056;

		/**
		 * @string/res_challenge
		 */
		public static final int res_challenge = 0x7f050057;

		/**
		 * @string/res_arcade
		 */
		public static final int res_arcade = 0x7f050058;

		/**
		 * @string/res_timeattack
		 */
		public static final int res_timeattack = 0x7f050059;

		/**
		 * @string/res_easy
		 */
		public static final int res_easy = 0x7f05005a;

		/**
		 * @string/res_medium
		 */
		public static final int res_medium = 0x7f05005b;

		/**
		 * @string/res_hard
		 */
		public static final int res_hard = 0x7f05005c;

		/**
		 * @string/res_quit
		 */
		public static final int res_quit = 0x7f05005d;

		/**
		 * @string/res_pause
		 */
		public static final int res_pause = 0x7f05005e;

		/**
		 * @string/res_continue
		 */
		public static final int res_continue = 0x7f05005f;

		/**
		 * @string/res_reset
		 */
		public static final int res_reset = 0x7f050060;

		/**
		 * @string/res_more_games
		 */
		public static final int res_more_games = 0x7f050061;

		/**
		 * @string/res_good_job
		 */
		public static final int res_good_job = 0x7f050062;

		/**
		 * @string/res_level_locked
		 */
		public static final int res_level_locked = 0x7f050063;

		/**
		 * @string/res_level
		 */
		public static final int res_level = 0x7f050064;

		/**
		 * @string/res_time_used
		 */
		public static final int res_time_used = 0x7f050065;

		/**
		 * @string/res_time_bonus
		 */
		public static final int res_time_bonus = 0x7f050066;

		/**
		 * @string/res_new_time
		 */
		public static final int res_new_time = 0x7f050067;

		/**
		 * @string/res_total_time
		 */
		public static final int res_total_time = 0x7f050068;

		/**
		 * @string/res_game_over
		 */
		public static final int res_game_over = 0x7f050069;

		/**
		 * @string/res_levels
		 */
		public static final int res_levels = 0x7f05006a;

		/**
		 * @string/res_best_level
		 */
		public static final int res_best_level = 0x7f05006b;

		/**
		 * @string/res_options
		 */
		public static final int res_options = 0x7f05006c;

		/**
		 * @string/res_sound
		 */
		public static final int res_sound = 0x7f05006d;

		/**
		 * @string/res_vibration
		 */
		public static final int res_vibration = 0x7f05006e;

		/**
		 * @string/res_score
		 */
		public static final int res_score = 0x7f05006f;

		/**
		 * @string/res_total_score
		 */
		public static final int res_total_score = 0x7f050070;

		/**
		 * @string/res_oneway
		 */
		public static final int res_oneway = 0x7f050073;

		/**
		 * @string/res_optional
		 */
		public static final int res_optional = 0x7f050074;

		/**
		 * @string/res_required
		 */
		public static final int res_required = 0x7f050075;

		/**
		 * @string/res_exit_level
		 */
		public static final int res_exit_level = 0x7f050076;

		/**
		 * @string/res_ok
		 */
		public static final int res_ok = 0x7f050077;

		/**
		 * @string/res_end_pack_title
		 */
		public static final int res_end_pack_title = 0x7f050078;

		/**
		 * @string/res_locked_timeattack
		 */
		public static final int res_locked_timeattack = 0x7f050079;

		/**
		 * @string/res_locked_arcade
		 */
		public static final int res_locked_arcade = 0x7f05007a;

		/**
		 * @string/res_pleasewait
		 */
		public static final int res_pleasewait = 0x7f05007b;

		/**
		 * @string/res_newgame
		 */
		public static final int res_newgame = 0x7f05007c;

		/**
		 * @string/res_no_market
		 */
		public static final int res_no_market = 0x7f05007d;

		/**
		 * @string/res_victory
		 */
		public static final int res_victory = 0x7f05007e;

		/**
		 * @string/res_want_help
		 */
		public static final int res_want_help = 0x7f05007f;

		/**
		 * @string/res_lock
		 */
		public static final int res_lock = 0x7f050080;

		/**
		 * @string/res_music
		 */
		public static final int res_music = 0x7f050081;

		/**
		 * @string/res_rate
		 */
		public static final int res_rate = 0x7f050082;

		/**
		 * @string/res_share
		 */
		public static final int res_share = 0x7f050083;

		/**
		 * @string/UMBreak_Network
		 */
		public static final int UMBreak_Network = 0x7f05003c;

		/**
		 * @string/UMContentTooLong
		 */
		public static final int UMContentTooLong = 0x7f050021;

		/**
		 * @string/UMDeleteFeedback
		 */
		public static final int UMDeleteFeedback = 0x7f050036;

		/**
		 * @string/UMDeleteMsg
		 */
		public static final int UMDeleteMsg = 0x7f050038;

		/**
		 * @string/UMDeleteThread
		 */
		public static final int UMDeleteThread = 0x7f050034;

		/**
		 * @string/UMDialog_InstallAPK
		 */
		public static final int UMDialog_InstallAPK = 0x7f050046;

		/**
		 * @string/UMEmptyFbNotAllowed
		 */
		public static final int UMEmptyFbNotAllowed = 0x7f050020;

		/**
		 * @string/UMFbList_ListItem_State_ReSend
		 */
		public static final int UMFbList_ListItem_State_ReSend = 0x7f050022;

		/**
		 * @string/UMFbList_ListItem_State_Sending
		 */
		public static final int UMFbList_ListItem_State_Sending = 0x7f050023;

		/**
		 * @string/UMFbList_ListItem_State_Resending
		 */
		public static final int UMFbList_ListItem_State_Resending = 0x7f050024;

		/**
		 * @string/UMFbList_ListItem_State_Fail
		 */
		public static final int UMFbList_ListItem_State_Fail = 0x7f050025;

		/**
		 * @string/UMFb_Atom_State_Fail
		 */
		public static final int UMFb_Atom_State_Fail = 0x7f050026;

		/**
		 * @string/UMFb_Atom_State_Sending
		 */
		public static final int UMFb_Atom_State_Sending = 0x7f050027;

		/**
		 * @string/UMFb_Atom_State_Resending
		 */
		public static final int UMFb_Atom_State_Resending = 0x7f050028;

		/**
		 * @string/UMFeedbackTitle
		 */
		public static final int UMFeedbackTitle = 0x7f05002c;

		/**
		 * @string/UMFeedbackListTitle
		 */
		public static final int UMFeedbackListTitle = 0x7f05002a;

		/**
		 * @string/UMFeedbackUmengTitle
		 */
		public static final int UMFeedbackUmengTitle = 0x7f050029;

		/**
		 * @string/UMFeedbackConversationTitle
		 */
		public static final int UMFeedbackConversationTitle = 0x7f05002b;

		/**
		 * @string/UMFeedbackContent
		 */
		public static final int UMFeedbackContent = 0x7f05002d;

		/**
		 * @string/UMFeedbackSummit
		 */
		public static final int UMFeedbackSummit = 0x7f05002e;

		/**
		 * @string/UMFeedbackGoBack
		 */
		public static final int UMFeedbackGoBack = 0x7f05002f;

		/**
		 * @string/UMFeedbackGotIt
		 */
		public static final int UMFeedbackGotIt = 0x7f050030;

		/**
		 * @string/UMFeedbackSeeDetail
		 */
		public static final int UMFeedbackSeeDetail = 0x7f050031;

		/**
		 * @string/UMViewThread
		 */
		public static final int UMViewThread = 0x7f050032;

		/**
		 * @string/UMNewReplyAlertTitle
		 */
		public static final int UMNewReplyAlertTitle = 0x7f050033;

		/**
		 * @string/UMViewFeedback
		 */
		public static final int UMViewFeedback = 0x7f050035;

		/**
		 * @string/UMNewReplyFlick
		 */
		public static final int UMNewReplyFlick = 0x7f050039;

		/**
		 * @string/UMResendFeedback
		 */
		public static final int UMResendFeedback = 0x7f050037;

		/**
		 * @string/UMNewReplyHint
		 */
		public static final int UMNewReplyHint = 0x7f05003b;

		/**
		 * @string/UMNewReplyTitle
		 */
		public static final int UMNewReplyTitle = 0x7f05003a;

		/**
		 * @string/UMAppUpdate
		 */
		public static final int UMAppUpdate = 0x7f050043;

		/**
		 * @string/UMNewVersion
		 */
		public static final int UMNewVersion = 0x7f05003e;

		/**
		 * @string/UMTargetSize
		 */
		public static final int UMTargetSize = 0x7f050040;

		/**
		 * @string/UMUpdateSize
		 */
		public static final int UMUpdateSize = 0x7f05003f;

		/**
		 * @string/UMUpdateTitle
		 */
		public static final int UMUpdateTitle = 0x7f05003d;

		/**
		 * @string/UMGprsCondition
		 */
		public static final int UMGprsCondition = 0x7f050041;

		/**
		 * @string/UMUpdateNow
		 */
		public static final int UMUpdateNow = 0x7f050042;

		/**
		 * @string/UMNotNow
		 */
		public static final int UMNotNow = 0x7f050044;

		/**
		 * @string/UMToast_IsUpdating
		 */
		public static final int UMToast_IsUpdating = 0x7f050045;

		/**
		 * @string/umeng_common_action_info_exist
		 */
		public static final int umeng_common_action_info_exist = 0x7f050018;

		/**
		 * @string/umeng_common_info_interrupt
		 */
		public static final int umeng_common_info_interrupt = 0x7f050019;

		/**
		 * @string/umeng_common_action_pause
		 */
		public static final int umeng_common_action_pause = 0x7f05001a;

		/**
		 * @string/umeng_common_action_continue
		 */
		public static final int umeng_common_action_continue = 0x7f05001b;

		/**
		 * @string/umeng_common_action_cancel
		 */
		public static final int umeng_common_action_cancel = 0x7f05001c;

		/**
		 * @string/umeng_common_download_notification_prefix
		 */
		public static final int umeng_common_download_notification_prefix = 0x7f05001d;

		/**
		 * @string/umeng_common_network_break_alert
		 */
		public static final int umeng_common_network_break_alert = 0x7f05001e;

		/**
		 * @string/umeng_common_download_failed
		 */
		public static final int umeng_common_download_failed = 0x7f05001f;

		/**
		 * @string/gfxlang
		 */
		public static final int gfxlang = 0x7f050048;

		/**
		 * @string/mmusia_lang
		 */
		public static final int mmusia_lang = 0x7f050049;

		/**
		 * @string/market_not_found
		 */
		public static final int market_not_found = 0x7f05004a;

		/**
		 * @string/close
		 */
		public static final int close = 0x7f05004b;

		/**
		 * @string/appId
		 */
		public static final int appId = 0x7f050047;

		/**
		 * @string/ask_a_hint_warning
		 */
		public static final int ask_a_hint_warning = 0x7f050071;

		/**
		 * @string/ask_a_hint_24h
		 */
		public static final int ask_a_hint_24h = 0x7f050072;
	}
