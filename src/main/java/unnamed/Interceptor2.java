package unnamed;

public interface Interceptor2 {
    /**
     * Takes the chain and returns the resulting HttpResponse.
     */
    HttpResponse intercept(InterceptorChain chain);
}
