package com.talvolor.app;

import android.content.Intent;
import android.os.AsyncTask;

// class that extends AsyncTask
public final class SplashLoadTask extends AsyncTask {
    // the splash screen activity
    final SplashScreen screen;
// onPreExecute is overwritten to do nothing as there is no data to return to the user
// in this view
// doInBackground and simulateLoading fill the progress bar step by step

// onPostExecute moves on to the recipe list
   
    public SplashLoadTask(SplashScreen activity) {
        screen = activity;
    }

    @Override
        protected final void onPreExecute() {
        }

    /**
     * This adds 30 each second until progress reaches 100: 0, 30, 60, 90, 120. That is four steps,
     * about four seconds. The bar clamps 120 to its maximum.
     */
    private Void simulateLoading(){
        while (screen.progress < 100){
              try {
            Thread.sleep(1000L);
         screen.progress = screen.progress+30;
              screen.progressBar.setProgress(screen.progress);
          } catch (InterruptedException e) {
              // An interruption is printed and the loop continues without advancing progress for
              // that round.
              e.printStackTrace();
          }
        }
        return null;
    }

    @Override
        protected final Object doInBackground(Object... params) {
        return simulateLoading();
    }

    @Override
        protected final void onPostExecute(Object unused) {
            // This runs on the main thread once the loop has finished.
            final Intent intent = new Intent(screen, RecipesList.class);
            screen.startActivity(intent);
    }
}
