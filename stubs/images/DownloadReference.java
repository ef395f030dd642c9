// Stand-in for the UI SDK's reference to a started download, served by no registry: cancel() stops it.
package images;

public interface DownloadReference {
  void cancel();
}
