/*
 * Starts the app as a launcher would. The test finds the launch activity from the package
 * manager's launch intent and builds it. It then follows the intent that activity starts to the
 * recipe list and checks that the list has rows once loading ends.
 */
package com.talvolor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the app from its launcher entry, as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenList() throws Exception {
        // the tasks run on the calling thread, so each has finished when execute returns
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch activity's class is looked up by name from the intent, so the test never
        // names the splash screen.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ProgressBar bar = splash.findViewById(R.id.prgLoading);
        // With tasks run inline, the progress bar is already at its maximum right after setup.
        assertEquals(bar.getMax(), bar.getProgress());
        // Idling the looper lets the splash screen start the next activity, which must be the
        // recipe list.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RecipesList.class.getName(), next.getComponent().getClassName());

        RecipesList list = Robolectric.buildActivity(RecipesList.class, next).setup().get();
        // After the list is built from that intent and the looper is idled, its adapter must hold
        // at least one recipe.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.recipeList.getAdapter().getCount() > 0);
    }
}
