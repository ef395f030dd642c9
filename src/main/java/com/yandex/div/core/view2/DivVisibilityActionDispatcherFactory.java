/*
 * Each get() call resolves a DivVisibilityHandler, a DivVisibilityLogger, a DivViewAdapter and a
 * DivClickBinder, in that order. It passes them to provideDivVisibilityActionDispatcher, which
 * constructs a new dispatcher. The dispatcher is itself an input to
 * DivVisibilityActionTrackerFactory, so the visibility chain runs from these four dependencies to
 * the dispatcher and then to the tracker.
 */
package com.yandex.div.core.view2;

import com.yandex.div.core.DivVisibilityHandler;
import com.yandex.div.core.DivVisibilityLogger;
import com.yandex.div.core.DivViewAdapter;
import com.yandex.div.core.view2.divs.DivClickBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DivVisibilityActionDispatcher.
 */
public final class DivVisibilityActionDispatcherFactory implements Factory<DivVisibilityActionDispatcher> {

	public final Provider<DivVisibilityHandler> handlerProvider;
	public final Provider<DivVisibilityLogger> loggerProvider;
	public final Provider<DivViewAdapter> adapterProvider;
	public final Provider<DivClickBinder> clickBinderProvider;

	/**
	 * All four parameter types are distinct, so passing providers in the wrong order fails to
	 * compile rather than miswiring the fields.
	 */
	public DivVisibilityActionDispatcherFactory(
			Provider<DivVisibilityHandler> provider,
			Provider<DivVisibilityLogger> provider2,
			Provider<DivViewAdapter> provider3,
			Provider<DivClickBinder> provider4) {
		this.handlerProvider = provider;
		this.loggerProvider = provider2;
		this.adapterProvider = provider3;
		this.clickBinderProvider = provider4;
	}

	public static DivVisibilityActionDispatcherFactory create(
			Provider<DivVisibilityHandler> provider,
			Provider<DivVisibilityLogger> provider2,
			Provider<DivViewAdapter> provider3,
			Provider<DivClickBinder> provider4) {
		return new DivVisibilityActionDispatcherFactory(provider, provider2, provider3, provider4);
	}

	public static DivVisibilityActionDispatcher provideDivVisibilityActionDispatcher(
			DivVisibilityHandler divVisibilityHandler,
			DivVisibilityLogger divVisibilityLogger,
			DivViewAdapter divViewAdapter,
			DivClickBinder divClickBinder) {
		// Nothing is cached: the static path and get() both construct a new dispatcher and forward
		// the arguments without null checks.
		return new DivVisibilityActionDispatcher(divVisibilityHandler, divVisibilityLogger, divViewAdapter, divClickBinder);
	}

	@Override // javax.inject.Provider
	public DivVisibilityActionDispatcher get() {
		return provideDivVisibilityActionDispatcher(
				this.handlerProvider.get(),
				this.loggerProvider.get(),
				this.adapterProvider.get(),
				this.clickBinderProvider.get());
	}
}
