/*
 * Holds only the comparison pieces. Criteria pairs two scores, and its static comparators rank
 * them one key at a time, preference before quality.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * Track candidates of the ad SDK's bundled player, ranked as its track selector ranks them: lists of
 * candidates by their best one, video criteria first by the viewer's preferences, then by quality
 * (ExoPlayer keeps these track infos private to its DefaultTrackSelector).
 */
public final class CandidateRanking {
    /** A track that can be chosen; candidates order themselves. */
    public abstract static class Candidate implements Comparable<Candidate> {
    }

    public static final class Criteria {
        public final int preferenceScore;
        public final int qualityScore;

        public Criteria(int preferenceScore, int qualityScore) {
            this.preferenceScore = preferenceScore;
            this.qualityScore = qualityScore;
        }

        public static int comparePrimary(Criteria first, Criteria second) {
            // Integer.compare avoids the overflow a subtraction could hit; the order is ascending,
            // so 3 against 5 gives a negative result.
            return Integer.compare(first.preferenceScore, second.preferenceScore);
        }

        public static int compareSecondary(Criteria first, Criteria second) {
            // Meant to break ties left by comparePrimary, on the quality score alone.
            return Integer.compare(first.qualityScore, second.qualityScore);
        }
    }
}
