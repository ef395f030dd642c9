// Stand-in for the UI SDK's factory of the stored values: builds it from its providers on every get().
package storage;

import dagger.internal.Factory;

public final class StoredValues_Factory {
  public static Factory<StoredValues> create() {
    return () -> new StoredValues();
  }
}
