// Stand-in for the UI SDK's root configuration: keeps the values it is given, each under the getter class that reads it.
package com.yandex.div.core;

import java.util.HashMap;
import java.util.Map;

public class c1_2 {
  private final Map<Class<?>, Object> values = new HashMap<>();

  /** Keeps value for the getter class that reads it. */
  public c1_2 set(Class<?> getter, Object value) {
    values.put(getter, value);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Class<?> getter) {
    return (T) values.get(getter);
  }
}
