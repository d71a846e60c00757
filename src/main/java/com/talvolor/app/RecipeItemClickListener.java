package com.talvolor.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * RecipeItemClickListener opens the detail screen
 * of the recipe that was clicked in the list
 */
final class RecipeItemClickListener implements AdapterView.OnItemClickListener {

    final RecipesList list;

// baseline constructor
    RecipeItemClickListener(RecipesList recipesList) {
        list = recipesList;
    }

/*
* passes the id of the clicked recipe to the detail screen
*/
    @Override
        public final void onItemClick(AdapterView adapterView, View view, int position, long id) {

        Intent intent = new Intent(list, RecipeDetail.class);
        // position indexes recipeIds, which lines up with the rows because the adapter reads the
        // same arrays in the same order. The key must match the one RecipeDetail reads.
        intent.putExtra("id_for_detail", list.recipeIds[position]);
        list.startActivity(intent);

    }
}
