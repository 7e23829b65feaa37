/*
 * Builds channel SDK objects by class name at run time and either calls into them or hands them
 * back. invokeXYAPP creates the app-level class through its no-argument constructor and calls its
 * initApp(Application, InitParams) through ReflectApi. initXY goes through invoke to build the SDK
 * class with a (Context, XYResultListener) constructor and returns it as a PlatformSDK. The caught
 * reflection failures are printed and swallowed, so callers see only a null result or no effect.
 */
package com.altafen.group.reflect;

import android.app.Application;
import android.content.Context;

import com.altafen.group.config.ReflectConfig;
import com.altafen.group.platform.PlatformSDK;
import com.altafen.group.util.LogUtils;
import com.altafen.group.xysdk.callback.XYResultListener;
import com.altafen.group.xysdk.model.init.InitParams;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 通过反射创建SDK实例的工具类
 */

public class ReflectQd {

    public static void invokeXYAPP(Application application, InitParams params) {
        LogUtils.w("ReflectQd ---> invokeXYAPP");
        try {
            // Class.newInstance needs an accessible no-argument constructor; if the class or
            // constructor is missing, a caught exception ends the method and initApp is never
            // called.
            Object obj = Class.forName(ReflectConfig.CLASS_CHANNEL_QD_APP).newInstance();//根据类名反射实例化对象
            ReflectApi.invokeMethod(obj, "initApp", new Class[]{Application.class, InitParams.class}, new Object[]{application, params}); //执行对象的方法并传递参数
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     *
     * @param context  上下文
     * @param listener 初始化结果回调
     * @return PlatformSDK
     */
    public static PlatformSDK initXY(Context context, XYResultListener listener) {
        // Null comes back both when construction fails and when the built object is not a
        // PlatformSDK.
        Object obj = invoke(ReflectConfig.CLASS_CHANNEL_QD_SDK, context, listener);
        LogUtils.w("PlatformSDK Object ---> " + obj);
        if (obj instanceof PlatformSDK) {
            return (PlatformSDK) obj;
        } else {
            return null;
        }
    }

    public static Object invoke(String className, Context context, XYResultListener listener) {
        try {
            Class<?> clz = Class.forName(className); //根据类名反射实例化对象方法
            // Only a public constructor with exactly these two parameter types, in this order,
            // matches.
            Constructor<?> constructor = clz.getConstructor(Context.class, XYResultListener.class);
            return constructor.newInstance(context, listener);
        } catch (NoSuchMethodException e) {
            LogUtils.w("NoSuchMethodException=" + e);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            LogUtils.w("IllegalAccessException=" + e);
            e.printStackTrace();
        } catch (InstantiationException e) {
            LogUtils.w("InstantiationException=" + e);
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // Logs the exception the constructor itself threw rather than the reflective wrapper.
            LogUtils.w("InvocationTargetException=" + e.getTargetException());
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            LogUtils.w("ClassNotFoundException=" + e);
            e.printStackTrace();
        }
        return null;
    }
}
