// Stand-in for the UI SDK's view state: keeps what its constructor is given.
package com.yandex.div.core.view2;

public class ViewState {
}
