/*
 * Runs an object's init() found by reflection, searching its own class first and then each
 * superclass up to Object, so a subclass's init wins over an inherited one.
 */
package com.garlafen.hegs.utils;

import java.lang.reflect.Method;

public class ReflectObjInitUtil {

    /**
     * Fills an object's derived fields by calling its no-argument init() method, if it has one
     * (e.g. TaskIndexBean.TaskBean sets its button text and background there).
     */
    public static void initObj(Object obj) {
        if (obj == null) return;
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Method init = c.getDeclaredMethod("init");
                // getDeclaredMethod also finds private methods, which can only be called after
                // setAccessible.
                init.setAccessible(true);
                init.invoke(obj);
                return;
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            } catch (Exception e) {
                // Any failure in the call or inside init stops the search; superclasses are not
                // tried.
                e.printStackTrace();
                return;
            }
        }
    }
}
