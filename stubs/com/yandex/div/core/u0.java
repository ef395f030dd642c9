// Stand-in for the UI SDK's setting.
package com.yandex.div.core;

public class u0 {
}
