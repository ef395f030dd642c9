// Stand-in for Flutter's MethodCall (io.flutter.plugin.common), which no registry here serves:
// a method name and its decoded arguments (null, a Map, a List or a plain value).
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
  public final String method;
  public final Object arguments;

  public MethodCall(String method, Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  @SuppressWarnings("unchecked")
  public <T> T arguments() {
    return (T) arguments;
  }

  /** The value under {@code key} of map arguments; null without arguments; a ClassCastException for others. */
  @SuppressWarnings("unchecked")
  public <T> T argument(String key) {
    if (arguments == null) return null;
    if (arguments instanceof Map) return (T) ((Map<?, ?>) arguments).get(key);
    throw new ClassCastException("arguments are not a map: " + arguments);
  }
}
