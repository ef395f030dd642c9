/*
 * Assembles one DivViewContext per get() call by resolving nineteen providers and passing the
 * results in a fixed order to provideDivBinder, which forwards them to the DivViewContext
 * constructor. The factory stores only providers and never caches a built context, so each call
 * produces a new object. The constructor and create() take the providers in the same positional
 * order as the fields and as the arguments of provideDivBinder, and that order decides which
 * constructor slot each provider fills.
 */
package com.yandex.div.core.view2;

import extension.DivBindingCache;

import com.yandex.div.core.view2.divs.DivContainerBinder;
import com.yandex.div.core.view2.divs.DivGifImageBinder;
import com.yandex.div.core.view2.divs.DivGridBinder;
import com.yandex.div.core.view2.divs.DivImageBinder;
import com.yandex.div.core.view2.divs.DivIndicatorBinder;
import com.yandex.div.core.view2.divs.DivInputBinder;
import com.yandex.div.core.view2.divs.DivPagerBinder;
import com.yandex.div.core.view2.divs.DivSelectBinder;
import com.yandex.div.core.view2.divs.DivSeparatorBinder;
import com.yandex.div.core.view2.divs.DivSliderBinder;
import com.yandex.div.core.view2.divs.DivStateBinder;
import com.yandex.div.core.view2.divs.DivTextBinder;
import com.yandex.div.core.view2.divs.DivVideoBinder;
import com.yandex.div.core.view2.divs.gallery.DivGalleryBinder;
import com.yandex.div.core.view2.divs.DivPagerController;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.divs.DivCustomBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a DivViewContext from a DivRuntime, one binder per div kind, a DivBindingCache and a
 * DivPagerController.
 */
public final class DivBinderFactory implements Factory<DivViewContext> {

	/**
	 * Resolved first in get() and passed as the first constructor argument.
	 */
	public final Provider<DivRuntime> runtimeProvider;
	/**
	 * The fields from here through videoBinderProvider hold one binder provider per div kind, in
	 * the order they reach provideDivBinder.
	 */
	public final Provider<DivTextBinder> textBinderProvider;
	public final Provider<DivContainerBinder> containerBinderProvider;
	public final Provider<DivSeparatorBinder> separatorBinderProvider;
	public final Provider<DivImageBinder> imageBinderProvider;
	public final Provider<DivGifImageBinder> gifImageBinderProvider;
	public final Provider<DivGridBinder> gridBinderProvider;
	public final Provider<DivGalleryBinder> galleryBinderProvider;
	public final Provider<DivPagerBinder> pagerBinderProvider;
	public final Provider<DivTabsBinder> tabsBinderProvider;
	public final Provider<DivStateBinder> stateBinderProvider;
	public final Provider<DivCustomBinder> customBinderProvider;
	public final Provider<DivIndicatorBinder> indicatorBinderProvider;
	public final Provider<DivSliderBinder> sliderBinderProvider;
	public final Provider<DivInputBinder> inputBinderProvider;
	public final Provider<DivSelectBinder> selectBinderProvider;
	public final Provider<DivVideoBinder> videoBinderProvider;
	/**
	 * Resolved after all the binders; the cache reaches the context as the second-to-last
	 * argument.
	 */
	public final Provider<DivBindingCache> bindingCacheProvider;
	/**
	 * Resolved last and kept separate from pagerBinderProvider, so the context receives the pager
	 * binder and the pager controller as two distinct arguments.
	 */
	public final Provider<DivPagerController> pagerControllerProvider;

	/**
	 * Positional: providerN is stored in the Nth field listed above. Each parameter has a distinct
	 * Provider type, so passing two providers in swapped positions fails to compile rather than
	 * miswiring a field.
	 */
	public DivBinderFactory(
			Provider<DivRuntime> provider,
			Provider<DivTextBinder> provider2,
			Provider<DivContainerBinder> provider3,
			Provider<DivSeparatorBinder> provider4,
			Provider<DivImageBinder> provider5,
			Provider<DivGifImageBinder> provider6,
			Provider<DivGridBinder> provider7,
			Provider<DivGalleryBinder> provider8,
			Provider<DivPagerBinder> provider9,
			Provider<DivTabsBinder> provider10,
			Provider<DivStateBinder> provider11,
			Provider<DivCustomBinder> provider12,
			Provider<DivIndicatorBinder> provider13,
			Provider<DivSliderBinder> provider14,
			Provider<DivInputBinder> provider15,
			Provider<DivSelectBinder> provider16,
			Provider<DivVideoBinder> provider17,
			Provider<DivBindingCache> provider18,
			Provider<DivPagerController> provider19) {
		this.runtimeProvider = provider;
		this.textBinderProvider = provider2;
		this.containerBinderProvider = provider3;
		this.separatorBinderProvider = provider4;
		this.imageBinderProvider = provider5;
		this.gifImageBinderProvider = provider6;
		this.gridBinderProvider = provider7;
		this.galleryBinderProvider = provider8;
		this.pagerBinderProvider = provider9;
		this.tabsBinderProvider = provider10;
		this.stateBinderProvider = provider11;
		this.customBinderProvider = provider12;
		this.indicatorBinderProvider = provider13;
		this.sliderBinderProvider = provider14;
		this.inputBinderProvider = provider15;
		this.selectBinderProvider = provider16;
		this.videoBinderProvider = provider17;
		this.bindingCacheProvider = provider18;
		this.pagerControllerProvider = provider19;
	}

	/**
	 * A static alternative to the constructor that keeps the same positional order.
	 */
	public static DivBinderFactory create(
			Provider<DivRuntime> provider,
			Provider<DivTextBinder> provider2,
			Provider<DivContainerBinder> provider3,
			Provider<DivSeparatorBinder> provider4,
			Provider<DivImageBinder> provider5,
			Provider<DivGifImageBinder> provider6,
			Provider<DivGridBinder> provider7,
			Provider<DivGalleryBinder> provider8,
			Provider<DivPagerBinder> provider9,
			Provider<DivTabsBinder> provider10,
			Provider<DivStateBinder> provider11,
			Provider<DivCustomBinder> provider12,
			Provider<DivIndicatorBinder> provider13,
			Provider<DivSliderBinder> provider14,
			Provider<DivInputBinder> provider15,
			Provider<DivSelectBinder> provider16,
			Provider<DivVideoBinder> provider17,
			Provider<DivBindingCache> provider18,
			Provider<DivPagerController> provider19) {
		return new DivBinderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
	}

	/**
	 * Usable without a factory instance when the dependencies are already resolved. It builds a
	 * new DivViewContext on each call and checks no argument for null, unlike the
	 * Preconditions-wrapped provider in HistogramReporterFactory.
	 */
	public static DivViewContext provideDivBinder(DivRuntime divRuntime,
	                                              DivTextBinder divTextBinder,
	                                              DivContainerBinder divContainerBinder,
	                                              DivSeparatorBinder divSeparatorBinder,
	                                              DivImageBinder divImageBinder,
	                                              DivGifImageBinder divGifImageBinder,
	                                              DivGridBinder divGridBinder,
	                                              DivGalleryBinder divGalleryBinder,
	                                              DivPagerBinder divPagerBinder,
	                                              DivTabsBinder divTabsBinder,
	                                              DivStateBinder divStateBinder,
	                                              DivCustomBinder divCustomBinder,
	                                              DivIndicatorBinder divIndicatorBinder,
	                                              DivSliderBinder divSliderBinder,
	                                              DivInputBinder divInputBinder,
	                                              DivSelectBinder divSelectBinder,
	                                              DivVideoBinder divVideoBinder,
	                                              DivBindingCache divBindingCache,
	                                              DivPagerController divPagerController
	) {
		// Arguments are forwarded unchanged and in the order received. Adding a binder means
		// extending this call, the parameter list, the fields, the constructor, create() and get()
		// together.
		return new DivViewContext(divRuntime,
				divTextBinder,
				divContainerBinder,
				divSeparatorBinder,
				divImageBinder,
				divGifImageBinder,
				divGridBinder,
				divGalleryBinder,
				divPagerBinder,
				divTabsBinder,
				divStateBinder,
				divCustomBinder,
				divIndicatorBinder,
				divSliderBinder,
				divInputBinder,
				divSelectBinder,
				divVideoBinder,
				divBindingCache,
				divPagerController
		);
	}

	@Override // javax.inject.Provider
	public DivViewContext get() {
		// Each provider's get() runs once per call, in field order, before any DivViewContext
		// exists. If one of them throws, no context is built, and the providers already called are
		// not undone.
		return provideDivBinder(
				this.runtimeProvider.get(),
				this.textBinderProvider.get(),
				this.containerBinderProvider.get(),
				this.separatorBinderProvider.get(),
				this.imageBinderProvider.get(),
				this.gifImageBinderProvider.get(),
				this.gridBinderProvider.get(),
				this.galleryBinderProvider.get(),
				this.pagerBinderProvider.get(),
				this.tabsBinderProvider.get(),
				this.stateBinderProvider.get(),
				this.customBinderProvider.get(),
				this.indicatorBinderProvider.get(),
				this.sliderBinderProvider.get(),
				this.inputBinderProvider.get(),
				this.selectBinderProvider.get(),
				this.videoBinderProvider.get(),
				this.bindingCacheProvider.get(),
				this.pagerControllerProvider.get()
		);
	}
}
