// Stand-in for the UI SDK's histogram setting.
package com.yandex.div.histogram;

public class b_2 {
}
