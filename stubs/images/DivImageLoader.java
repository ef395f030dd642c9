// Stand-in for the UI SDK's image loader; the factories only hand it on.
package images;

public class DivImageLoader {
}
