// Stand-in for the UI SDK's div extension; the factories only hand it on.
package extension;

public class DivExtension {
}
