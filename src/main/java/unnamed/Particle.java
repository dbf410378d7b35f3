/*
 * Mutable state of a single animated particle. It holds fixed appearance: two long colors, a path
 * list, a long hit-box size, windage and a horizontal shift coefficient. It also holds per-frame
 * values: rotation angles, position, acceleration vector, alpha, a destroy flag and an optional
 * lifetime. The value methods treat it as a data object over every field. equals, hashCode and
 * toString also carry constant 0 entries for the Y, global X and global Y rotation axes, which
 * have no fields, so those axes always match and always print as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;


import java.util.List;

public final class Particle {
    public final long color;
    public final long bSideColor;
    public final List path;
    public final long hitBox;
    /**
     * The rotation fields stay mutable so they can be updated in place; rotateAngleZ is not a
     * constructor argument and always starts at 0.
     */
    public float rotateAngleX;
    public float rotateAngleZ;
    public float rotateAngleGlobalZ;
    public PointF position;
    public PointF vectorAcceleration;
    public final float windage;
    /**
     * mustDestroy starts false and alpha starts fully opaque at 1.0, while lifetime is a boxed
     * Long and may be null.
     */
    public boolean mustDestroy;
    public float alpha;
    public Long lifetime;
    public final float shiftXCoefficient;

    public Particle(long color, long bSideColor, List path, long hitBox, float rotateAngleX, float rotateAngleGlobalZ, PointF position, PointF vectorAcceleration, float windage, Long lifetime, float shiftXCoefficient) {
        // Only position is checked here; path and vectorAcceleration are stored unchecked, yet
        // equals and hashCode dereference them, so callers must pass non-null values.
        Intrinsics.checkNotNullParameter(position, "position");
        this.color = color;
        this.bSideColor = bSideColor;
        this.path = path;
        this.hitBox = hitBox;
        this.rotateAngleX = rotateAngleX;
        this.rotateAngleZ = 0.0f;
        this.rotateAngleGlobalZ = rotateAngleGlobalZ;
        this.position = position;
        this.vectorAcceleration = vectorAcceleration;
        this.windage = windage;
        this.mustDestroy = false;
        this.alpha = 1.0f;
        this.lifetime = lifetime;
        this.shiftXCoefficient = shiftXCoefficient;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Particle) {
                Particle other = (Particle) o;
                long l = other.color;
                // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from
                // -0.0, which matches Float.hashCode below.
                if (this.color == l && this.bSideColor == other.bSideColor && this.path.equals(other.path) && this.hitBox == other.hitBox) {
                    if (Float.compare(this.rotateAngleX, other.rotateAngleX) == 0
                            && Float.compare(0f, 0f) == 0
                            && Float.compare(this.rotateAngleZ, other.rotateAngleZ) == 0
                            && Float.compare(0f, 0f) == 0
                            && Float.compare(0f, 0f) == 0
                            && Float.compare(this.rotateAngleGlobalZ, other.rotateAngleGlobalZ) == 0) {
                        // position and lifetime go through areEqual, so two nulls match. Because
                        // position and the other per-frame fields are mutable, equality and the
                        // hash change as the particle moves, so keep a particle out of hashed
                        // collections while it animates.
                        if (!Intrinsics.areEqual(this.position, other.position)
                                || !this.vectorAcceleration.equals(other.vectorAcceleration)
                                || Float.compare(this.windage, other.windage) != 0
                                || this.mustDestroy != other.mustDestroy
                                || Float.compare(this.alpha, other.alpha) != 0
                                || !Intrinsics.areEqual(this.lifetime, other.lifetime)
                                || Float.compare(this.shiftXCoefficient, other.shiftXCoefficient) != 0) {
                            return false;
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the same fields, in the same order, as equals. Each
        // constant 0f term adds Float.hashCode(0f), which is 0, but still shifts the running value
        // by another factor of 31.
        int colorHash = Long.hashCode(this.color) * 31;
        int bSideColorHash = (Long.hashCode(this.bSideColor) + colorHash) * 31;
        int pathHash = (this.path.hashCode() + bSideColorHash) * 31;
        int hitBoxHash = (Long.hashCode(this.hitBox) + pathHash) * 31;
        int rotateXHash = (Float.hashCode(0f) + (Float.hashCode(this.rotateAngleX) + hitBoxHash) * 31) * 31;
        int rotateZHash = (Float.hashCode(0f) + (Float.hashCode(0f) + (Float.hashCode(this.rotateAngleZ) + rotateXHash) * 31) * 31) * 31;
        int globalZHash = (Float.hashCode(this.rotateAngleGlobalZ) + rotateZHash) * 31;
        int positionHash = (this.position.hashCode() + globalZHash) * 31;
        int accelerationHash = (this.vectorAcceleration.hashCode() + positionHash) * 31;
        int windageHash = (Float.hashCode(this.windage) + accelerationHash) * 31;
        int destroyHash = (Boolean.hashCode(this.mustDestroy) + windageHash) * 31;
        int alphaHash = (Float.hashCode(this.alpha) + destroyHash) * 31;
        Long life = this.lifetime;
        // A null lifetime contributes 0 before the final multiply.
        int lifetimeHash = (alphaHash + (life == null ? 0 : life.hashCode())) * 31;
        return Float.hashCode(this.shiftXCoefficient) + lifetimeHash;
    }

    @Override
    public final String toString() {
        // The colors and hitBox pass through formatting helpers instead of printing their raw long
        // values.
        String colorStr = FinishPeriodJava.colorString(this.color);
        String bSideStr = FinishPeriodJava.colorString(this.bSideColor);
        String hitBoxStr = FinishPeriodJava.sizeString(this.hitBox);
        float x = this.rotateAngleX;
        float z = this.rotateAngleZ;
        float gz = this.rotateAngleGlobalZ;
        PointF pos = this.position;
        PointF vel = this.vectorAcceleration;
        boolean destroy = this.mustDestroy;
        float a = this.alpha;
        Long life = this.lifetime;
        float shift = this.shiftXCoefficient;
        StringBuilder sb = new StringBuilder();
        sb.append("Particle(color=");
        sb.append(colorStr);
        sb.append(", bSideColor=");
        sb.append(bSideStr);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", hitBox=");
        sb.append(hitBoxStr);
        sb.append(", rotateAngleX=");
        sb.append(x);
        sb.append(", rotateAngleY=");
        sb.append(0f);
        sb.append(", rotateAngleZ=");
        sb.append(z);
        sb.append(", rotateAngleGlobalX=");
        sb.append(0f);
        sb.append(", rotateAngleGlobalY=");
        sb.append(0f);
        sb.append(", rotateAngleGlobalZ=");
        sb.append(gz);
        sb.append(", position=");
        sb.append(pos);
        sb.append(", vectorAcceleration=");
        sb.append(vel);
        sb.append(", windage=");
        sb.append(this.windage);
        sb.append(", mustDestroy=");
        sb.append(destroy);
        sb.append(", alpha=");
        sb.append(a);
        sb.append(", lifetime=");
        sb.append(life);
        sb.append(", shiftXCoefficient=");
        sb.append(shift);
        sb.append(")");
        return sb.toString();
    }
}
