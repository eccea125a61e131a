// Stand-in for the Mapbox Search SDK local data providers: favorites and history are kept in
// memory for the life of the process, keyed by record id.
package com.mapbox.search.record

import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.common.CompletionCallback

abstract class LocalDataProvider<R : IndexableRecord> {
    private val records = LinkedHashMap<String, R>()

    fun getAll(callback: CompletionCallback<List<R>>): AsyncOperationTask {
        callback.onComplete(synchronized(records) { records.values.toList() })
        return AsyncOperationTask.completed()
    }

    fun upsert(record: R, callback: CompletionCallback<Unit>): AsyncOperationTask {
        synchronized(records) { records[record.id] = record }
        callback.onComplete(Unit)
        return AsyncOperationTask.completed()
    }

    fun remove(id: String, callback: CompletionCallback<Boolean>): AsyncOperationTask {
        callback.onComplete(synchronized(records) { records.remove(id) != null })
        return AsyncOperationTask.completed()
    }
}

class FavoritesDataProvider internal constructor() : LocalDataProvider<FavoriteRecord>()

class HistoryDataProvider internal constructor() : LocalDataProvider<HistoryRecord>()
