/*
 * Two constants; AlphaAnimationObserver replays the toolbar's fade each time the mode changes.
 */
package unnamed;

/**
 * Whether the editor adds a new spend or edits a stored one.
 */
public enum EditorMode {
    ADD,
    EDIT
}
