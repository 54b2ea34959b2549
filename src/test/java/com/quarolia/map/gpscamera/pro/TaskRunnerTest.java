/*
 * Runs the album scan task built with 3 on the test thread and checks, through EventBus, that it
 * posts exactly one album event carrying an empty album list even when there is nothing to scan.
 * The test registers itself as the subscriber, and unregistering in finally keeps later tests'
 * events away from this instance.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarolia.map.gpscamera.pro.model.event.EventGetAlbum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final List<EventGetAlbum> received = new ArrayList<>();

    @Subscribe
    public void onAlbums(EventGetAlbum event) {
        received.add(event);
    }

    @Test
    public void albumScanWithNoGalleryImagesStillPostsAnEmptyAlbumList() {
        // No MediaStore provider answers here: no images to group.
        EventBus.getDefault().register(this);
        try {
            // The assertions right after this rely on the event having been delivered before run
            // returns; the default POSTING mode delivers on the posting thread.
            new TaskRunner(3).run();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, received.size());
        assertTrue(received.get(0).getAlbumBeans().isEmpty());
    }
}
