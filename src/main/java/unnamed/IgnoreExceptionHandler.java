package unnamed;

/**
 * Supervisor-style job.
 */
public final class IgnoreExceptionHandler extends Jj {

	public IgnoreExceptionHandler(Hj parentJob) {
		super(parentJob);
	}

	// A failing child never cancels this job.
	@Override
	public final boolean t(Throwable th) {
		// Returning false keeps this job running when a child fails.
		return false;
	}
}
