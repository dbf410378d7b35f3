package com.bradelin.goledger;

/**
 * The main screen's activity. Minimal for now: only what the launcher needs to open it. Its
 * content, its injected dependency and the members its callbacks use are still to be written.
 */
public final class MainActivity extends Hilt_MainActivity {
}
