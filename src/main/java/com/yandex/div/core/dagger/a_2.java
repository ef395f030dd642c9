/*
 * Wires a three-level dependency graph with Dagger providers: a root built from a c1_2
 * configuration and a Context, a child d built per ContextThemeWrapper, k_2, Integer, q0 and
 * GlobalVariableController, and a grandchild f_2 built per Div2View. Each level comes from its own
 * builder (b_2, c_2, e_2), whose build() checks every argument and passes the parent along.
 * DoubleCheck providers keep one instance per owning component, so cached root providers are
 * shared by all children, and a child's by all its views. Fields are assigned in dependency order,
 * and two DelegateFactory placeholders close the cycle among the child's binders.
 */
package com.yandex.div.core.dagger;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import com.yandex.div.core.a0_2;
import com.yandex.div.core.b0;
import com.yandex.div.core.c0_2;
import com.yandex.div.core.c1_2;
import com.yandex.div.core.d0_2;
import com.yandex.div.core.d1_2;
import com.yandex.div.core.e0_2;
import com.yandex.div.core.e1_2;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.expression.variables.GlobalVariableController;
import com.yandex.div.core.f0_2;
import com.yandex.div.core.f1_2;
import com.yandex.div.core.g0_2;
import com.yandex.div.core.g1_2;
import com.yandex.div.core.h0_2;
import com.yandex.div.core.h1_2;
import com.yandex.div.core.i0_2;
import com.yandex.div.core.i1_2;
import com.yandex.div.core.j0_2;
import com.yandex.div.core.k1_2;
import com.yandex.div.core.n0;
import com.yandex.div.core.o0;
import com.yandex.div.core.o1_2;
import com.yandex.div.core.p0;
import com.yandex.div.core.q0;
import com.yandex.div.core.r0;
import com.yandex.div.core.s0;
import com.yandex.div.core.tooltip.DivTooltipController;
import com.yandex.div.core.u0;
import com.yandex.div.core.v1_2;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivAccessibilityBinder;
import com.yandex.div.core.view2.DivPlaceholderLoader;
import com.yandex.div.core.view2.DivVisibilityActionDispatcher;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.a1_2;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.core.view2.divs.DivBackgroundBinder;
import com.yandex.div.core.view2.divs.DivBaseBinder;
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
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.divs.x_2;
import com.yandex.div.core.view2.errors.ErrorVisualMonitor;
import com.yandex.div.core.view2.r_2;
import com.yandex.div.core.view2.w0_2;
import com.yandex.div.core.view2.z0_2;
import com.yandex.div.core.x0_2;
import com.yandex.div.core.y0_2;
import com.yandex.div.core.y_2;
import com.yandex.div.core.z;
import com.yandex.div.histogram.DivParsingHistogramReporter;
import com.yandex.div.histogram.HistogramConfiguration;
import com.yandex.div.histogram.p_2;
import com.yandex.div.histogram.q_2;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import extension.DivBindingCache;
import extension.DivBindingCache_Factory;
import extension.DivExtension;

import handlers.GestureHandler;
import handlers.GestureHandler_Factory;
import handlers.PathHandler;
import handlers.PathHandler_Factory;
import handlers.StyleHandler;
import handlers.TooltipHandler;
import handlers.TooltipHandler_Factory;

import images.DivImageLoader;

import pager.PagerData;

import slider.SliderController;

import storage.StoredValues;
import storage.StoredValues_Factory;

import video.DivPlayerFactory;
import video.DivVideoActionHandler;
import video.DivVideoActionHandler_Factory;
import video.DivVideoPlayer;
import video.DivVideoPlayer_Factory;

import views.DivViewProfile;
import views.DivVisibilityBinding;
import com.yandex.div.core.DivVisibilityHandler;
import views.PreloadStore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Root component; its providers are built once in the constructor and then only read, both by its
 * own getters and by every child d, which reaches them through its d_3 field.
 */
public final class a_2 implements o_2 {
  public Provider<Context> c;
  public Provider<com.yandex.android.beacon.b_2> d_3;
  public Provider<com.yandex.android.beacon.d> e;
  public Provider<q_2> f;
  public Provider<HistogramConfiguration> g_3;
  public Provider<com.yandex.div.histogram.k_2> h;
  public Provider<com.yandex.div.histogram.reporter.b_2> i;
  public Provider<ExecutorService> j;
  public Provider<DivParsingHistogramReporter> k;
  public Provider<com.yandex.div.histogram.b_2> l;
  public Provider<PreloadStore> m;
  /**
   * Self-reference handed to each child builder by b(), so children read this root's providers
   * directly rather than copies.
   */
  public final com.yandex.div.core.dagger.a_2 b = this;
  /**
   * Configuration kept for a(), which derives its result from it on every call instead of through
   * a provider.
   */
  public final c1_2 a;

  /**
   * Entry point: the returned builder needs both a Context and a c1_2 before build() succeeds.
   */
  public static o_2.a_2 g() {
    return new b_2();
  }

  @Override
  public p_2 a() {
    // No provider field sits in between, so nothing in this class caches the returned value; each
    // call goes back to the configuration.
    return g1_2.a(a);
  }

  @Override
  public com.yandex.div.core.dagger.b_2.a_2 b() {
    // A fresh child builder per call, so separate children can be built from one root, each with
    // its own wrappers and controllers but sharing this root's cached providers.
    return new c_2(b);
  }

  @SuppressWarnings("unchecked")
  public final void h(c1_2 configuration, Context context) {
    c = InstanceFactory.create(context);
    d_3 = i1_2.a(configuration);
    // Cached, so a single instance serves the whole root and every child's A provider.
    e = DoubleCheck.provider(v.a(c, d_3));
    f = DoubleCheck.provider(h1_2.a(configuration));
    g_3 = f1_2.a(configuration);
    h = DoubleCheck.provider(com.yandex.div.histogram.l_2.a());
    // Not wrapped in DoubleCheck, so each get() builds a new instance. Its consumers, k here and
    // each child's H0, are cached, so one instance is built for the root and one per child.
    i = t.a(g_3, f, h);
    // Not cached here: each get() goes back to the configuration helper. Each child reads it
    // through its own cached d0.
    j = e1_2.a(configuration);
    k = DoubleCheck.provider(s.a(g_3, i, j));
    l = DoubleCheck.provider(d1_2.b(configuration));
    // Cached at root level and read by each child's n, so all children share one store.
    m = DoubleCheck.provider(w.a(l));
  }

  public a_2(c1_2 configuration, Context context) {
    // Stored before h runs because a() reads this field; h itself takes the configuration as a
    // parameter.
    a = configuration;
    h(configuration, context);
  }

  /**
   * Child component, one per ContextThemeWrapper and per set of child arguments; binders and
   * controllers cached here are shared by every f_2 view component built from it.
   */
  public static final class d implements com.yandex.div.core.dagger.b_2 {
    public Provider<com.yandex.div.core.view2.divs.DivClickBinder> A;
    public Provider<DivInputBinder> A0;
    public Provider<DivVisibilityActionDispatcher> B;
    public Provider<DivSelectBinder> B0;
    public Provider<DivVisibilityActionTracker> C;
    public Provider<DivVideoPlayer> C0;
    public Provider<com.yandex.div.core.view2.DivPresenter> D;
    public Provider<DivVideoBinder> D0;
    public Provider<u0> E;
    public Provider<com.yandex.div.core.timer.b_2> E0;
    public Provider<s0> F;
    public Provider<DivVideoActionHandler> F0;
    public Provider<List<? extends DivExtension>> G;
    public Provider<com.yandex.div.core.state.c_2> G0;
    public Provider<DivBindingCache> H;
    public Provider<com.yandex.div.histogram.reporter.a_2> H0;
    public Provider<k1_2> I;
    public Provider<RenderScript> I0;
    public Provider<com.yandex.div.core.view2.errors.f_2> J;
    public Provider<w0_2> J0;
    public Provider<DivTooltipController> K;
    public Provider<Boolean> K0;
    public Provider<Boolean> L;
    public Provider<Boolean> M;
    public Provider<Boolean> N;
    public Provider<DivActionBinder> O;
    public Provider<com.yandex.div.core.view2.divs.DivFocusBinder> P;
    public Provider<DivAccessibilityBinder> Q;
    public Provider<DivBaseBinder> R;
    public Provider<Map<String, ? extends SliderController>> S;
    public Provider<SliderController> T;
    public Provider<r_2> U;
    public Provider<Boolean> V;
    public Provider<DivTextBinder> W;
    public Provider<com.yandex.div.core.downloader.DivDownloadTask> X;
    public Provider<com.yandex.div.core.downloader.DivPreloader> Y;
    public Provider<com.yandex.div.core.view2.DivViewContext> Z;
    public Provider<DivContainerBinder> a0;
    public Provider<DivSeparatorBinder> b0_2;
    public Provider<com.yandex.div.core.g> c0;
    public Provider<DivPlaceholderLoader> d0;
    public Provider<DivImageBinder> e0;
    public Provider<ContextThemeWrapper> f;
    public Provider<DivGifImageBinder> f0;
    public Provider<Integer> g_3;
    public Provider<DivGridBinder> g0;
    public Provider<Boolean> h;
    public Provider<Float> h0;
    public Provider<Context> i;
    public Provider<DivGalleryBinder> i0;
    public Provider<Boolean> j;
    public Provider<com.yandex.div.core.view2.divs.DivPagerController> j0;
    public Provider<Boolean> k;
    public Provider<DivPagerBinder> k0;
    public Provider<DivVisibilityHandler.Config> l;
    public Provider<PagerData> l0_2;
    public Provider<DivVisibilityHandler> m;
    public Provider<DivTabsBinder> m0_2;
    public Provider<DivVisibilityBinding> n;
    public Provider<com.yandex.div.state.a_2> n0_2;
    public Provider<com.yandex.div.core.view2.DivRuntime> o;
    public Provider<com.yandex.div.core.state.l_2> o0_2;
    public Provider<DivViewProfile> p;
    public Provider<GlobalVariableController> p0_2;
    public Provider<com.yandex.div.core.view2.DivViewBinder> q;
    public Provider<StoredValues> q0_2;
    public Provider<DivImageLoader> r;
    public Provider<ExpressionsRuntimeProvider> r0;
    public Provider<DivBackgroundBinder> s_2;
    public Provider<com.yandex.div.core.expression.variables.d> s0_2;
    public Provider<com.yandex.div.core.view2.DivView> t_2;
    public Provider<DivStateBinder> t0;
    public Provider<o1_2> u;
    public Provider<x0_2> u0;
    public Provider<com.yandex.div.core.i_2> v_2;
    public Provider<com.yandex.div.core.view2.divs.DivCustomBinder> v0;
    public Provider<v1_2> w_2;
    public Provider<DivIndicatorBinder> w0;
    public Provider<com.yandex.div.core.j_2> x;
    public Provider<com.yandex.div.core.expression.variables.b_2> x0;
    public Provider<Boolean> y;
    public Provider<Boolean> y0;
    public Provider<Boolean> z_2;
    public Provider<DivSliderBinder> z0;
    /**
     * Self-reference handed to each per-view builder by m(), alongside the root.
     */
    public final d e = this;
    /**
     * Parent root, read during G for its shared providers e, j, m and i.
     */
    public final com.yandex.div.core.dagger.a_2 d_3;
    public final com.yandex.div.core.k_2 a;
    public final GlobalVariableController b;
    public final q0 c;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void G(com.yandex.div.core.k_2 configuration, ContextThemeWrapper wrapper, Integer integer,
        q0 dependency, GlobalVariableController controller) {
      f = InstanceFactory.create(wrapper);
      g_3 = InstanceFactory.create(integer);
      h = com.yandex.div.core.l0.a(configuration);
      // Cached Context built from the wrapper f, the Integer g_3 and the flag h; q and m0_2 both
      // receive this single instance.
      i = DoubleCheck.provider(g.a(f, g_3, h));
      j = n0.a(configuration);
      k = o0.a(configuration);
      l = e0_2.a(configuration);
      m = DoubleCheck.provider(i_2.a(k, l));
      // Mixes child-level flags and handler with the root's cached m, so the PreloadStore inside
      // is the same one for every child.
      n = DoubleCheck.provider(h_2.a(j, m, d_3.m));
      o = DoubleCheck.provider(com.yandex.div.core.view2.DivRuntimeFactory.create());
      p = f0_2.a(configuration);
      // q feeds the container, gallery, pager, tabs and state binders, so they all share one
      // instance per child.
      q = DoubleCheck.provider(com.yandex.div.core.view2.DivViewContextFactory.create(i, (Provider) n, o, (Provider) p));
      r = a0_2.a(configuration);
      s_2 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivBackgroundBinderFactory.create(r));
      // Z and t_2 depend on each other; both get their delegates further below.
      t_2 = new DelegateFactory<>();
      u = c0_2.a(configuration);
      v_2 = com.yandex.div.core.p_2.a(configuration);
      w_2 = y_2.a(configuration);
      x = com.yandex.div.core.l_2.a(configuration);
      y = com.yandex.div.core.m0.a(configuration);
      z_2 = p0.a(configuration);
      // Takes the root's cached e, so the lazily built click binder of every child shares that one
      // root-level instance.
      A = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivLazyBinderFactory.create((Provider) d_3.e, y, z_2));
      B = DoubleCheck.provider(com.yandex.div.core.view2.DivVisibilityActionDispatcherFactory.create((Provider) v_2, (Provider) w_2, (Provider) x, A));
      C = DoubleCheck.provider(com.yandex.div.core.view2.DivVisibilityActionTrackerFactory.create(
          com.yandex.div.core.view2.ActionHandlerFactory.create(), B));
      D = DoubleCheck.provider(com.yandex.div.core.view2.DivPresenterFactory.create(r));
      E = com.yandex.div.core.r_2.a(configuration);
      F = com.yandex.div.core.q_2.a(configuration);
      G = z.a(configuration);
      H = DoubleCheck.provider(DivBindingCache_Factory.create(G));
      I = DoubleCheck.provider(com.yandex.div.core.dagger.d.a(D, E, F, H));
      J = DoubleCheck.provider(com.yandex.div.core.view2.errors.g.a());
      // Only stores t_2 at this point; calling get() on t_2 before its delegate is set at the end
      // of G throws IllegalStateException, so nothing here may be resolved during construction.
      K = DoubleCheck.provider(com.yandex.div.core.tooltip.DivTooltipControllerFactory.create(t_2, (Provider) u, C, (Provider) I, (Provider) J));
      L = j0_2.a(configuration);
      M = h0_2.a(configuration);
      N = g0_2.a(configuration);
      O = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivActionBinderFactory.create((Provider) x, (Provider) v_2, A, L, M, N));
      P = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivFocusBinderFactory.create(O));
      Q = DoubleCheck.provider(com.yandex.div.core.view2.DivAccessibilityBinderFactory.create(N));
      R = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivBaseBinderFactory.create(s_2, K, H, P, Q));
      S = com.yandex.div.core.m_2.a(configuration);
      T = d0_2.a(configuration);
      U = DoubleCheck.provider(com.yandex.div.core.view2.s.a(S, T));
      V = i0_2.a(configuration);
      W = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivTextBinderFactory.create(R, (Provider) U, r, V));
      X = DoubleCheck.provider(com.yandex.div.core.downloader.DivDownloadTaskFactory.create());
      Y = DoubleCheck.provider(com.yandex.div.core.downloader.DownloadCallbackFactory.create(X, t_2));
      Z = new DelegateFactory<>();
      // Receives Z still empty; the binder only resolves it later, after the delegate has been set
      // below.
      a0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivContainerBinderFactory.create(R, q, Y, (Provider) X, Z, (Provider) J));
      b0_2 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivSeparatorBinderFactory.create(R));
      c0 = com.yandex.div.core.o_2.a(configuration);
      // The root's j is not cached, but d0 is, so this child asks for the executor only once, on
      // d0's first get().
      d0 = DoubleCheck.provider(com.yandex.div.core.view2.DivPlaceholderLoaderFactory.create((Provider) c0, d_3.j));
      e0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivImageBinderFactory.create(R, r, d0, (Provider) J));
      f0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivGifImageBinderFactory.create(R, r, d0, (Provider) J));
      g0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivGridBinderFactory.create(R, Y, (Provider) X, Z));
      h0 = b0.a(configuration);
      i0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.gallery.a_2.a(R, q, Z, X, h0));
      j0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivDefaultBinderFactory.create());
      k0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivPagerBinderFactory.create(R, q, Z, (Provider) X, O, j0));
      l0_2 = DoubleCheck.provider(com.yandex.div.core.dagger.f_2.a(T));
      m0_2 = DoubleCheck.provider(com.yandex.div.core.view2.divs.tabs.j_2.a(R, q, n, l0_2, O, v_2, C, X, i));
      n0_2 = com.yandex.div.core.w.a(configuration);
      o0_2 = DoubleCheck.provider(com.yandex.div.core.state.m_2.a());
      p0_2 = InstanceFactory.create(controller);
      q0_2 = DoubleCheck.provider(StoredValues_Factory.create());
      r0 = DoubleCheck.provider(com.yandex.div.core.expression.i_2.a(p0_2, x, J, v_2, q0_2));
      s0_2 = DoubleCheck.provider(com.yandex.div.core.expression.variables.e_2.a(J, r0));
      t0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivStateBinderFactory.create(R, q, Z, (Provider) n0_2,
          (Provider) o0_2, O, A, Y, (Provider) X, (Provider) v_2, C, (Provider) J, (Provider) s0_2));
      u0 = com.yandex.div.core.s.a(configuration);
      // Not cached; v0, w0 and z0 are only consumed by Z's factory below, which is cached, so each
      // is in practice built once per child.
      v0 = com.yandex.div.core.view2.divs.r_2.a(R, u0, E, F, H);
      w0 = x_2.a(R, j0);
      x0 = DoubleCheck.provider(com.yandex.div.core.expression.variables.c_2.a(J, r0));
      y0 = com.yandex.div.core.n_2.a(configuration);
      z0 = com.yandex.div.core.view2.divs.DivSliderBinderFactory.create(R, (Provider) v_2, T, (Provider) x0, (Provider) J, y0);
      A0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.y_2.a(R, U, s0_2, J));
      B0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivSelectBinderFactory.create(R, (Provider) U, (Provider) s0_2, (Provider) J));
      C0 = DoubleCheck.provider(DivVideoPlayer_Factory.create());
      D0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.DivVideoBinderFactory.create(R, (Provider) x0, (Provider) x, (Provider) C0));
      // Z must be filled before t_2, because t_2's factory reads Z; setting either delegate a
      // second time throws IllegalStateException.
      DelegateFactory.setDelegate(Z,
          DoubleCheck.provider(com.yandex.div.core.view2.DivBinderFactory.create(o, W, a0, b0_2, e0, f0, g0, i0, k0, m0_2, t0,
              v0, w0, z0, A0, B0, D0, H, j0)));
      // After this line both placeholders resolve, so getters such as p() and v() work once the
      // constructor has returned.
      DelegateFactory.setDelegate(t_2, DoubleCheck.provider(com.yandex.div.core.view2.DivViewFactory.create(q, Z)));
      E0 = DoubleCheck.provider(com.yandex.div.core.timer.c_2.a(x, J));
      F0 = DoubleCheck.provider(DivVideoActionHandler_Factory.create(C0));
      G0 = DoubleCheck.provider(com.yandex.div.core.state.d.a(n0_2, o0_2));
      // Uses the root's provider i, which is not cached, so each child gets a reporter of its own,
      // built from the root's shared providers.
      H0 = DoubleCheck.provider(n_2.a(d_3.i));
      // Cached, so one RenderScript per child, derived from the wrapper f.
      I0 = DoubleCheck.provider(com.yandex.div.core.dagger.e_2.a((Provider) f));
      J0 = DoubleCheck.provider(com.yandex.div.core.view2.x0_2.a());
      K0 = com.yandex.div.core.k0_2.a(configuration);
    }

    @Override
    public DivVideoActionHandler a() {
      // Cached per child, so every caller on this component gets the same handler, built around
      // the shared video player C0.
      return F0.get();
    }

    @Override
    public q0 b() {
      return c;
    }

    @Override
    public com.yandex.div.core.state.b_2 c() {
      // This getter and d(), e(), t(), u() and w() call a static helper on the configuration each
      // time with no provider field, so nothing in this class caches their results.
      return com.yandex.div.core.x_2.a(a);
    }

    @Override
    public com.yandex.div.core.i_2 d() {
      return com.yandex.div.core.p_2.c(a);
    }

    @Override
    public com.yandex.div.core.downloader.d e() {
      return com.yandex.div.core.u_2.a(a);
    }

    @Override
    public r0 f() {
      // Builds a new r0 on every call; callers do not share an instance.
      return new r0();
    }

    @Override
    public StoredValues g() {
      return q0_2.get();
    }

    @Override
    public RenderScript h() {
      return I0.get();
    }

    @Override
    public k1_2 i() {
      return I.get();
    }

    @Override
    public com.yandex.div.histogram.reporter.a_2 j() {
      return H0.get();
    }

    @Override
    public DivActionBinder k() {
      return O.get();
    }

    @Override
    public ExpressionsRuntimeProvider l() {
      return r0.get();
    }

    @Override
    public j_2.a_2 m() {
      // A new per-view builder per call; it carries this child and its root so the f_2 it builds
      // can read both levels' providers.
      return new e_2(d_3, e);
    }

    @Override
    public DivTooltipController n() {
      return K.get();
    }

    @Override
    public boolean o() {
      // Read straight from the child configuration on each call.
      return a.x();
    }

    @Override
    public com.yandex.div.core.view2.DivView p() {
      // Works only after G has set t_2's delegate, which the constructor guarantees.
      return t_2.get();
    }

    @Override
    public com.yandex.div.core.timer.b_2 q() {
      return E0.get();
    }

    @Override
    public w0_2 r() {
      return J0.get();
    }

    @Override
    public com.yandex.div.core.state.c_2 s() {
      return G0.get();
    }

    @Override
    public y0_2 t() {
      return com.yandex.div.core.t.a(a);
    }

    @Override
    public DivPlayerFactory u() {
      return com.yandex.div.core.v.a(a);
    }

    @Override
    public com.yandex.div.core.view2.DivViewContext v() {
      // Resolves the placeholder filled with the binder factory, so the result is the cached
      // instance the container, grid, gallery, pager and state binders also reach through Z.
      return Z.get();
    }

    @Override
    public com.yandex.div.core.j_2 w() {
      return com.yandex.div.core.l_2.c(a);
    }

    @Override
    public DivVisibilityActionTracker x() {
      return C.get();
    }

    /**
     * Fields are set before G runs because G reads d_3 for the root's providers.
     */
    public d(com.yandex.div.core.dagger.a_2 parent, com.yandex.div.core.k_2 configuration, ContextThemeWrapper wrapper, Integer integer,
        q0 dependency, GlobalVariableController controller) {
      this.d_3 = parent;
      a = configuration;
      b = controller;
      c = dependency;
      G(configuration, wrapper, integer, dependency, controller);
    }
  }

  /**
   * Per-view component: one per Div2View, its own cached handlers and monitor layered over the
   * child's shared binders and controllers.
   */
  public static final class f_2 implements j_2 {
    public Provider<com.yandex.div.core.view2.o0> d_3;
    public Provider<com.yandex.div.core.view2.p_2> e;
    public Provider<Div2View> f;
    public Provider<com.yandex.div.core.view2.divs.widgets.l_2> g_3;
    public Provider<GestureHandler> h;
    public Provider<PathHandler> i;
    public Provider<StyleHandler> j;
    public Provider<TooltipHandler> k;
    public Provider<z0_2> l;
    public Provider<ErrorVisualMonitor> m;
    public final f_2 c = this;
    public final com.yandex.div.core.dagger.a_2 a;
    public final d b;

    @Override
    public com.yandex.div.core.view2.p_2 a() {
      return e.get();
    }

    @Override
    public TooltipHandler b() {
      return k.get();
    }

    @Override
    public ErrorVisualMonitor c() {
      return m.get();
    }

    @Override
    public StyleHandler d() {
      return j.get();
    }

    @Override
    public com.yandex.div.core.view2.errors.f_2 e() {
      // Comes from the child's cached J, so every view of the same child shares this instance,
      // unlike m, which is per view.
      return b.J.get();
    }

    @Override
    public com.yandex.div.core.view2.o0 f() {
      return d_3.get();
    }

    @Override
    public com.yandex.div.core.view2.divs.widgets.l_2 g() {
      return g_3.get();
    }

    @Override
    public z0_2 h() {
      return l.get();
    }

    /**
     * Per-view wiring: the view itself is wrapped in f, and every handler that needs it is cached
     * so each holds one instance for this view's lifetime.
     */
    public final void i(Div2View view) {
      d_3 = DoubleCheck.provider(com.yandex.div.core.view2.p0.a());
      // Combines the child's ContextThemeWrapper provider with this view's d_3.
      e = DoubleCheck.provider(com.yandex.div.core.view2.q_2.a(b.f, d_3));
      f = InstanceFactory.create(view);
      // Built from this view plus the child's E, F and H; E and F are not cached at child level,
      // but g_3 is, so they are read once here.
      g_3 = DoubleCheck.provider(com.yandex.div.core.view2.divs.widgets.m_2.a(f, b.E, b.F, b.H));
      // Gesture and path handlers each take the view and the child's Z, which is already filled
      // because the child finished G before this builder could exist.
      h = DoubleCheck.provider(GestureHandler_Factory.create(f, b.Z));
      i = DoubleCheck.provider(PathHandler_Factory.create(f, b.Z));
      // Style handler combines the child's flag K0 with this view's gesture and path handlers, so
      // it must come after h and i.
      j = DoubleCheck.provider(l_2.a(b.K0, h, i));
      k = DoubleCheck.provider(TooltipHandler_Factory.create(f));
      l = DoubleCheck.provider(a1_2.a());
      // Error monitor joins the child's shared J and flag y0 with this view's own l.
      m = DoubleCheck.provider(com.yandex.div.core.view2.errors.l_2.a(b.J, b.y0, l));
    }

    /**
     * Parent and child are stored before i runs because i reads b's providers.
     */
    public f_2(com.yandex.div.core.dagger.a_2 parent, d component, Div2View view) {
      a = parent;
      b = component;
      i(view);
    }
  }

  /**
   * Builder for the per-view component; it holds the root and child and needs only the view.
   */
  public static final class e_2 implements j_2.a_2 {
    public Div2View c;
    public final com.yandex.div.core.dagger.a_2 a;
    public final d b;

    @Override
    public e_2 a(Div2View view) {
      // Throws NullPointerException on a null view; calling a() again replaces the stored view.
      c = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public j_2 build() {
      // Throws IllegalStateException if no view was given; the view stays stored, so a second
      // build() makes another f_2 for the same view.
      Preconditions.checkBuilderRequirement(c, Div2View.class);
      return new f_2(a, b, c);
    }

    public e_2(com.yandex.div.core.dagger.a_2 parent, d component) {
      a = parent;
      b = component;
    }
  }

  /**
   * Builder for the child component; its setter letters do not match its field letters, so e sets
   * b, c sets c, b sets e, a sets f and d sets d.
   */
  public static final class c_2 implements com.yandex.div.core.dagger.b_2.a_2 {
    public ContextThemeWrapper b;
    public com.yandex.div.core.k_2 c;
    public Integer d;
    public q0 e;
    public GlobalVariableController f;
    public final com.yandex.div.core.dagger.a_2 a;

    @Override
    public com.yandex.div.core.dagger.b_2 build() {
      // All five arguments are required; the first one missing throws IllegalStateException, and
      // they are passed in the order parent, configuration, wrapper, Integer, q0, controller.
      Preconditions.checkBuilderRequirement(b, ContextThemeWrapper.class);
      Preconditions.checkBuilderRequirement(c, com.yandex.div.core.k_2.class);
      Preconditions.checkBuilderRequirement(d, Integer.class);
      Preconditions.checkBuilderRequirement(e, q0.class);
      Preconditions.checkBuilderRequirement(f, GlobalVariableController.class);
      return new d(a, c, b, d, e, f);
    }

    @Override
    public c_2 e(ContextThemeWrapper wrapper) {
      b = Preconditions.checkNotNull(wrapper);
      return this;
    }

    @Override
    public c_2 c(com.yandex.div.core.k_2 configuration) {
      c = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public c_2 b(q0 dependency) {
      e = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public c_2 a(GlobalVariableController controller) {
      f = Preconditions.checkNotNull(controller);
      return this;
    }

    @Override
    public c_2 d(int value) {
      // The int is boxed before the check, so this check always passes; only a missing call to d()
      // trips build().
      d = Preconditions.checkNotNull(value);
      return this;
    }

    public c_2(com.yandex.div.core.dagger.a_2 parent) {
      a = parent;
    }
  }

  /**
   * Root builder; both the Context and the configuration must be set before build().
   */
  public static final class b_2 implements o_2.a_2 {
    public Context a;
    public c1_2 b;

    public b_2() {}

    @Override
    public o_2 build() {
      Preconditions.checkBuilderRequirement(a, Context.class);
      Preconditions.checkBuilderRequirement(b, c1_2.class);
      // Argument order is configuration first, Context second, matching the constructor.
      return new com.yandex.div.core.dagger.a_2(b, a);
    }

    @Override
    public b_2 b(Context context) {
      // Null throws NullPointerException here rather than at build().
      a = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public b_2 a(c1_2 configuration) {
      b = Preconditions.checkNotNull(configuration);
      return this;
    }
  }
}
