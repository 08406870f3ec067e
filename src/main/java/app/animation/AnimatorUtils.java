package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.Nullable;

/**
 * Static helpers for combining animators.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class AnimatorUtils {
    /**
     * Combines two animations into one.
     *
     * @param a first animation
     * @param b second animation
     * @return null if both are null, the non-null animation or the AnimatorSet combining both.
     */
    @Nullable
    public static Animator combineAnimators(@Nullable Animator a, @Nullable Animator b) {
        if (a == null) {
            return b;
        } else if (b == null) {
            return a;
        } else {
            // A new set is made on every call. Both animators start together, and the set ends
            // when the longer one finishes.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(a, b);
            return animatorSet;
        }
    }

}
