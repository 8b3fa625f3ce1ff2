package c.p;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lifecycle library's process lifecycle owner, which can't be had here. When the
 * app comes to the foreground (an activity starts while none is started), the observers' methods
 * marked {@code @u(ON_START)} run. A restart for a configuration change is not a move to the
 * foreground.
 */
public class v implements Application.ActivityLifecycleCallbacks {
    public static final v k = new v();

    public final Registry h = new Registry();
    private int started;
    private boolean changingConfigurations;

    /** Holds the observers. */
    public static class Registry {
        private final List<c.p.k> observers = new ArrayList<>();

        public void a(c.p.k observer) {
            observers.add(observer);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        // Runs after every onActivityStarted, so observers see what those callbacks recorded.
        if (started++ == 0 && !changingConfigurations) {
            for (c.p.k observer : h.observers) {
                for (Method method : observer.getClass().getMethods()) {
                    u event = method.getAnnotation(u.class);
                    if (event != null && event.value() == h_2.a.ON_START) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
        changingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Registers {@link #k} with the application. Declared in the manifest; content providers are
     * created before Application.onCreate.
     */
    public static class Initializer extends ContentProvider {
        @Override
        public boolean onCreate() {
            ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(k);
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
