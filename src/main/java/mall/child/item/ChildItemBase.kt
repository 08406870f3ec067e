package mall.child.item

import androidx.databinding.ViewDataBinding
import com.priteren.daemon.core.BR
import com.zalsabex.mall.bean.GameSkinListBean.DataBean as FavoriteBean
import com.obvadex.walk.activity.mall.child.viewmodel.ChildViewModel
import j.a.a.h_2

abstract class ChildItemBase constructor(): h_2() {
    @JvmField
    var favorite: FavoriteBean? = null
    @JvmField
    var viewModel: ChildViewModel? = null

    /**
     * binding must be non-null. The bean and view model may be null and are bound as they are.
     */
    override fun a(binding: ViewDataBinding?) {
        binding!!.setVariable(BR.data, favorite)
        binding.setVariable(BR.viewModel, viewModel)
    }
}
