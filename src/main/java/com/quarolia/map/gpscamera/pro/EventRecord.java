/*
 * Immutable value pairing an event type with a timestamp; it is equal to any AbstractEventRecord
 * whose getters return the same two values.
 */
package com.quarolia.map.gpscamera.pro;

public final class EventRecord extends AbstractEventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int i, long j) {
        this.eventType = i;
        this.eventTimestamp = j;
    }

    @Override
    public final int getEventType() {
        return this.eventType;
    }

    @Override
    public final long getEventTimestamp() {
        return this.eventTimestamp;
    }

    @Override
    public final int hashCode() {
        int i = this.eventType;
        long j = this.eventTimestamp;
        // Folds the long timestamp into an int by XORing its high and low 32-bit halves, then XORs
        // that with the mixed event type. For a timestamp of 2^32 + 5, the halves 1 and 5 give 4.
        // Two EventRecords that are equal therefore hash alike.
        return ((i ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractEventRecord) {
            AbstractEventRecord other = (AbstractEventRecord) obj;
            if (this.eventType == other.getEventType() && this.eventTimestamp == other.getEventTimestamp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }
}
