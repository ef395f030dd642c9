// Stand-in for the UI SDK's configuration; the factories only hand it on.
package shared;

public class DivConfiguration {
}
