// Stand-in for CameraX (the camera device can't be used here): a focus/metering request at one or more points.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FocusMeteringAction {
    private final List<MeteringPoint> points;

    FocusMeteringAction(List<MeteringPoint> points) {
        this.points = Collections.unmodifiableList(new ArrayList<>(points));
    }

    public List<MeteringPoint> getMeteringPoints() {
        return points;
    }

    public static final class Builder {
        private final List<MeteringPoint> points = new ArrayList<>();

        /**
         * Takes no AF/AE/AWB mode or auto-cancel, which CameraX's builder defaults to.
         */
        public Builder(MeteringPoint point) {
            points.add(point);
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(points);
        }
    }
}
