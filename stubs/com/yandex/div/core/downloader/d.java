// Stand-in for the UI SDK's download setting.
package com.yandex.div.core.downloader;

public class d {
}
