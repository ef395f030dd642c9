// Stand-in for the UI SDK's extension controller; the factories only hand it on.
package shared;

public class DivExtensionController {
}
