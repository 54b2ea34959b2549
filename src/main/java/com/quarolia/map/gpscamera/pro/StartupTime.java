/*
 * Value object holding three startup times, exposed through com.google.firebase.StartupTime's
 * getters, with equals, hashCode and toString based on those values.
 */
package com.quarolia.map.gpscamera.pro;

public final class StartupTime extends com.google.firebase.StartupTime {
    public final long elapsedRealtime;
    public final long epochMillis;
    public final long uptimeMillis;

    /**
     * Parameters run epochMillis, elapsedRealtime, uptimeMillis, which is not the order the fields
     * are declared in.
     */
    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any com.google.firebase.StartupTime compares equal when all three times match, read through getters.
        if (obj instanceof com.google.firebase.StartupTime) {
            com.google.firebase.StartupTime startupInfo = (com.google.firebase.StartupTime) obj;
            if (this.epochMillis == startupInfo.getEpochMillis() && this.elapsedRealtime == startupInfo.getElapsedRealtime() && this.uptimeMillis == startupInfo.getUptimeMillis()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by XOR of its high and low halves; for example,
        // epochMillis 2^32 + 1 folds to 0. The folded values are then chained with the 1000003
        // XOR-and-multiply in the order epoch, elapsed, uptime.
        return ((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003 ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003 ^ ((int) (uptime ^ (uptime >>> 32)));
    }

    public final String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }

    @Override
    public final long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public final long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }
}
