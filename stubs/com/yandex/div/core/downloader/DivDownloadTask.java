// Stand-in for the UI SDK's download task, also the downloader the binders take.
package com.yandex.div.core.downloader;

public class DivDownloadTask extends DivDownloader2 {
}
