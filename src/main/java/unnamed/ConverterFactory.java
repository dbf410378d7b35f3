package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract BodyConverter createConverter(Type type, Annotation[] annotationArr, AdRewardListener adRewardListener);

    /**
     * By default this returns null, meaning this factory offers no converter here unless a
     * subclass overrides it.
     */
    public BodyConverter getBacking(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, AdRewardListener adRewardListener) {
        return null;
    }

}
