// Stand-in for the UI SDK's download task (served by no registry): keeps what its constructor is given.
package com.yandex.div.core.downloader;

public class DivDownloadTask {
}
