/*
 * Base for Retrofit converter factories. Subclasses must supply createConverter, and getBacking
 * returns null unless overridden.
 */
package unnamed;

import retrofit2.Converter;
import retrofit2.Retrofit;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract Converter createConverter(Type type, Annotation[] annotationArr, Retrofit retrofit);

    public Converter getBacking(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        return null;
    }

}
