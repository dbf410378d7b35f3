/*
 * Holds five untyped fields, and each constructor fills them with different things: anchor values,
 * a request config with factory lists, an asset cache with maps, or empty maps and lists. The
 * lookup methods cast callbacks or placementId to a List, so they work only on an instance built
 * by the list-taking constructor. Each lookup scans a factory list from just past its first null
 * entry and returns the first non-null result; otherwise it throws IllegalArgumentException naming
 * every factory tried. Passing this instance to converter factories lets one factory ask the rest
 * for a delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The roles the decompiled AdRewardListener carried besides the GDT reward-video listener (a
 * Retrofit converter and call-adapter lookup, a Lottie asset holder, an anchor holder), kept as
 * they were; the classes they use are nowhere in the tree, so this file stays out of the build.
 */
public final class AdRewardListenerLibraryInternals {
    public final Object activity;
    /**
     * The only non-final field; the constructors set it to an anchor edge, the call-adapter
     * factories, a font extension, or null.
     */
    public Object placementId;
    public final Object adState;
    public final Object onFailure;
    public final Object callbacks;

    /**
     * In this constructor the field names do not describe the values stored.
     */
    public AdRewardListenerLibraryInternals(AnchorPoint anchorPoint, AnchorEdge first, AnchorEdge second, AnchorEdge third, AnchorEdge fourth) {
        this.adState = anchorPoint;
        this.onFailure = first;
        this.callbacks = second;
        this.activity = third;
        this.placementId = fourth;
    }

    /**
     * Lookup constructor: callbacks holds the converter factories and placementId holds the
     * call-adapter factories.
     */
    public AdRewardListenerLibraryInternals(RequestConfig requestConfig, RequestUrl requestUrl, List list, List list2, RequestOptions requestOptions) {
        this.adState = new ConcurrentHashMap();
        this.activity = requestConfig;
        this.onFailure = requestUrl;
        // Both lists are stored as given, not copied, so later changes made by the caller show up
        // in the lookups.
        this.callbacks = list;
        this.placementId = list2;
    }

    /**
     * The search starts right after the first null entry, or at index 0 when there is none; e.g.
     * [A, null, B] tries only B. The first non-null adapter wins. If none is found, the exception
     * lists every factory tried.
     */
    public final CallAdapter nextCallAdapter(Type type, Annotation[] annotationArr) {
        // Both checks run before the list is read, so a null argument fails with its own message
        // even when no factory exists.
        Objects.requireNonNull(type, "returnType == null");
        Objects.requireNonNull(annotationArr, "annotations == null");
        List list = (List) this.placementId;
        // For [null, A] the start is 1; an empty list starts at 0 and goes straight to the
        // exception.
        int indexOf = list.indexOf(null) + 1;
        int size = list.size();
        for (int i = indexOf; i < size; i++) {
            // A null result means the factory declines the type, and the next factory is asked.
            CallAdapter callAdapter = ((CallAdapterFactory) list.get(i)).get(type, annotationArr);
            if (callAdapter != null) {
                return callAdapter;
            }
        }
        // Reached only after every factory from the start has declined; with none tried, the
        // message ends at the Tried line.
        StringBuilder sb = new StringBuilder("Could not locate call adapter for ");
        sb.append(type);
        sb.append(".\n");
        sb.append("  Tried:");
        int size2 = list.size();
        // Uses the same start, so factories before the first null are never named.
        for (int i2 = indexOf; i2 < size2; i2++) {
            sb.append("\n   * ");
            sb.append(((CallAdapterFactory) list.get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Same start rule as nextCallAdapter, applied to the converter factories.
     */
    public final Converter nextRequestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotationArr2, "methodAnnotations == null");
        // Request and response converters both come from the one list in callbacks.
        List list = (List) this.callbacks;
        int indexOf = list.indexOf(null) + 1;
        int size = list.size();
        for (int i = indexOf; i < size; i++) {
            // This instance is passed along so a factory can delegate further.
            Converter createDelegateConverter = ((ConverterFactory) list.get(i)).createDelegateConverter(type, annotationArr, annotationArr2, this);
            if (createDelegateConverter != null) {
                return createDelegateConverter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate RequestBody converter for ");
        sb.append(type);
        sb.append(".\n");
        sb.append("  Tried:");
        int size2 = list.size();
        for (int i2 = indexOf; i2 < size2; i2++) {
            sb.append("\n   * ");
            sb.append(((ConverterFactory) list.get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public final Converter nextResponseBodyConverter(Type type, Annotation[] annotationArr) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotationArr, "annotations == null");
        List list = (List) this.callbacks;
        int indexOf = list.indexOf(null) + 1;
        int size = list.size();
        for (int i = indexOf; i < size; i++) {
            // Unlike the request path, only the type and the annotations reach the factory.
            Converter createConverter = ((ConverterFactory) list.get(i)).createConverter(type, annotationArr, this);
            if (createConverter != null) {
                return createConverter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate ResponseBody converter for ");
        sb.append(type);
        sb.append(".\n");
        sb.append("  Tried:");
        int size2 = list.size();
        for (int i2 = indexOf; i2 < size2; i2++) {
            sb.append("\n   * ");
            sb.append(((ConverterFactory) list.get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Every entry must be a non-null ConverterFactory, or the cast or getClass call throws.
     */
    public final void validateConverters(Type type, Annotation[] annotationArr) {
        Objects.requireNonNull(type, "type == null");
        List list = (List) this.callbacks;
        int size = list.size();
        // Unlike the lookups, this loop starts at 0, so entries before a null are checked too.
        for (int i = 0; i < size; i++) {
            ((ConverterFactory) list.get(i)).getClass();
        }
    }

    /**
     * Asset constructor: fonts default to the ".ttf" extension. Without a View callback, the asset
     * manager stays null and a warning is logged.
     */
    public AdRewardListenerLibraryInternals(Drawable.Callback callback) {
        // Here adState holds the asset cache, while activity and onFailure each hold an empty map.
        this.adState = new AssetCache();
        this.activity = new HashMap();
        this.onFailure = new HashMap();
        this.placementId = ".ttf";
        // A null callback also takes the warning branch, since instanceof is false for null.
        if (callback instanceof View) {
            this.callbacks = ((View) callback).getContext().getAssets();
        } else {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
            this.callbacks = null;
        }
    }

    /**
     * Default constructor; placementId stays null.
     */
    public AdRewardListenerLibraryInternals() {
        this.adState = new HashMap();
        this.activity = new HashMap();
        new CopyOnWriteArrayList();
        this.onFailure = new CopyOnWriteArrayList();
        new CopyOnWriteArrayList();
        // Copy-on-write lists let a loop run over a snapshot while entries are added elsewhere,
        // without throwing.
        this.callbacks = new CopyOnWriteArrayList();
        this.placementId = null;
    }
}
