package com.talvolor.app;

import android.os.AsyncTask;
import android.view.View;

// class that extends AsyncTask
public final class RecipesLoadTask extends AsyncTask {
    // the recipes list activity
    final RecipesList list;
    // loads started and not yet shown; counted on the main thread only
    static int pending;

// overrides onPreExecute then does nothing
// overrides doInBackground loads the recipes from the database
// overrides onPostExecute replaces the loading bar with the recipes then closes the database connection
// once no other load is pending
    public RecipesLoadTask(RecipesList activity) {
        list = activity;
        pending++;
    }

    @Override
        protected final void onPreExecute() {
        // do nothing here
    }

    @Override
        protected final Object doInBackground(Object... params) {
        // searchQuery is set on the main thread before execute and is only read here.
        list.loadRecipes(list.searchQuery);
        return null;
    }

    @Override
        protected final void onPostExecute(Object unused) {
        list.loadingBar.setVisibility(View.GONE);
        list.recipeList.setVisibility(View.VISIBLE);
        // Setting the adapter after loading makes the list read the new arrays, including after a
        // search.
        list.recipeList.setAdapter(list.adapter);

        // The connection is closed after the last pending load, as an earlier one may be shown
        // while a later one still reads. SearchClickListener reopens it before the next task.
        if (--pending == 0) {
            list.database.close();
        }
    }
}
