/*
 * Packs small UI actions behind one invoke(): toggling a spends flag, closing a dialog, passing on
 * a date or time, opening locale settings, starting the launcher's splash ad, building swipe
 * directions, and setting editor text or a currency. Construction only stores kind and the two
 * objects; every cast happens at invoke time, so a mismatched pair fails with ClassCastException
 * when the action runs. Most cases return Unit; case 9 returns a new set of dismiss directions
 * instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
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
 * Runs one of several no-argument callbacks chosen by kind. What first and second hold depends on
 * kind, and each case casts them to the types it expects. (Kinds 3 and 5, copies of serialization
 * library internals, kind 4, whose scroll coroutine is nowhere, kind 8, whose balloon holder lacks
 * the members it reads, have no caller in the tree; they are kept in
 * DayClickActionLibraryInternals.java.)
 */
public final class DayClickAction implements NodeFactory {
    public final int kind;
    public final Object first;
    public final Object second;

    public DayClickAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // obj is second and obj2 is first; the cases below name the target and the argument
        // through these two locals.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                // Reads the current Boolean from the State in second and stores its negation on
                // the view model in first.
                boolean z = !((Boolean) ((State) obj).getValue()).booleanValue();
                ((SpendsViewModel) obj2).setToggled(z);
                return unit;

            case 1:
                // Runs the NodeFactory in second only while the flag in first is false, then sets
                // the flag to false either way; a flag that was true is just cleared.
                MutableState mutableState = (MutableState) obj2;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    ((NodeFactory) obj).invoke();
                }
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 2:
                // Forwards the LocalDate in second to the Callback in first.
                LocalDate date = (LocalDate) obj;
                ((Callback) obj2).invoke(date);
                return unit;

            case 6:
                Context context = (Context) obj2;
                // On API 33 and up this opens the system per-app language screen for this package;
                // the catch also takes Error, so a failed launch falls back to the in-app
                // settings.changeLocale route, which older releases take directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    try {
                        Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        ContextCompat.startActivity(context, intent, null);
                    } catch (ActivityNotFoundException | Error unused) {
                        ((AppViewModel) obj).navigate(new PathState("settings.changeLocale"));
                    }
                } else {
                    ((AppViewModel) obj).navigate(new PathState("settings.changeLocale"));
                }
                return unit;

            case 7:
                AdConfig adConfig = AppUtils.config;
                LauncherActivity launcherActivity = (LauncherActivity) obj2;
                // With no ad config, ads disabled or the user ad-free, launch goes on straight
                // away.
                if (adConfig == null || !adConfig.isEnable || NetworkUtils.isAdDisabled()) {
                    launcherActivity.navigateToMain();
                } else {
                    // AppUtils.config is read again here; if it is null by now, launch still goes
                    // straight to main.
                    AdConfig adConfig2 = AppUtils.config;
                    if (adConfig2 == null) {
                        launcherActivity.navigateToMain();
                    } else {
                        SplashAdConfig splashAdConfig = adConfig2.splashAd;
                        // A missing or disabled splash section also skips the ad.
                        if (splashAdConfig == null || !splashAdConfig.enabled) {
                            launcherActivity.navigateToMain();
                        } else {
                            FrameLayout frameLayout = launcherActivity.getAdContainer();
                            // A null ad container throws an uninitialized-property exception
                            // instead of navigating.
                            if (frameLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adContainer");
                                throw null;
                            }
                            // The splash priority comes from the AdConfig passed in as second, not
                            // from AppUtils.config.
                            List adUnits = ((AdConfig) obj).splashPriority;
                            // Both the ad callback handler and the completion lambda are bound to
                            // the launcher; the lambda runs at once when filtering leaves no ad
                            // units.
                            AdCallbackHandler adCallbackHandler = new AdCallbackHandler(launcherActivity, 6);
                            LauncherObserverLambda launcherObserverLambda = new LauncherObserverLambda(launcherActivity, 1);
                            List units = AdLoader.filterPlatforms(adUnits);
                            if (units.isEmpty()) {
                                launcherObserverLambda.invoke();
                            } else {
                                // Each splash attempt gets a fresh IntHolder and a random UUID
                                // request id, both passed to showSplash with the units, container
                                // and callbacks.
                                IntHolder intHolder = new IntHolder();
                                String requestId = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
                                AdLoader.showSplash(intHolder, units, launcherActivity, frameLayout, requestId, adCallbackHandler, launcherObserverLambda);
                            }
                        }
                    }
                }
                return unit;

            case 9:
                // LinkedHashSet keeps StartToEnd ahead of EndToStart; StartToEnd needs a non-NONE
                // style in first, EndToStart one in second, and two NONE styles give an empty set.
                Set directions = new LinkedHashSet();
                if (!Intrinsics.areEqual((SwipeActionStyle) obj2, SwipeActionStyles.NONE)) {
                    directions.add(DismissDirection.StartToEnd);
                }
                if (!Intrinsics.areEqual((SwipeActionStyle) obj, SwipeActionStyles.NONE)) {
                    directions.add(DismissDirection.EndToStart);
                }
                return directions;

            case 10:
                ((EditorViewModel) obj2).textState.setValue((String) obj);
                return unit;

            case 11:
                TimePickerState timePickerState = (TimePickerState) obj;
                ((Function3) obj2).invoke(timePickerState.getHour(), timePickerState.getMinute(), Boolean.valueOf(timePickerState.is24hour()));
                return unit;

            case 12:
                ((MutableState) obj).setValue(Boolean.TRUE);
                WalletJava.performTextHandleMove((HapticFeedback) obj2);
                return unit;

            default:
                ((MutableState) obj2).setValue((Currency) obj);
                return unit;
        }
    }
}
