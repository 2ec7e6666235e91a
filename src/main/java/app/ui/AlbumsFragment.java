/*
 * Shows the device's videos grouped into albums. onCreateView binds the layout's views into the
 * static binding and gives the album list an AlbumAdapter over the albums list. It then either
 * loads albums or shows the empty state, depending on the hosting ImportVideoActivity's permission
 * flag. fetchAlbums queries MediaStore, groups rows by bucket id, rebuilds albums and switches
 * between the list and the empty view. Tapping an album goes to a VideoSelectionHandler of kind 0,
 * which swaps in the video list using the same static binding.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.album.ui.AlbumAdapter;
import app.album.ui.VideoListAdapter;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import kotlin.io.CloseableKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import listeners.ListScreenClickListener;

import lists.AlbumNameComparator;

import model.AlbumItem;

import views.AlbumsBinding;

public final class AlbumsFragment extends Fragment {
    /**
     * Static, so it is shared by every instance and read by VideoSelectionHandler; it holds the
     * views created by the latest onCreateView.
     */
    public static AlbumsBinding binding;
    public AlbumAdapter albumsAdapter;
    public VideoListAdapter videosAdapter;
    /**
     * Backing list handed to AlbumAdapter in onCreateView; fetchAlbums clears and refills this
     * same object instead of replacing it.
     */
    public final java.util.ArrayList albums = new java.util.ArrayList();

    /**
     * Static helper that shows only the empty view, hiding both lists and the loading card;
     * onCreateView uses it when permission is missing.
     */
    public static final void showEmptyState() {
        ((LinearLayout) AlbumsBinding.currentBinding().emptyView).setVisibility(View.VISIBLE);
        ((RecyclerView) AlbumsBinding.currentBinding().albumList).setVisibility(View.GONE);
        ((RecyclerView) AlbumsBinding.currentBinding().videoList).setVisibility(View.GONE);
        ((MaterialCardView) AlbumsBinding.currentBinding().loadingCard).setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558479, container, false);
        // missingId tracks the id being looked up, so the exception below names the first view that is
        // missing.
        int missingId = 2131362193;
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, 2131362193);
        if (emptyView != null) {
            missingId = 2131362289;
            MaterialCardView loadingCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362289);
            if (loadingCard != null) {
                missingId = 2131362382;
                MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362382);
                if (retryButton != null) {
                    missingId = 2131362414;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362414);
                    if (progressBar != null) {
                        missingId = 2131362433;
                        RecyclerView albumList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362433);
                        if (albumList != null) {
                            missingId = 2131362437;
                            RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362437);
                            if (videoList != null) {
                                // The inflated root itself is the ConstraintLayout, so this cast
                                // relies on the layout's root type.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                // Stored in the static field before any further view work, since
                                // the steps below read views through
                                // AlbumsBinding.currentBinding().
                                binding = new AlbumsBinding(rootLayout, emptyView, loadingCard, retryButton, albumList, videoList);
                                AlbumsBinding binding2 = AlbumsBinding.currentBinding();
                                ((RecyclerView) binding2.albumList).setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                                AlbumsBinding binding3 = AlbumsBinding.currentBinding();
                                ((RecyclerView) binding3.videoList).setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                                java.util.ArrayList albumItems = this.albums;
                                // A kind-0 handler receives an album's bucket id and opens that
                                // album's videos.
                                VideoSelectionHandler videoSelectionHandler = new VideoSelectionHandler(this, 0);
                                this.albumsAdapter = new AlbumAdapter(albumItems, videoSelectionHandler);
                                AlbumsBinding binding4 = AlbumsBinding.currentBinding();
                                AlbumAdapter albumAdapter = this.albumsAdapter;
                                if (albumAdapter != null) {
                                    ((RecyclerView) binding4.albumList).setAdapter(albumAdapter);
                                    AlbumsBinding binding5 = AlbumsBinding.currentBinding();
                                    ((MaterialButton) binding5.actionButton).setOnClickListener(new ListScreenClickListener(7, this));
                                    // requireActivity() is cast, so this fragment must be hosted
                                    // by ImportVideoActivity; the flag decides between loading
                                    // albums now and showing the empty state.
                                    if (((ImportVideoActivity) requireActivity()).permissionsGranted) {
                                        fetchAlbums();
                                    } else {
                                        showEmptyState();
                                    }
                                    // The root is returned only after the initial load or the
                                    // empty state has been applied.
                                    ConstraintLayout root = (ConstraintLayout) AlbumsBinding.currentBinding().root;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("albumsAdapter");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message uses the resource name of id missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void fetchAlbums() {
        Log.d("AlbumsFragment", "Starting fetchAlbums");
        try {
            // Four columns are enough: the id builds each video's content Uri, the bucket columns
            // identify and name the album, and the size feeds the album total.
            String[] projection = {"_id", "bucket_display_name", "bucket_id", "_size"};
            // The LinkedHashMap keeps albums in the order their first video appears, until the
            // sort below.
            LinkedHashMap albumMap = new LinkedHashMap();
            ContentResolver contentResolver = requireContext().getContentResolver();
            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = contentResolver.query(contentUri, projection, null, null, null);
            // A null cursor is treated as no rows, which leads to the empty state below.
            if (cursor != null) {
                try {
                    int idColumn = cursor.getColumnIndexOrThrow("_id");
                    int bucketIdColumn = cursor.getColumnIndexOrThrow("bucket_id");
                    int bucketNameColumn = cursor.getColumnIndexOrThrow("bucket_display_name");
                    int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                    while (cursor.moveToNext()) {
                        long videoId = cursor.getLong(idColumn);
                        String bucketId = cursor.getString(bucketIdColumn);
                        // Rows without a bucket id or name fall back to "Unknown", so all videos
                        // lacking a bucket id share one album.
                        String id = bucketId == null ? "Unknown" : bucketId;
                        String bucketName = cursor.getString(bucketNameColumn);
                        String name = bucketName == null ? "Unknown" : bucketName;
                        long size = cursor.getLong(sizeColumn);
                        Uri uri = ContentUris.withAppendedId(contentUri, videoId);
                        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                        // The first row of a bucket starts its entry with an empty Uri list and a
                        // total of 0.
                        if (!albumMap.containsKey(id)) {
                            albumMap.put(id, new Triple(name, new java.util.ArrayList(), 0L));
                        }
                        Object entry = albumMap.get(id);
                        Intrinsics.checkNotNull(entry);
                        Triple albumData = (Triple) entry;
                        Object uris = albumData.getSecond();
                        ((java.util.List) uris).add(uri);
                        // The entry is replaced with a new Triple holding the same list, the
                        // running total plus this row's size, and the name from the current row.
                        // For example, rows of 100 and 250 bytes in one bucket end with two Uris
                        // and a total of 350.
                        albumMap.put(id, new Triple(name, (java.util.List) uris, Long.valueOf(((Number) albumData.getThird()).longValue() + size)));
                    }
                } catch (Throwable throwable) {
                    // The cursor is closed whether the loop ends normally or throws, and a
                    // rethrown Exception then reaches the outer catch.
                    CloseableKt.closeFinally(cursor, throwable);
                    throw throwable;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            // Clearing happens only after the query has succeeded, and it drops albums from an
            // earlier call before the rebuild.
            albums.clear();
            for (Map.Entry entry : (Set<Map.Entry>) albumMap.entrySet()) {
                String albumId = (String) entry.getKey();
                Triple albumData2 = (Triple) entry.getValue();
                String albumName = (String) albumData2.getFirst();
                java.util.List videos = (java.util.List) albumData2.getSecond();
                long totalSize = ((Number) albumData2.getThird()).longValue();
                // The count text is just the list size, for example "1 videos" for one video, and
                // the byte total is formatted by Formatter.formatShortFileSize.
                String count = videos.size() + " videos";
                String formattedSize = Formatter.formatShortFileSize(requireContext(), totalSize);
                Intrinsics.checkNotNull(formattedSize);
                albums.add(new AlbumItem(albumName, count, formattedSize, albumId));
            }
            // Sorting by AlbumNameComparator happens only when there are two or more albums.
            if (albums.size() > 1) {
                AlbumNameComparator comparator = new AlbumNameComparator();
                if (albums.size() > 1) {
                    Collections.sort(albums, comparator);
                }
            }
            // An empty result shows the empty view; otherwise the list is shown and the adapter is
            // told its data changed.
            if (albums.isEmpty()) {
                ((LinearLayout) AlbumsBinding.currentBinding().emptyView).setVisibility(View.VISIBLE);
                ((RecyclerView) AlbumsBinding.currentBinding().albumList).setVisibility(View.GONE);
            } else {
                ((LinearLayout) AlbumsBinding.currentBinding().emptyView).setVisibility(View.GONE);
                ((RecyclerView) AlbumsBinding.currentBinding().albumList).setVisibility(View.VISIBLE);
                AlbumAdapter albumAdapter = albumsAdapter;
                if (albumAdapter != null) {
                    albumAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("albumsAdapter");
                    throw null;
                }
            }
            ((MaterialCardView) AlbumsBinding.currentBinding().loadingCard).setVisibility(View.GONE);
            Log.d("AlbumsFragment", "Fetched " + albums.size() + " albums");
        } catch (Exception e) {
            // Any Exception, including one rethrown from the cursor loop, falls back to the empty
            // view and hides the loading card. In that case albums keeps whatever it held at that
            // point.
            Log.e("AlbumsFragment", "Error in fetchAlbums", e);
            ((LinearLayout) AlbumsBinding.currentBinding().emptyView).setVisibility(View.VISIBLE);
            ((RecyclerView) AlbumsBinding.currentBinding().albumList).setVisibility(View.GONE);
            ((MaterialCardView) AlbumsBinding.currentBinding().loadingCard).setVisibility(View.GONE);
        }
    }
}
