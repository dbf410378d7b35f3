/*
 * Five cell kinds: no value, video cell or head, live cell or card.
 */
package unnamed;

public enum CellType {
    NO_VALUE,
    VIDEO_CELL,
    VIDEO_HEAD,
    LIVE_CELL,
    LIVE_CARD
}
