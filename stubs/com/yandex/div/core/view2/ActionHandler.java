// Stand-in for the UI SDK's action handler: keeps what its constructor is given.
package com.yandex.div.core.view2;

public class ActionHandler {
}
