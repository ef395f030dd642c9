// Stand-in for the UI SDK's slider controller; the factories only hand it on.
package slider;

public class SliderController {
}
