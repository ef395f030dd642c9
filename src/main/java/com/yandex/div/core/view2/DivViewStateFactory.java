/*
 * Supplies a new DivViewState on each get() call. The factory is stateless, and create() returns
 * it as a single shared instance.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class DivViewStateFactory implements Factory<DivViewState> {

	public static DivViewStateFactory create() {
		return InstanceHolder.getInstance();
	}

	public static DivViewState provideDivViewState() {
		return new DivViewState();
	}

	@Override // javax.inject.Provider
	public DivViewState get() {
		return provideDivViewState();
	}

	public static final class InstanceHolder {
		/**
		 * Created once, when InstanceHolder is first initialized.
		 */
		public static final DivViewStateFactory INSTANCE = new DivViewStateFactory();

		public static DivViewStateFactory getInstance() {
			return INSTANCE;
		}
	}
}
