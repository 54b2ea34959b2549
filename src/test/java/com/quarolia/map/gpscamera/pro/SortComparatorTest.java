/*
 * Checks the comparator built with 4 on album items: photos given with times 200, 300 and 100 come
 * out as 100, 200, 300. Two items with an equal time compare as 0, so Collections.sort, being
 * stable, keeps them in input order.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertEquals;

import com.quarolia.map.gpscamera.pro.model.AlbumShowBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SortComparatorTest {

    private static AlbumShowBean photo(String path, long modified) {
        AlbumShowBean bean = new AlbumShowBean();
        bean.setPicturePath(path);
        bean.setLastModifyTime(modified);
        return bean;
    }

    @Test
    public void albumKindOrdersPhotosOldestFirst() {
        List<AlbumShowBean> photos = new ArrayList<>(Arrays.asList(photo("b", 200L), photo("c", 300L), photo("a", 100L)));

        Collections.sort(photos, new SortComparator(4));

        assertEquals("a", photos.get(0).getPicturePath());
        assertEquals("b", photos.get(1).getPicturePath());
        assertEquals("c", photos.get(2).getPicturePath());
        assertEquals(0, new SortComparator(4).compare(photo("x", 5L), photo("y", 5L)));
    }
}
