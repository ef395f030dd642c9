// Stand-in for the UI SDK's download callback, served by no registry. Nothing calls its members.
package com.yandex.div.core.downloader;

public interface DownloadCallback {
}
