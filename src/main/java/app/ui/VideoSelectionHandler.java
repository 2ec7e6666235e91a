/*
 * Handles taps from the album screens of AlbumsFragment. For an album's bucket id, it hides the
 * album list, queries that bucket's videos from MediaStore newest first, builds SavedVideo rows
 * and installs a new VideoListAdapter whose tap handler is a second VideoSelectionHandler. For a
 * video Uri, it opens an editor screen picked through ConversionTypeMap from ImportVideoActivity's
 * static selection, or else ChooseOptionsActivity. Both paths share state through static fields of
 * AlbumsFragment and ImportVideoActivity.
 */
package app.ui;

import android.view.View;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.album.ui.VideoListAdapter;

import callbacks.VideoListCallback;

import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ChooseOptionsActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.io.CloseableKt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import java.sql.Date;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import views.AlbumsBinding;

import model.SavedVideo;

import utils.DialogUtils;

import app.tools.ToolType;

/**
 * kind 0 opens the videos of a tapped album, any other kind handles a tapped video.
 */
public final class VideoSelectionHandler implements Function1 {
    public final int kind;
    /**
     * Fragment whose context, strings and videosAdapter field are used; the views themselves come
     * from the static AlbumsFragment.binding.
     */
    public final AlbumsFragment fragment;

    public VideoSelectionHandler(AlbumsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        AlbumsFragment albumsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The value must be a String bucket id, and the cast and null check fail fast
                // otherwise.
                String bucketId = (String) value;
                Intrinsics.checkNotNullParameter(bucketId, "bucketId");
                // The static binding is read again before each use, and a null one throws as an
                // uninitialized property.
                AlbumsBinding views = AlbumsFragment.binding;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingAlbums");
                    throw null;
                }
                ((RecyclerView) views.albumList).setVisibility(View.GONE);
                AlbumsBinding views2 = AlbumsFragment.binding;
                if (views2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingAlbums");
                    throw null;
                }
                ((RecyclerView) views2.videoList).setVisibility(View.VISIBLE);
                // The lists were swapped before the query, so the video list is showing while it
                // is filled; the catch below swaps them back.
                try {
                    ArrayList videos = new ArrayList();
                    Log.e("videoList", "fetchVideosFromFolder: " + videos);
                    // Only rows whose bucket_id equals the tapped id are returned, newest
                    // date_added first, and the id is bound as a selection argument rather than
                    // put into the selection text.
                    Cursor cursor = albumsFragment.requireContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name", "_size", "resolution", "date_added"}, "bucket_id = ?", new String[]{bucketId}, "date_added DESC");
                    if (cursor != null) {
                        try {
                            int idColumn = cursor.getColumnIndexOrThrow("_id");
                            int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                            int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                            // resolution is looked up with getColumnIndex, not the throwing
                            // variant, so a provider without that column yields "unknown" instead
                            // of an error.
                            int resolutionColumn = cursor.getColumnIndex("resolution");
                            int dateColumn = cursor.getColumnIndexOrThrow("date_added");
                            while (cursor.moveToNext()) {
                                long videoId = cursor.getLong(idColumn);
                                String name = cursor.getString(nameColumn);
                                long sizeBytes = cursor.getLong(sizeColumn);
                                String resolution = resolutionColumn != -1 ? cursor.getString(resolutionColumn) : "unknown";
                                long dateAdded = cursor.getLong(dateColumn);
                                // date_added is stored in seconds, hence the multiplication by
                                // 1000 to get the milliseconds Date expects.
                                String date = DateFormat.format("dd MMM yyyy", new Date(1000 * dateAdded)).toString();
                                // Each video's Uri is the external video collection Uri with the
                                // row id appended, the same form AlbumsFragment builds.
                                Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);
                                Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                                String size = "Size: " + Formatter.formatShortFileSize(albumsFragment.requireContext(), sizeBytes);
                                Log.e("FetchingAlbums", "fetchVideosFromFolder: ");
                                Log.e("TAG", "Name: " + name);
                                Log.e("TAG", "Size: " + size);
                                Log.e("TAG", "resolution: " + resolution);
                                Log.e("TAG", "date: " + date);
                                Log.e("TAG", "contentUri: " + withAppendedId);
                                videos.add(new SavedVideo(name, size, resolution, date, withAppendedId));
                            }
                        } catch (Throwable throwable) {
                            // The cursor is closed on both paths, and a rethrown Exception lands
                            // in the catch below.
                            CloseableKt.closeFinally(cursor, throwable);
                            throw throwable;
                        }
                        CloseableKt.closeFinally(cursor, null);
                    }
                    // Each album tap creates a new adapter that replaces any earlier one, and its
                    // item handler is a kind-1 VideoSelectionHandler, which takes a video Uri.
                    VideoListAdapter videoListAdapter = albumsFragment.videosAdapter = new VideoListAdapter(videos, albumsFragment.requireContext(), false, new VideoSelectionHandler(albumsFragment, 1), new VideoListCallback(videos, albumsFragment), new ImportLayoutProvider(0));
                    AlbumsBinding views3 = AlbumsFragment.binding;
                    if (views3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingAlbums");
                        throw null;
                    }
                    ((RecyclerView) views3.videoList).setAdapter(videoListAdapter);
                } catch (Exception e) {
                    // The albums come back, with a message, rather than an empty or earlier
                    // album's video list.
                    Log.e("ExceptionAlbums", "fetchVideosFromFolder: " + e.getMessage());
                    ((RecyclerView) views2.videoList).setVisibility(View.GONE);
                    ((RecyclerView) views.albumList).setVisibility(View.VISIBLE);
                    DialogUtils.showToast(albumsFragment.requireContext(), albumsFragment.getString(R.string.error_try_again));
                }
                // Import is disabled after each album tap, whether or not the load succeeded.
                ImportVideoActivity.isImportEnabled = false;
                AlbumsBinding views4 = AlbumsFragment.binding;
                if (views4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingAlbums");
                    throw null;
                }
                // selectedTab reflects the outcome: "Folder" when the catch restored the album
                // list, and "VideosInsideFolder" when the videos are showing.
                ImportVideoActivity.selectedTab = ((RecyclerView) views4.albumList).getVisibility() == View.VISIBLE ? "Folder" : "VideosInsideFolder";
                return Unit.INSTANCE;
            }
            default:
                Uri uri = (Uri) value;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Fragment baseFragment = albumsFragment;
                // When the flag is set, the tap goes straight to the editor for userSelected.
                // Otherwise it goes to ChooseOptionsActivity.
                if (ImportVideoActivity.isAdShown) {
                    ToolType option = ImportVideoActivity.userSelected;
                    // A null userSelected gives -1. So does any option mapped to 0. In both
                    // cases no branch matches, the intent stays null and nothing starts, but the
                    // flag is still cleared.
                    int ordinal = option != null ? ConversionTypeMap.positions[option.ordinal()] : -1;
                    Intent intent = null;
                    // For example, a userSelected with ordinal 2 maps to 3 and starts
                    // ConvertVideoActivity, while mapped values 1, 2 and 4 start the resize, trim
                    // and compress screens.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    intent = new Intent(baseFragment.requireContext(), CompressVideoActivity.class);
                                }
                            } else {
                                intent = new Intent(baseFragment.requireContext(), ConvertVideoActivity.class);
                            }
                        } else {
                            intent = new Intent(baseFragment.requireContext(), TrimVideoActivity.class);
                        }
                    } else {
                        intent = new Intent(baseFragment.requireContext(), ResizeVideoActivity.class);
                    }
                    if (intent != null) {
                        // The editor receives the Uri as a string under "video_for_editing".
                        intent.putExtra("video_for_editing", uri.toString());
                    }
                    if (intent != null) {
                        baseFragment.startActivity(intent);
                    }
                    // Clearing the flag means later taps go to ChooseOptionsActivity unless
                    // something sets the flag again.
                    ImportVideoActivity.isAdShown = false;
                } else {
                    Intent intent2 = new Intent(baseFragment.requireContext(), ChooseOptionsActivity.class);
                    // ChooseOptionsActivity gets the same Uri string, but under
                    // "video_uri_choose_options".
                    intent2.putExtra("video_uri_choose_options", uri.toString());
                    baseFragment.startActivity(intent2);
                }
                return Unit.INSTANCE;
        }
    }
}
