// Stand-in for the UI SDK's histogram object.
package com.yandex.div.histogram;

public class k_2 {
}
