package lib.common.utils;

/**
 * The invite code this install came with.
 */
public class InviteUtils {

    public static final String KEY_INVITE_CODE = "invite_code";

    /** The code kept under {@link #KEY_INVITE_CODE}; empty when there is none. */
    public static String getInviteCode() {
        return SpUtils.getString(KEY_INVITE_CODE, "");
    }
}
