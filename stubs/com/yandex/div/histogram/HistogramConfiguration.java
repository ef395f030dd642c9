// Stand-in for the UI SDK's histogram settings; the factories only hand it on.
package com.yandex.div.histogram;

public class HistogramConfiguration {
}
