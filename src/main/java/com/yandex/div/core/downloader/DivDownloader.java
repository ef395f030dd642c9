package com.yandex.div.core.downloader;

import androidx.annotation.NonNull;

import com.yandex.div.core.view2.Div2View;

import images.DownloadReference;

/**
 * Starts a download for a Div2View and returns a reference that can cancel it.
 */

public interface DivDownloader {

    /**
     * Bound by method reference. DivDownloadHelper.download must keep this parameter list and
     * return type.
     */
    DivDownloader DEFAULT = DivDownloadHelper::download;

    DownloadReference download(@NonNull Div2View divView,
                               @NonNull String url,
                               @NonNull final DownloadCallback callback);
}
