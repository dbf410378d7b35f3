/*
 * Forwards length, type and close to the wrapped response body. Reads go through one buffered
 * source, built in the constructor over an ErrorCatchingSource that wraps the delegate's source
 * and receives this wrapper.
 */
package unnamed;

import java.io.IOException;

public final class ResponseBodyWrapper extends ResponseBody {
	public final RealBufferedSource bufferedSource;
	public final ResponseBody delegate;
	public IOException failure = null;

	public ResponseBodyWrapper(ResponseBody delegate) {
		this.delegate = delegate;
		ErrorCatchingSource errorCatchingSource = new
				ErrorCatchingSource(this, delegate.source());

		bufferedSource = new RealBufferedSource(errorCatchingSource);
	}

	@Override
	public final void close() {
		delegate.close();
	}

	@Override
	public final long contentLength() {
		return this.delegate.contentLength();
	}

	@Override
	public final MediaType contentType() {
		return this.delegate.contentType();
	}

	/**
	 * Returns the same buffered source on every call.
	 */
	@Override
	public final BufferedSource source() {
		final RealBufferedSource errorCatchingSource = this.bufferedSource;
		return errorCatchingSource;
	}
}
