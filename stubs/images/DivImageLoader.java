// Stand-in for the UI SDK's image loader (served by no registry); the factories only hand it on.
package images;

public class DivImageLoader {
}
