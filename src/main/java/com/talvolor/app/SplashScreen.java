package com.talvolor.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

public class SplashScreen extends Activity {
    ProgressBar   progressBar;

    /**
     * SplashLoadTask reads and advances this value. Starting at 0 leaves the bar empty at first.
     */
    int progress = 0;
    /**
     *
     * This method shows the splash screen and starts the task
     * that fills the progress bar and then moves on to the recipe list
     *
     *
     * @param savedInstanceState
     *					the state of the application
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        progressBar   = (ProgressBar) findViewById(R.id.prgLoading);
        progressBar.setProgress(progress);
        // The task fills the bar and then opens RecipesList.
        new SplashLoadTask(this).execute();


    }

}
