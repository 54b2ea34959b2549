/*
 * A Comparator whose ordering is chosen by sortKind: kinds 0 to 3 delegate to other comparisons,
 * and every other value orders AlbumShowBean items by last modification time.
 */
package com.quarolia.map.gpscamera.pro;

import com.quarolia.map.gpscamera.pro.model.AlbumShowBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int sortKind;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0:
                return com.applovin.exoplayer2.j.b.a((com.applovin.exoplayer2.v) obj, (com.applovin.exoplayer2.v) obj2);
            case 1:
                // Compares two lists by the largest Candidate in each; an empty list makes
                // Collections.max throw NoSuchElementException.
                return ((CandidateRanking.Candidate) Collections.max((List) obj)).compareTo((CandidateRanking.Candidate) Collections.max((List) obj2));
            case 2:
                return ((CandidateRanking.Criteria) null).comparePrimary((CandidateRanking.Criteria) obj, (CandidateRanking.Criteria) obj2);
            case 3:
                return ((CandidateRanking.Criteria) null).compareSecondary((CandidateRanking.Criteria) obj, (CandidateRanking.Criteria) obj2);
            default:
                AlbumShowBean albumShowBean = (AlbumShowBean) obj;
                AlbumShowBean albumShowBean2 = (AlbumShowBean) obj2;
                // Oldest first: times 100 and 200 give -1, and equal times give 0. Comparing with
                // > and < rather than subtracting avoids overflow when the long difference does
                // not fit in an int.
                if (albumShowBean.getLastModifyTime() > albumShowBean2.getLastModifyTime()) {
                    return 1;
                }
                return albumShowBean.getLastModifyTime() < albumShowBean2.getLastModifyTime() ? -1 : 0;
        }
    }

    public SortComparator(int i) {
        this.sortKind = i;
    }
}
