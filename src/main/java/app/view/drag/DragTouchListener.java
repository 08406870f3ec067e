/*
 * Lets a video player be dragged inside a FrameLayout by rewriting its left and top margins,
 * clamped to between 0 and maxLeft and between 0 and maxTop. ACTION_DOWN records the start point
 * and the finger's offset from the margins. ACTION_MOVE applies the new margins, and ACTION_UP
 * decides whether the gesture was a tap or a drag.
 */
package app.view.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class DragTouchListener implements View.OnTouchListener {
    public int downX;
    public int downY;
    public int offsetX;
    public int offsetY;
    public int maxLeft;
    public int maxTop;
    public GSYBaseVideoPlayer player;

    /**
     * @param maxLeft 最大的屏幕距离左侧的具体
     * @param maxTop 最大屏幕距离顶部的距离
     */
    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        // Masking strips the pointer-index bits, so the switch compares plain action codes.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                // The cast requires the player's layout params to be FrameLayout params.
                FrameLayout.LayoutParams tmpLP = (FrameLayout.LayoutParams) player.getLayoutParams();
                // For example, a finger at x 300 on a player with leftMargin 100 gives offsetX
                // 200. A move to x 350 then sets leftMargin to 150, so the player follows the
                // finger without jumping.
                offsetX = rawX - tmpLP.leftMargin;
                offsetY = rawY - tmpLP.topMargin;
                break;
            // 移动
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                layoutParams.leftMargin = rawX - offsetX;
                layoutParams.topMargin = rawY - offsetY;
                // 右边缘检测
                if (layoutParams.leftMargin >= maxLeft) {
                    layoutParams.leftMargin = maxLeft;
                }
                // 下边缘检测
                if (layoutParams.topMargin >= maxTop) {
                    layoutParams.topMargin = maxTop;
                }
                //左边缘检测
                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }
                //上边缘检测
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }
                player.setLayoutParams(layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                //判断短暂滑动/点击
                if (Math.abs(downY - rawY) < 5 && Math.abs(downX - rawX) < 5) {
                    // Movement under 5 pixels on both axes counts as a tap. Returning false leaves
                    // the event unconsumed, while a drag returns true.
                    return false;
                }
                return true;
            default:
                break;
        }
        // DOWN and MOVE also return false, so the view's own onTouchEvent still sees them. Whether
        // the rest of the gesture arrives depends on the view consuming the DOWN.
        return false;
    }
}
