/*
 * Builds DivVideoBinder objects from providers of the base binder, a VariableProvider, a
 * DivViewAdapter and a VideoPlayer. get() resolves the four in that order and passes them to
 * newInstance, which constructs a new binder on each call. The DivViewAdapter type is also a
 * dependency of DivActionBinderFactory.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivViewAdapter;
import com.yandex.div.core.expression.variables.VariableProvider;
import video.VideoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivVideoBinderFactory implements Factory<DivVideoBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<VariableProvider> variableProvider;
    public final Provider<DivViewAdapter> viewAdapter;
    public final Provider<VideoPlayer> videoPlayer;

    public DivVideoBinderFactory(Provider<DivBaseBinder> provider, Provider<VariableProvider> provider2, Provider<DivViewAdapter> provider3, Provider<VideoPlayer> provider4) {
        this.baseBinder = provider;
        this.variableProvider = provider2;
        this.viewAdapter = provider3;
        this.videoPlayer = provider4;
    }

    public static DivVideoBinderFactory create(Provider<DivBaseBinder> provider, Provider<VariableProvider> provider2, Provider<DivViewAdapter> provider3, Provider<VideoPlayer> provider4) {
        return new DivVideoBinderFactory(provider, provider2, provider3, provider4);
    }

    public static DivVideoBinder newInstance(DivBaseBinder divBaseBinder, VariableProvider variableProvider, DivViewAdapter divViewAdapter, VideoPlayer videoPlayer) {
        return new DivVideoBinder(divBaseBinder, variableProvider, divViewAdapter, videoPlayer);
    }

    @Override // javax.inject.Provider
    public DivVideoBinder get() {
        // All four values are resolved before construction, so nothing is held back as a Provider,
        // unlike the view context in the grid and pager factories.
        return newInstance(this.baseBinder.get(), this.variableProvider.get(), this.viewAdapter.get(), this.videoPlayer.get());
    }
}
