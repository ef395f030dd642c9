// Stand-in for the UI SDK's div extension (served by no registry); the factories only hand it on.
package extension;

public class DivExtension {
}
