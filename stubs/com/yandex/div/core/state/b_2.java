// Stand-in for the UI SDK's state setting.
package com.yandex.div.core.state;

public class b_2 {
}
