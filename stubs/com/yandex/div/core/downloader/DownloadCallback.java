// Stand-in for the UI SDK's download callback. Nothing calls its members.
package com.yandex.div.core.downloader;

public interface DownloadCallback {
}
