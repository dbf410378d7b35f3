/*
 * Collects the elements of a serial class descriptor as four parallel lists (names, descriptors,
 * annotations, optionality) that share one index per element. A name set is kept alongside to
 * reject duplicates. element appends to every list in the same call, so the lists stay equal in
 * length and in registration order.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashSet;

public final class ClassSerialDescriptorBuilder {
    public final String serialName;
    public final ArrayList elementNames;
    public final HashSet elementNameSet;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptionality;

    public ClassSerialDescriptorBuilder(String serialName) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptionality = new ArrayList();
    }

    // registers a non-optional element without annotations
    public static void element(ClassSerialDescriptorBuilder classSerialDescriptorBuilder, String str, SerialDescriptor serialDescriptor) {
        EmptyList emptyList = EmptyList.INSTANCE;
        classSerialDescriptorBuilder.getClass();
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // HashSet.add returns false for a name already present. For example, registering "id"
        // twice throws on the second call and leaves all four lists unchanged.
        if (classSerialDescriptorBuilder.elementNameSet.add(str)) {
            classSerialDescriptorBuilder.elementNames.add(str);
            classSerialDescriptorBuilder.elementDescriptors.add(serialDescriptor);
            classSerialDescriptorBuilder.elementAnnotations.add(emptyList);
            classSerialDescriptorBuilder.elementOptionality.add(false);
            return;
        }
        // The message names both the duplicate element and this builder's serialName, so the
        // failing class can be identified.
        throw new IllegalArgumentException(new StringBuilder("Element with name '").append(str).append("' is already registered in ").append(classSerialDescriptorBuilder.serialName).toString().toString());
    }
}
