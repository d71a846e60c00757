/*
 * Toggles the recipe list's search form between shown and hidden on each click, swapping the
 * navigation arrow image so it matches the form's new state.
 */
package com.talvolor.app;

import android.view.View;

final class SearchToggleListener implements View.OnClickListener {

    final RecipesList list;

    SearchToggleListener(RecipesList recipesList) {
        list = recipesList;
    }

    @Override
        public final void onClick(View view) {
        // Only GONE counts as hidden, so a form that is VISIBLE or INVISIBLE gets hidden by the
        // else branch.
        if(list.searchForm.getVisibility() == View.GONE){
            list.searchForm.setVisibility(View.VISIBLE);
            list.searchNavButton.setImageResource(R.drawable.nav_down);
        } else {
            list.searchForm.setVisibility(View.GONE);
            list.searchNavButton.setImageResource(R.drawable.nav_up);
        }
    }
}
