package com.obnetra.shemarootv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/**
 * The app's host under Robolectric: starts the stand-in backend, starts the activities the app asks
 * for and delivers their results, answers the partner device's validation request as that device
 * would, describes served WAV media to MediaPlayer, takes remote key presses, runs the main looper,
 * and shows each screen (PNG + texts).
 */
public class AppDriver {
    public static final String PARTNER_VALIDATE = "com.tataskymore.validate.device";
    private static String sBackend;

    private final Deque<Entry> mStack = new ArrayDeque<>();
    private final Set<SurfaceView> mSurfaces = Collections.newSetFromMap(new WeakHashMap<>());
    /** When set, the partner device answers with this token and DSN (a partner login); else with none. */
    public String partnerToken, partnerDsn;

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** Starts the stand-in backend once per JVM and points the app at it. */
    public static synchronized String backend() {
        if (sBackend == null) {
            sBackend = StandInBackend.start(0);
            System.setProperty("shemarootv.host", sBackend);
        }
        return sBackend;
    }

    public AppDriver() {
        backend();
        // A TV is not in touch mode: a window gives its default view the focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        installProviders();
        ShadowMediaPlayer.setMediaInfoProvider(AppDriver::mediaInfo);
    }

    /**
     * What a device's MediaPlayer reads from a URL it is given: the length of a WAV file from its
     * header (data size / bytes per second); null, so that setDataSource fails, for anything else.
     */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        try {
            Field url = DataSource.class.getDeclaredField("dataSource");
            url.setAccessible(true);
            try (InputStream in = new URL((String) url.get(source)).openStream()) {
                byte[] header = in.readNBytes(44);
                if (header.length < 44 || !new String(header, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) return null;
                ByteBuffer wav = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                return new ShadowMediaPlayer.MediaInfo((int) (wav.getInt(40) * 1000L / wav.getInt(28)), 0);
            }
        } catch (ReflectiveOperationException | IOException e) {
            return null;
        }
    }

    /** As the system does at an app's start, creates the content providers its manifest declares. */
    @SuppressWarnings("unchecked")
    private static void installProviders() {
        try {
            Context app = RuntimeEnvironment.getApplication();
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        start(intent == null ? new Intent(RuntimeEnvironment.getApplication(), activityClass) : intent, -1);
        pump(100);
        return activityClass.cast(current());
    }

    public Activity current() {
        return mStack.isEmpty() ? null : mStack.peek().controller.get();
    }

    /** Runs the app for the given time: the main looper in small steps, while background threads work. */
    public void pump(long millis) {
        pump(millis, 10);
    }

    /** As pump(millis), in steps of the given length: for long stretches of playback (the players' clocks follow the looper's). */
    public void pump(long millis, long stepMillis) {
        for (long spent = 0; spent < millis; spent += stepMillis) {
            step(stepMillis);
        }
    }

    /** Runs the app until the condition holds; false when it did not within the time. */
    public boolean until(BooleanSupplier condition, long millis) {
        for (long spent = 0; spent < millis; spent += 10) {
            if (condition.getAsBoolean()) return true;
            step();
        }
        return condition.getAsBoolean();
    }

    public <T extends Activity> T waitFor(Class<T> activityClass, long millis) {
        until(() -> activityClass.isInstance(current()), millis);
        return activityClass.isInstance(current()) ? activityClass.cast(current()) : null;
    }

    private void step() {
        step(10);
    }

    private void step(long millis) {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        handleStartedActivities();
        handleFinishedActivities();
        if (current() != null) createSurfaces(current().getWindow().getDecorView());
    }

    /** A shown SurfaceView gets its surface, as the window manager gives it one (Robolectric creates none by itself). */
    private void createSurfaces(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof SurfaceView && mSurfaces.add((SurfaceView) view)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) createSurfaces(group.getChildAt(i));
        }
    }

    private void handleStartedActivities() {
        Activity top = current();
        if (top == null) return;
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(top).getNextStartedActivityForResult()) != null) {
            Intent intent = started.intent;
            if (PARTNER_VALIDATE.equals(intent.getAction())) {
                answerPartnerDevice(top, started.requestCode);
            } else if (intent.getComponent() != null) {
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!mStack.isEmpty()) mStack.pop().controller.close();
                }
                start(intent, started.requestCode);
                top = current();
            }
        }
    }

    private void answerPartnerDevice(Activity requester, int requestCode) {
        if (partnerToken == null) {
            shadowOf(requester).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        Intent data = new Intent();
        data.putExtra("TOKEN", partnerToken);
        data.putExtra("DEVICE_TYPE", "androidtv");
        data.putExtra("DSN", partnerDsn);
        data.putExtra("SOURCE", "partner");
        shadowOf(requester).callOnActivityResult(requestCode, Activity.RESULT_OK, data);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        Entry below = mStack.peek();
        if (below != null && !below.stopped && !below.controller.get().isFinishing()) {
            below.controller.pause().stop();
            below.stopped = true;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            mStack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handleFinishedActivities() {
        while (!mStack.isEmpty() && mStack.peek().controller.get().isFinishing()) {
            Entry done = mStack.pop();
            Activity finished = done.controller.get();
            int resultCode = shadowOf(finished).getResultCode();
            Intent result = shadowOf(finished).getResultIntent();
            done.controller.close();
            Entry back = mStack.peek();
            if (back == null) return;
            if (done.requestCode >= 0) {
                shadowOf(back.controller.get()).callOnActivityResult(done.requestCode, resultCode, result);
            }
            if (back.stopped) {
                back.controller.restart().resume();
                back.stopped = false;
            }
        }
        // A finished activity below the top is closed without showing it again.
        for (Entry entry : new ArrayList<>(mStack)) {
            if (entry != mStack.peek() && entry.controller.get().isFinishing()) {
                mStack.remove(entry);
                entry.controller.close();
            }
        }
    }

    /** A press of a remote key: the key goes to the window; an unhandled D-pad key moves the focus, as the view root does. */
    public void press(int keyCode) {
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        if (root.findFocus() == null && focusDirection(keyCode) != 0) {
            root.restoreDefaultFocus();
            pump(100);
            return;
        }
        boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        handled |= activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        int direction = focusDirection(keyCode);
        if (!handled && direction != 0) {
            View focused = root.findFocus();
            View next = focused == null ? null : focused.focusSearch(direction);
            if (next != null) next.requestFocus(direction);
        }
        pump(300);
    }

    private static int focusDirection(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT: return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return View.FOCUS_RIGHT;
            default: return 0;
        }
    }

    /** The texts a person sees on the current screen. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        if (current() != null) collectTexts(current().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /** The focused view: its id name and the texts inside it. */
    public String focusDescription() {
        View focused = current() == null ? null : current().getWindow().getDecorView().findFocus();
        if (focused == null) return "none";
        List<String> texts = new ArrayList<>();
        collectTexts(focused, texts);
        String id = focused.getId() > 0 ? focused.getResources().getResourceEntryName(focused.getId())
                : focused.getClass().getSimpleName();
        return id + (texts.isEmpty() ? "" : " " + texts);
    }

    /** A PNG of the current window. */
    public File screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
