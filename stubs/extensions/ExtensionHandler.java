// Stand-in for the UI SDK's extension handler (served by no registry); the factories only hand it on.
package extensions;

public class ExtensionHandler {
}
