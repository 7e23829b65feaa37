/*
 * Looks up a public method by its exact parameter types, inherited methods included, and calls it;
 * reflective failures are logged and give null.
 */
package com.altafen.group.reflect;

import com.altafen.group.util.LogUtils;

import java.lang.reflect.InvocationTargetException;

/**
 * 反射调用方法
 */
public class ReflectApi {

    /**
     * Calls the public method with that name and parameter types; a reflective failure is logged
     * and gives null.
     */
    public static Object invokeMethod(Object obj, String methodName, Class<?>[] types, Object[] args) {
        try {
            // The InvocationTargetException catch must come first because it is a
            // ReflectiveOperationException; void methods also give null, so a caller cannot tell
            // them from a failure.
            return obj.getClass().getMethod(methodName, types).invoke(obj, args);
        } catch (InvocationTargetException e) {
            LogUtils.w("invokeMethod " + methodName + " threw: " + e.getTargetException());
        } catch (ReflectiveOperationException e) {
            LogUtils.w("invokeMethod " + methodName + " failed: " + e);
        }
        return null;
    }
}
