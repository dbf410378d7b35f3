package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Typeface;

import java.util.Collection;

/**
 * Loads a Typeface from assets for every font in the composition's font map and stores it in
 * font.d.
 */
public final class LoadTypefacesCoroutine extends SuspendLambda implements Function2 {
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

    /**
     * Runs the body directly and returns Unit. It does not suspend.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTypefacesCoroutine loadTypefacesCoroutine = (LoadTypefacesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        loadTypefacesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        ResultKt.G(obj);
        for (Font font : (Collection<Font>) this.registry.f.values()) {
            Context context = this.context;
            Intrinsics.j(font);
            String style = font.c;
            // The path is basePath, font.a and suffix joined with no separator added.
            String path = this.basePath + font.a + this.suffix;
            Typeface typeface;
            // A font whose asset fails to load is skipped and keeps its previous d value. The loop
            // goes on to the next font.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception unused) {
                LottieLog.INSTANCE.getClass();
                continue;
            }
            try {
                Intrinsics.j(typeface);
                Intrinsics.l(style, "getStyle(...)");
                // Values match the Typeface constants: NORMAL 0, BOLD 1, ITALIC 2, BOLD_ITALIC 3.
                boolean italic = StringUtils.W(style, "Italic", false);
                boolean bold = StringUtils.W(style, "Bold", false);
                if (italic && bold) {
                    i = 3;
                } else if (italic) {
                    i = 2;
                } else {
                    i = bold ? 1 : 0;
                }
                // The face is restyled only when its style differs, so a face that already matches
                // is kept unchanged.
                if (typeface.getStyle() != i) {
                    typeface = Typeface.create(typeface, i);
                }
                font.d = typeface;
            } catch (Exception unused) {
                LottieLog.INSTANCE.getClass();
            }
        }
        return Unit.a;
    }
}
