/*
 * Checks that DivDownloader.DEFAULT downloads through a class nested in DivDownloadHelper and
 * returns a new cancellable reference for each call, even for the same view and URL.
 */
package com.yandex.div.core.downloader

import androidx.test.core.app.ApplicationProvider
import com.yandex.div.core.view2.Div2View
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DivDownloaderTest {
  @Test
  fun `DEFAULT downloads through DivDownloadHelper, a new cancellable reference each time`() {
    val view = Div2View(ApplicationProvider.getApplicationContext())
    val callback = object : DownloadCallback {}
    val first = DivDownloader.DEFAULT.download(view, "https://example.com/a", callback)
    val second = DivDownloader.DEFAULT.download(view, "https://example.com/a", callback)
    // enclosingClass identifies the class that produced the reference as nested in
    // DivDownloadHelper.
    assertSame(DivDownloadHelper::class.java, first.javaClass.enclosingClass)
    assertNotSame(first, second)
    // Cancelling the first reference must not throw.
    first.cancel()
  }
}
