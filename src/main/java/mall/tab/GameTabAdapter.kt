/*
 * Supplies a tab navigator with one title view per game and a line indicator. Each title inflates
 * a custom layout with the game's name and a rounded icon. Both a click and a navigator selection
 * report the tab index to TabSelectListener. The indicator line is transparent, so selection shows
 * through each tab's imgSelected marker, which onEnter shows and onLeave hides.
 */
package mall.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.indicators.LinePagerIndicator
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.titles.CommonPagerTitleView
import com.zalsabex.mall.bean.GameTitleBean.DataBean as MallGameTitleDto
import com.zalsabex.ttlp.R
import lib.core.support.app.AppContextHolder
import lib.tablayout.navigator.NavigatorAdapter
import lib.tablayout.navigator.PagerIndicator
import lib.tablayout.navigator.PagerTitleView
import tablayout.util.UIUtil

class GameTabAdapter constructor(
    private val games: MutableList<MallGameTitleDto?>?,
    mCallBack: TabSelectListener,
) : NavigatorAdapter() {

    /**
     * It is nullable here although the constructor argument is not, so every call on it uses a
     * safe call.
     */
    private val callback: TabSelectListener?

    init {
        this.callback = mCallBack
    }

    override fun getCount(): Int {
        // A null list gives zero tabs.
        return games?.size ?: 0
    }

    override fun getTitleView(context: Context, index: Int): PagerTitleView {
        val commonPagerTitleView =
            CommonPagerTitleView(context)
        // load custom layout
        val customLayout =
            LayoutInflater.from(context)
                .inflate(R.layout.tab_item_layout, null)
        val imgSelected = customLayout.findViewById<ImageView>(R.id.img_selected)
        val imgNavigation = customLayout.findViewById<ImageView>(R.id.iv_navigation_img)
        val tvName = customLayout.findViewById<TextView>(R.id.tv_name)
        // A null list or null entry yields a null title instead of throwing. The index must still
        // be below getCount().
        val title = games?.get(index)?.game
        tvName.setText(title)

        // RoundedCorners(40) clips the loaded bitmap with a 40-pixel corner radius.
        Glide.with(context)?.load(games?.get(index)?.url)
            ?.apply(RequestOptions.bitmapTransform(RoundedCorners(40)))
            ?.into(imgNavigation)

        commonPagerTitleView.setContentView(customLayout)
        // The click itself does not switch tabs. It only reports the captured index to the
        // listener.
        commonPagerTitleView.setOnClickListener {
            callback?.onTitleSelected(index)
        }
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // This index is the one the navigator passes in, and it shadows the captured one.
            override fun onSelected(index: Int, totalCount: Int) {
                callback?.onTitleSelected(index)
            }

            override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                // The marker is hidden as soon as onLeave fires, whatever enterPercent is.
                imgSelected.visibility = View.GONE
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                imgSelected.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
            }
        })
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): PagerIndicator {
        val indicator =
            LinePagerIndicator(context)
        indicator.setMode(2)
        // Size and radius are given in dp and converted to pixels for this context's display.
        indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
        indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        // A transparent line hides the indicator, so the imgSelected marker is what shows the
        // current tab. This throws if AppContextHolder has no app instance.
        indicator.setColors(AppContextHolder.get()!!.resources.getColor(R.color.transparent))
        return indicator
    }

    /**
     * It receives the tab position both from clicks and from navigator selection.
     */
    interface TabSelectListener{
        fun onTitleSelected(position: Int)
    }
}
