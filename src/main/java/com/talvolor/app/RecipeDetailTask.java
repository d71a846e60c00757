package com.talvolor.app;

import android.os.AsyncTask;
import android.view.View;

/**
 * doInBackground runs on a worker thread and onPostExecute on the main thread, so view changes
 * belong only in onPostExecute.
 */
public final class RecipeDetailTask extends AsyncTask {
    // this is the detail activity
        final RecipeDetail detail;

// the constructor just references the detail activity
        public RecipeDetailTask(RecipeDetail detailActivity) {
            detail = detailActivity;
        }

// overrides onPreExecute then do nothing as there is nothing we need to do 
// doInBackground loads the recipe
// onPostExecute replaces the loading bar with the recipe then closes up the database connection
   
        @Override
            protected final void onPreExecute() {
  		// nothing to be done here.
            }

        @Override
            protected final Object doInBackground(Object... params) {
            // Only database reads happen here; no views may be touched from this thread.
            detail.loadRecipe();
            return null;
            }

        @Override
            protected final void onPostExecute(Object unused) {
            detail.loadingBar.setVisibility(View.GONE);
            detail.detailScroll.setVisibility(View.VISIBLE);
            detail.showRecipe();

            // onPostExecute runs only after doInBackground returns, so the query has finished
            // before the connection is closed.
            detail.database.close();
            }


    }
