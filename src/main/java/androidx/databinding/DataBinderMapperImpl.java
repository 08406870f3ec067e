package androidx.databinding;

/**
 * The app's root data binding mapper, which {@link DataBindingUtil} consults (androidx generates
 * this class in the app module). It lists the module mappers that exist in this tree: the app's
 * own ({@code com.obvadex.walk}, whose layouts are in {@code com.zalsabex.ttlp.R}) and the other
 * modules'. Each is named by class and loaded on first use, so a module whose mapper is not yet
 * compiled is skipped; a loaded mapper brings the mappers of its
 * {@link DataBinderMapper#collectDependencies()} with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /** Module mappers of this tree, the app's first. */
    static final String[] MODULE_MAPPERS = {
            "com.obvadex.walk.DataBinderMapperImpl",
            "com.dn.sdk.DataBinderMapperImpl",
            "com.obvadex.dialog.DataBinderMapperImpl",
            "com.obvadex.mine.DataBinderMapperImpl",
            "com.obvadex.module.integral.list.DataBinderMapperImpl",
            "com.synevia.main.DataBinderMapperImpl",
            "com.zalsabex.mall.DataBinderMapperImpl",
            "com.zalsabex.welfare.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String mapper : MODULE_MAPPERS) {
            addMapper(mapper);
        }
    }
}
