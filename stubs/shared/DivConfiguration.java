// Stand-in for the UI SDK's configuration (served by no registry); the factories only hand it on.
package shared;

public class DivConfiguration {
}
