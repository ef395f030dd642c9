/*
 * Runs the sample lambdas of two native templates under Robolectric and checks, through the log
 * each one writes under its own tag, that the sample title, sponsor, rating and call-to-action are
 * rendered, along with the video template's linear video source, start position and mute state.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NativeTemplateSamplesTest {
    @Test
    fun sampleLambdasRenderTheirSampleData() {
        ComposableSingletonsNativeMedium.lambda2()
        ComposableSingletonsNativeMediumVideo.lambda1()
        // single() requires exactly one log entry per tag.
        val medium = ShadowLog.getLogsForTag("NativeMedium").single().msg
        val video = ShadowLog.getLogsForTag("NativeMediumVideo").single().msg
        for (rendered in listOf(medium, video)) {
            assertTrue(rendered, rendered.contains("title=\"Bubble Pop! Puzzle Game Legend\" sponsor=\"Example Studio\""))
            assertTrue(rendered, rendered.contains("rating=4/5 cta=\"Download Now\""))
        }
        assertTrue(video, video.contains("linear video https://file-examples.com/storage/fee472ce6e64b122ba0c8b3/2017/04/file_example_MP4_640_3MG.mp4 from 0 ms, mute=true"))
        assertEquals(Unit, NativeSmallLambda1())
    }
}
