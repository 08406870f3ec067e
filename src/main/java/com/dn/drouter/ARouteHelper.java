/*
 * Keeps two static registries. Keyed objects are called by method name and the arguments' runtime
 * types, and DNMethodRoute methods are stored with their object under the route name. ARouter
 * services found by path are called like keyed objects. A missing key or route gives null, while a
 * missing method throws.
 */
package com.dn.drouter;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.annotation.DNMethodRoute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls between modules by name: methods of bound objects (by key, or by their
 * {@link DNMethodRoute} names), and methods of ARouter services found by path.
 */
public class ARouteHelper {

    private static final Map<String, Object> BOUND = new ConcurrentHashMap<>();
    private static final Map<String, Object[]> METHOD_ROUTES = new ConcurrentHashMap<>();

    public static void bind(String key, Object object) {
        BOUND.put(key, object);
    }

    /**
     * Registers the object's {@link DNMethodRoute} methods under their names.
     */
    public static void bind(Object object) {
        // getMethods lists public methods only, inherited ones included. A route name already
        // taken is overwritten by the later bind.
        for (Method method : object.getClass().getMethods()) {
            DNMethodRoute route = method.getAnnotation(DNMethodRoute.class);
            if (route != null) {
                METHOD_ROUTES.put(route.value(), new Object[]{object, method});
            }
        }
    }

    public static void unBind(String key) {
        BOUND.remove(key);
    }

    public static void unBind(Object object) {
        // Removes each route whose object is this very instance, compared by identity. Keyed
        // bindings are untouched, and a String argument always selects unBind(String) instead.
        METHOD_ROUTES.values().removeIf(route -> route[0] == object);
    }

    /**
     * Calls the named method of the object bound under key; nothing happens when none is bound.
     */
    public static Object invoke(String key, String methodName, Object... args) {
        Object target = BOUND.get(key);
        return target == null ? null : call(target, methodName, args);
    }

    public static MethodRoute build(String routeName) {
        return new MethodRoute(routeName);
    }

    /**
     * Calls the named method of the ARouter service at path and returns what it returns; null
     * args (callers pass null for none) calls it with none.
     */
    public static Object routeAccessServiceForResult(String path, String methodName, Object... args) {
        Object service = ARouter.getInstance().build(path).navigation();
        // Null args become an empty array, so find matches a no-argument method. A null service
        // returns null without calling anything.
        return service == null ? null : call(service, methodName, args == null ? new Object[0] : args);
    }

    public static void routeAccessService(String path, String methodName, Object... args) {
        routeAccessServiceForResult(path, methodName, args);
    }

    public static void routeSkip(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    static Object call(Object target, String methodName, Object[] args) {
        Method method = find(target.getClass(), methodName, args);
        if (method == null) {
            throw new IllegalArgumentException("no method " + methodName + " on " + target.getClass().getName());
        }
        return call(target, method, args);
    }

    static Object call(Object target, Method method, Object[] args) {
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own RuntimeException unchanged and wraps checked exceptions
            // and Errors. An argument mismatch reported by invoke is an IllegalArgumentException
            // and passes through uncaught.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static Method find(Class<?> type, String name, Object[] args) {
        // Walks the class and each superclass, private methods included, and takes the first
        // match. getDeclaredMethods has no fixed order, so among overloads that all accept the
        // arguments any one may be picked.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    return method;
                }
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        // Arguments must match one for one, so a varargs method needs its extra values packed into
        // one array argument.
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // Each non-null argument must be an instance of the boxed parameter type. With
            // foo(int), the args {5} match but {5L} do not, since no widening is done.
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
            // Null fits any reference parameter but never a primitive one.
            if (args[i] == null && types[i].isPrimitive()) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    /**
     * A method named by {@link DNMethodRoute}; invoke does nothing when its object isn't bound.
     */
    public static class MethodRoute {
        private final String name;

        MethodRoute(String name) {
            this.name = name;
        }

        public Object invoke(Object... args) {
            Object[] route = METHOD_ROUTES.get(name);
            // The arguments are passed as given, with no type check, so a mismatch ends in
            // invoke's IllegalArgumentException.
            return route == null ? null : call(route[0], (Method) route[1], args);
        }
    }
}
