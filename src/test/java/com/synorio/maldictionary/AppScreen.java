/*
 * Helpers that drive the app in Robolectric the way a user would. start builds the manifest's
 * launcher activity and lets the main looper settle. waitFor polls a condition against wall-clock
 * time and idles between polls. texts and tapText walk the visible views depth-first, to read
 * their texts or to click the nearest clickable view that shows a given text. Screen tests call
 * start once, then use tapText and waitFor. Each action ends with idle, so posted work has run
 * before the caller asserts.
 */
package com.synorio.maldictionary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synorio.maldictionary.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as a user meets it: started from the manifest's launcher, read and tapped on its screen.
 */
public final class AppScreen {
    private AppScreen() {
    }

    public static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, post-create and resume and makes it
        // visible, so its views exist and are laid out before any lookup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        return activity;
    }

    /** Lets a second pass on the main thread: its queue, animations, what other threads posted. */
    public static void idle() {
        // idleFor moves the paused looper's clock forward, so messages delayed by up to a second
        // also run, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void waitFor(BooleanSupplier condition) {
        // Checks the condition, then sleeps 20 ms and idles so that results posted from background
        // threads get delivered. After about 10 s of wall time from the first check it fails with
        // an AssertionError.
        for (long now = System.currentTimeMillis(); !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() - now > 10_000) throw new AssertionError("the screen did not get there");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The texts the view and its shown children show, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so the children of a
        // GONE parent add no texts even if they are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews add nothing, so blank labels do not show up in the lists the tests
        // compare.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Taps the row or button that shows this text. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on the screen: " + texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters with any CharSequence, so styled text also matches.
        // The first visible match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
