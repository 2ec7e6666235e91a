package model

import android.net.Uri

/**
 * One listed video: its title (file or display name), size text, resolution, date text and uri.
 */
class SavedVideo(
    name: String?,
    @JvmField val size: String?,
    @JvmField val resolution: String?,
    @JvmField val date: String?,
    @JvmField var uri: Uri?
) {
    @JvmField
    var title: String? = name
}
