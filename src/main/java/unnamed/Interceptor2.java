package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface Interceptor2 {
    /**
     * Takes the chain and returns the resulting Response.
     */
    Response intercept(Interceptor.Chain chain);
}
