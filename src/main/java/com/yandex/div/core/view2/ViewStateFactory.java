/*
 * Supplies a new ViewState on each get() call. create() returns the single stateless factory
 * instance kept in InstanceHolder.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<ViewState> {

	public static ViewStateFactory create() {
		return InstanceHolder.getInstance();
	}

	public static ViewState provideViewState() {
		return new ViewState();
	}

	@Override // javax.inject.Provider
	public ViewState get() {
		return provideViewState();
	}

	public static final class InstanceHolder {
		/**
		 * Initialized once, on first use of InstanceHolder, through JVM class initialization.
		 */
		public static final ViewStateFactory INSTANCE = new ViewStateFactory();

		public static ViewStateFactory getInstance() {
			return INSTANCE;
		}
	}
}
