/*
 * Supplies a DivTooltipController for injection. Each get() call resolves the TooltipManager,
 * DivVisibilityActionTracker, TooltipBinding and ErrorCollector from their providers. It then
 * passes them, with the DivView provider itself, to provideTooltipController, which builds a new
 * controller. The view is never resolved here; the controller receives the provider and can fetch
 * the view later.
 */
package com.yandex.div.core.tooltip;

import com.yandex.div.core.TooltipBinding;
import com.yandex.div.core.TooltipManager;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.DivView;
import com.yandex.div.core.view2.errors.ErrorCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivTooltipControllerFactory implements Factory<DivTooltipController> {
  /**
   * Kept as a Provider and handed on unresolved; get() never calls it.
   */
  public final Provider<DivView> viewProvider;
  public final Provider<TooltipManager> tooltipProvider;
  public final Provider<DivVisibilityActionTracker> visibilityTrackerProvider;
  public final Provider<TooltipBinding> bindingProvider;
  public final Provider<ErrorCollector> errorCollectorProvider;

  public DivTooltipControllerFactory(
      Provider<DivView> provider,
      Provider<TooltipManager> provider2,
      Provider<DivVisibilityActionTracker> provider3,
      Provider<TooltipBinding> provider4,
      Provider<ErrorCollector> provider5
  ) {
    this.viewProvider = provider;
    this.tooltipProvider = provider2;
    this.visibilityTrackerProvider = provider3;
    this.bindingProvider = provider4;
    this.errorCollectorProvider = provider5;
  }

  public static DivTooltipControllerFactory create(
      Provider<DivView> provider,
      Provider<TooltipManager> provider2,
      Provider<DivVisibilityActionTracker> provider3,
      Provider<TooltipBinding> provider4,
      Provider<ErrorCollector> provider5
  ) {
    return new DivTooltipControllerFactory(provider, provider2, provider3, provider4, provider5);
  }

  /**
   * Builds a new controller on every call, so nothing is cached between calls, and the arguments
   * are not checked for null.
   */
  public static DivTooltipController provideTooltipController(
      Provider<DivView> viewProvider,
      TooltipManager tooltipManager,
      DivVisibilityActionTracker visibilityActionTracker,
      TooltipBinding tooltipBinding,
      ErrorCollector errorCollector
  ) {
    return new DivTooltipController(
        viewProvider,
        tooltipManager,
        visibilityActionTracker,
        tooltipBinding,
        errorCollector);
  }

  @Override
  public DivTooltipController get() {
    // The four providers are called in field order each time. Whether successive controllers share
    // a dependency therefore depends only on how those providers are scoped.
    return provideTooltipController(
        this.viewProvider,
        this.tooltipProvider.get(),
        this.visibilityTrackerProvider.get(),
        this.bindingProvider.get(),
        this.errorCollectorProvider.get());
  }
}
