package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the device videos for VideosFragment: the list is emptied, LoadVideosCoroutine fills it on
 * the IO dispatcher, then UpdateVideoListCoroutine shows it; a failure goes to ShowLoadErrorCoroutine.
 */
class FetchVideosCoroutine(private val fragment: VideosFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.videos.clear()
        fragment.videoAdapter?.notifyDataSetChanged()
        try {
            withContext(Dispatchers.IO) { LoadVideosCoroutine(fragment, null).invokeSuspend(Unit) }
            UpdateVideoListCoroutine(fragment, null).invokeSuspend(Unit)
        } catch (e: Exception) {
            ShowLoadErrorCoroutine(fragment, e, null).invokeSuspend(Unit)
        }
    }
}
