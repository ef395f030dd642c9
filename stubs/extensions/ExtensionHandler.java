// Stand-in for the UI SDK's extension handler; the factories only hand it on.
package extensions;

public class ExtensionHandler {
}
