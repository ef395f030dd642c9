// Stand-in for Flutter's ActivityAware (io.flutter.embedding.engine.plugins.activity), which no
// registry here serves: the engine tells a plug-in when its activity comes and goes.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {
  void onAttachedToActivity(ActivityPluginBinding binding);

  void onDetachedFromActivityForConfigChanges();

  void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

  void onDetachedFromActivity();
}
