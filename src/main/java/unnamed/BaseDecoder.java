/*
 * Holds static helpers for a Compose UI together with an abstract decoder that implements both jc
 * and d9. The date helpers read the system default zone and the first configured locale, and they
 * compare days as local midnights made by truncateToDay. That keeps day counting, same-day checks
 * and pretty-printing in agreement. The color and gradient parsers feed each other: parseGradient
 * turns each stop's text into an int through parseColor. In the decoder, each descriptor-indexed
 * read checks the descriptor and then delegates to a no-argument primitive read, so a subclass
 * only has to supply those reads. Any read it does not override ends in unsupported(), which
 * throws. The handler and handlerThread fields are the shared mutable state, written together
 * under a class lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.bradelin.goledger.R;
import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;
import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class BaseDecoder implements jc, d9 {
    /**
     * Declared final without an initializer, so the static block below must assign it exactly
     * once; it ends up as 0.
     */
    public static final int UNSET_COUNT;
    public static final int UNSET_INDEX = 0;
    public static final int UNSET_POSITION = 0;
    public static final int ZERO_MARKER = 0;
    /**
     * Shared zero-length array of serializers, so no new empty array needs to be allocated for it.
     */
    public static final dl[] EMPTY_SERIALIZERS = new dl[0];
    /**
     * Posts work to the looper of handlerThread. It is written only inside startWorkerThread's
     * lock, and volatile lets the unlocked null checks see the published value.
     */
    public static volatile Handler handler = null;
    /**
     * Records that the reflective vendor-class probe in isMiui has already run, so Class.forName
     * is attempted at most once per process under normal single-threaded use; the probe's answer
     * itself is kept in uj.o.
     */
    public static boolean miuiChecked = false;
    /**
     * Stays null until the first startWorkerThread call. It is assigned after handler, so a
     * non-null value here means handler is already set.
     */
    public static volatile HandlerThread handlerThread = null;
    /**
     * Shared reference to the coroutine suspension marker, the value a suspending call returns
     * when it did not complete immediately.
     */
    public static final ia suspendedMarker = ia.COROUTINE_SUSPENDED;

    static {
        // This is where the final UNSET_COUNT gets its value of 0.
        UNSET_COUNT = 0;
    }

    /**
     * Null-checks both serializers through uj.n, which passes the parameter name for the failure
     * message. It then pairs them in a pm with the key serializer first.
     */
    public static final pm mapSerializer(dl serializer, dl serializer2) {
        uj.n(serializer, "keySerializer");
        uj.n(serializer2, "valueSerializer");
        return new pm(serializer, serializer2);
    }

    /**
     * Composable that shows a description button. Its label is built from the budget and the
     * calendar settings, and its click runs an action bound to the spends view model and onClick.
     * The three view-model parameters are replaced by Hilt-provided instances when defaults are
     * computed. The restart scope then calls this function again with those resolved instances.
     */
    public static final void StartLastDayButton(final int i, final Eg onClick, Composer composer, AppViewModel appViewModel, SpendsViewModel spendsViewModel, RecalcBudgetViewModel recalcBudgetViewModel) {
        int i2;
        // Opens the restart group that lets Compose re-run only this function. It is closed by
        // endRestartGroup on both the skipping and the composing path.
        Composer startRestartGroup = composer.startRestartGroup(1822018534);
        // Builds the working change mask i2 from the caller's mask i. Where i does not report a
        // parameter's state, bits are added either unconditionally or from
        // changedInstance(onClick).
        if ((i & 6) == 0) {
            i2 = i | 2;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when the mask reports no relevant change and the composer
        // allows skipping. Otherwise defaults and UI are recomputed.
        if ((i2 & 1043) == 1042 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Default view models are resolved when the low bit of i is clear or the stored
            // defaults are invalid. Otherwise skipToGroupEnd keeps what the defaults group
            // recorded earlier.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceableGroup(-550968255);
                LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                // Each of the three lookups needs a ViewModelStoreOwner from the composition. If
                // one is missing, IllegalStateException is thrown at that point, after any view
                // models already obtained.
                ViewModelStoreOwner current = localViewModelStoreOwner.getCurrent(startRestartGroup, 8);
                if (current != null) {
                    ViewModelProvider.Factory createHiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 8);
                    startRestartGroup.startReplaceableGroup(564614654);
                    // ViewModelKt.viewModel returns the instance held by the owner and creates it
                    // with the Hilt factory only on first request, so recompositions keep the same
                    // RecalcBudgetViewModel.
                    ViewModel viewModel = ViewModelKt.viewModel(RecalcBudgetViewModel.class, current, null, createHiltViewModelFactory, startRestartGroup, 4168, 0);
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    recalcBudgetViewModel = (RecalcBudgetViewModel) viewModel;
                    startRestartGroup.startReplaceableGroup(-550968255);
                    ViewModelStoreOwner current2 = localViewModelStoreOwner.getCurrent(startRestartGroup, 8);
                    if (current2 != null) {
                        ViewModelProvider.Factory createHiltViewModelFactory2 = HiltViewModelKt.createHiltViewModelFactory(current2, startRestartGroup, 8);
                        startRestartGroup.startReplaceableGroup(564614654);
                        ViewModel viewModel2 = ViewModelKt.viewModel(SpendsViewModel.class, current2, null, createHiltViewModelFactory2, startRestartGroup, 4168, 0);
                        startRestartGroup.endReplaceableGroup();
                        startRestartGroup.endReplaceableGroup();
                        spendsViewModel = (SpendsViewModel) viewModel2;
                        startRestartGroup.startReplaceableGroup(-550968255);
                        ViewModelStoreOwner current3 = localViewModelStoreOwner.getCurrent(startRestartGroup, 8);
                        if (current3 != null) {
                            ViewModelProvider.Factory createHiltViewModelFactory3 = HiltViewModelKt.createHiltViewModelFactory(current3, startRestartGroup, 8);
                            startRestartGroup.startReplaceableGroup(564614654);
                            ViewModel viewModel3 = ViewModelKt.viewModel(AppViewModel.class, current3, null, createHiltViewModelFactory3, startRestartGroup, 4168, 0);
                            startRestartGroup.endReplaceableGroup();
                            startRestartGroup.endReplaceableGroup();
                            appViewModel = (AppViewModel) viewModel3;
                        } else {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            } else {
                startRestartGroup.skipToGroupEnd();
            }
            int i4 = i2 & -1023;
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1822018534, i4, -1, "com.bradelin.goledger.recalcBudget.StartLastDayButton (StartLastDayButton.kt:23)");
            }
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Initial value the calendar-settings state holds until the LiveData emits; the budget
            // state starts at BigDecimal.ZERO instead.
            CalendarSettings calendarSettings = new CalendarSettings(null, TextSelectionMode.NONE);
            State observeAsState = LiveDataAdapterKt.observeAsState(spendsViewModel.calendarSettings, calendarSettings, startRestartGroup, 0);
            State observeAsState2 = LiveDataAdapterKt.observeAsState(recalcBudgetViewModel.budget, BigDecimal.ZERO, startRestartGroup, 48);
            ComposableLambda composableLambda = LastDayIcons.icon;
            // The label lambda is remembered and captures the context and both states. The label
            // therefore recomposes when the budget or the settings change, without rebuilding the
            // button.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1485947995, true, new LastDayContent(context, observeAsState2, observeAsState, 1), startRestartGroup, 54);
            startRestartGroup.startReplaceGroup(-1768422289);
            // The click action is rebuilt only if the spends view model instance, the budget state
            // object or onClick changed. The last term reads onClick's changed bits from the mask.
            boolean changedInstance = startRestartGroup.changedInstance(spendsViewModel) | startRestartGroup.changed(observeAsState2) | ((7168 & i4) == 2048);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that has never been written, so the first
            // composition always creates the action.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ButtonClickAction(spendsViewModel, onClick, observeAsState2, 2);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            // Passes the fixed icon lambda, the remembered label lambda and the remembered click
            // action. The trailing integers are the changed and default masks that Compose expects
            // for DescriptionButton.
            DescriptionButtonKt.DescriptionButton(null, composableLambda, rememberComposableLambda, null, (Eg) rememberedValue, null, null, null, startRestartGroup, 432, 473);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this group read no state, and then no re-invocation is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved view models and the original mask i, so a
            // recomposition calls this function again with the same inputs.
            endRestartGroup.updateScope(new ComposableInvoker(recalcBudgetViewModel, spendsViewModel, appViewModel, onClick, i, 3));
        }
    }

    /**
     * Calls d() on the builder and sets its c flag. The builder is returned only if its b count is
     * positive; otherwise the shared ym.d instance is returned in its place.
     */
    public static ym markComplete(ym builder) {
        builder.d();
        builder.c = true;
        return builder.b > 0 ? builder : ym.d;
    }

    /**
     * Counts calendar days inclusively: both dates are truncated to local midnight, turned into
     * whole days since the epoch by ceiling division, subtracted, and then 1 is added. Example: if
     * fromDate and toDate fall on the same day, the result is 0 + 1 = 1. A toDate one day later
     * gives 2, and a toDate one day earlier gives 0.
     */
    public static final int daysBetween(Date date, Date date2) {
        uj.n(date, "toDate");
        uj.n(date2, "fromDate");
        Date truncateToDay = truncateToDay(date2);
        Date truncateToDay2 = truncateToDay(date);
        // 8.64E7 milliseconds make one day
        return (((int) Math.ceil(truncateToDay2.getTime() / 8.64E7)) - ((int) Math.ceil(truncateToDay.getTime() / 8.64E7))) + 1;
    }

    /**
     * Creates a new ym with 10 passed to its constructor.
     */
    public static ym createBuilder() {
        return new ym(10);
    }

    /**
     * Probes once for a vendor-specific class by reflection. If Class.forName succeeds, uj.o is
     * set true. Any exception, including ClassNotFoundException, leaves uj.o unchanged but still
     * marks the check done, so later calls return the cached flag.
     */
    public static boolean isMiui() {
        if (!miuiChecked) {
            try {
                Class.forName("miui.os.Build");
                uj.o = true;
                miuiChecked = true;
            } catch (Exception unused) {
                miuiChecked = true;
            }
        }
        return uj.o;
    }

    /**
     * Returns the serializer unchanged when the descriptor obtained through e() reports b() as
     * true. Otherwise it wraps the serializer in a new Zq.
     */
    public static final dl makeNullable(dl serializer) {
        uj.n(serializer, "<this>");
        return serializer.e().b() ? serializer : new Zq(serializer);
    }

    /**
     * Takes the first locale of the current configuration, so the week order follows the UI locale
     * and is recomputed when the configuration changes. uj.j checks that locale before use.
     */
    public static final DayOfWeek[] getWeek(Composer composer) {
        composer.startReplaceGroup(-1266810674);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1266810674, 0, -1, "com.bradelin.goledger.util.getWeek (time.kt:62)");
        }
        Locale locale = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).getLocales().get(0);
        uj.j(locale);
        DayOfWeek[] weekDaysFor = weekDaysFor(locale);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return weekDaysFor;
    }

    /**
     * Only a Monday-first locale gets the order Monday to Sunday. Any other first day yields
     * Sunday first; for example, a locale whose WeekFields report SATURDAY still yields SUNDAY
     * first.
     */
    public static final DayOfWeek[] weekDaysFor(Locale locale) {
        uj.n(locale, "locale");
        return WeekFields.of(locale).getFirstDayOfWeek() == DayOfWeek.MONDAY ? new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY} : new DayOfWeek[]{DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY};
    }

    /**
     * Offers the throwable to each handler in the ca.a list, then always passes it to the current
     * thread's uncaught-exception handler. A handler that throws does not stop the loop. Its
     * failure is reported on its own, wrapped in a RuntimeException with the original attached
     * through uj.d, unless it rethrew the original itself.
     */
    public static final void handleCoroutineException(X9 coroutineContext, Throwable th) {
        for (ba exceptionHandler : (List<ba>) ca.a) {
            try {
                exceptionHandler.handleException(coroutineContext, th);
            } catch (Throwable th2) {
                Throwable th3;
                if (th == th2) {
                    th3 = th;
                } else {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    uj.d(runtimeException, th);
                    th3 = runtimeException;
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th3);
            }
        }
        // Attaches an Oc built from the coroutine context to the throwable. A failure while doing
        // so is swallowed so that the final report below still runs.
        try {
            uj.d(th, new Oc(coroutineContext));
        } catch (Throwable unused) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    /**
     * Accepts "transparent", #rgb, #rrggbb, #aarrggbb and rgba(r,g,b,a). Null or empty input
     * returns the default i. A string that starts with neither '#' nor "rgba", or a '#' string of
     * another length, returns the fixed value -16777216. An rgba string without exactly four parts
     * returns i.
     */
    public static int parseColor(String str, int i) {
        if (!TextUtils.isEmpty(str)) {
            if (str.equals("transparent")) {
                return 0;
            }
            if (str.charAt(0) == '#' && str.length() == 4) {
                // expand the short form #rgb to #rrggbb
                StringBuilder sb = new StringBuilder("#");
                char[] charArray = str.toCharArray();
                // Example: #f0a becomes #ff00aa.
                for (int i2 = 1; i2 < charArray.length; i2++) {
                    sb.append(charArray[i2]);
                    sb.append(charArray[i2]);
                }
                return Color.parseColor(sb.toString());
            } else if (str.charAt(0) == '#' && str.length() == 7) {
                return Color.parseColor(str);
            } else {
                // Nine characters means '#' plus eight hex digits, which Color.parseColor reads
                // with alpha first.
                if (str.charAt(0) == '#' && str.length() == 9) {
                    return Color.parseColor(str);
                }
                if (!str.startsWith("rgba")) {
                    return -16777216;
                }
                // Takes the text between the first '(' and the first ')' and splits it on commas.
                // Color channels are truncated toward zero, and alpha is scaled from 0..1 to
                // 0..255 with rounding. Example: rgba(255,0,0,0.5) gives alpha (int)(127.5 + 0.5)
                // = 128, so the result is 0x80FF0000.
                String[] split = str.substring(str.indexOf("(") + 1, str.indexOf(")")).split(",");
                if (split != null && split.length == 4) {
                    float parseFloat = Float.parseFloat(split[0]);
                    float parseFloat2 = Float.parseFloat(split[1]);
                    return (((int) parseFloat) << 16) | (((int) (Float.parseFloat(split[3]) * 255.0f + 0.5f)) << 24) | (((int) parseFloat2) << 8) | ((int) Float.parseFloat(split[2]));
                }
            }
        }
        return i;
    }

    /**
     * Lazily starts the worker thread with double-checked locking. The unlocked check avoids
     * taking the lock after the first start, and the check inside the lock stops two racing
     * callers from starting two threads. handler is set before handlerThread.
     */
    public static HandlerThread startWorkerThread() {
        if (handlerThread == null) {
            synchronized (BaseDecoder.class) {
                if (handlerThread == null) {
                    HandlerThread handlerThread2 = new HandlerThread("default_npth_thread");
                    handlerThread2.start();
                    handler = new Handler(handlerThread2.getLooper());
                    handlerThread = handlerThread2;
                }
            }
        }
        return handlerThread;
    }

    /**
     * Turns a flat list of nodes without brackets into a single tree. A Bracket token anywhere
     * aborts with IllegalArgumentException, whose message is the source text up to position i.
     * Binary operators are folded in passes from precedence 5 down to 1, each pass left to right,
     * so operators of equal precedence associate to the left. A final pass then folds the ternary.
     */
    public static Node buildExpression(AbstractList abstractList, String str, int i) {
        Token token;
        String str2 = str;
        Iterator it = abstractList.iterator();
        while (it.hasNext()) {
            if (((Node) it.next()).getToken() instanceof Bracket) {
                throw new IllegalArgumentException(str2.substring(0, i));
            }
        }
        // Works on a copy, so the passes below never modify the caller's list.
        LinkedList linkedList = new LinkedList(abstractList);
        // fold binary operators, highest precedence first
        int i2 = 5;
        // Example: for a, -, b, *, c where * has a higher precedence value than -, the earlier
        // pass yields a, -, (b*c) and a later pass yields (a-(b*c)).
        while (i2 > 0) {
            LinkedList linkedList2 = new LinkedList();
            Iterator it2 = linkedList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                LinkedList linkedList3 = linkedList;
                // When the last output item is an operator of the current precedence, the incoming
                // item is its right operand and the item before the operator is its left operand.
                if (!linkedList2.isEmpty() && (((Node) linkedList2.peekLast()).getToken() instanceof Operator) && ((Operator) ((Node) linkedList2.peekLast()).getToken()).precedence == i2) {
                    Node node = (Node) linkedList2.pollLast();
                    Node node2 = (Node) linkedList2.pollLast();
                    // An operator where an operand should be, on either side, is rejected with the
                    // same IllegalArgumentException.
                    if ((node2.getToken() instanceof Operator) || (((Node) next).getToken() instanceof Operator)) {
                        throw new IllegalArgumentException(str2.substring(0, i));
                    }
                    Expression expression = null;
                    // PLUS builds a UnaryOperation, while every other listed operator builds a
                    // BinaryOperation with its own integer argument. In each case left and right
                    // are set below. Any other operator token throws UnsupportedOperationException
                    // naming it.
                    switch ((Operator) node.getToken()) {
                        case PLUS:
                            expression = new UnaryOperation(Operator.PLUS);
                            break;
                        case MINUS:
                            expression = new BinaryOperation(Operator.MINUS, 6);
                            break;
                        case DIVISION:
                            expression = new BinaryOperation(Operator.DIVISION, 4);
                            break;
                        case MULTI:
                            expression = new BinaryOperation(Operator.MULTI, 11);
                            break;
                        case MOD:
                            expression = new BinaryOperation(Operator.MOD, 1);
                            break;
                        case EQ:
                            expression = new BinaryOperation(Operator.EQ, 3);
                            break;
                        case NOT_EQ:
                            expression = new BinaryOperation(Operator.NOT_EQ, 8);
                            break;
                        case GT:
                            expression = new BinaryOperation(Operator.GT, 0);
                            break;
                        case LT:
                            expression = new BinaryOperation(Operator.LT, 7);
                            break;
                        case GT_EQ:
                            expression = new BinaryOperation(Operator.GT_EQ, 5);
                            break;
                        case LT_EQ:
                            expression = new BinaryOperation(Operator.LT_EQ, 10);
                            break;
                        case DOUBLE_AMP:
                            expression = new BinaryOperation(Operator.DOUBLE_AMP, 9);
                            break;
                        case DOUBLE_BAR:
                            expression = new BinaryOperation(Operator.DOUBLE_BAR, 2);
                            break;
                        default:
                            throw new UnsupportedOperationException(node.getToken().toString());
                    }
                    expression.left = node2;
                    expression.right = (Node) next;
                    linkedList2.addLast(expression);
                    linkedList = linkedList3;
                    str2 = str;
                } else {
                    linkedList2.addLast(next);
                    linkedList = linkedList3;
                    str2 = str;
                }
            }
            i2--;
            // The folded output becomes the input of the next, lower-precedence pass.
            linkedList = linkedList2;
            str2 = str;
        }
        // fold the ternary "condition ? a : b"
        LinkedList linkedList4 = new LinkedList();
        Iterator it3 = linkedList.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            // A COLON at the tail means the incoming item is the false branch. The three items
            // before it must be the true branch, QUESTION and the condition, or
            // IllegalStateException is thrown. Because folding happens as items arrive, a ? b : c
            // ? d : e groups as (a ? b : c) ? d : e.
            if (!linkedList4.isEmpty() && ((Node) linkedList4.peekLast()).getToken() == Operator.COLON) {
                linkedList4.pollLast();
                Node node3 = (Node) linkedList4.pollLast();
                token = ((Node) linkedList4.pollLast()).getToken();
                Operator operator = Operator.QUESTION;
                if (token != operator) {
                    throw new IllegalStateException();
                }
                Node node4 = (Node) linkedList4.pollLast();
                TernaryNode ternaryNode = new TernaryNode();
                ternaryNode.condition = node4;
                ternaryNode.ifTrue = node3;
                ternaryNode.ifFalse = (Node) next2;
                linkedList4.addLast(ternaryNode);
            } else {
                linkedList4.addLast(next2);
            }
        }
        // Anything other than exactly one remaining node is rejected, including empty input and
        // leftover operators.
        if (linkedList4.size() != 1) {
            throw new IllegalStateException();
        }
        return (Node) linkedList4.getFirst();
    }

    /**
     * Runs getprop for one system property and returns the first line of its output. The result is
     * null if the output is empty or the command fails before readLine returns. ic.B is given the
     * reader on both the normal and the failing path.
     */
    public static String readEmuiVersion() {
        BufferedReader bufferedReader = null;
        Process exec;
        String str = null;
        try {
            exec = Runtime.getRuntime().exec("getprop ro.build.version.emui");
            bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()), 1024);
            str = bufferedReader.readLine();
            bufferedReader.close();
        } catch (Throwable unused) {
            ic.B(bufferedReader);
            return str;
        }
        ic.B(bufferedReader);
        return str;
    }

    /**
     * Only null, Boolean false and negative numbers count as false; any other object counts as
     * true. Example: 0 and -0.0f are true, -1 is false, and Float.NaN is false because NaN >= 0
     * fails. Any string is true.
     */
    public static boolean isTruthy(Object obj) {
        if (obj == null) {
            return false;
        }
        if ((obj instanceof Boolean) && !((Boolean) obj).booleanValue()) {
            return false;
        }
        return !(obj instanceof Number) || ((Number) obj).floatValue() >= 0.0f;
    }

    /**
     * An empty argument is replaced by the property value from readEmuiVersion. The method returns
     * true when that string starts with the vendor prefix checked here, ignoring case. Failing
     * that, Build.BRAND is checked and then Build.MANUFACTURER, each against the brand prefix in
     * lower case. Any exception while reading the Build fields gives false.
     */
    public static boolean isHuaweiDevice(String str) {
        if (TextUtils.isEmpty(str)) {
            str = readEmuiVersion();
        }
        if (!TextUtils.isEmpty(str) && str.toLowerCase(Locale.getDefault()).startsWith("emotionui")) {
            return true;
        }
        try {
            String str2 = Build.BRAND;
            if (TextUtils.isEmpty(str2) || !str2.toLowerCase(Locale.getDefault()).startsWith("huawei")) {
                String str3 = Build.MANUFACTURER;
                if (TextUtils.isEmpty(str3)) {
                    return false;
                }
                return str3.toLowerCase(Locale.getDefault()).startsWith("huawei");
            }
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * The entry-point lookup on the application context and the cast to mb run first, so a
     * mismatch there throws before the flag is read. At most one bound value is allowed. With none
     * the method returns true; with exactly one it returns that Boolean.
     */
    public static boolean isFragmentContextFixDisabled(Context context) {
        uj.n(context, "context");
        ((mb) (Ag) ic.r(Ag.class, nr.h(context.getApplicationContext()))).getClass();
        Set set = Collections.EMPTY_SET;
        if (set.size() > 1) {
            throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        }
        return set.isEmpty() ? true : ((Boolean) set.iterator().next()).booleanValue();
    }

    /**
     * Wraps both epoch-millisecond values in Date objects and compares their local calendar days.
     */
    public static final boolean isSameDayMillis(long j, long j2) {
        return isSameDay(new Date(j), new Date(j2));
    }

    /**
     * Compares the two truncations to local midnight, so the time of day is ignored. Example:
     * 09:00 and 23:59 on one local day are the same day, but 23:59 and the following 00:00 are
     * not.
     */
    public static final boolean isSameDay(Date date, Date date2) {
        uj.n(date, "dateA");
        return truncateToDay(date).equals(truncateToDay(date2));
    }

    /**
     * The new Fw is passed twice to T4.h along with block, and the result is stored in the Fw's
     * own d field before the Fw is returned.
     */
    public static Fw newSerialBuffer(Jg block) {
        Fw iterator = new Fw();
        iterator.d = T4.h(iterator, iterator, block);
        return iterator;
    }

    /**
     * Collections.singletonList gives an immutable one-element list, so add or remove on the
     * result throws UnsupportedOperationException. A null element is accepted.
     */
    public static List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        uj.l(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * Grows a value that is either nothing, a single item or an ArrayList of items. Example:
     * appending 'a' to null gives 'a'; appending 'b' gives a new [a, b]; appending 'c' then
     * changes that list in place to [a, b, c]. Because the ArrayList check decides the shape, a
     * single item that is itself an ArrayList gets appended into rather than wrapped.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * Formats the date with pattern str in the UI locale. When z is true and the date falls on
     * today's local date, the localized today string is used instead. Today is detected by
     * formatting both dates with dd MMMM yyyy and comparing the strings. The result goes through
     * Mz.A0 before it is returned.
     */
    public static final String prettyDate(Date date, String str, boolean z, Composer composer) {
        uj.n(date, "date");
        composer.startReplaceGroup(1260261751);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1260261751, 432, -1, "com.bradelin.goledger.util.prettyDate (time.kt:83)");
        }
        Locale locale = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).getLocales().get(0);
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("dd MMMM yyyy", locale);
        String format = ofPattern.format(LocalDate.now());
        String format2 = ofPattern.format(toLocalDateTime2(date));
        StringBuilder sb = new StringBuilder();
        sb.append(z && uj.g(format2, format) ? StringResources_androidKt.stringResource(R.string.today, composer, 0) : DateTimeFormatter.ofPattern(str, locale).format(toLocalDateTime2(date)));
        String trim = Mz.A0(sb.toString()).toString();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return trim;
    }

    /**
     * Builds a label from optional parts selected by bit flags in i2; i is used only for tracing.
     * Bit 2 forces the time on, and bits 4, 8, 32 and 64 each clear one flag read below. Example:
     * with i2 = 8, z false and a date in a past year, the output is the dd MMM text, then a space
     * and the yyyy text.
     */
    public static final String prettyDate(Date date, boolean z, Composer composer, int i, int i2) {
        boolean z2;
        boolean z3;
        DateTimeFormatter dateFormatter;
        DateTimeFormatter dayMonthFormatter;
        String concat;
        uj.n(date, "date");
        composer.startReplaceGroup(-617765344);
        // When bit 2 is set, z is forced true regardless of the value passed.
        if ((i2 & 2) != 0) {
            z = true;
        }
        if ((i2 & 4) != 0) {
            z2 = false;
        } else {
            z2 = true;
        }
        // z4 is true when bit 8 is clear, and in that case the day-and-month part is left out
        // below.
        boolean z4 = (i2 & 8) == 0;
        // z3 is true when bit 32 is clear; it allows the date to be replaced by the today string.
        if ((i2 & 32) != 0) {
            z3 = false;
        } else {
            z3 = true;
        }
        // short month names unless bit 64 is set
        boolean z5 = (i2 & 64) == 0;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-617765344, i, -1, "com.bradelin.goledger.util.prettyDate (time.kt:110)");
        }
        Locale locale = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).getLocales().get(0);
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy", locale);
        if (z5) {
            dateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", locale);
        } else {
            dateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", locale);
        }
        if (z5) {
            dayMonthFormatter = DateTimeFormatter.ofPattern("dd MMM", locale);
        } else {
            dayMonthFormatter = DateTimeFormatter.ofPattern("dd MMMM", locale);
        }
        // In 12-hour mode "hh" gives an hour from 1 to 12, followed by the AM/PM marker.
        DateTimeFormatter ofPattern2 = DateFormat.is24HourFormat((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())) ? DateTimeFormatter.ofPattern("HH:mm", locale) : DateTimeFormatter.ofPattern("hh:mm a", locale);
        // Today and the date are compared as strings made with the same pattern, which match
        // exactly when the local dates are equal. The yyyy strings decide whether the year is
        // shown.
        String format = dateFormatter.format(LocalDate.now());
        String format2 = ofPattern.format(LocalDate.now());
        String format3 = dateFormatter.format(toLocalDate2(date));
        String format4 = ofPattern.format(toLocalDate2(date));
        String format5 = dayMonthFormatter.format(toLocalDate2(date));
        String format6 = ofPattern2.format(toLocalDateTime2(date));
        String str3 = "";
        // With z3 set and the date today, the label becomes the today string and the day, month
        // and year parts are skipped.
        if (z3 && uj.g(format3, format)) {
            str3 = ComposeNodeHelper.concat("", StringResources_androidKt.stringResource(R.string.today, composer, 0));
        }
        if (!z3 || !uj.g(format3, format)) {
            // The day-and-month part is considered unless the date is today with z true and z2
            // false. Even then it is added only when z4 is false.
            if (!uj.g(format3, format) || !z || z2) {
                if (z4) {
                    concat = str3;
                } else {
                    concat = StringHelpers.append(str3, format5);
                }
                str3 = concat;
            }
            // The year is appended only when it differs from the current year.
            if (!uj.g(format4, format2)) {
                str3 = ComposeNodeHelper.joinWith(str3, " ", format4);
            }
        }
        // The time uses HH:mm or hh:mm a, depending on the device's 24-hour setting, and goes
        // last.
        if (z) {
            str3 = ComposeNodeHelper.joinWith(str3, " ", format6);
        }
        String trim = Mz.A0(str3).toString();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return trim;
    }

    /**
     * Uses the three-letter standalone form ccc when the language code is ru and the narrow
     * standalone form ccccc for every other language. The result is upper-cased in the same
     * locale. Example: in an English locale, MONDAY gives M.
     */
    public static final String prettyWeekDay(DayOfWeek dayOfWeek, Composer composer) {
        uj.n(dayOfWeek, "dayOfWeek");
        composer.startReplaceGroup(885228233);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(885228233, 0, -1, "com.bradelin.goledger.util.prettyWeekDay (time.kt:182)");
        }
        Locale locale = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).getLocales().get(0);
        DateTimeFormatter ofPattern = uj.g(locale.getLanguage(), "ru") ? DateTimeFormatter.ofPattern("ccc", locale) : DateTimeFormatter.ofPattern("ccccc", locale);
        String format = ofPattern.format(dayOfWeek);
        uj.l(format, "format(...)");
        String upperCase = format.toUpperCase(locale);
        uj.l(upperCase, "toUpperCase(...)");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return upperCase;
    }

    /**
     * Shows only the standalone month name when the month's year equals the current year, and the
     * month name followed by the year otherwise. i is used only for tracing.
     */
    public static final String prettyYearMonth(YearMonth yearMonth, Composer composer, int i) {
        composer.startReplaceGroup(25212818);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(25212818, i, -1, "com.bradelin.goledger.util.prettyYearMonth (time.kt:163)");
        }
        Locale locale = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).getLocales().get(0);
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy", locale);
        DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern("LLLL", locale);
        DateTimeFormatter ofPattern3 = DateTimeFormatter.ofPattern("LLLL yyyy", locale);
        String format = uj.g(String.valueOf(yearMonth.getYear()), ofPattern.format(LocalDate.now())) ? yearMonth.format(ofPattern2) : yearMonth.format(ofPattern3);
        uj.j(format);
        // An empty result is returned as it is. Otherwise only a lowercase first character is
        // changed, through XE.O with the UI locale, and the rest of the text is kept.
        if (format.length() > 0) {
            // capitalize the first letter
            StringBuilder sb = new StringBuilder();
            char charAt = format.charAt(0);
            String first;
            if (Character.isLowerCase(charAt)) {
                uj.j(locale);
                first = XE.O(charAt, locale);
            } else {
                first = String.valueOf(charAt);
            }
            sb.append(first);
            String substring = format.substring(1);
            uj.l(substring, "substring(...)");
            sb.append(substring);
            format = sb.toString();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return format;
    }

    /**
     * Rebuilds the date from Calendar.YEAR, MONTH and DAY_OF_MONTH (fields 1, 2 and 5) in the
     * default calendar's time zone. The builder leaves the hour, minute, second and millisecond at
     * zero, so the result is local midnight of that day.
     */
    public static final Date truncateToDay(Date date) {
        uj.n(date, "date");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Date time = new Calendar.Builder().setTimeZone(instance.getTimeZone()).setDate(instance.get(1), instance.get(2), instance.get(5)).build().getTime();
        uj.l(time, "getTime(...)");
        return time;
    }

    /**
     * i marks the fields that were seen and i2 the fields that are required. ~i & i2 keeps the
     * required fields not seen, and each set bit from 0 to 31 is mapped to its element name with
     * descriptor.e. Example: i = 0b101 and i2 = 0b111 leave bit 1, so one name is reported with
     * the singular message. The method always ends by throwing Qp.
     */
    public static final void throwMissingFields(int i, int i2, Jw descriptor) {
        uj.n(descriptor, "descriptor");
        ArrayList arrayList = new ArrayList();
        int i3 = ~i & i2;
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(descriptor.e(i4));
            }
            // The unsigned shift keeps the sign bit from refilling; the loop runs exactly 32 times
            // either way.
            i3 >>>= 1;
        }
        String serialName = descriptor.h();
        uj.n(serialName, "serialName");
        String str = arrayList.size() == 1 ? "Field '" + ((String) arrayList.get(0)) + "' is required for type with serial name '" + serialName + "', but it was missing" : "Fields " + arrayList + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new Qp(arrayList, str, null);
    }

    /**
     * Takes the start of the local day in the system zone in epoch seconds and multiplies by 1000.
     * Sub-second parts are dropped, which is harmless because the start of a day has none.
     */
    public static final Date toDate(LocalDate localDate) {
        uj.n(localDate, "<this>");
        return new Date(localDate.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000);
    }

    /**
     * Converts through the system default zone, the same zone Calendar.getInstance uses in
     * truncateToDay, so both agree on the day.
     */
    public static final LocalDate toLocalDate2(Date date) {
        uj.n(date, "<this>");
        LocalDate localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        uj.l(localDate, "toLocalDate(...)");
        return localDate;
    }

    /**
     * Keeps the local time of day as well, which the time parts of prettyDate need.
     */
    public static final LocalDateTime toLocalDateTime2(Date date) {
        uj.n(date, "<this>");
        LocalDateTime localDateTime = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
        uj.l(localDateTime, "toLocalDateTime(...)");
        return localDateTime;
    }

    /**
     * Starts the worker thread on first use, so the returned handler posts to that thread's
     * looper.
     */
    public static Handler getHandler() {
        if (handler == null) {
            startWorkerThread();
        }
        return handler;
    }

    /**
     * Parses a gradient such as linear-gradient(90deg, #ff0000 0%, #0000ff 100%). The text before
     * the first comma inside the outer parentheses is the angle. Each following color-and-percent
     * pair becomes one color and a position from 0 to 1. Null or empty input, or nothing between
     * the parentheses, gives null.
     */
    public static GradientSpec parseGradient(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String substring = str.substring(str.indexOf("(") + 1, str.lastIndexOf(")"));
        if (TextUtils.isEmpty(substring)) {
            return null;
        }
        // one color stop per '%'
        int i = 0;
        if (!TextUtils.isEmpty(substring)) {
            for (int i2 = 0; i2 < substring.length(); i2++) {
                if (substring.charAt(i2) == '%') {
                    i++;
                }
            }
        }
        // Content without a comma makes indexOf return -1, and the substring call then throws.
        int indexOf = substring.indexOf(",");
        String substring2 = substring.substring(0, indexOf);
        GradientSpec gradientSpec = new GradientSpec();
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        int i3 = 0;
        try {
            // A deg suffix is stripped before parsing. Only 45, 90, 135, 180 and 270 pick a
            // specific orientation. Any other integer, including 0, keeps BOTTOM_TOP, while text
            // that is not an integer gives LEFT_RIGHT.
            i3 = Integer.parseInt(substring2.contains("deg") ? substring2.substring(0, substring2.length() - 3).trim() : substring2);
            if (i3 == 90) {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            } else if (i3 == 180) {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            } else if (i3 == 270) {
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
            } else if (i3 == 135) {
                orientation = GradientDrawable.Orientation.TL_BR;
            } else if (i3 == 45) {
                orientation = GradientDrawable.Orientation.BL_TR;
            }
        } catch (Exception unused) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        }
        gradientSpec.orientation = orientation;
        String substring3 = substring.substring(indexOf + 1);
        int[] iArr = new int[i];
        float[] fArr = new float[i];
        // Each pass takes the text up to and including the next '%'. It splits the color from the
        // number at the ')' of an rgba color or at the first space, then skips the '%' and one
        // separator character. Example: " #ff0000 0%, #0000ff 100%" yields two colors with
        // positions 0.0 and 1.0. Stopping early leaves the remaining slots at zero.
        for (int i4 = 0; i4 < i; i4++) {
            int indexOf2 = substring3.indexOf("%");
            String trim = substring3.substring(0, indexOf2 + 1).trim();
            int indexOf3 = trim.contains("rgba") ? trim.indexOf(")") : trim.indexOf(" ");
            String substring4 = trim.substring(0, indexOf3 + 1);
            if (!TextUtils.isEmpty(substring4)) {
                substring4 = substring4.trim();
            }
            // The color text goes through parseColor, with -16777216 as the result for null or
            // empty text. The number before '%' is parsed by XE.w, given 0.0f, and then divided by
            // 100.
            iArr[i4] = parseColor(substring4, -16777216);
            fArr[i4] = XE.w(0.0f, trim.substring(indexOf3 + 1, trim.indexOf("%")).trim()) / 100.0f;
            if (substring3.length() <= indexOf2 + 2) {
                break;
            }
            substring3 = substring3.substring(indexOf2 + 2);
        }
        gradientSpec.colors = iArr;
        gradientSpec.positions = fArr;
        return gradientSpec;
    }

    /**
     * Casts the handle to yq and calls e(null) on it, so any other vq implementation fails with
     * ClassCastException.
     */
    public static void resetCancellable(vq cancellableHandle) {
        ((yq) cancellableHandle).e(null);
    }

    /**
     * Yields by redispatching the caller's continuation. It returns the suspension marker when the
     * caller must suspend and Unit when it can go on at once. ic.n(context) runs on the context
     * first. Without a Qc continuation there is nothing to redispatch, and Unit is returned.
     */
    public static final Object suspendYield(P9 continuation) {
        Object obj;
        X9 context = continuation.getContext();
        ic.n(context);
        P9 intercepted = T4.u(continuation);
        Qc dispatchedContinuation = intercepted instanceof Qc ? (Qc) intercepted : null;
        lD unit = lD.a;
        ia coroutineSingletons = ia.COROUTINE_SUSPENDED;
        if (dispatchedContinuation == null) {
            obj = unit;
        } else {
            Z9 coroutineDispatcher = dispatchedContinuation.d;
            // When the dispatcher needs a dispatch, the continuation is queued with dispatchYield,
            // with Unit as its pending result (f) and mode 1 (c). The caller then suspends.
            if (coroutineDispatcher.isDispatchNeeded(context)) {
                dispatchedContinuation.f = unit;
                dispatchedContinuation.c = 1;
                coroutineDispatcher.dispatchYield(context, dispatchedContinuation);
                obj = coroutineSingletons;
            } else {
                // Otherwise the yield is offered with a WE marker added to the context. If the
                // marker's a flag is set afterward, the current thread's event loop from KB.a()
                // handles the continuation.
                WE unconfinedMarker = new WE(WE.b);
                X9 plus = context.plus(unconfinedMarker);
                dispatchedContinuation.f = unit;
                dispatchedContinuation.c = 1;
                coroutineDispatcher.dispatchYield(plus, dispatchedContinuation);
                obj = coroutineSingletons;
                if (unconfinedMarker.a) {
                    ve eventLoop = KB.a();
                    t2 taskQueue = eventLoop.c;
                    // An absent or empty task queue leaves nothing to yield to, so the coroutine
                    // continues without suspending.
                    if (taskQueue != null ? taskQueue.isEmpty() : true) {
                        obj = unit;
                    } else if (eventLoop.a >= 4294967296L) {
                        dispatchedContinuation.f = unit;
                        dispatchedContinuation.c = 1;
                        eventLoop.y(dispatchedContinuation);
                    } else {
                        // run the continuation right away on the current event loop
                        eventLoop.B(true);
                        // B(true) before and h(true) after bracket the direct run. h(true) also
                        // runs when j rethrows, so the loop's state is restored on every path. A
                        // failure in run is handed to j.
                        try {
                            dispatchedContinuation.run();
                            // Drains further queued tasks with D() until it returns false.
                            while (eventLoop.D()) {
                            }
                        } catch (Throwable th) {
                            try {
                                dispatchedContinuation.j(th);
                            } catch (Throwable th2) {
                                eventLoop.h(true);
                                throw th2;
                            }
                        }
                        eventLoop.h(true);
                        obj = unit;
                    }
                }
            }
        }
        // Any result other than the suspension marker is normalized to Unit.
        return obj == coroutineSingletons ? obj : unit;
    }

    /**
     * Boolean element read: ignores the descriptor and index beyond the null check and reads
     * through r().
     */
    @Override
    public boolean A(Jw descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return r();
    }

    /**
     * Each subclass must supply this byte read, together with f, k and m.
     */
    @Override
    public abstract byte B();

    /**
     * Double element read delegating to p(), which throws unless overridden.
     */
    @Override
    public double C(Jw descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return p();
    }

    /**
     * Throws Ow naming the runtime class through iu.a. The reads below call it and then throw
     * null, a line never reached because this method never returns normally.
     */
    public void unsupported() {
        throw new Ow(iu.a(getClass()) + " can't retrieve untyped values");
    }

    /**
     * Looks up the element's descriptor with g(i) and passes it to h, which by default returns
     * this decoder itself.
     */
    @Override
    public jc a(Ms descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return h(descriptor.g(i));
    }

    /**
     * Char element read delegating to s(), which throws unless overridden.
     */
    @Override
    public char b(Ms descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return s();
    }

    /**
     * Float element read delegating to n(), which throws unless overridden.
     */
    @Override
    public float c(Ms descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return n();
    }

    /**
     * Byte element read delegating to the subclass's B().
     */
    @Override
    public byte d(Ms descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return B();
    }

    /**
     * String element read delegating to x(), which throws unless overridden.
     */
    @Override
    public String e(Jw descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return x();
    }

    @Override
    public abstract int f();

    /**
     * Ending a structure does nothing here beyond the null check; a subclass that tracks nesting
     * can override it.
     */
    @Override
    public void g(Jw descriptor) {
        uj.n(descriptor, "descriptor");
    }

    /**
     * Inline decoding returns this same decoder, so inline values use the same primitive reads.
     */
    @Override
    public jc h(Jw descriptor) {
        uj.n(descriptor, "descriptor");
        return this;
    }

    /**
     * Int element read delegating to the subclass's f().
     */
    @Override
    public int i(Jw descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return f();
    }

    /**
     * Beginning a structure returns this decoder as the d9 reader, so element reads share its
     * state.
     */
    @Override
    public d9 j(Jw descriptor) {
        uj.n(descriptor, "descriptor");
        return this;
    }

    @Override
    public abstract long k();

    /**
     * Nullable element read: decodes with q when the deserializer's descriptor reports b() true or
     * when z() returns true. Otherwise it returns null without calling q. The previous value obj
     * is not used.
     */
    @Override
    public Object l(Jw descriptor, int i, dl deserializer, Object obj) {
        uj.n(descriptor, "descriptor");
        uj.n(deserializer, "deserializer");
        if (deserializer.e().b() || z()) {
            return q(deserializer);
        }
        return null;
    }

    @Override
    public abstract short m();

    @Override
    public float n() {
        unsupported();
        throw null;
    }

    /**
     * Long element read delegating to the subclass's k().
     */
    @Override
    public long o(Jw descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return k();
    }

    @Override
    public double p() {
        unsupported();
        throw null;
    }

    @Override
    public boolean r() {
        unsupported();
        throw null;
    }

    @Override
    public char s() {
        unsupported();
        throw null;
    }

    /**
     * Short element read delegating to the subclass's m().
     */
    @Override
    public short u(Ms descriptor, int i) {
        uj.n(descriptor, "descriptor");
        return m();
    }

    /**
     * Decodes the element with q in every case, ignoring the previous value obj.
     */
    @Override
    public Object w(Jw descriptor, int i, dl deserializer, Object obj) {
        uj.n(descriptor, "descriptor");
        uj.n(deserializer, "deserializer");
        return q(deserializer);
    }

    @Override
    public String x() {
        unsupported();
        throw null;
    }

    /**
     * Enum decoding throws through unsupported() unless a subclass overrides it.
     */
    @Override
    public int y(Jw enumDescriptor) {
        uj.n(enumDescriptor, "enumDescriptor");
        unsupported();
        throw null;
    }

    /**
     * Returns true here, so l always decodes. A subclass returning false makes l give null when
     * the deserializer's descriptor reports b() false.
     */
    @Override
    public boolean z() {
        return true;
    }
}
