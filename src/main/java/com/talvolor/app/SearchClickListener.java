package com.talvolor.app;

import android.database.SQLException;
import android.view.View;

final class SearchClickListener implements View.OnClickListener {

    final RecipesList list;

    SearchClickListener(RecipesList recipesList) {
        list = recipesList;
    }

@Override
    public final void onClick(View v) {

    // This is the raw text and may be empty.
    list.searchQuery = list.searchField.getText().toString();

    try {
        // The connection has to be reopened because RecipesLoadTask closed it after the previous
        // load, unless another load is still pending. The last pending task closes it again.
        list.database.openDatabase();
    } catch (SQLException sqle) {
        throw sqle;
    }

    new RecipesLoadTask(list).execute();
}
}
