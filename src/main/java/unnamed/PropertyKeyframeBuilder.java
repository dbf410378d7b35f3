/*
 * Builds Android animation keyframes for one named property in one of two modes picked by variant:
 * variant 0 makes integer keyframes, parsing colors and using ArgbEvaluator when valueType is 11,
 * and any other variant makes float keyframes. The base class supplies context, dataHandler, name,
 * valueType and the keyframes list. createEvaluator, addStartKeyframe and addKeyframe must agree
 * on int versus float keyframes so the chosen evaluator can interpolate them.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.Map;

public final class PropertyKeyframeBuilder extends KeyframeBuilderBase {
    /**
     * 0 selects integer keyframes; any other value selects float keyframes.
     */
    public final int variant;

    public PropertyKeyframeBuilder(Context context, DataHandler dataHandler, String str, Map map, int i) {
        super(context, dataHandler, str, map);
        this.variant = i;
    }

    @Override
    public final TypeEvaluator createEvaluator() {
        switch (this.variant) {
            case 0:
                // ArgbEvaluator blends each packed color channel separately, whereas IntEvaluator
                // would interpolate the whole int as one number.
                return this.valueType == 11 ? new ArgbEvaluator() : new IntEvaluator();
            default:
                return new FloatEvaluator();
        }
    }

    @Override
    public final void addKeyframe(float fraction, String value) {
        Keyframe keyframe;
        switch (this.variant) {
            case 0:
                keyframe = this.valueType == 11 ? Keyframe.ofInt(fraction, DateUtils.parseColor(value, -16777216)) : Keyframe.ofInt(fraction, ParseUtils.parseInt(value, 0));
                break;
            default:
                keyframe = Keyframe.ofFloat(fraction,
                        !this.name.startsWith("translate") && this.valueType != 12 ? ParseUtils.parseFloat(0.0f, value) : DensityUtil.dpToPx(this.context, ParseUtils.parseFloat(0.0f, value)));
                break;
        }
        // Keyframes are kept in call order, and fractions are stored as given, with no sorting or
        // range check.
        this.keyframes.add(keyframe);
    }

    @Override
    public final void addStartKeyframe() {
        switch (this.variant) {
            case 0:
                // In the integer variant only colors get a start keyframe, taken from the
                // handler's current color; plain int properties get none, so their first keyframe
                // comes from addKeyframe.
                if (this.valueType == 11) {
                    this.keyframes.add(Keyframe.ofInt(0.0f, this.dataHandler.getColorValue()));
                }
                break;
            default:
                // The property's current value becomes the first keyframe.
                int index = ValueTypeSwitchMap.indices[RecomposeHelper.toIndex(this.valueType)];
                DataHandler dataHandler = this.dataHandler;
                float startValue;
                switch (index) {
                    case 1:
                        startValue = dataHandler.getAlphaValue();
                        break;
                    case 2:
                        startValue = dataHandler.getRotationValue();
                        break;
                    case 3:
                        startValue = dataHandler.getRotationXValue();
                        break;
                    case 4:
                        startValue = dataHandler.getRotationYValue();
                        break;
                    case 5:
                        startValue = dataHandler.getScaleXValue();
                        break;
                    case 6:
                        startValue = dataHandler.getScaleYValue();
                        break;
                    case 7:
                        startValue = dataHandler.getTranslateXValue();
                        break;
                    case 8:
                        startValue = dataHandler.getTranslateYValue();
                        break;
                    case 9:
                        startValue = dataHandler.getProgressValue();
                        break;
                    default:
                        // Unmatched types start from 0.0.
                        startValue = 0.0f;
                        break;
                }
                // Fraction 0 makes the current value the animation's starting point.
                this.keyframes.add(Keyframe.ofFloat(0.0f, startValue));
                break;
        }
    }
}
