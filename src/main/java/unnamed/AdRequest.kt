package unnamed

/**
 * One ad load request: where the ad goes and the code of the mode it is loaded in.
 */
class AdRequest(val key: AdPlacement, val value: Int)
