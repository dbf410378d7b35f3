package unnamed;

/**
 * Marker type that adds no members to ChartComponent.
 */
public interface ChartMarker extends ChartComponent {
}
