package guru.core.analytics.impl

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import df.a_2
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.store.AppInfoStore
import guru.core.analytics.log.PersistentTree
import id.v

internal class AnalyticsWorker(val context: Context, workerParams: WorkerParameters) :
    RxWorker(context.applicationContext, workerParams) {

    override fun createWork(): v<Result> {
        a_2.g(PersistentTree(context))

        // WorkManager may start this worker in a fresh process, so the database context and app
        // info are set up here first.
        GuruAnalyticsDatabase.setAppContextRef(context)
        AppInfoStore.publishInfo(context)

        a_2.a("OnWork..")
        val engine = EventEngine(context)
        return engine.validateEvents()
            .g { a_2.a("validateEvents deleted:${it.first} reset:${it.second}") }
            .r()
            .l { engine.uploadEvents(500) }
            .y { true }
            .O()
            .l { Result.success() }
            .n {
                // The failure path also returns success, so WorkManager never retries this run.
                Result.success()
            }
    }

    companion object
}
