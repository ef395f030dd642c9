// Stand-in for the UI SDK's collection helpers: b makes a new, empty, mutable map.
package ya;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
  private b_2() {
  }

  public static <K, V> Map<K, V> b() {
    return new LinkedHashMap<>();
  }
}
