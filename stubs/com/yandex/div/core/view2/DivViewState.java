// Stand-in for the UI SDK's state of a view (served by no registry): keeps what its constructor is given.
package com.yandex.div.core.view2;

public class DivViewState {
}
