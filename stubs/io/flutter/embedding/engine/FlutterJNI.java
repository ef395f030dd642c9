// Stand-in for Flutter's FlutterJNI (io.flutter.embedding.engine), which no registry here serves.
// The engine publishes the URI of its Dart VM service (the observatory) once that service runs;
// it stays null while none runs, as in a release build.
package io.flutter.embedding.engine;

public class FlutterJNI {
  private static String observatoryUri;

  public static String getObservatoryUri() {
    return observatoryUri;
  }

  /** The engine's part: set when its VM service starts. */
  public static void setObservatoryUri(String uri) {
    observatoryUri = uri;
  }
}
