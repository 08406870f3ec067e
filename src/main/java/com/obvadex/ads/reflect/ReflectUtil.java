/*
 * Wraps Java reflection so callers can check for classes, find and call methods and constructors,
 * and read or write fields of any access. Failures are handled in three styles. getField,
 * invokeMethodWithTypes and the like rethrow any exception unchanged through rethrow, even checked
 * ones. The NoException and Safely forms and the static-call helpers return null instead, and the
 * hierarchy walkers quietly skip classes where a lookup fails. No state is kept between calls.
 */
package com.obvadex.ads.reflect;

import com.bytedance.msdk.base.TTBaseAd;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ReflectUtil {
    /**
     * Class.forName with one argument also initializes the class, running its static initializers.
     * Only ClassNotFoundException yields false, after printing the stack trace; errors such as
     * ExceptionInInitializerError propagate.
     */
    public static boolean classExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Method findMethod(Class<?> clz, String methodName) {
        return findMethodCandidate(clz, methodName, false);
    }

    public static Method findPublicMethod(Class<?> clz, String methodName) {
        return findMethodCandidate(clz, methodName, true);
    }

    /**
     * Matches on name only, ignoring parameter types, and returns the first hit. The reflected
     * array's order is not specified, so with overloads any one may come back. publicOnly uses
     * getMethods (public, inherited included), otherwise getDeclaredMethods (any access, this
     * class only). A null class or name gives null.
     */
    public static Method findMethodCandidate(Class<?> clz, String methodName, boolean publicOnly) {
        if (methodName != null && clz != null) {
            Method[] methods = publicOnly ? clz.getMethods() : clz.getDeclaredMethods();
            int length = methods.length;

            for(int i = 0; i < length; ++i) {
                Method method = methods[i];
                if (method.getName().equals(methodName)) {
                    return method;
                }
            }
        }

        return null;
    }

    /**
     * Resolves the method from the arguments' runtime classes, so each argument must be non-null
     * and the declared parameter types must equal those classes exactly; an int or Object
     * parameter is not found for an Integer argument. Only methods declared on clz are searched.
     * Null or empty values look up the no-argument method. Any failure, including
     * InvocationTargetException from invoke, is rethrown as is.
     */
    public static Object invokeMethod(Class<?> clz, Object o, String methodName, Object[] values) {
        try {
            Class<?>[] argTypes = null;
            if (values != null && values.length != 0) {
                argTypes = new Class[values.length];

                for(int i = 0; i < values.length; ++i) {
                    argTypes[i] = values[i].getClass();
                }
            }

            Method method = null;
            if (argTypes != null) {
                method = clz.getDeclaredMethod(methodName, argTypes);
            } else {
                method = clz.getDeclaredMethod(methodName);
            }

            method.setAccessible(true);
            return method.invoke(o, values);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Uses findField, so public inherited fields and private superclass fields are both reachable;
     * o may be null for a static field.
     */
    public static Object getField(Class clz, Object o, String name) {
        try {
            Field f = findField(clz, name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same lookup as getField; a value of the wrong type makes Field.set throw
     * IllegalArgumentException, which is rethrown as is.
     */
    public static void setField(Class clz, Object o, String name, Object value) {
        try {
            Field f = findField(clz, name);
            f.setAccessible(true);
            f.set(o, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Tries getField first, which sees public fields including inherited ones. On
     * NoSuchFieldException it walks clz and its superclasses with getDeclaredField and returns the
     * first declaration of any access. If no class declares the name, that first
     * NoSuchFieldException is rethrown.
     */
    public static Field findField(Class clz, String name) {
        try {
            Field f = null;
            try {
                f = clz.getField(name);
            } catch (NoSuchFieldException e) {
                while(clz != null) {
                    try {
                        f = clz.getDeclaredField(name);
                        return f;
                    } catch (NoSuchFieldException e1) {
                        clz = clz.getSuperclass();
                    }
                }
                throw e;
            }

            return f;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * argTypes must match a constructor declared on clz exactly; making it accessible lets private
     * constructors work. An exception from the constructor arrives wrapped in
     * InvocationTargetException.
     */
    public static Object newInstance(Class clz, Class[] argTypes, Object... values) {
        try {
            Constructor ctor = clz.getDeclaredConstructor(argTypes);
            ctor.setAccessible(true);
            return ctor.newInstance(values);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Starts at the superclass of obj's runtime class, so obj's own class never matches, and walks
     * to the root. Returns null when no ancestor has exactly that binary name, or when obj is null
     * (the NullPointerException is printed and swallowed).
     */
    public static Class findSuperclassByName(Object obj, String name) {
        Class clz = null;

        try {
            Class superclz = obj.getClass();
            while (superclz != null) {
                superclz = superclz.getSuperclass();
                if (superclz != null && superclz.getName().equals(name)) {
                    clz = superclz;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return clz;
    }

    /**
     * Looks only at fields declared on clazz, not its superclasses, and reads the one named
     * filedName from object. The cast is unchecked, so the elements are not verified to be
     * TTBaseAd. Returns null when clazz is null, no field matches, or the read or cast fails.
     */
    public static List<TTBaseAd> getFieldList(Object object, Class clazz, String filedName) {
        List<TTBaseAd> list = null;
        if (clazz != null) {
            try {
                Field[] fields = clazz.getDeclaredFields();
                int length = fields.length;

                for(int i = 0; i < length; ++i) {
                    Field f = fields[i];
                    // Every scanned field is made accessible, not just the matching one.
                    f.setAccessible(true);
                    String v = f.getName();
                    if (v.equals(filedName)) {
                        try {
                            list = (List)f.get(object);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Walks up from the object's runtime class and sets the first declared field with that name,
     * then stops. If the set fails there, for example for a value of the wrong type, the loop
     * tries a same-named field in a superclass; if none succeeds nothing changes.
     */
    public static void setFieldInHierarchy(Object filedObject, String filedName, Object filedValue) {
        if (filedObject != null && filedName != null) {
            for(Class superClass = filedObject.getClass(); superClass != null; superClass = superClass.getSuperclass()) {
                try {
                    Field field = superClass.getDeclaredField(filedName);
                    field.setAccessible(true);
                    field.set(filedObject, filedValue);
                    break;
                } catch (SecurityException e) {
                } catch (NoSuchFieldException e) {
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            }
        }

    }

    /**
     * Returns the first non-null value found walking up from the runtime class, so a null subclass
     * field falls through to a same-named superclass field. Gives null when every match is null or
     * none exists.
     */
    public static Object getFieldValue(Object object, String fieldName) {
        if (object != null && fieldName != null) {
            for(Class superClass = object.getClass(); superClass != null; superClass = superClass.getSuperclass()) {
                try {
                    Field field = superClass.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    Object v = field.get(object);
                    if (v != null) {
                        return v;
                    }
                } catch (SecurityException e) {
                } catch (NoSuchFieldException e) {
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            }
        }

        return null;
    }

    /**
     * Catches Exception only, so Errors still propagate; a field that holds null also gives null.
     */
    public static Object getFieldNoException(Class clz, Object o, String name) {
        try {
            return getField(clz, o, name);
        } catch (Exception e) {
            String message = "getFieldNoException exception = " + e.getMessage();
            return null;
        }
    }

    public static void setFieldNoException(Class clz, Object o, String name, Object value) {
        try {
            setField(clz, o, name, value);
        } catch (Exception e) {
            String message = "setFieldNoException name = " + name + " , value = " + value;
        }

    }

    /**
     * Null here means either a failure or a method that returned null or is void.
     */
    public static Object invokeMethodNoException(Class clz, Object o, String methodName, Class[] argTypes, Object... values) {
        try {
            return invokeMethodWithTypes(clz, o, methodName, argTypes, values);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Searches only methods declared on clz with exactly argTypes. An exception thrown by the
     * method arrives wrapped in InvocationTargetException and is rethrown in that form.
     */
    public static Object invokeMethodWithTypes(Class clz, Object o, String methodName, Class[] argTypes, Object... values) {
        try {
            Method method = clz.getDeclaredMethod(methodName, argTypes);
            method.setAccessible(true);
            return method.invoke(o, values);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Only the five listed exceptions are printed and turned into null. Others propagate, such as
     * the NullPointerException that invoke throws for a null target of an instance method.
     */
    public static Object invokeMethodSafely(Class<?> clazz, String methodName, Class<?>[] argTypes, Object[] argValues, Object target) {
        try {
            Method method = clazz.getDeclaredMethod(methodName, argTypes);
            method.setAccessible(true);
            return method.invoke(target, argValues);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Finds only fields declared on clazz itself, not inherited ones; any Exception is printed and
     * gives null.
     */
    public static Object getStaticField(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get((Object)null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes a null target, so only static methods declared on clazz can succeed.
     */
    public static Object invokeMethod(Class<?> clazz, String methodName, Class<?>[] argTypes, Object[] argValues) {
        return invokeMethodSafely(clazz, methodName, argTypes, argValues, (Object)null);
    }

    /**
     * Wrap one or two arguments for invokeStaticMethod, under the same rules for type names and
     * null results.
     */
    public static Object invokeStaticWithArg(String className, String methodName, String paramType, Object argValue) {
        String[] paramTypes = new String[]{paramType};
        Object[] argValues = new Object[]{argValue};
        return invokeStaticMethod(className, methodName, paramTypes, argValues);
    }

    public static Object invokeStaticWithArgs(String className, String methodName, String paramType1, String paramType2, Object argValue1, Object argValue2) {
        String[] paramTypes = new String[]{paramType1, paramType2};
        Object[] argValues = new Object[]{argValue1, argValue2};
        return invokeStaticMethod(className, methodName, paramTypes, argValues);
    }

    /**
     * Each parameter type is loaded with Class.forName, so it must be a full class name; a
     * primitive name such as int is not found and the call returns null. paramTypes and argValues
     * must be the same length. Fewer values throw ArrayIndexOutOfBoundsException, and extra ones
     * leave null slots that make invoke fail; both give null.
     */
    public static Object invokeStaticMethod(String className, String methodName, String[] paramTypes, Object[] argValues) {
        try {
            Class<?> clazz = Class.forName(className);
            Class<?>[] argTypes = new Class[paramTypes.length];
            Object[] argValues2 = new Object[argValues.length];

            for(int i = 0; i < paramTypes.length; ++i) {
                argTypes[i] = Class.forName(paramTypes[i]);
                argValues2[i] = argValues[i];
            }

            return invokeMethod(clazz, methodName, argTypes, argValues2);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows the given exception unchanged, also when it is a checked one.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
