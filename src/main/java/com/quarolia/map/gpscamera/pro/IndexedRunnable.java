/*
 * Gathers the images of all scanned albums into AlbumActivity.albumItems on the calling thread and
 * signals completion over EventBus.
 */
package com.quarolia.map.gpscamera.pro;

import com.quarolia.map.gpscamera.pro.model.AlbumBean;
import com.quarolia.map.gpscamera.pro.model.AlbumShowBean;
import com.quarolia.map.gpscamera.pro.model.event.EventCalculatorSuccess;
import com.quarolia.map.gpscamera.pro.model.event.EventGetAlbum;
import com.quarolia.map.gpscamera.pro.view.activity.AlbumActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Case 4 (the only one): fills the album screen's grid list with the images of every scanned album,
 * each with its file's last-modified time and an id from its path, then posts EventCalculatorSuccess
 * so the screen sorts them.
 */
public final class IndexedRunnable implements Runnable {
    public final int caseId;
    public final EventGetAlbum event;
    public final AlbumActivity activity;

    public IndexedRunnable(int caseId, EventGetAlbum event, AlbumActivity activity) {
        this.caseId = caseId;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void run() {
        for (AlbumBean album : event.getAlbumBeans()) {
            // An album whose list is null is skipped; an empty list adds nothing.
            if (album.albumBeans == null) {
                continue;
            }
            for (AlbumShowBean bean : album.albumBeans) {
                // Same id and time as AlbumActivity.loadAlbumImages gives a single album's images.
                bean.setId(String.valueOf(bean.getPicturePath().hashCode()));
                // File.lastModified gives 0 for a file that no longer exists, so such an image
                // gets time 0.
                bean.setLastModifyTime(new File(bean.getPicturePath()).lastModified());
                // Appended to whatever albumItems already holds; run does not clear the list.
                activity.albumItems.add(bean);
            }
        }
        // Posted only after every album has been added, so subscribers see the full list.
        EventBus.getDefault().post(new EventCalculatorSuccess());
    }
}
