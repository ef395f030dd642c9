// Stand-in for the UI SDK's histogram settings (served by no registry); the factories only hand it on.
package com.yandex.div.histogram;

public class HistogramConfiguration {
}
