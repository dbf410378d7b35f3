package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * Supervisor-style job.
 */
public final class IgnoreExceptionHandler extends JobImpl {

	public IgnoreExceptionHandler(Job parentJob) {
		super(parentJob);
	}

	// A failing child never cancels this job.
	@Override
	public final boolean childCancelled(Throwable th) {
		// Returning false keeps this job running when a child fails.
		return false;
	}
}
