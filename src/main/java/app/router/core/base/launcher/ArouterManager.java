package app.router.core.base.launcher;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

public class ArouterManager {

    /**
     * The route tables of arouter-api itself and those arouter-compiler makes for this module
     * (AROUTER_MODULE_NAME=app).
     */
    public static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app"};

    /**
     * Registers the generated route tables through LogisticsCenter's register, the entry its
     * build plugin uses, since there are no dex files here to scan; then starts ARouter, whose
     * start looks up its own services among them.
     */
    public static void init(Application application) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                if (exists(table)) {
                    register.invoke(null, table);
                }
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        ARouter.init(application);
    }

    /**
     * arouter-compiler writes a module's providers and interceptors tables only when it has some.
     */
    private static boolean exists(String className) {
        try {
            Class.forName(className, false, ArouterManager.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
