// Stand-in for the UI SDK's dependency of a child component.
package com.yandex.div.core;

public class q0 {
}
