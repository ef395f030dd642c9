// Stand-in for the UI SDK's view profile.
package views;

import shared.DivExtensionController;

public class DivViewProfile extends DivExtensionController {
}
