/*
 * Holds the event names passed to LoginNavigator.navigate, and from there to
 * StatisticsManager.onEvent. Each value is its constant's name in lower case, so callers pick from
 * a fixed set rather than spelling names at each call.
 */
package app.core.support.navigation;

/**
 * The app's event ids, passed to LoginNavigator.navigate when the user does the named thing.
 */
public final class LoginRequestCode {

    /**
     * Each string is sent as-is as the event name, so changing a value changes the name the
     * statistics receive, while renaming only the constant does not.
     */
    public static final String CDK_ENTRY = "cdk_entry";
    public static final String COLLECT_FAILURE = "collect_failure";
    public static final String COLLECT_SUCCESS = "collect_success";
    /**
     * The exchange_ ids cover outcomes (success, failure, blocked) and places (game list, skin,
     * task, welfare, other); all are plain strings, so nothing checks that a caller sends a
     * sensible pair.
     */
    public static final String EXCHANGE_BLOCKED = "exchange_blocked";
    public static final String EXCHANGE_FAILURE = "exchange_failure";
    public static final String EXCHANGE_GAME_LIST = "exchange_game_list";
    public static final String EXCHANGE_OTHER = "exchange_other";
    public static final String EXCHANGE_SKIN = "exchange_skin";
    public static final String EXCHANGE_SUCCESS = "exchange_success";
    public static final String EXCHANGE_TASK = "exchange_task";
    public static final String EXCHANGE_WELFARE = "exchange_welfare";
    public static final String EXIT_APP = "exit_app";
    public static final String GET_DIAMOND = "get_diamond";
    public static final String GET_DIAMOND_CLICK = "get_diamond_click";
    public static final String LIKE_GAME_LIST = "like_game_list";
    public static final String LIKE_OTHER = "like_other";
    public static final String LOCK_DIAMOND = "lock_diamond";
    public static final String LUCK_LOTTERY = "luck_lottery";
    /**
     * The two new_user_red ids are separate events, one for the button and one for the open.
     */
    public static final String NEW_USER_RED_BUTTON = "new_user_red_button";
    public static final String NEW_USER_RED_OPEN = "new_user_red_open";
    public static final String RAISE_ACTIVITY = "raise_activity";
    public static final String RECEIVE_SUCCESS = "receive_success";
    public static final String RECHARGE_CLICK = "recharge_click";
    public static final String REDEEM_FAILURE = "redeem_failure";
    public static final String SCORE_ADDED = "score_added";
    public static final String SHARE_SUCCESS = "share_success";
    public static final String SIGN_IN_DOUBLED = "sign_in_doubled";
    public static final String SIGN_IN_REWARD = "sign_in_reward";
    public static final String SNAP_UP_HEAD = "snap_up_head";
    /**
     * The five tab_ ids share a prefix; they are separate event names.
     */
    public static final String TAB_ACTIVE = "tab_active";
    public static final String TAB_GIFT = "tab_gift";
    public static final String TAB_GOLD = "tab_gold";
    public static final String TAB_MALL = "tab_mall";
    public static final String TAB_MINE = "tab_mine";

    /**
     * The private constructor keeps the class from being instantiated; it only holds constants.
     */
    private LoginRequestCode() {
    }
}
