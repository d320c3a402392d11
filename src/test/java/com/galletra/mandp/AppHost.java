package com.galletra.mandp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Filter;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part in tests and in the start command: starts the manifest's launcher activity as
 * Android would, starts each activity the app asks for (handing a result back to the activity that
 * asked for it when the started one finishes), and lets the main looper and the app's background work
 * run. It does no part of the app's own work.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** Activities started for a result: the activity that asked and the intent it asked with. */
    private final Map<Activity, Map.Entry<Activity, Intent>> awaitingResult = new LinkedHashMap<>();

    private boolean providersInstalled;

    /** The activity the manifest declares for MAIN / LAUNCHER, started with the launcher's intent. */
    public Activity launch() {
        installProviders();
        resetSnackbars();
        AndroidKeyStoreHost.install();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        return start(main);
    }

    /**
     * A new process shows no snackbar. Material keeps its queue in a static SnackbarManager, whose record of the last
     * test's snackbar would outlive that test's looper (and its time-out), so every later snackbar waited behind it.
     */
    private static void resetSnackbars() {
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the manifest's content providers, as Android does when the process starts (Robolectric does not). */
    private void installProviders() {
        if (providersInstalled) {
            return;
        }
        providersInstalled = true;
        try {
            ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity an intent names, through create, start, resume and the first layout. */
    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controllers.add(controller);
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the app as a user closing its task does: each activity not yet destroyed is paused, stopped and destroyed. */
    public void close() {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** The activity on top: the last started one that has not finished. */
    public Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Runs the app for up to timeout (main looper, its delayed messages, background threads), starting
     * the activities it asks for, until the condition holds. Returns whether it held.
     */
    public boolean runUntil(BooleanSupplier condition, Duration timeout) {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followStartedActivities();
            returnResults();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Runs the app until an activity of the given class is on top. */
    public <T extends Activity> T runUntilOnTop(Class<T> type, Duration timeout) {
        runUntil(() -> type.isInstance(top()), timeout);
        Activity top = top();
        if (!type.isInstance(top)) {
            throw new AssertionError("expected " + type.getSimpleName() + " on top, found "
                    + (top == null ? "nothing" : top.getClass().getSimpleName()));
        }
        return type.cast(top);
    }

    private void followStartedActivities() {
        // An activity asks from the top; what it asked for a result is told by its intent.
        Activity caller = top();
        List<Intent> forResult = new ArrayList<>();
        ShadowActivity.IntentForResult asked;
        while (caller != null && (asked = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            forResult.add(asked.intent);
        }
        for (int i = 0; i < controllers.size(); i++) {
            Intent next;
            while ((next = shadowOf(controllers.get(i).get()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName()
                        .equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    Activity started = start(next);
                    if (forResult.stream().anyMatch(next::filterEquals)) {
                        awaitingResult.put(started, Map.entry(caller, next));
                    }
                }
            }
        }
        Intent fromApplication;
        while ((fromApplication = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (fromApplication.getComponent() != null) {
                start(fromApplication);
            }
        }
    }

    /**
     * Android runs a Filter's filtering on the filter's own background thread (PlaceArrayAdapter waits there for the
     * places Task); Robolectric's default ShadowFilter runs it on the main thread. A test class that types into such a
     * search names this shadow in its @Config, so that Filter's own code runs.
     */
    @Implements(Filter.class)
    public static final class AndroidFilter {
    }

    /** Hands the result of each finished activity that was started for one to the activity that asked. */
    private void returnResults() {
        awaitingResult.entrySet().removeIf(e -> {
            if (!e.getKey().isFinishing()) {
                return false;
            }
            shadowOf(e.getValue().getKey()).receiveResult(e.getValue().getValue(),
                    shadowOf(e.getKey()).getResultCode(), shadowOf(e.getKey()).getResultIntent());
            return true;
        });
    }

    /**
     * Runs the app until a finger can reach the view: an activity's window takes no touches while the app's loader
     * shows (BaseActivity), and a test's click must not pass it either. A user also waits for a screen that slides in
     * to stand still.
     */
    public void untilTouchable(View view) {
        if (!runUntil(() -> touchable(view) && !sliding(view.getRootView()), Duration.ofSeconds(30))) {
            throw new AssertionError("the screen takes no taps (its loader stays, or it keeps moving)");
        }
    }

    /** Whether a shown view runs a view animation that ends (a screen's slide in or out; not an endless spinner). */
    private static boolean sliding(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Animation animation = view.getAnimation();
        if (animation != null && animation.getRepeatCount() != Animation.INFINITE && !animation.hasEnded()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (sliding(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a view the way a finger does: once the window takes touches, the nearest view around it that listens takes the click. */
    public void tap(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            target = view;
        }
        untilTouchable(target);
        target.performClick();
        runUntil(() -> false, Duration.ofMillis(300));
    }

    private static boolean touchable(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || view.getRootView() != ((Activity) context).getWindow().getDecorView()
                || (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    /** The texts of the shown TextViews (buttons included), in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The first shown view whose text is the given one. */
    public static View findByText(Activity activity, String text) {
        return findByText(activity.getWindow().getDecorView(), text);
    }

    public static View findByText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window into target/screens/<name>.png and returns the file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
