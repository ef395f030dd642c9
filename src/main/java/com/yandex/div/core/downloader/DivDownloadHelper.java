package com.yandex.div.core.downloader;

import com.yandex.div.core.view2.Div2View;

import images.DownloadReference;

/**
 * Supplies the method behind DivDownloader.DEFAULT. The static block reads DEFAULT, so the
 * interface is initialized together with this class.
 */
public final class DivDownloadHelper {

    static {
        // Touches DivDownloader.DEFAULT so the interface is initialized together with this class.
        DivDownloader defaultDownloader = DivDownloader.DEFAULT;
    }

    public static DownloadReference download(
            Div2View divView,
            String url,
            final DownloadCallback callback) {
        return createDownloadReference(divView, url, callback);
    }

    /**
     * Returns a new DownloadReference on every call. divView, url and callback are not read.
     */
    public static DownloadReference createDownloadReference(Div2View divView,
                                                           String url,
                                                           final DownloadCallback callback) {
        return new DownloadReference() {

            @Override
            public void cancel() {
                // Nothing is downloaded, so there is nothing to cancel.
            }
        };
    }
}
