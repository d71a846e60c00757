package com.talvolor.app;

import android.content.Intent;
import android.view.View;

/**
 * AboutClickListener listens for users to click the
 * about link and then opens the about screen
 */
final class AboutClickListener implements View.OnClickListener {

    final RecipesList list;
/** 
 * @param recipesList
 *	  	the activity that opens the about screen
 *	
 */
    AboutClickListener(RecipesList recipesList) {
        list = recipesList;
    }

    @Override
    public final void onClick(View v) {
        // This is an explicit intent naming AboutApp. The list activity is the context that starts
        // it.
        Intent intent = new Intent(list, AboutApp.class);
        list.startActivity(intent);
    }
}
