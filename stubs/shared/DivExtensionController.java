// Stand-in for the UI SDK's extension controller (served by no registry); the factories only hand it on.
package shared;

public class DivExtensionController {
}
