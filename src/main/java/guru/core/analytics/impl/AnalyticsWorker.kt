/*
 * Runs as a WorkManager job that sets up logging, the database and app info, then validates stored
 * events and uploads them through EventEngine.
 */
package guru.core.analytics.impl

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.store.AppInfoStore
import guru.core.analytics.log.PersistentTree
import io.reactivex.Single
import timber.log.Timber

internal class AnalyticsWorker(val context: Context, workerParams: WorkerParameters) :
    RxWorker(context.applicationContext, workerParams) {

    override fun createWork(): Single<Result> {
        Timber.plant(PersistentTree(context))

        GuruAnalyticsDatabase.initialize(context)
        AppInfoStore.publishInfo(context)

        Timber.d("OnWork..")
        val engine = EventEngine(context)
        // Validation first emits a pair of deleted and reset counts. Upload starts only after
        // that, and its emissions are gathered into one list so the job finishes once.
        return engine.createValidationSingle()
            .doOnSuccess { Timber.d("validateEvents deleted:${it.first} reset:${it.second}") }
            .toFlowable()
            .flatMap { engine.uploadEvents(500) }
            .map { true }
            .toList()
            .map { Result.success() }
            .onErrorReturn {
                // Errors still report success, so WorkManager never retries this run.
                Result.success()
            }
    }
}
