/*
 * Resolves, through reflection, the view-model class that a generic base class was given, so that
 * a base class can create its view model without being told the class.
 */
package com.garlafen.hegs.utils;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * The view model class named as first type argument of the nearest generic superclass, e.g.
     * MainViewModel for MainActivity extends SimplyBaseActivity<MainViewModel, ...>; null if none.
     */
    @SuppressWarnings("unchecked")
    public static <VM> Class<VM> getViewModel(Object obj) {
        // Walks up from the runtime class, so a subclass of a concrete activity still resolves; it
        // stops before Object.
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // Only a concrete class that extends ViewModel matches; a type variable such as
                // Base<VM> fails the instanceof test and the search moves up, ending in null if
                // nothing matches.
                if (args.length > 0 && args[0] instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) args[0])) {
                    return (Class<VM>) args[0];
                }
            }
        }
        return null;
    }
}
