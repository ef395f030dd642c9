// Stand-in for the UI SDK's second downloader; the factories only hand it on.
package com.yandex.div.core.downloader;

public class DivDownloader2 {
}
