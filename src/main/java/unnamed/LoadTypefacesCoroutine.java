/*
 * Coroutine body over a LottieComposition and an Android Context. create copies the four fields
 * into a fresh instance, invoke builds one and runs invokeSuspend at once with Unit, and
 * invokeSuspend walks each Font value of getFonts() once, loading and styling its typeface.
 * Nothing in the body suspends, so the whole pass runs synchronously in the caller's coroutine and
 * returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Typeface;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.Font;

import java.util.Collection;

/**
 * Loads a Typeface from assets for every font in the composition's font map and stores it in
 * the font's typeface.
 */
public final class LoadTypefacesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String basePath;
    public final Context context;
    public final LottieComposition registry;
    public final String suffix;

    public LoadTypefacesCoroutine(LottieComposition composition, Context context, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.registry = composition;
        this.context = context;
        this.basePath = str;
        this.suffix = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.basePath;
        String str2 = this.suffix;
        return new LoadTypefacesCoroutine(this.registry, this.context, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTypefacesCoroutine loadTypefacesCoroutine = (LoadTypefacesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadTypefacesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        // Rethrows if the coroutine was resumed with a failure, before any font is touched.
        ResultKt.throwOnFailure(obj);
        for (Font font : (Collection<Font>) this.registry.getFonts().values()) {
            Context context = this.context;
            // A null entry in the font map throws here, outside both try blocks, so it ends the
            // whole loop.
            Intrinsics.checkNotNull(font);
            String style = font.getStyle();
            // The path is basePath, the font family and suffix joined with no separator added.
            String path = this.basePath + font.getFamily() + this.suffix;
            Typeface typeface;
            // A font whose asset fails to load is skipped and keeps its previous typeface. The loop
            // goes on to the next font.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception unused) {
                continue;
            }
            // Any exception while styling, such as a null style failing its check, leaves the
            // font's typeface unchanged and moves on to the next font.
            try {
                Intrinsics.checkNotNull(typeface);
                Intrinsics.checkNotNullExpressionValue(style, "getStyle(...)");
                // Both checks are case-sensitive, so a style of "bold" matches neither, while
                // "Bold Italic" matches both and maps to 3.
                boolean italic = StringsKt.contains(style, "Italic", false);
                boolean bold = StringsKt.contains(style, "Bold", false);
                // The values are the Typeface style constants: 3 BOLD_ITALIC, 2 ITALIC, 1 BOLD and
                // 0 NORMAL.
                if (italic && bold) {
                    i = 3;
                } else if (italic) {
                    i = 2;
                } else {
                    i = bold ? 1 : 0;
                }
                // Typeface.create is called only when the loaded face's own style differs, so a
                // file that is already bold keeps its instance.
                if (typeface.getStyle() != i) {
                    typeface = Typeface.create(typeface, i);
                }
                font.setTypeface(typeface);
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
