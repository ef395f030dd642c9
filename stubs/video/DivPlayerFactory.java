// Stand-in for the UI SDK's player factory.
package video;

public class DivPlayerFactory {
}
