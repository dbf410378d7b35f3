/*
 * Runs one of several small actions, chosen by kind, on two inputs held in first and second and
 * cast inside each branch. Kind 3 builds an enum descriptor from the constants' names. Kind 5 maps
 * every element's alternative names to the element's index and throws when a name is given twice.
 * Kind 8 selects a key in the callback owner's store and then navigates the app view model to the
 * wallet path. Kind 4 launches a coroutine on the given scope that works with a lazy list state.
 * Any other kind does nothing and returns Unit, and inputs of the wrong type make the casts throw
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.FrameLayout;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.DismissDirection;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.core.content.ContextCompat;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;
import com.bradelin.goledger.editor.EditorViewModel;
import com.bradelin.goledger.launcher.LauncherActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The kinds of the decompiled DayClickAction that nothing in the tree constructs and that do not
 * compile here, kept as they were: 3 and 5 are copies of kotlinx.serialization internals (an enum
 * descriptor, the alternative-names map), 4 launches a LazyScrollCoroutine that is nowhere, 8
 * selects a wallet key through OnReadyCallback members that do not exist; this file stays out of
 * the build (kind 12 now stands in DayClickAction).
 */
public final class DayClickActionLibraryInternals {
    public final int kind;
    public final Object first;
    public final Object second;

    public DayClickActionLibraryInternals(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        // Before the switch, second is held in obj and first in obj2, so obj2 is each branch's
        // main input.
        switch (this.kind) {
            case 3:
                // first holds the enum's constants, and second holds the serial name.
                EnumValues enumValues = (EnumValues) obj2;
                Enum[] values = enumValues.values;
                String serialName = (String) obj;
                // One element per enum constant, in declaration order, and none of them is
                // optional.
                GeneratedDescriptor descriptor = new EnumDescriptor(serialName, values.length);
                for (Enum value : values) {
                    // name() is used rather than toString(), so an overridden toString does not
                    // change the element names.
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;

            case 5:
                // Maps every alternative name to its element index. LinkedHashMap keeps the order
                // in which names were found.
                Map map = new LinkedHashMap();
                JsonCodec jsonCodec = (JsonCodec) obj;
                JsonConfiguration jsonConfiguration = jsonCodec.configuration;
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj2;
                ComposeHelper.validateDescriptor(jsonCodec, serialDescriptor);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : annotations) {
                        if (obj3 instanceof NameList) {
                            arrayList.add(obj3);
                        }
                    }
                    // Only a lone NameList per element is used. When singleOrNull gives null, the
                    // element adds no names.
                    NameList nameList = (NameList) CollectionUtils.singleOrNull(arrayList);
                    if (nameList != null) {
                        String[] names = nameList.names();
                        if (names != null) {
                            for (String str : names) {
                                // The wording of the error depends only on whether the
                                // descriptor's kind equals StandardContext.FALLBACK.
                                String str2 = Intrinsics.areEqual(serialDescriptor.getKind(), StandardContext.FALLBACK) ? "enum value" : "property";
                                // A name that is already taken, by another element or earlier in
                                // the same list, throws and names both elements.
                                if (map.containsKey(str)) {
                                    // For example, if element 0 lists "a" and "b" and element 1
                                    // lists "b", the error is thrown while element 1 is read. The
                                    // message names element 1 and element 0, the second one found
                                    // through the index stored under "b".
                                    String message = "The suggested name '" + str + "' for " + str2 + ' ' + serialDescriptor.getElementName(index) + " is already one of the names for " + str2 + ' ' + serialDescriptor.getElementName(((Number) MapUtils.getValue(map, str)).intValue()) + " in " + serialDescriptor;
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new SerializationException(message);
                                }
                                // Each name stores the index of the element that declared it,
                                // boxed as an Integer.
                                map.put(str, index);
                            }
                        }
                    }
                }
                // With no alternative names, the shared empty map is returned instead of the new
                // map.
                return map.isEmpty() ? MapsKt.emptyMap() : map;

            case 8:
                // first is the callback that holds the owner and the key, and second is the app
                // view model.
                OnReadyCallback onReadyCallback = (OnReadyCallback) obj2;
                // The key is selected before navigating, so the wallet screen opens on it.
                onReadyCallback.owner.store.select(onReadyCallback.key);
                ((AppViewModel) obj).navigate(new PathState("wallet"));
                return unit;

            case 4:
                // The coroutine runs in the scope's own context with no extra elements and is
                // scheduled at once. The Job that launch returns is not kept, so nothing here
                // cancels it.
                BuildersKt.launch((CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LazyScrollCoroutine((LazyListState) obj, null));
                return unit;

            // Kinds without a branch of their own do nothing.
            default:
                return unit;
        }
    }
}
