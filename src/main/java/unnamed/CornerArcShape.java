/*
 * Builds one corner edge as a quarter circle whose radius is interpolation times angle, starting
 * the path at angle 180 and ending at 270.
 */
package unnamed;

public final class CornerArcShape extends ShapeEdgeTreatment {
    @Override
    public final void getEdgePath(ShapePath shapePath, float angle, float interpolation) {
        float radius = interpolation * angle;
        shapePath.startAt(radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        // Quarter arc from 180 to 270 degrees
        ArcSegment arcSegment = new ArcSegment(0.0f, 0.0f, diameter, diameter);
        arcSegment.startAngle = 180.0f;
        arcSegment.sweepAngle = 90.0f;
        shapePath.arcSegments.add(arcSegment);
        ArcTo arcTo = new ArcTo(arcSegment);
        shapePath.setAngle(180.0f);
        shapePath.pathOperations.add(arcTo);
        shapePath.endAngle = 270.0f;
        // Center and arc radius both equal radius, so the end lands at about (radius, 0);
        // interpolation 0.5 with angle 20 ends near (10, 0).
        float center = (0.0f + diameter) * 0.5f;
        float arcRadius = (diameter - 0.0f) / 2.0f;
        shapePath.endX = (float) Math.cos(Math.toRadians(270.0)) * arcRadius + center;
        shapePath.endY = arcRadius * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
