/*
 * Plain constants without fields or behaviour; each names one event kind.
 */
package unnamed;

/**
 * One-off events the main screen handles: open the history, open the wallet, edit a swiped spend.
 */
public enum EditBlock {
    OPEN_HISTORY,
    OPEN_WALLET,
    SWIPE_EDIT_SPENT
}
