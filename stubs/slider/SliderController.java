// Stand-in for the UI SDK's slider controller (served by no registry); the factories only hand it on.
package slider;

public class SliderController {
}
