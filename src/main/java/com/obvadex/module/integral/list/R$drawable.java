/*
 * Maps 939 names to int constants, one public static final int per name, and holds nothing else:
 * no methods, no state that changes and no order in which anything must be called. A caller reads
 * a value by name, such as R$drawable.close for 2131230864, and the Java compiler copies that
 * number into the caller's own code. Down the list the values only rise, from 2131230728 to
 * 2131232053, so no two names share a number, yet 387 numbers inside that span belong to no name
 * here. The names mostly run in alphabetical order, and where names and numbers disagree, the list
 * follows the numbers.
 */
package com.obvadex.module.integral.list;

/**
 * Being final, the class cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one, but every member is static and no instance is ever needed. Each field is
 * a constant variable, so reading one neither runs nor needs class initialization, and there is no
 * static block that could run anyway. Code compiled against these values keeps the old number if a
 * value is changed here and only this class is rebuilt, so any change to a number needs every user
 * recompiled to take effect.
 */
public final class R$drawable {
    /**
     * Lowest value in the class, 2131230728, and every later field is larger. The names beginning
     * abc_ run from here to abc_vector_test at 2131230813: 86 fields on 86 back-to-back numbers.
     * Inside that run, a field's value is 2131230728 plus its distance in lines from here. For
     * example, abc_btn_check_material, three lines down, is 2131230731.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    /**
     * The digits ending these two names are part of the identifiers and are used as they stand.
     * Java lets a name contain and end with digits but not begin with one, which is why entries
     * such as img_0 further down put a letter first.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    /**
     * Both switch names differ only in their trailing digits, yet they are separate constants one
     * apart, 2131230741 and 2131230742. Neither name is derived from the other. Code must name
     * each one exactly, because no lookup here turns a digit string into a value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_star_black_16dp = 2131230761;
    public static final int abc_ic_star_black_36dp = 2131230762;
    public static final int abc_ic_star_black_48dp = 2131230763;
    public static final int abc_ic_star_half_black_16dp = 2131230764;
    public static final int abc_ic_star_half_black_36dp = 2131230765;
    public static final int abc_ic_star_half_black_48dp = 2131230766;
    public static final int abc_ic_voice_search_api_material = 2131230767;
    /**
     * The _dark and _light pairs in this stretch sit on adjacent numbers, such as 2131230768 and
     * 2131230769 here. The pairing exists only in the names. Nothing in the class links one of a
     * pair to the other, so picking one by theme is up to the caller.
     */
    public static final int abc_item_background_holo_dark = 2131230768;
    public static final int abc_item_background_holo_light = 2131230769;
    public static final int abc_list_divider_material = 2131230770;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_list_pressed_holo_light = 2131230775;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    public static final int abc_switch_thumb_material = 2131230797;
    public static final int abc_switch_track_mtrl_alpha = 2131230798;
    public static final int abc_tab_indicator_material = 2131230799;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
    public static final int abc_text_cursor_material = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_material = 2131230812;
    /**
     * Last of the unbroken abc_ run at 2131230813. The check on that run: 90 minus 5 is 85 lines,
     * and 2131230813 minus 2131230728 is also 85, so every number from the first abc_ field
     * through this one is taken.
     */
    public static final int abc_vector_test = 2131230813;
    /**
     * Holds 2131230814. The next field jumps to 2131230817, so neither 2131230815 nor 2131230816
     * belongs to any name in this class.
     */
    public static final int account_bg = 2131230814;
    /**
     * The two _password entries sit on consecutive numbers, 2131230817 and 2131230818, right after
     * the jump of three from account_bg.
     */
    public static final int avd_hide_password = 2131230817;
    public static final int avd_show_password = 2131230818;
    /**
     * Jumps by four from avd_show_password's 2131230818, so 2131230819 through 2131230821 belong
     * to no name here. The base_ entries that begin here then run without a break to base_timeout
     * at 2131230829.
     */
    public static final int base_award_bg = 2131230822;
    public static final int base_dialog_loading = 2131230823;
    public static final int base_empty = 2131230824;
    public static final int base_error = 2131230825;
    /**
     * Similar-looking names are still distinct constants. This one is 2131230826, while
     * popup_cancel_bg further down is 2131231720. Code that swaps one name for the other gets a
     * different number, and the compiler does not object, because both are valid ints.
     */
    public static final int base_popup_cancel_bg = 2131230826;
    public static final int base_popup_selected_bg = 2131230827;
    public static final int base_popupwindow_white_bg = 2131230828;
    public static final int base_timeout = 2131230829;
    public static final int bg_dialog_loading = 2131230830;
    public static final int bg_double_award_bg = 2131230831;
    /**
     * Two above bg_double_award_bg's 2131230831. The next line skips again, from 2131230833 to
     * 2131230835, so 2131230832 and 2131230834 each belong to no name here.
     */
    public static final int bg_guessing_word_scene = 2131230833;
    public static final int bg_task_center_header = 2131230835;
    public static final int bg_task_complete_double_btn = 2131230836;
    public static final int bg_task_complete_hint_btn = 2131230837;
    public static final int blue_line_progress = 2131230838;
    /**
     * The brvah_ pair sits at 2131230839 and 2131230840, continuing the unbroken count that began
     * at bg_task_center_header's 2131230835. That run ends with btn_radio_on_to_off_mtrl_animation
     * at 2131230848.
     */
    public static final int brvah_sample_footer_loading = 2131230839;
    public static final int brvah_sample_footer_loading_progress = 2131230840;
    public static final int btn_checkbox_checked_mtrl = 2131230841;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230842;
    public static final int btn_checkbox_unchecked_mtrl = 2131230843;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230844;
    public static final int btn_radio_off_mtrl = 2131230845;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230846;
    public static final int btn_radio_on_mtrl = 2131230847;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230848;
    /**
     * After btn_radio_on_to_off_mtrl_animation at 2131230848, this value is 2131230864. The
     * fifteen numbers from 2131230849 to 2131230863 fall between two names and belong to none of
     * them.
     */
    public static final int close = 2131230864;
    /**
     * Sits two above close, at 2131230866, so 2131230865 is unheld. These two names share a
     * prefix, but their numbers say nothing about that: a name's prefix has no bearing on its
     * value.
     */
    public static final int close_popup_icon = 2131230866;
    /**
     * The value leaps from 2131230866 to 2131230935, leaving the 68 numbers from 2131230867 to
     * 2131230934 unheld. That makes it the second-largest jump in the class. Only the larger jump
     * at mall_sign_children_sign, 79 numbers, beats it.
     */
    public static final int common_action_right = 2131230935;
    public static final int common_back_black = 2131230936;
    /**
     * Two above common_back_black's 2131230936, so 2131230937 is unheld. From here the common_
     * entries run without a break to common_title_right_icon at 2131230949.
     */
    public static final int common_collection = 2131230938;
    /**
     * The four common_dialog_ names differ only in their trailing digit groups and take the
     * consecutive values 2131230939 to 2131230942. The digits are part of the names only. No code
     * here reads them or computes anything from them.
     */
    public static final int common_dialog_1140_1284 = 2131230939;
    public static final int common_dialog_1140_1335 = 2131230940;
    public static final int common_dialog_1140_1614 = 2131230941;
    public static final int common_dialog_1140_1794 = 2131230942;
    public static final int common_dialog_close_btn = 2131230943;
    public static final int common_next = 2131230944;
    public static final int common_next_bg = 2131230945;
    public static final int common_personal_center_level_progress_bg = 2131230946;
    public static final int common_receive_award_logo = 2131230947;
    public static final int common_share = 2131230948;
    public static final int common_title_right_icon = 2131230949;
    /**
     * Jumps from 2131230949 to 2131230953, so 2131230950 through 2131230952 are unheld. The
     * design_ entries that follow take the six straight numbers up to design_snackbar_background
     * at 2131230958.
     */
    public static final int design_bottom_navigation_item_background = 2131230953;
    public static final int design_fab_background = 2131230954;
    public static final int design_ic_visibility = 2131230955;
    public static final int design_ic_visibility_off = 2131230956;
    public static final int design_password_eye = 2131230957;
    public static final int design_snackbar_background = 2131230958;
    public static final int dialog_customer_service_text_bg = 2131230959;
    public static final int dialog_guess_answer_hint = 2131230960;
    /**
     * Two above dialog_guess_answer_hint's 2131230960, so 2131230961 is unheld. From here to
     * edit_close_logo the numbers do not break: 37 lines on, at 2131230999, the value is
     * 2131230962 plus 37.
     */
    public static final int dialog_side_line_bg = 2131230962;
    public static final int dialog_sign_in_day_no_bg = 2131230963;
    public static final int dialog_sign_in_day_yes_bg = 2131230964;
    public static final int dialog_sign_in_item_bg = 2131230965;
    public static final int dialog_white_corner15 = 2131230966;
    /**
     * The dn_ entries start here at 2131230967 and end with dn_zk_ad_logo at 2131230997. That is
     * 31 names on 31 straight numbers, so any dn_ field's value is this one plus its distance in
     * lines.
     */
    public static final int dn_ad_close_iv = 2131230967;
    public static final int dn_ad_confirm_bg = 2131230968;
    public static final int dn_ad_infotemp_tv_bg = 2131230969;
    public static final int dn_ad_instertial_close_iv = 2131230970;
    public static final int dn_ad_notaication_button_bg = 2131230971;
    public static final int dn_ad_notification_btn_bg = 2131230972;
    public static final int dn_ad_progress_bg = 2131230973;
    public static final int dn_ad_progressbar = 2131230974;
    public static final int dn_ad_splash_skip_bg = 2131230975;
    public static final int dn_banner_close = 2131230976;
    public static final int dn_default_bg = 2131230977;
    public static final int dn_feed_video_play = 2131230978;
    public static final int dn_ka_ad_logo = 2131230979;
    public static final int dn_new_play_video = 2131230980;
    public static final int dn_normalscreen_loading = 2131230981;
    public static final int dn_rewardvideo_banner_bg = 2131230982;
    public static final int dn_rewardvideo_banner_download_bg = 2131230983;
    public static final int dn_rewardvideo_close_bg = 2131230984;
    public static final int dn_rewardvideo_countdown_bg = 2131230985;
    public static final int dn_rewardvideo_novoice_iv = 2131230986;
    public static final int dn_rewardvideo_voice_bg = 2131230987;
    public static final int dn_rewardvideo_voice_iv = 2131230988;
    public static final int dn_seekbar_bg = 2131230989;
    public static final int dn_seekbar_progress = 2131230990;
    public static final int dn_seekbar_progress_drawable = 2131230991;
    public static final int dn_seekbar_second = 2131230992;
    public static final int dn_splash_click_bg = 2131230993;
    public static final int dn_video_default_bg = 2131230994;
    public static final int dn_video_progress_thumb = 2131230995;
    public static final int dn_webview_back_iv = 2131230996;
    public static final int dn_zk_ad_logo = 2131230997;
    /**
     * Here the list order follows the numbers, not the names. This field's value, 2131230998, is
     * one above dn_zk_ad_logo and one below edit_close_logo, so it sits between them even though
     * its name would sort after both. Anyone re-sorting the fields by name would break the rising
     * order of values that holds everywhere else in the class.
     */
    public static final int obvadex_sdk_arrow = 2131230998;
    public static final int edit_close_logo = 2131230999;
    /**
     * Two above edit_close_logo's 2131230999, so 2131231000 is unheld. From here the count runs
     * without a break through the whole gdt_ set.
     */
    public static final int exit_btn_bg_sure = 2131231001;
    /**
     * The gdt_ entries run from here, at 2131231002, to gdt_ic_volume_on at 2131231029: 28 names
     * on 28 straight numbers. Take gdt_ic_play, twenty lines down: 2131231002 plus 20 is
     * 2131231022, which matches its value.
     */
    public static final int gdt_ic_back = 2131231002;
    public static final int gdt_ic_browse = 2131231003;
    public static final int gdt_ic_download = 2131231004;
    public static final int gdt_ic_enter_fullscreen = 2131231005;
    public static final int gdt_ic_exit_fullscreen = 2131231006;
    public static final int gdt_ic_express_back_to_port = 2131231007;
    public static final int gdt_ic_express_close = 2131231008;
    public static final int gdt_ic_express_enter_fullscreen = 2131231009;
    public static final int gdt_ic_express_pause = 2131231010;
    public static final int gdt_ic_express_play = 2131231011;
    public static final int gdt_ic_express_volume_off = 2131231012;
    public static final int gdt_ic_express_volume_on = 2131231013;
    public static final int gdt_ic_gesture_arrow_down = 2131231014;
    public static final int gdt_ic_gesture_arrow_right = 2131231015;
    public static final int gdt_ic_gesture_hand = 2131231016;
    public static final int gdt_ic_native_back = 2131231017;
    public static final int gdt_ic_native_download = 2131231018;
    public static final int gdt_ic_native_volume_off = 2131231019;
    public static final int gdt_ic_native_volume_on = 2131231020;
    public static final int gdt_ic_pause = 2131231021;
    public static final int gdt_ic_play = 2131231022;
    public static final int gdt_ic_progress_thumb_normal = 2131231023;
    public static final int gdt_ic_replay = 2131231024;
    public static final int gdt_ic_seekbar_background = 2131231025;
    public static final int gdt_ic_seekbar_progress = 2131231026;
    public static final int gdt_ic_video_detail_close = 2131231027;
    public static final int gdt_ic_volume_off = 2131231028;
    public static final int gdt_ic_volume_on = 2131231029;
    /**
     * The count resumes at 2131231031, skipping 2131231030 after gdt_ic_volume_on. The next two
     * lines also step by two and then by nine, so the spacing of values in this stretch is uneven.
     */
    public static final int glod_reward_close = 2131231031;
    public static final int guess_dialog_bg = 2131231033;
    /**
     * Jumps from guess_dialog_bg's 2131231033 to 2131231042, so the eight numbers from 2131231034
     * to 2131231041 are unheld. The next line steps by two again, to 2131231044.
     */
    public static final int guide_click = 2131231042;
    public static final int guide_scroll = 2131231044;
    /**
     * Five above guide_scroll's 2131231044, so 2131231045 through 2131231048 are unheld. The
     * launcher pair that follows is also split, at 2131231050 and 2131231052, leaving 2131231051
     * unheld.
     */
    public static final int ic_launcher = 2131231049;
    public static final int ic_launcher_background = 2131231050;
    public static final int ic_launcher_round = 2131231052;
    public static final int ic_mtrl_checked_circle = 2131231053;
    public static final int ic_mtrl_chip_checked_black = 2131231054;
    public static final int ic_mtrl_chip_checked_circle = 2131231055;
    public static final int ic_mtrl_chip_close_circle = 2131231056;
    public static final int icon_action_sucess_image = 2131231057;
    public static final int icon_back = 2131231058;
    public static final int icon_back_white = 2131231059;
    public static final int icon_close_image = 2131231060;
    public static final int icon_dialog_close_img = 2131231061;
    /**
     * Three above icon_dialog_close_img's 2131231061, leaving 2131231062 and 2131231063 unheld.
     * The next line jumps three again, to 2131231067, so this stretch of icon_ names does not run
     * on straight numbers.
     */
    public static final int icon_finish_bg = 2131231064;
    public static final int icon_get_text = 2131231067;
    public static final int icon_gold = 2131231068;
    /**
     * Its name differs from icon_gold above only by the trailing _0_5, and the two are one apart,
     * 2131231068 and 2131231069. The suffix is part of the identifier and is not read anywhere in
     * the class.
     */
    public static final int icon_gold_0_5 = 2131231069;
    /**
     * Four above icon_gold_0_5's 2131231069, so 2131231070 through 2131231072 are unheld. From
     * here the icon_ values run straight through icon_right_btn at 2131231081.
     */
    public static final int icon_left_btn = 2131231073;
    public static final int icon_loading_index_image = 2131231074;
    public static final int icon_login_gif = 2131231075;
    public static final int icon_login_selecte_image = 2131231076;
    public static final int icon_login_title = 2131231077;
    public static final int icon_more = 2131231078;
    public static final int icon_net_work = 2131231079;
    public static final int icon_red_packet = 2131231080;
    public static final int icon_right_btn = 2131231081;
    /**
     * Two above icon_right_btn's 2131231081, leaving 2131231082 unheld. From here to
     * integral_a34413_radius10 the numbers run unbroken, 2131231083 to 2131231099.
     */
    public static final int icon_sing_btn = 2131231083;
    public static final int icon_video_account = 2131231084;
    public static final int icon_video_pause = 2131231085;
    public static final int icon_video_play = 2131231086;
    public static final int icon_wechat = 2131231087;
    public static final int icon_weixin_image = 2131231088;
    public static final int icon_weixin_mian = 2131231089;
    public static final int icon_weixin_quan = 2131231090;
    public static final int icon_weixin_qun = 2131231091;
    public static final int icon_word_big = 2131231092;
    public static final int icon_word_small = 2131231093;
    public static final int icon_word_small2 = 2131231094;
    public static final int icon_word_small_selected = 2131231095;
    public static final int icon_xieyi_un_se = 2131231096;
    public static final int image_task_complete_hint_header = 2131231097;
    /**
     * The name ends in a digit but begins with a letter, as every Java identifier must. Its value,
     * 2131231098, is one below the first integral_ entry.
     */
    public static final int img_0 = 2131231098;
    public static final int integral_a34413_radius10 = 2131231099;
    /**
     * Two above integral_a34413_radius10's 2131231099, so 2131231100 is unheld. The integral_
     * names then run straight to integral_list_watch_video_bg2 at 2131231119. That is 18 lines
     * below here and 18 above this line's 2131231101.
     */
    public static final int integral_bf521c_radius10 = 2131231101;
    public static final int integral_bg_shape_withdraw_notify_btn = 2131231102;
    public static final int integral_e0c69e_radius5 = 2131231103;
    public static final int integral_gif_one = 2131231104;
    public static final int integral_gif_three = 2131231105;
    public static final int integral_gif_two = 2131231106;
    public static final int integral_icon_btn_open_taste = 2131231107;
    public static final int integral_icon_close = 2131231108;
    public static final int integral_icon_coupon = 2131231109;
    public static final int integral_icon_coupon2 = 2131231110;
    public static final int integral_icon_get = 2131231111;
    public static final int integral_icon_gold = 2131231112;
    public static final int integral_icon_light = 2131231113;
    public static final int integral_list_anzhuang_bg = 2131231114;
    public static final int integral_list_main_bg = 2131231115;
    public static final int integral_list_play = 2131231116;
    public static final int integral_list_shengyu_bg = 2131231117;
    public static final int integral_list_watch_video_bg = 2131231118;
    public static final int integral_list_watch_video_bg2 = 2131231119;
    /**
     * Three above integral_list_watch_video_bg2's 2131231119, leaving 2131231120 and 2131231121
     * unheld. The remaining integral_ names run straight to integral_withdraw_notify_bg at
     * 2131231129.
     */
    public static final int integral_renwuliucheng_bg = 2131231122;
    public static final int integral_shape_btn_bg = 2131231123;
    public static final int integral_shape_dialog_item = 2131231124;
    public static final int integral_shape_reward_gold = 2131231125;
    public static final int integral_title_banner = 2131231126;
    public static final int integral_title_renwu_bg = 2131231127;
    public static final int integral_title_renwu_go = 2131231128;
    public static final int integral_withdraw_notify_bg = 2131231129;
    /**
     * Four above integral_withdraw_notify_bg's 2131231129, so 2131231130 through 2131231132 are
     * unheld. The jpush_ and kasd_ names then run on straight numbers to 2131231141.
     */
    public static final int jpush_ic_action_cancle = 2131231133;
    public static final int jpush_ic_action_close = 2131231134;
    public static final int jpush_ic_action_close2 = 2131231135;
    public static final int jpush_ic_richpush_actionbar_back = 2131231136;
    public static final int jpush_ic_richpush_actionbar_divider = 2131231137;
    public static final int jpush_richpush_btn_selector = 2131231138;
    public static final int jpush_richpush_progressbar = 2131231139;
    public static final int kasd_news_detail_expand_icon = 2131231140;
    public static final int kasd_news_more_icon = 2131231141;
    /**
     * Starts the longest unbroken stretch in the class. From 2131231143 here to
     * ksad_widget_ad_resume_2 at 2131231520, 378 fields sit on 378 straight numbers. For any field
     * in that stretch, its value minus 2131231143 equals its distance in lines from here. The
     * number 2131231142, just before this, belongs to no name.
     */
    public static final int ksad_ad_dislike_bottom = 2131231143;
    public static final int ksad_ad_dislike_gray = 2131231144;
    public static final int ksad_ad_dislike_white = 2131231145;
    public static final int ksad_ad_label = 2131231146;
    public static final int ksad_ad_label_white = 2131231147;
    public static final int ksad_app_download_icon = 2131231148;
    public static final int ksad_app_score_gray = 2131231149;
    public static final int ksad_app_score_half = 2131231150;
    public static final int ksad_app_score_yellow = 2131231151;
    public static final int ksad_arrow_left = 2131231152;
    public static final int ksad_author_live_tip = 2131231153;
    public static final int ksad_bottom_ad_tag_icon = 2131231154;
    public static final int ksad_bottom_adtag_bg = 2131231155;
    public static final int ksad_btn_arrow_gray = 2131231156;
    public static final int ksad_btn_arrow_light = 2131231157;
    public static final int ksad_comment_bottom_ad_bg = 2131231158;
    public static final int ksad_comment_bottom_ad_night_bg = 2131231159;
    public static final int ksad_comment_bottom_ad_panel_close_img = 2131231160;
    public static final int ksad_comment_bottom_ad_panel_close_img_night = 2131231161;
    public static final int ksad_comment_bottom_link_btn_bg = 2131231162;
    public static final int ksad_compliance_view_bg = 2131231163;
    public static final int ksad_content_ad_dislike_bottom = 2131231164;
    public static final int ksad_content_aggregate_close_btn = 2131231165;
    public static final int ksad_content_alliance_detail_bottom_bg = 2131231166;
    public static final int ksad_content_detail_wallpaper_enter_bg = 2131231167;
    public static final int ksad_content_feed_home_item_bg = 2131231168;
    public static final int ksad_content_feed_item_close = 2131231169;
    public static final int ksad_content_feed_item_close_night = 2131231170;
    public static final int ksad_content_feed_item_video_bottom_bg = 2131231171;
    public static final int ksad_content_feed_item_video_dislike_img = 2131231172;
    public static final int ksad_content_feed_item_video_play_img = 2131231173;
    public static final int ksad_content_feed_item_video_title_bg = 2131231174;
    public static final int ksad_content_feed_play = 2131231175;
    public static final int ksad_content_feed_right_arrow = 2131231176;
    public static final int ksad_content_gray_bg = 2131231177;
    public static final int ksad_content_logo_bg = 2131231178;
    public static final int ksad_content_more_report_dislike_content_item_bg = 2131231179;
    public static final int ksad_content_more_report_dislike_content_item_bg_night = 2131231180;
    public static final int ksad_content_navi_back = 2131231181;
    public static final int ksad_content_network_error = 2131231182;
    public static final int ksad_convert_app_icon_blank = 2131231183;
    public static final int ksad_convert_app_icon_white = 2131231184;
    public static final int ksad_convert_app_small_icon_blue = 2131231185;
    public static final int ksad_convert_h5_icon_blank = 2131231186;
    public static final int ksad_convert_h5_icon_white = 2131231187;
    public static final int ksad_convert_h5_small_icon_blue = 2131231188;
    public static final int ksad_coupon_entry_close_img = 2131231189;
    /**
     * The five status_ names take 2131231190 through 2131231194 in order. So
     * ksad_coupon_entry_status_0 plus n equals status_n for n from 0 to 4. That holds only because
     * these five happen to be consecutive. Nothing in the class keeps that true if entries are
     * added or moved.
     */
    public static final int ksad_coupon_entry_status_0 = 2131231190;
    public static final int ksad_coupon_entry_status_1 = 2131231191;
    public static final int ksad_coupon_entry_status_2 = 2131231192;
    public static final int ksad_coupon_entry_status_3 = 2131231193;
    public static final int ksad_coupon_entry_status_4 = 2131231194;
    public static final int ksad_default_ad_author_icon = 2131231195;
    public static final int ksad_default_app_icon = 2131231196;
    public static final int ksad_dialog_left_button_bg = 2131231197;
    public static final int ksad_dialog_panel_bg = 2131231198;
    public static final int ksad_dialog_right_button_bg = 2131231199;
    public static final int ksad_download_progress_mask_bg = 2131231200;
    public static final int ksad_draw_bottom_bg = 2131231201;
    public static final int ksad_draw_card_close = 2131231202;
    public static final int ksad_draw_card_white_bg = 2131231203;
    public static final int ksad_draw_concert_light_bg = 2131231204;
    public static final int ksad_draw_convert_light_press = 2131231205;
    public static final int ksad_draw_convert_light_unpress = 2131231206;
    public static final int ksad_draw_convert_normal_bg = 2131231207;
    public static final int ksad_draw_download_progress = 2131231208;
    public static final int ksad_draw_float_white_bg = 2131231209;
    public static final int ksad_duration_bg = 2131231210;
    public static final int ksad_ec_new_good_left_icon = 2131231211;
    public static final int ksad_ec_new_good_right_icon = 2131231212;
    public static final int ksad_edittext_background = 2131231213;
    public static final int ksad_emotion_loading = 2131231214;
    public static final int ksad_enter_5_like = 2131231215;
    public static final int ksad_entry_5_video_bg = 2131231216;
    public static final int ksad_entry_arrow = 2131231217;
    public static final int ksad_entry_bg_black = 2131231218;
    public static final int ksad_entry_bg_black_pressed = 2131231219;
    public static final int ksad_entry_bg_black_selector = 2131231220;
    public static final int ksad_entry_bg_gray = 2131231221;
    public static final int ksad_entry_bg_gray_pressed = 2131231222;
    public static final int ksad_entry_bg_gray_selector = 2131231223;
    public static final int ksad_entry_blur_def_bg = 2131231224;
    public static final int ksad_entry_item_ad_button_bg = 2131231225;
    public static final int ksad_entry_item_ad_button_bg_selector = 2131231226;
    public static final int ksad_entry_item_ad_button_focus_bg = 2131231227;
    public static final int ksad_entry_item_ad_button_focus_pressed_bg = 2131231228;
    public static final int ksad_entry_like = 2131231229;
    public static final int ksad_entry_play = 2131231230;
    public static final int ksad_entry_play_pressed = 2131231231;
    public static final int ksad_entry_play_selector = 2131231232;
    public static final int ksad_entrybig_play = 2131231233;
    public static final int ksad_entrybig_play_pressed = 2131231234;
    public static final int ksad_entrybig_play_selector = 2131231235;
    public static final int ksad_entryitem4_play = 2131231236;
    public static final int ksad_entryitem5_play = 2131231237;
    public static final int ksad_entryitem_top_bg = 2131231238;
    public static final int ksad_entrytitle_arrow = 2131231239;
    public static final int ksad_entrytitle_arrow_night = 2131231240;
    public static final int ksad_feed_app_download_before_bg = 2131231241;
    public static final int ksad_feed_download_progress = 2131231242;
    public static final int ksad_feed_immerse_image_bg = 2131231243;
    public static final int ksad_feed_item_cover_bg = 2131231244;
    public static final int ksad_feed_item_cover_bg_night = 2131231245;
    public static final int ksad_feed_item_cover_large_bg = 2131231246;
    public static final int ksad_feed_item_cover_large_bg_night = 2131231247;
    public static final int ksad_feed_item_cover_small_bg = 2131231248;
    public static final int ksad_feed_item_cover_small_bg_night = 2131231249;
    public static final int ksad_feed_item_covert_btn_finish_bg = 2131231250;
    public static final int ksad_feed_item_covert_btn_finish_normal_bg = 2131231251;
    public static final int ksad_feed_item_covert_btn_finish_selected_bg = 2131231252;
    public static final int ksad_feed_item_covert_btn_idle_bg = 2131231253;
    public static final int ksad_feed_item_covert_btn_idle_bg_night = 2131231254;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg = 2131231255;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 2131231256;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg = 2131231257;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 2131231258;
    public static final int ksad_feed_item_single_large_covert_btn_bg = 2131231259;
    public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 2131231260;
    public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 2131231261;
    public static final int ksad_feed_wallpaper_like_selected = 2131231262;
    public static final int ksad_feed_wallpaper_like_unselected = 2131231263;
    public static final int ksad_feed_wallpaper_video_like_item = 2131231264;
    public static final int ksad_feedback_submit_btn_gb = 2131231265;
    public static final int ksad_feedback_submit_btn_gb_pressed = 2131231266;
    public static final int ksad_feedback_submit_btn_gb_selector = 2131231267;
    public static final int ksad_front_page_close = 2131231268;
    public static final int ksad_front_page_float_close = 2131231269;
    public static final int ksad_func_button_media_share = 2131231270;
    public static final int ksad_func_button_media_share_night = 2131231271;
    public static final int ksad_func_button_photo_report_dislike = 2131231272;
    public static final int ksad_func_button_photo_report_dislike_night = 2131231273;
    public static final int ksad_func_button_photo_report_dislike_panel_close = 2131231274;
    public static final int ksad_func_button_photo_report_dislike_panel_close_night = 2131231275;
    public static final int ksad_func_button_photo_share_2 = 2131231276;
    public static final int ksad_func_button_photo_share_night = 2131231277;
    public static final int ksad_h5_detail_icon = 2131231278;
    public static final int ksad_home_banner_ad_link_btn = 2131231279;
    public static final int ksad_home_banner_ad_link_btn_v2 = 2131231280;
    public static final int ksad_home_banner_bg = 2131231281;
    public static final int ksad_home_banner_close_img = 2131231282;
    public static final int ksad_home_feed_item_like_icon = 2131231283;
    public static final int ksad_home_tab_color = 2131231284;
    public static final int ksad_horizontal_back_btn = 2131231285;
    public static final int ksad_horizontal_detail_ad_close = 2131231286;
    public static final int ksad_horizontal_detail_bottom_bg = 2131231287;
    public static final int ksad_horizontal_detail_item_video_watch_item = 2131231288;
    public static final int ksad_horizontal_detail_kuaikandian_water_mark = 2131231289;
    public static final int ksad_horizontal_detail_related_cover_bg = 2131231290;
    public static final int ksad_horizontal_detail_top_bg = 2131231291;
    public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 2131231292;
    public static final int ksad_horizontal_detail_video_error_btn_bg = 2131231293;
    public static final int ksad_horizontal_detail_video_feed_divider_bg = 2131231294;
    public static final int ksad_horizontal_detail_video_pause_img = 2131231295;
    public static final int ksad_horizontal_detail_video_play_img = 2131231296;
    public static final int ksad_horizontal_detail_video_progress_bg = 2131231297;
    public static final int ksad_horizontal_detail_video_related_arrow = 2131231298;
    public static final int ksad_horizontal_detail_video_related_divider_bg = 2131231299;
    public static final int ksad_horizontal_detail_video_replay_img = 2131231300;
    public static final int ksad_horizontal_feed_item_video_like_item_like = 2131231301;
    public static final int ksad_horizontal_feed_item_video_like_item_unlike = 2131231302;
    public static final int ksad_horizontal_feed_item_video_watch_item = 2131231303;
    public static final int ksad_horizontal_feed_news_divider_bg = 2131231304;
    public static final int ksad_horizontal_video_like_item = 2131231305;
    public static final int ksad_ic_ad_logo_weak = 2131231306;
    public static final int ksad_ic_arrow_right = 2131231307;
    public static final int ksad_ic_relate_vide_play = 2131231308;
    public static final int ksad_ic_shopping = 2131231309;
    public static final int ksad_icon_ad_logo = 2131231310;
    public static final int ksad_install_tips_bg = 2131231311;
    public static final int ksad_install_tips_btn_install_bg = 2131231312;
    public static final int ksad_install_tips_ic_close = 2131231313;
    public static final int ksad_interstitial_actionbar_app_progress = 2131231314;
    public static final int ksad_interstitial_btn_bg = 2131231315;
    public static final int ksad_interstitial_btn_voice = 2131231316;
    public static final int ksad_interstitial_close = 2131231317;
    public static final int ksad_interstitial_mute = 2131231318;
    public static final int ksad_interstitial_unmute = 2131231319;
    public static final int ksad_interstitial_video_play = 2131231320;
    public static final int ksad_live_current_introduce_goods_left_icon = 2131231321;
    public static final int ksad_live_end_logo = 2131231322;
    public static final int ksad_live_goods_bg = 2131231323;
    public static final int ksad_live_goods_cover_bg = 2131231324;
    public static final int ksad_live_goods_item_button_bg = 2131231325;
    public static final int ksad_live_goods_item_index_tag_bg = 2131231326;
    public static final int ksad_live_goods_item_introducing_tag_bg = 2131231327;
    public static final int ksad_live_goods_item_playback_button_bg = 2131231328;
    public static final int ksad_live_kwai_logo = 2131231329;
    public static final int ksad_live_playback_back_live_container_bg = 2131231330;
    public static final int ksad_live_playback_back_live_icon = 2131231331;
    public static final int ksad_live_shop_yellow_car = 2131231332;
    public static final int ksad_live_top_back = 2131231333;
    public static final int ksad_live_top_logo = 2131231334;
    public static final int ksad_loading = 2131231335;
    /**
     * Adding to ksad_loading_1 does not walk the frames in the order their numbers suggest.
     * ksad_loading_10 sits at 2131231337, between _1 at 2131231336 and _2 at 2131231338, so
     * 2131231336 plus 1 is ksad_loading_10, not ksad_loading_2. Likewise _9 is 2131231345, which
     * is _1 plus 9, not plus 8. Code wanting frame n should name each field.
     */
    public static final int ksad_loading_1 = 2131231336;
    public static final int ksad_loading_10 = 2131231337;
    public static final int ksad_loading_2 = 2131231338;
    public static final int ksad_loading_3 = 2131231339;
    public static final int ksad_loading_4 = 2131231340;
    public static final int ksad_loading_5 = 2131231341;
    public static final int ksad_loading_6 = 2131231342;
    public static final int ksad_loading_7 = 2131231343;
    public static final int ksad_loading_8 = 2131231344;
    public static final int ksad_loading_9 = 2131231345;
    public static final int ksad_loading_btn_bg = 2131231346;
    public static final int ksad_loading_btn_rect_bg = 2131231347;
    public static final int ksad_loading_entry = 2131231348;
    public static final int ksad_login_back = 2131231349;
    public static final int ksad_logo_gray = 2131231350;
    public static final int ksad_logo_white = 2131231351;
    public static final int ksad_look_related_close_btn = 2131231352;
    public static final int ksad_lookmore_black_bg = 2131231353;
    public static final int ksad_message_toast_2_bg = 2131231354;
    public static final int ksad_message_toast_bg = 2131231355;
    public static final int ksad_native_video_duration_bg = 2131231356;
    public static final int ksad_nav_btn_back_white_normal = 2131231357;
    public static final int ksad_nav_btn_back_white_shadow = 2131231358;
    public static final int ksad_navi_back_selector = 2131231359;
    public static final int ksad_navi_close_selector = 2131231360;
    public static final int ksad_navigation_back = 2131231361;
    public static final int ksad_navigation_back_pressed = 2131231362;
    public static final int ksad_navigation_close = 2131231363;
    public static final int ksad_navigation_close_pressed = 2131231364;
    /**
     * The doubled underscore is part of this identifier. The name with a single underscore is a
     * different identifier and does not exist in this class, so a reference spelled that way fails
     * to compile.
     */
    public static final int ksad_new_goods_up_buy__icon = 2131231365;
    public static final int ksad_news_back_icon = 2131231366;
    public static final int ksad_news_detail_expand_bg = 2131231367;
    public static final int ksad_news_web_expand_bg = 2131231368;
    public static final int ksad_notification_control_btn_bg_checked = 2131231369;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131231370;
    public static final int ksad_notification_default_icon = 2131231371;
    public static final int ksad_notification_install_bg = 2131231372;
    public static final int ksad_notification_progress = 2131231373;
    public static final int ksad_notification_small_icon = 2131231374;
    public static final int ksad_page_close = 2131231375;
    public static final int ksad_page_loading_error_retry_dark_bg = 2131231376;
    public static final int ksad_page_loading_error_retry_light_bg = 2131231377;
    public static final int ksad_page_loading_network_error = 2131231378;
    public static final int ksad_patch_ad_actionbar_bg = 2131231379;
    public static final int ksad_patch_ad_close_btn = 2131231380;
    public static final int ksad_photo_bottom_panel_bg = 2131231381;
    public static final int ksad_photo_bottom_panel_night_bg = 2131231382;
    public static final int ksad_photo_comment_ad_item_link_img = 2131231383;
    public static final int ksad_photo_comment_ad_item_link_img_night = 2131231384;
    public static final int ksad_photo_comment_button_2 = 2131231385;
    public static final int ksad_photo_comment_button_bg = 2131231386;
    public static final int ksad_photo_comment_button_normal = 2131231387;
    public static final int ksad_photo_comment_button_pressed = 2131231388;
    public static final int ksad_photo_comment_item_self = 2131231389;
    public static final int ksad_photo_comment_like_button_2_normal = 2131231390;
    public static final int ksad_photo_comment_like_button_2_selected = 2131231391;
    public static final int ksad_photo_comment_list_panel_close_btn_night = 2131231392;
    public static final int ksad_photo_comment_list_panel_close_btn_normal = 2131231393;
    public static final int ksad_photo_default_author_icon = 2131231394;
    public static final int ksad_photo_default_author_icon_2 = 2131231395;
    public static final int ksad_photo_detail_bottom_mask_bg = 2131231396;
    public static final int ksad_photo_detail_top_mask_bg = 2131231397;
    public static final int ksad_photo_hot_bg = 2131231398;
    public static final int ksad_photo_hot_enter_label = 2131231399;
    public static final int ksad_photo_like_button_2_normal = 2131231400;
    public static final int ksad_photo_like_button_2_selected = 2131231401;
    public static final int ksad_photo_look_related_bottom_button = 2131231402;
    public static final int ksad_photo_more_button_2_bg = 2131231403;
    public static final int ksad_photo_more_button_bg = 2131231404;
    public static final int ksad_photo_more_button_normal = 2131231405;
    public static final int ksad_photo_more_button_pressed = 2131231406;
    public static final int ksad_photo_related_cover_bg = 2131231407;
    public static final int ksad_photo_video_play_icon = 2131231408;
    public static final int ksad_photo_video_play_icon_2 = 2131231409;
    public static final int ksad_profile_author_icon = 2131231410;
    public static final int ksad_profile_like_icon = 2131231411;
    public static final int ksad_profile_nav_btn_back_shadow = 2131231412;
    public static final int ksad_profile_nav_btn_back_white = 2131231413;
    public static final int ksad_profile_watched_icon = 2131231414;
    public static final int ksad_progress_panel_bg = 2131231415;
    public static final int ksad_realted_video_cover_bg = 2131231416;
    public static final int ksad_related_item_bottom_bg = 2131231417;
    public static final int ksad_related_panel_bg = 2131231418;
    public static final int ksad_reward_apk_rating_bar = 2131231419;
    public static final int ksad_reward_apk_stars_divider = 2131231420;
    public static final int ksad_reward_apk_tags_divider = 2131231421;
    public static final int ksad_reward_call_bg = 2131231422;
    public static final int ksad_reward_card_bg = 2131231423;
    public static final int ksad_reward_card_tag_bg = 2131231424;
    public static final int ksad_reward_dialog_image = 2131231425;
    public static final int ksad_reward_icon_detail = 2131231426;
    public static final int ksad_reward_icon_end = 2131231427;
    public static final int ksad_reward_install_btn_bg = 2131231428;
    public static final int ksad_reward_step_big_icon_forground = 2131231429;
    public static final int ksad_reward_step_icon_bg_unchecked = 2131231430;
    public static final int ksad_reward_step_icon_checked = 2131231431;
    public static final int ksad_reward_task_dialog_bg = 2131231432;
    public static final int ksad_round_light = 2131231433;
    public static final int ksad_sdk_logo = 2131231434;
    public static final int ksad_skip_view_bg = 2131231435;
    public static final int ksad_slide_profile_corner_left_bottom = 2131231436;
    public static final int ksad_slide_profile_corner_left_top = 2131231437;
    public static final int ksad_slide_profile_corner_right_bottom = 2131231438;
    public static final int ksad_slide_profile_corner_right_top = 2131231439;
    public static final int ksad_slide_profile_item_bg = 2131231440;
    public static final int ksad_slide_profile_item_bg_normal = 2131231441;
    public static final int ksad_slide_profile_item_bg_selected = 2131231442;
    public static final int ksad_slide_profile_item_play_icon = 2131231443;
    public static final int ksad_slide_profile_pause = 2131231444;
    public static final int ksad_slide_profile_play = 2131231445;
    public static final int ksad_splash_actionbar_bg = 2131231446;
    public static final int ksad_splash_logo = 2131231447;
    public static final int ksad_splash_logo_bg = 2131231448;
    public static final int ksad_splash_mute = 2131231449;
    public static final int ksad_splash_mute_pressed = 2131231450;
    public static final int ksad_splash_preload = 2131231451;
    public static final int ksad_splash_sound_selector = 2131231452;
    public static final int ksad_splash_unmute = 2131231453;
    public static final int ksad_splash_unmute_pressed = 2131231454;
    public static final int ksad_splash_vplus_close = 2131231455;
    public static final int ksad_star_checked = 2131231456;
    public static final int ksad_star_unchecked = 2131231457;
    public static final int ksad_toast_text = 2131231458;
    public static final int ksad_trend_list_logo_1 = 2131231459;
    public static final int ksad_trend_list_logo_2 = 2131231460;
    public static final int ksad_trend_list_logo_3 = 2131231461;
    public static final int ksad_trend_list_panel_bg = 2131231462;
    public static final int ksad_trend_list_panel_close_button = 2131231463;
    public static final int ksad_trend_panel_item_cover_bg = 2131231464;
    public static final int ksad_trend_title_bg = 2131231465;
    public static final int ksad_trends_rolling_bg = 2131231466;
    public static final int ksad_trends_rolling_up_arrow = 2131231467;
    public static final int ksad_tube_detail_tag_bg = 2131231468;
    public static final int ksad_tube_enter_arrow = 2131231469;
    public static final int ksad_tube_enter_icon = 2131231470;
    public static final int ksad_tube_episode_cover_bg = 2131231471;
    public static final int ksad_tube_episode_more_button = 2131231472;
    public static final int ksad_tube_fragment_loading_masker = 2131231473;
    public static final int ksad_tube_hot_episode_name_right_drawable = 2131231474;
    public static final int ksad_tube_name_shape_circle = 2131231475;
    public static final int ksad_tube_trend_episode_cover_marker_bg = 2131231476;
    public static final int ksad_tube_trend_title_drawable = 2131231477;
    public static final int ksad_universal_icon_closepanel_grey_s_normal = 2131231478;
    public static final int ksad_video_actionbar_app_progress = 2131231479;
    public static final int ksad_video_actionbar_cover_bg = 2131231480;
    public static final int ksad_video_actionbar_cover_normal = 2131231481;
    public static final int ksad_video_actionbar_cover_pressed = 2131231482;
    public static final int ksad_video_actionbar_h5_bg = 2131231483;
    public static final int ksad_video_app_12_bg = 2131231484;
    public static final int ksad_video_app_16_bg = 2131231485;
    public static final int ksad_video_app_20_bg = 2131231486;
    public static final int ksad_video_btn_bg = 2131231487;
    public static final int ksad_video_closedialog_bg = 2131231488;
    public static final int ksad_video_install_bg = 2131231489;
    public static final int ksad_video_play = 2131231490;
    public static final int ksad_video_play_continue_bg = 2131231491;
    public static final int ksad_video_player_back_btn = 2131231492;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131231493;
    public static final int ksad_video_player_fullscreen_btn = 2131231494;
    public static final int ksad_video_player_pause_btn = 2131231495;
    public static final int ksad_video_player_pause_center = 2131231496;
    public static final int ksad_video_player_play_btn = 2131231497;
    public static final int ksad_video_player_play_center = 2131231498;
    public static final int ksad_video_progress = 2131231499;
    public static final int ksad_video_progress_normal = 2131231500;
    public static final int ksad_video_reward_icon = 2131231501;
    public static final int ksad_video_seek_line = 2131231502;
    public static final int ksad_video_seek_thumb = 2131231503;
    public static final int ksad_video_skip_icon = 2131231504;
    public static final int ksad_video_sound_close = 2131231505;
    public static final int ksad_video_sound_open = 2131231506;
    public static final int ksad_video_sound_selector = 2131231507;
    public static final int ksad_video_water_mark_icon = 2131231508;
    public static final int ksad_wallpaper_icon = 2131231509;
    public static final int ksad_water_logo = 2131231510;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131231511;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231512;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231513;
    public static final int ksad_web_tip_bar_close_button = 2131231514;
    public static final int ksad_webview_titlebar_back = 2131231515;
    public static final int ksad_webview_titlebar_back_normal = 2131231516;
    public static final int ksad_widget_ad_ongoing_1 = 2131231517;
    public static final int ksad_widget_ad_ongoing_2 = 2131231518;
    public static final int ksad_widget_ad_resume_1 = 2131231519;
    public static final int ksad_widget_ad_resume_2 = 2131231520;
    /**
     * Three above ksad_widget_ad_resume_2's 2131231520, so 2131231521 and 2131231522 are unheld.
     * This ends the 378-field straight run that began at ksad_ad_dislike_bottom.
     */
    public static final int left_back_logo_write = 2131231523;
    public static final int left_back_white = 2131231524;
    public static final int lib_common_loading = 2131231525;
    public static final int lib_common_shape_bottom_dialog_bg = 2131231526;
    public static final int lib_common_shape_white_radius_10 = 2131231527;
    public static final int lingqurenwu = 2131231528;
    /**
     * Jumps from lingqurenwu's 2131231528 to 2131231541, leaving the twelve numbers from
     * 2131231529 to 2131231540 unheld.
     */
    public static final int login_title_shape_bg = 2131231541;
    /**
     * The widest jump in the class: from login_title_shape_bg's 2131231541 to 2131231621, so the
     * 79 numbers from 2131231542 to 2131231620 belong to no name here. Across the whole class,
     * such unheld numbers total 387.
     */
    public static final int mall_sign_children_sign = 2131231621;
    public static final int mall_sign_children_unsign = 2131231622;
    /**
     * Jumps from mall_sign_children_unsign's 2131231622 to 2131231655, leaving 32 numbers unheld,
     * 2131231623 to 2131231654. The material_ names then run straight to 2131231661.
     */
    public static final int material_ic_calendar_black_24dp = 2131231655;
    public static final int material_ic_clear_black_24dp = 2131231656;
    public static final int material_ic_edit_black_24dp = 2131231657;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231658;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231659;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231660;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231661;
    /**
     * Jumps from 2131231661 to 2131231684, leaving 22 numbers unheld. From here the values run
     * without a break through mtrl_tabs_default_indicator at 2131231695.
     */
    public static final int mintegral_logo_green = 2131231684;
    public static final int mobile_login_bg = 2131231685;
    public static final int mobile_login_selected_bg = 2131231686;
    public static final int mtrl_dialog_background = 2131231687;
    public static final int mtrl_dropdown_arrow = 2131231688;
    public static final int mtrl_ic_arrow_drop_down = 2131231689;
    public static final int mtrl_ic_arrow_drop_up = 2131231690;
    public static final int mtrl_ic_cancel = 2131231691;
    public static final int mtrl_ic_error = 2131231692;
    public static final int mtrl_popupmenu_background = 2131231693;
    public static final int mtrl_popupmenu_background_dark = 2131231694;
    public static final int mtrl_tabs_default_indicator = 2131231695;
    /**
     * The steps here are small but uneven. This value skips 2131231696, and the next line skips
     * 2131231698 and 2131231699, before the notification_ names run straight from 2131231700 to
     * 2131231712.
     */
    public static final int navigation_empty_icon = 2131231697;
    public static final int noti_icon = 2131231700;
    public static final int notification_action_background = 2131231701;
    public static final int notification_bg = 2131231702;
    public static final int notification_bg_low = 2131231703;
    public static final int notification_bg_low_normal = 2131231704;
    public static final int notification_bg_low_pressed = 2131231705;
    public static final int notification_bg_normal = 2131231706;
    public static final int notification_bg_normal_pressed = 2131231707;
    public static final int notification_icon_background = 2131231708;
    public static final int notification_template_icon_bg = 2131231709;
    public static final int notification_template_icon_low_bg = 2131231710;
    public static final int notification_tile_bg = 2131231711;
    public static final int notify_panel_notification_icon_bg = 2131231712;
    /**
     * Its name contains the word null, but it is an ordinary int constant, 2131231714, like every
     * other field. Nothing about the name affects its value or how Java treats it. The number
     * 2131231713 just before it is unheld.
     */
    public static final int null_bg = 2131231714;
    public static final int null_main_bg = 2131231715;
    /**
     * Three above null_main_bg's 2131231715, leaving 2131231716 and 2131231717 unheld. The values
     * then run straight to progressbar_h_shape1 at 2131231724.
     */
    public static final int plugin_activity_loading = 2131231718;
    public static final int plugin_activity_loading_bitmap = 2131231719;
    public static final int popup_cancel_bg = 2131231720;
    public static final int popup_selected_bg = 2131231721;
    public static final int popupwindow_white_bg = 2131231722;
    public static final int progress_drawable = 2131231723;
    public static final int progressbar_h_shape1 = 2131231724;
    /**
     * Jumps from 2131231724 to 2131231737, leaving twelve numbers unheld, 2131231725 to
     * 2131231736. The four values from here to sdk_integral_ad_btn are consecutive.
     */
    public static final int sdk_ad_video_close_bg = 2131231737;
    public static final int sdk_bg_corner_white8 = 2131231738;
    public static final int sdk_bg_dialog_select = 2131231739;
    public static final int sdk_integral_ad_btn = 2131231740;
    /**
     * Jumps from sdk_integral_ad_btn's 2131231740 to 2131231748, so seven numbers, 2131231741 to
     * 2131231747, are unheld.
     */
    public static final int selector_red_gray_corners_circle = 2131231748;
    public static final int shape_alpha_black_corners_10 = 2131231749;
    public static final int shape_bottom_line = 2131231751;
    public static final int shape_channel_cover = 2131231752;
    public static final int shape_corner_14dp = 2131231753;
    public static final int shape_corners_circle_ffaf00 = 2131231754;
    public static final int shape_gray_corners_circle = 2131231757;
    public static final int shape_green_corners_circle = 2131231758;
    public static final int shape_red_circle = 2131231759;
    public static final int shape_red_corners_circle = 2131231760;
    public static final int shape_webview_open_cover = 2131231761;
    public static final int shape_white_circle = 2131231762;
    public static final int shape_white_corners_5 = 2131231763;
    public static final int shape_yellow_corners_circle = 2131231764;
    public static final int shouji_logo = 2131231767;
    /**
     * Six above shouji_logo's 2131231767, so five numbers are unheld. The next line jumps ten, to
     * 2131231783, and the three after it step by three, three and five. No pattern in this stretch
     * lets a value be computed from its neighbours.
     */
    public static final int skin_exchange_success_warn_icon = 2131231773;
    public static final int skin_sgin_in_day = 2131231783;
    public static final int skin_wel_dialog_btn_bg = 2131231786;
    public static final int stage_gold_logo = 2131231789;
    /**
     * Five above stage_gold_logo's 2131231789, leaving four numbers unheld. The next five fields
     * then run straight to trans_act_i_know at 2131231798.
     */
    public static final int test_custom_background = 2131231794;
    public static final int tooltip_frame_dark = 2131231795;
    public static final int tooltip_frame_light = 2131231796;
    public static final int trans_act_bg = 2131231797;
    public static final int trans_act_i_know = 2131231798;
    /**
     * Starts the tt_ names at 2131231800, two above trans_act_i_know, so 2131231799 is unheld. The
     * tt_ values run without a break to tt_white_lefterbackicon_titlebar_press at 2131231953: 154
     * names on 154 straight numbers.
     */
    public static final int tt_ad_backup_bk = 2131231800;
    public static final int tt_ad_backup_bk2 = 2131231801;
    public static final int tt_ad_cover_btn_begin_bg = 2131231802;
    public static final int tt_ad_cover_btn_draw_begin_bg = 2131231803;
    public static final int tt_ad_download_progress_bar_horizontal = 2131231804;
    public static final int tt_ad_logo = 2131231805;
    public static final int tt_ad_logo_background = 2131231806;
    public static final int tt_ad_logo_new = 2131231807;
    public static final int tt_ad_logo_small = 2131231808;
    public static final int tt_ad_skip_btn_bg = 2131231809;
    public static final int tt_adinfo_dialog_corner_bg = 2131231810;
    public static final int tt_adx_logo_bg = 2131231811;
    public static final int tt_app_detail_back_btn = 2131231812;
    public static final int tt_app_detail_bg = 2131231813;
    public static final int tt_app_detail_black = 2131231814;
    public static final int tt_app_detail_info = 2131231815;
    public static final int tt_appdownloader_action_bg = 2131231816;
    public static final int tt_appdownloader_action_new_bg = 2131231817;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131231818;
    public static final int tt_appdownloader_detail_download_success_bg = 2131231819;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231820;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231821;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231822;
    public static final int tt_back_video = 2131231823;
    public static final int tt_backup_btn_1 = 2131231824;
    public static final int tt_backup_btn_2 = 2131231825;
    public static final int tt_browser_download_selector = 2131231826;
    public static final int tt_browser_progress_style = 2131231827;
    public static final int tt_circle_solid_mian = 2131231828;
    public static final int tt_close_move_detail = 2131231829;
    public static final int tt_close_move_details_normal = 2131231830;
    public static final int tt_close_move_details_pressed = 2131231831;
    public static final int tt_comment_tv = 2131231832;
    public static final int tt_common_download_bg = 2131231833;
    public static final int tt_common_download_btn_bg = 2131231834;
    public static final int tt_custom_dialog_bg = 2131231835;
    public static final int tt_custom_dialog_loading_bg = 2131231836;
    public static final int tt_detail_video_btn_bg = 2131231837;
    public static final int tt_dialog_circle_close_btn = 2131231838;
    public static final int tt_dialog_close_btn = 2131231839;
    public static final int tt_dislike_bottom_seletor = 2131231840;
    public static final int tt_dislike_cancle_bg_selector = 2131231841;
    public static final int tt_dislike_dialog_bg = 2131231842;
    public static final int tt_dislike_flowlayout_tv_bg = 2131231843;
    public static final int tt_dislike_icon = 2131231844;
    public static final int tt_dislike_icon2 = 2131231845;
    public static final int tt_dislike_icon_inter_night = 2131231846;
    public static final int tt_dislike_icon_night = 2131231847;
    public static final int tt_dislike_middle_seletor = 2131231848;
    public static final int tt_dislike_son_tag = 2131231849;
    public static final int tt_dislike_top_bg = 2131231850;
    public static final int tt_dislike_top_seletor = 2131231851;
    public static final int tt_dotted_divider = 2131231852;
    public static final int tt_download_app_btn_bg = 2131231853;
    public static final int tt_download_bottom_area_bg = 2131231854;
    public static final int tt_download_btn_bg = 2131231855;
    public static final int tt_download_corner_bg = 2131231856;
    public static final int tt_download_dialog_btn_bg = 2131231857;
    public static final int tt_draw_back_bg = 2131231858;
    public static final int tt_enlarge_video = 2131231859;
    public static final int tt_forward_video = 2131231860;
    public static final int tt_install_bk = 2131231861;
    public static final int tt_install_btn_bk = 2131231862;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231863;
    public static final int tt_leftbackicon_selector = 2131231864;
    public static final int tt_leftbackicon_selector_for_dark = 2131231865;
    public static final int tt_lefterbackicon_titlebar = 2131231866;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131231867;
    public static final int tt_lefterbackicon_titlebar_press = 2131231868;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231869;
    public static final int tt_live_ad_loading_btn_status = 2131231870;
    public static final int tt_live_ad_status_icon = 2131231871;
    public static final int tt_live_avatar_bg = 2131231872;
    public static final int tt_live_feed_status_icon = 2131231873;
    public static final int tt_live_icon_red = 2131231874;
    public static final int tt_live_loading = 2131231875;
    public static final int tt_live_video_loading_progress = 2131231876;
    public static final int tt_mute = 2131231877;
    public static final int tt_mute_btn_bg = 2131231878;
    public static final int tt_new_pause_video = 2131231879;
    public static final int tt_new_pause_video_press = 2131231880;
    public static final int tt_new_play_video = 2131231881;
    public static final int tt_normalscreen_loading = 2131231882;
    public static final int tt_open_app_detail_download_btn_bg = 2131231883;
    public static final int tt_open_app_detail_list_item = 2131231884;
    public static final int tt_play_again = 2131231885;
    public static final int tt_play_movebar_textpage = 2131231886;
    public static final int tt_playable_btn_bk = 2131231887;
    public static final int tt_playable_l_logo = 2131231888;
    public static final int tt_playable_progress_style = 2131231889;
    public static final int tt_previous_btn_bg = 2131231890;
    public static final int tt_ratingbar_empty_star2 = 2131231891;
    public static final int tt_ratingbar_full_star2 = 2131231892;
    public static final int tt_refreshing_video_textpage = 2131231893;
    public static final int tt_refreshing_video_textpage_normal = 2131231894;
    public static final int tt_refreshing_video_textpage_pressed = 2131231895;
    public static final int tt_reward_coin = 2131231896;
    public static final int tt_reward_countdown_bg = 2131231897;
    public static final int tt_reward_dislike_icon = 2131231898;
    public static final int tt_reward_full_live_ad_bg = 2131231899;
    public static final int tt_reward_full_live_ad_btn_bg = 2131231900;
    public static final int tt_reward_full_live_back_btn_bg = 2131231901;
    public static final int tt_reward_full_new_bar_bg = 2131231902;
    public static final int tt_reward_full_new_bar_btn_bg = 2131231903;
    public static final int tt_reward_full_video_backup_btn_bg = 2131231904;
    public static final int tt_reward_video_download_btn_bg = 2131231905;
    public static final int tt_right_arrow = 2131231906;
    public static final int tt_seek_progress = 2131231907;
    public static final int tt_seek_thumb = 2131231908;
    public static final int tt_seek_thumb_fullscreen = 2131231909;
    public static final int tt_seek_thumb_fullscreen_press = 2131231910;
    public static final int tt_seek_thumb_fullscreen_selector = 2131231911;
    public static final int tt_seek_thumb_normal = 2131231912;
    public static final int tt_seek_thumb_press = 2131231913;
    public static final int tt_shadow_btn_back = 2131231914;
    public static final int tt_shadow_btn_back_withoutnight = 2131231915;
    public static final int tt_shadow_fullscreen_top = 2131231916;
    public static final int tt_shadow_lefterback_titlebar = 2131231917;
    public static final int tt_shadow_lefterback_titlebar_press = 2131231918;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231919;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231920;
    public static final int tt_shrink_fullscreen = 2131231921;
    public static final int tt_shrink_video = 2131231922;
    public static final int tt_skip_text_bg = 2131231923;
    public static final int tt_splash_ad_backup_bg = 2131231924;
    public static final int tt_splash_ad_backup_btn_bg = 2131231925;
    public static final int tt_splash_arrow = 2131231926;
    public static final int tt_splash_click_bar_go = 2131231927;
    public static final int tt_splash_click_bar_style = 2131231928;
    public static final int tt_splash_click_bar_style_circle = 2131231929;
    public static final int tt_splash_hand = 2131231930;
    public static final int tt_splash_mute = 2131231931;
    public static final int tt_splash_rock = 2131231932;
    public static final int tt_splash_unmute = 2131231933;
    public static final int tt_star = 2131231934;
    public static final int tt_star_empty_bg = 2131231935;
    public static final int tt_star_full_bg = 2131231936;
    public static final int tt_star_thick = 2131231937;
    public static final int tt_stop_movebar_textpage = 2131231938;
    public static final int tt_suggestion_logo = 2131231939;
    public static final int tt_titlebar_close_drawable = 2131231940;
    public static final int tt_titlebar_close_for_dark = 2131231941;
    public static final int tt_titlebar_close_press = 2131231942;
    public static final int tt_titlebar_close_press_for_dark = 2131231943;
    public static final int tt_titlebar_close_seletor = 2131231944;
    public static final int tt_titlebar_close_seletor_for_dark = 2131231945;
    public static final int tt_unmute = 2131231946;
    public static final int tt_video_black_desc_gradient = 2131231947;
    public static final int tt_video_close_drawable = 2131231948;
    public static final int tt_video_loading_progress_bar = 2131231949;
    public static final int tt_video_progress_drawable = 2131231950;
    public static final int tt_video_traffic_continue_play_bg = 2131231951;
    public static final int tt_white_lefterbackicon_titlebar = 2131231952;
    public static final int tt_white_lefterbackicon_titlebar_press = 2131231953;
    /**
     * Carries on straight from the tt_ run, one above 2131231953. The count then continues
     * unbroken through the ttdownloader_ and unipay_ names, 2131231954 to 2131231969, so those two
     * prefixes are not divided by any jump in value.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131231954;
    public static final int ttdownloader_bg_appinfo_dialog = 2131231955;
    public static final int ttdownloader_bg_button_blue_corner = 2131231956;
    public static final int ttdownloader_bg_kllk_btn1 = 2131231957;
    public static final int ttdownloader_bg_kllk_btn2 = 2131231958;
    public static final int ttdownloader_bg_transparent = 2131231959;
    public static final int ttdownloader_bg_white_corner = 2131231960;
    public static final int ttdownloader_dash_line = 2131231961;
    public static final int ttdownloader_icon_back_arrow = 2131231962;
    public static final int ttdownloader_icon_download = 2131231963;
    public static final int ttdownloader_icon_yes = 2131231964;
    public static final int unipay_icon_close = 2131231965;
    public static final int unipay_icon_refresh = 2131231966;
    public static final int unipay_icon_return = 2131231967;
    public static final int unipay_pic_load = 2131231968;
    public static final int unipay_pic_tipsbg_thin = 2131231969;
    /**
     * Three above unipay_pic_tipsbg_thin's 2131231969, leaving 2131231970 and 2131231971 unheld.
     * The update_ and upsdk_ names then run straight to 2131231980.
     */
    public static final int update_dialog_no_bg = 2131231972;
    public static final int update_dialog_yes_bg = 2131231973;
    public static final int update_white_bg = 2131231974;
    public static final int upsdk_btn_emphasis_normal_layer = 2131231975;
    public static final int upsdk_cancel_bg = 2131231976;
    public static final int upsdk_cancel_normal = 2131231977;
    public static final int upsdk_cancel_pressed_bg = 2131231978;
    public static final int upsdk_third_download_bg = 2131231979;
    public static final int upsdk_update_all_button = 2131231980;
    /**
     * Jumps from upsdk_update_all_button's 2131231980 to 2131232007, leaving 26 numbers unheld.
     * The next line jumps eight more, to 2131232015, so only one field lies between these two
     * jumps.
     */
    public static final int video_progress_circle = 2131232007;
    public static final int video_top_icon = 2131232015;
    public static final int wachat_login_bg = 2131232018;
    public static final int weixin_logo = 2131232019;
    /**
     * Five above weixin_logo's 2131232019, leaving 2131232020 through 2131232023 unheld. The next
     * field is 2131232025, and then a jump of sixteen leaves 2131232026 to 2131232040 unheld.
     */
    public static final int wel_get_active_bg = 2131232024;
    public static final int wel_get_active_wozhidaole = 2131232025;
    public static final int wel_to_active_active_bg = 2131232041;
    public static final int wel_to_active_bg = 2131232042;
    public static final int wel_to_active_lijilingqu = 2131232043;
    public static final int wel_to_active_lijishiwan = 2131232044;
    public static final int wel_to_active_lijishiwan_big = 2131232045;
    /**
     * Two above wel_to_active_lijishiwan_big's 2131232045, so 2131232046 is unheld. The pattern
     * repeats just below, where welfare_to_active_go, at 2131232051, skips 2131232049 and
     * 2131232050.
     */
    public static final int wel_yindao_dialog_bg = 2131232047;
    public static final int wel_yindao_dialog_liucheng = 2131232048;
    public static final int welfare_to_active_go = 2131232051;
    public static final int welfare_to_active_title_left = 2131232052;
    /**
     * Highest value in the class, 2131232053. The class spans 1326 numbers from 2131230728 up to
     * this one, and its 939 fields take 939 of them. The value is positive and lies 16251594 below
     * Integer.MAX_VALUE, 2147483647. A value added past this one must still be larger than it, to
     * keep the rising order the rest of the list follows.
     */
    public static final int xianwan_icon = 2131232053;
}
