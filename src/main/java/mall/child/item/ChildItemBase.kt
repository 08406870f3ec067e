/*
 * An Epoxy data-binding model base that pushes the favorite bean and the view model into the bound
 * layout's data and viewModel variables.
 */
package mall.child.item

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.priteren.daemon.core.BR
import com.zalsabex.mall.bean.GameSkinListBean.DataBean as FavoriteBean
import com.obvadex.walk.activity.mall.child.viewmodel.ChildViewModel

abstract class ChildItemBase constructor(): DataBindingEpoxyModel() {
    @JvmField
    var favorite: FavoriteBean? = null
    @JvmField
    var viewModel: ChildViewModel? = null

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        // The binding is asserted non-null, but either variable may still be null and is bound as
        // it is.
        binding!!.setVariable(BR.data, favorite)
        binding.setVariable(BR.viewModel, viewModel)
    }
}
