package com.talvolor.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.SQLException;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.io.IOException;
import java.util.ArrayList;

/**
 * RecipesList handles the interaction
 * between the database with the recipe parts
 * loaded into an array that can then
 * be pulled from and populate a list 
 * this list functions as a home screen
 * that allows users to see previews
 * <p>
 * allows users to select recipes to view
 * the details of the dialysates
 * and a search form
 * 
 * A few callbacks are implemented
 * most notably the onCreate callback
 * that sets up the database,
 * the listViews and pointers
 * to the various views that represent dialysate recipes
 */
public class RecipesList extends Activity {

    /**
     * This is static, so every instance shares one connection object, and each onCreate replaces
     * it.
     */
    static RecipeDatabase database;

    /**
     * This is empty until a search is made, so the first load passes an empty query to getRecipes.
     */
    String searchQuery = "";

    ImageView aboutButton;
    ImageView searchNavButton;

    Button searchButton;

    EditText searchField;

    LinearLayout searchForm;

    ListView recipeList;
    ProgressBar loadingBar;

    RecipeAdapter adapter;

    /**
     * These four arrays are parallel: index i describes the same row in each. They are static so
     * RecipeAdapter can read them, and they must be assigned before the adapter is attached.
     */
    static int[]    recipeIds;
    static String[] recipeNames;
    static String[] recipeImages;
    static String[] recipeDevices;

    ArrayList recipeRows;

/**
* this method will set up the search form for the home screen
* and make a reference for the search button 
* 
* @param savedInstanceState
*	 		this represents the overall state of the application
* 	
*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipes_list);

        // create the database
        database = new RecipeDatabase(this);

        // initialize the adapter
        adapter = new RecipeAdapter(this);

        // get references to the layout
        aboutButton    = (ImageView) findViewById(R.id.imgAbout);
        searchNavButton = (ImageView) findViewById(R.id.imgSearchNav);
        searchButton   = (Button) findViewById(R.id.btnSearch);
        searchField    = (EditText) findViewById(R.id.edtSearch);
        searchForm     = (LinearLayout) findViewById(R.id.lytSearchForm);
        recipeList     = (ListView) findViewById(R.id.listRecipes);
        loadingBar     = (ProgressBar) findViewById(R.id.prgLoading);

        // set up the database file
        try {
            // The database file has to exist before openDatabase runs. An IOException is turned
            // into an Error, which stops the app.
            database.createDatabase();
        } catch(IOException ioe) {
            throw new Error("Unable to create database");
        }

        // now accept database queries
        try {
            // The connection opened here is closed by RecipesLoadTask after the list is shown.
            // Each search reopens it in SearchClickListener.
            database.openDatabase();
        } catch(SQLException sqle) {
            throw sqle;
        }

        // populate the recipe list
        new RecipesLoadTask(this).execute();

        // set the click listeners
        recipeList.setOnItemClickListener(new RecipeItemClickListener(this));
        searchNavButton.setOnClickListener(new SearchToggleListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
        aboutButton.setOnClickListener(new AboutClickListener(this));

    }
    
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}

    /**
     *
     * This method loads the ids, names, images and devices of the recipes
     * matching the query from the database into the arrays behind the list
     * it uses the connector method getRecipes in RecipeDatabase
     *
     *
     * @param query
     *					the search text
     */
        public final void loadRecipes(String query) {

            // This runs on a worker thread. Each row holds 0 id, 1 name, 2 image name and 3
            // device. An empty result gives zero-length arrays and an empty list.
            recipeRows = database.getRecipes(query);

            recipeIds     = new int[recipeRows.size()];
            recipeNames   = new String[recipeRows.size()];
            recipeImages  = new String[recipeRows.size()];
            recipeDevices = new String[recipeRows.size()];


            for (int i = 0; i < recipeRows.size(); i++) {
                ArrayList recipeRow = (ArrayList) recipeRows.get(i);

                // The id column must hold a decimal integer, or parseInt throws
                // NumberFormatException.
                recipeIds[i]     = Integer.parseInt(recipeRow.get(0).toString());
                recipeNames[i]   = recipeRow.get(1).toString();
                // The value is trimmed because it is used as a drawable name, and surrounding
                // whitespace would make getIdentifier find nothing.
                recipeImages[i]  = recipeRow.get(2).toString().trim();
                recipeDevices[i] = recipeRow.get(3).toString();

            }
        }

}
