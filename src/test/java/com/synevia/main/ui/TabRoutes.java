package com.synevia.main.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Test fixture: MainActivity's pager needs a fragment for every tab route, and some tabs'
 * fragments may not be in the build yet. Each such route gets a blank page; routes that are in
 * the build keep their fragment.
 */
final class TabRoutes {

    static final String[] OTHER_TABS = {"/welfare/Welfare", "/home/Home", "/home/cdk", "/user/User"};

    public static class BlankTab extends Fragment {
    }

    private TabRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void fillMissing() throws ReflectiveOperationException {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        for (String path : OTHER_TABS) {
            String group = path.substring(1, path.indexOf('/', 1));
            try {
                LogisticsCenter.completion(new Postcard(path, group));
            } catch (NoRouteFoundException e) {
                routes.put(path, RouteMeta.build(RouteType.FRAGMENT, BlankTab.class, path, group, null, -1, Integer.MIN_VALUE));
            }
        }
    }
}
