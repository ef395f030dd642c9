// Stand-in for the UI SDK's beacon setting.
package com.yandex.android.beacon;

public class b_2 {
}
