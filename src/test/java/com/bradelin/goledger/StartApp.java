/*
 * Starts the app's launcher screen without a device and dumps what it shows. start() first points
 * the app at a local backend through a system property. It then resolves the launcher activity
 * from the package manager and runs the paused main looper until a second root window appears.
 * Finally it walks every root window's views, printing their texts and drawing them into one
 * bitmap. The two texts() overloads share one output list: the View overload walks view groups and
 * passes Compose hosts to the SemanticsNode overload, which collects text depth-first.
 */
package com.bradelin.goledger;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README (not a test): starts the app in Robolectric from the launcher
 * activity that the manifest declares, prints the texts its screen shows and saves a screenshot
 * to target/screenshot.png; the backend it calls is the stand-in server of stubs/backend. Run it
 * with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * This is declared a JUnit test only so that Robolectric's runner sets up the Android
     * environment. It has no assertions.
     */
    @Test
    public void start() throws Exception {
        // The app's backend is the stand-in server on this machine.
        System.setProperty("goledger.backend.url", backend.BackendServer.start().url());
        // Restricting the intent to this package keeps the query to the app's own launcher
        // activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // The first match is used. With no launcher activity the list is empty and get(0) throws
        // IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        // The same intent, now with an explicit class, becomes the activity's intent, so
        // getIntent() still carries the launcher action and category.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                launcher.setClassName(ApplicationProvider.getApplicationContext(), name)).setup().get();
        // The screen's state is read off the main thread: let it settle for up to five seconds.
        for (int i = 0; i < 50 && WindowManagerGlobal.getInstance().getViewRootNames().length < 2; i++) {
            // Each pass runs everything queued on Robolectric's paused main looper. The loop ends
            // as soon as a second root view is registered; if none ever appears, all 50 passes of
            // 100 ms run.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A final idle runs whatever became due during the last sleep.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // The activity's window first, then those above it (the consent sheet is a window of its own).
        View root = activity.getWindow().getDecorView();
        // The decor view goes first, so windows opened later are drawn over it.
        List<View> windows = new ArrayList<>();
        windows.add(root);
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View view = WindowManagerGlobal.getInstance().getRootView(window);
            // This skips the decor view already in the list, so it is neither printed nor drawn
            // twice.
            if (view != root) {
                windows.add(view);
            }
        }
        System.out.println("Screen of " + name + ":");
        // The bitmap takes the activity window's size. The max with 1 keeps createBitmap from
        // rejecting a zero width or height when layout has not happened.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        for (View window : windows) {
            for (String text : texts(window, new ArrayList<>())) {
                System.out.println("  " + text);
            }
            // Every window draws onto the same bitmap from its origin, in list order, so later
            // windows paint over earlier ones. Anything beyond the decor view's size is cut off.
            window.draw(new Canvas(bitmap));
        }
        // The relative path resolves against the process's working directory. FileOutputStream
        // throws if target does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    /**
     * Walks the view tree depth-first, appending to the list it was given and returning that same
     * list. TextViews with empty text add nothing.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // A Compose host holds its content as semantics rather than as child views, so its tree is
        // read too. The unmerged tree keeps each text on its own node instead of folding it into a
        // parent.
        if (view instanceof RootForTest) {
            texts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        // This is not an else branch: a Compose host is also a ViewGroup, so its child views are
        // visited as well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Visits a node before its children. A node can carry several strings in its Text property,
     * and each becomes its own entry; nodes without that property add nothing.
     */
    private static void texts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString line : text) {
                out.add(line.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, out);
        }
    }
}
