/*
 * Supplies a new DivVisibilityActionTracker on each get() call by combining an ActionHandler and a
 * DivVisibilityActionDispatcher resolved from their providers.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DivVisibilityActionTracker.
 */
public final class DivVisibilityActionTrackerFactory implements Factory<DivVisibilityActionTracker> {

	public final Provider<ActionHandler> actionHandlerProvider;
	/**
	 * Resolving this provider runs whatever builds the dispatcher, such as
	 * DivVisibilityActionDispatcherFactory, which in turn resolves its own four providers.
	 */
	public final Provider<DivVisibilityActionDispatcher> dispatcherProvider;

	public DivVisibilityActionTrackerFactory(
			Provider<ActionHandler> provider,
			Provider<DivVisibilityActionDispatcher> provider2) {
		this.actionHandlerProvider = provider;
		this.dispatcherProvider = provider2;
	}

	public static DivVisibilityActionTrackerFactory create(
			Provider<ActionHandler> provider,
			Provider<DivVisibilityActionDispatcher> provider2) {
		return new DivVisibilityActionTrackerFactory(provider, provider2);
	}

	public static DivVisibilityActionTracker provideDivVisibilityActionTracker(
			ActionHandler actionHandler,
			DivVisibilityActionDispatcher divVisibilityActionDispatcher) {
		return new DivVisibilityActionTracker(actionHandler, divVisibilityActionDispatcher);
	}

	@Override // javax.inject.Provider
	public DivVisibilityActionTracker get() {
		// The ActionHandler is resolved before the dispatcher. With ActionHandlerFactory behind
		// the first provider, each tracker gets its own new ActionHandler.
		return provideDivVisibilityActionTracker(
				this.actionHandlerProvider.get(),
				this.dispatcherProvider.get());
	}
}
