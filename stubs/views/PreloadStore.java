// Stand-in for the UI SDK's preload store: keeps what its constructor is given.
package views;

public class PreloadStore {
  public final com.yandex.div.histogram.b_2 setting;

  public PreloadStore(com.yandex.div.histogram.b_2 setting) {
    this.setting = setting;
  }
}
