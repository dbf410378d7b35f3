/*
 * Stores what identifies a callable reference and compares, hashes and resolves it from those
 * stored values. The constructor unpacks the bit field into a top-level flag and the remaining
 * flags. equals and hashCode use the same seven fields. getOwner resolves the owner class to a
 * package or class container.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KDeclarationContainer;
import java.io.Serializable;

/**
Reference to a callable, identified by its bound receiver, owner class, name, signature, arity and flags.
*/
public abstract class CallableReference implements FunctionBase, Serializable {

protected final Object receiver;

private final Class owner;
private final String name;
private final String signature;
private final boolean isTopLevel;
private final int arity;
private final int flags;

public CallableReference(int arity, Object receiver, Class owner, String name, String signature, int bits) {
this.receiver = receiver;
this.owner = owner;
this.name = name;
this.signature = signature;
// Bit 0 of bits is the top-level flag and the higher bits become flags, so bits = 5 gives
// isTopLevel true and flags 2.
this.isTopLevel = (bits & 1) == 1;
this.arity = arity;
this.flags = bits >> 1;
}

@Override
public boolean equals(Object other) {
if (this == other) return true;
if (!(other instanceof CallableReference)) return false;

CallableReference that = (CallableReference) other;

if (this.isTopLevel != that.isTopLevel || this.arity != that.arity || this.flags != that.flags ||
!Intrinsics.areEqual(this.receiver, that.receiver) ||
!Intrinsics.areEqual(this.owner, that.owner) ||
!this.name.equals(that.name) ||
!this.signature.equals(that.signature)) return false;

return true;
}

@Override
public int getArity() {
return arity;
}

public KDeclarationContainer getOwner() {
Class owner = this.owner;
// With no owner class there is no container, so null is returned.
if (owner == null) return null;

if (isTopLevel) {
Reflection.factory.getClass();
return new PackageReference(owner);
}
else {
return Reflection.getOrCreateKotlinClass(owner);
}
}

@Override
public int hashCode() {
int result = (receiver != null ? receiver.hashCode() : 0) * 31;
result = (result + (owner != null ? owner.hashCode() : 0)) * 31;
result = HashSupport.combine(name, result, 31);
// 1231 and 1237 are the same values Boolean.hashCode gives for true and false.
return ((HashSupport.combine(signature, result, 31) + (isTopLevel ? 1231 : 1237)) * 31 + arity) * 31 + flags;
}

@Override
public String toString() {
Reflection.factory.getClass();
return LambdaRenderer.render(this);
}
}
