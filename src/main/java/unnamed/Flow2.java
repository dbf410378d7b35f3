/*
 * Interface extending kotlinx Flow with no members of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface Flow2 extends Flow {

}
