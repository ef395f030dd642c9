/*
 * Hands out DivPagerController objects through one shared factory instance: create returns the
 * holder's INSTANCE, and each get() builds a new controller with the no-argument constructor.
 */
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;

public final class DivDefaultBinderFactory implements Factory<DivPagerController> {

    /**
     * The JVM initializes this holder class once, on first access such as through create(), so
     * INSTANCE is created then and reused for every later call.
     */
    public static final class SingletonHolder {
        public static final DivDefaultBinderFactory INSTANCE = new DivDefaultBinderFactory();

        public static DivDefaultBinderFactory getInstance() {
            return INSTANCE;
        }
    }

    public static DivDefaultBinderFactory create() {
        return SingletonHolder.getInstance();
    }

    public static DivPagerController newInstance() {
        return new DivPagerController();
    }

    @Override // javax.inject.Provider
    public DivPagerController get() {
        return newInstance();
    }
}
