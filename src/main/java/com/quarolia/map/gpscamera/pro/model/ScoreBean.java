/*
 * Holds a score count, a time stored as a long and a scored flag; with no constructor of its own,
 * a new bean starts at 0, 0 and false.
 */
package com.quarolia.map.gpscamera.pro.model;

public final class ScoreBean {
    private int scoreCount;
    private long scoreTime;
    private boolean scored;


    public final int getScoreCount() {
        return this.scoreCount;
    }

    public final void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public final long getScoreTime() {
        return this.scoreTime;
    }

    public final void setScoreTime(long scoreTime) {
        this.scoreTime = scoreTime;
    }

    public final boolean getScored() {
        return this.scored;
    }

    public final void setScored(boolean scored) {
        this.scored = scored;
    }

}
