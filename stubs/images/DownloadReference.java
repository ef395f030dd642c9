// Stand-in for the UI SDK's reference to a started download: cancel() stops it.
package images;

public interface DownloadReference {
  void cancel();
}
