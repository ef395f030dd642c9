/*
 * Supplies a new DivRuntime on each get() call. create() returns the one stateless factory held by
 * InstanceHolder.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class DivRuntimeFactory implements Factory<DivRuntime> {

	public static DivRuntimeFactory create() {
		return InstanceHolder.getInstance();
	}

	public static DivRuntime provideRuntime() {
		return new DivRuntime();
	}

	@Override // javax.inject.Provider
	public DivRuntime get() {
		return provideRuntime();
	}

	public static final class InstanceHolder {
		/**
		 * Built lazily when InstanceHolder is first initialized, which the JVM does once.
		 */
		public static final DivRuntimeFactory INSTANCE = new DivRuntimeFactory();

		public static DivRuntimeFactory getInstance() {
			return INSTANCE;
		}
	}
}
