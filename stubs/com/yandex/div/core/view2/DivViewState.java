// Stand-in for the UI SDK's state of a view: keeps what its constructor is given.
package com.yandex.div.core.view2;

public class DivViewState {
}
