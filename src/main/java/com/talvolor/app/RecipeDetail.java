package com.talvolor.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * RecipeDetail is responsible
 * for the detailed recipe screen
 * for the most part it just lays text on the screen
 * 
 * most of the callbacks are not overridden as it is very simple
 * and static it only holds a reference to the database for the recipe of interest 
 */
public class RecipeDetail extends Activity {

    RecipeDatabase database;
   
    ImageView previewImage;
    
    TextView nameView;
    TextView deviceView;
    TextView summaryView;
    TextView ingredientsView;
    TextView directionsView;

    String recipeName;
    String imageName;
    String readyIn;
    String device;
    String extraInfo;
    String summary;
    String ingredients;
    String directions;

    ProgressBar loadingBar;
    ScrollView detailScroll;

    int recipeId;

/**
    *
    * This method sets up the view for the recipes detailed information 
    * view's static text, and sets up the database for this recipe
    * it uses several connector methods in RecipeDatabase
    * 
    * 
    * @param savedInstanceState
    *					the state of the application
    */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_detail);

        // The key must match the one RecipeItemClickListener puts in the intent. If the extra is
        // absent, 0 is used as the id.
        recipeId = getIntent().getIntExtra("id_for_detail", 0);

        // create the database so we have access to data
        database = new RecipeDatabase(this);

        // get references to the android layout
        nameView = (TextView) findViewById(R.id.txtRecipeName);
        deviceView = (TextView) findViewById(R.id.txtCookTime);
        summaryView = (TextView) findViewById(R.id.txtSummary);
        ingredientsView = (TextView) findViewById(R.id.txtIngredients);
        directionsView = (TextView) findViewById(R.id.txtDirections);
        previewImage = (ImageView) findViewById(R.id.imgPreviewDetail);
        loadingBar     = (ProgressBar) findViewById(R.id.prgLoading);
        detailScroll  = (ScrollView) findViewById(R.id.sclDetail);

        // open the database
        try {
            // The database must be open before RecipeDetailTask starts, because its background
            // load queries it. The task closes the connection once the recipe is shown. The
            // SQLException is rethrown unchanged, so a failure here ends onCreate.
            database.openDatabase();
        }
        catch(SQLException sqle){
            throw sqle;
        }

        // run this to populate the detail view
        new RecipeDetailTask(this).execute();
    }

	/**
	 * Only defers to the superclass. This runs only for configuration changes the activity is
	 * declared to handle itself, and in that case the activity is not recreated.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}
	
    /**
     * This method handles loading the recipes information 
     * into the various data fields
     * it uses the database method getRecipeDetail
     */
    public final void loadRecipe() {
        // This runs on the task's worker thread, so it only fills fields; views are set later in
        // showRecipe. Positions are fixed: 0 name, 1 image, 2 ready-in, 3 device, 4 extra info, 5
        // summary, 6 ingredients, 7 directions. Fewer than eight entries, or a null entry, throws
        // here.
        ArrayList recipe = database.getRecipeDetail(recipeId);

        recipeName = recipe.get(0).toString();
        imageName  = recipe.get(1).toString();
        readyIn    = recipe.get(2).toString();
        device     = recipe.get(3).toString();
        extraInfo  = recipe.get(4).toString();
        summary    = recipe.get(5).toString();
        ingredients = recipe.get(6).toString();
        directions = recipe.get(7).toString();
    }
/**
 * this method updates the view with the data it fetched 
 * the name, image source, devicetype, summary, ingredients and directions
 * are all set by this method
 */
    public final void showRecipe() {
        nameView.setText(recipeName);

        // preview image is edited to show the recipe's image
        int resourceId = this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());
        previewImage.setImageResource(resourceId);

        // show the device in the cook time field
        deviceView.setText("Device : " + device);
        // and do the same for the rest of the recipe
        summaryView.setText(Html.fromHtml(summary));
        ingredientsView.setText(Html.fromHtml(ingredients));
        directionsView.setText(Html.fromHtml(directions));
    }

}

// endclass RecipeDetail
