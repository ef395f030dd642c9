/*
 * Supplies a DivStateManager built from an Android Context and a DivViewState, both resolved from
 * their providers each time get() runs.
 */
package com.yandex.div.core.view2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivStateManagerFactory implements Factory<DivStateManager> {

	public final Provider<Context> contextProvider;
	public final Provider<DivViewState> stateProvider;

	public DivStateManagerFactory(
			Provider<Context> provider,
			Provider<DivViewState> provider2) {
		this.contextProvider = provider;
		this.stateProvider = provider2;
	}

	public static DivStateManagerFactory create(
			Provider<Context> provider,
			Provider<DivViewState> provider2) {
		return new DivStateManagerFactory(provider, provider2);
	}

	public static DivStateManager provideStateManager(Context context, DivViewState divViewState) {
		return new DivStateManager(context, divViewState);
	}

	@Override // javax.inject.Provider
	public DivStateManager get() {
		// Every call builds a new manager. Two managers share a DivViewState only if the injected
		// stateProvider shares one, because DivViewStateFactory on its own returns a new state per
		// call.
		return provideStateManager(this.contextProvider.get(), this.stateProvider.get());
	}
}
