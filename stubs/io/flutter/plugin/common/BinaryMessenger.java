// Stand-in for the Flutter engine's BinaryMessenger (io.flutter.plugin.common), which no registry
// here serves. The engine carries method calls to and from Dart; here they stay as MethodCall
// objects, and the host that implements this interface delivers and receives them.
package io.flutter.plugin.common;

public interface BinaryMessenger {
  /** Routes the calls that arrive on {@code channel} to {@code handler}; null removes the route. */
  void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

  /** Carries a call that the platform side makes back to Dart over {@code channel}. */
  void send(String channel, MethodCall call);
}
