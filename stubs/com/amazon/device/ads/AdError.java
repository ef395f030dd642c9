// Stand-in for Amazon's bid error (com.amazon.device.ads.AdError). Java, as the SDK is: the plug-in
// reads its message both as a property and through getMessage().
package com.amazon.device.ads;

public class AdError {
  private final String message;

  AdError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
