// Stand-in for the UI SDK's stored values.
package storage;

public class StoredValues {
}
