// Stand-in for androidx.room:room-paging before 2.7 (the 2.4-style LimitOffsetPagingSource that the
// committed Room 2.4 DAO code extends): only 2.8.4 is served, and it needs Room 2.7's RoomRawQuery.
// Pages over the DAO's query with LIMIT/OFFSET, counts it with COUNT(*), and invalidates itself when
// one of the observed tables changes (Room 2.4 InvalidationTracker).
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    @Volatile
    private var itemCount = -1
    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
            }
            db.runInTransaction<LoadResult<Int, Value>> {
                if (params is LoadParams.Refresh || itemCount < 0) itemCount = count()
                val total = itemCount
                val key = params.key ?: 0
                val offset: Int
                val limit: Int
                when (params) {
                    is LoadParams.Prepend -> {
                        offset = maxOf(0, key - params.loadSize)
                        limit = key - offset
                    }
                    is LoadParams.Append -> {
                        offset = key
                        limit = params.loadSize
                    }
                    else -> {
                        // a refresh key past the end starts the last page
                        offset = if (key >= total) maxOf(0, total - params.loadSize) else key
                        limit = params.loadSize
                    }
                }
                val rows = page(limit, offset)
                if (invalid) {
                    LoadResult.Invalid()
                } else {
                    val nextOffset = offset + rows.size
                    // This stub ends paging only when a page comes back empty or `nextOffset`
                    // reaches the counted total, so a page shorter than its limit still gets a
                    // next key while `nextOffset` is below the count; Room's own
                    // LimitOffsetPagingSource also gives no next key once a page holds fewer rows
                    // than its limit.
                    LoadResult.Page(
                        data = rows,
                        prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
                        nextKey = if (rows.isEmpty() || nextOffset >= total) null else nextOffset,
                        itemsBefore = offset,
                        itemsAfter = maxOf(0, total - nextOffset)
                    )
                }
            }
        }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override val jumpingSupported: Boolean
        get() = true

    private fun count(): Int =
        db.query(wrapped("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )")).use { c ->
            if (c.moveToFirst()) c.getInt(0) else 0
        }

    private fun page(limit: Int, offset: Int): List<Value> =
        db.query(wrapped("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit, offset))
            .use { convertRows(it) }

    // the source query's own arguments first, then the extra ones (LIMIT, OFFSET)
    private fun wrapped(sql: String, vararg extra: Int) = object : SupportSQLiteQuery {
        override val sql: String = sql
        override val argCount: Int = sourceQuery.argCount + extra.size
        override fun bindTo(statement: SupportSQLiteProgram) {
            sourceQuery.bindTo(statement)
            extra.forEachIndexed { i, v -> statement.bindLong(sourceQuery.argCount + i + 1, v.toLong()) }
        }
    }
}
