// Stand-in for the UI SDK's extension handler of a view: keeps what its constructor is given.
package com.yandex.div.core.view2;

import extensions.ExtensionHandler;
import java.util.Map;

public class DivExtensionHandler {
  public final Map<String, ? extends ExtensionHandler> handlers;
  public final ExtensionHandler defaultHandler;

  public DivExtensionHandler(Map<String, ? extends ExtensionHandler> handlers, ExtensionHandler defaultHandler) {
    this.handlers = handlers;
    this.defaultHandler = defaultHandler;
  }
}
