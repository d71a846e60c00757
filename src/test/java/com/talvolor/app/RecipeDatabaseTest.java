/*
 * Checks that RecipeDatabase treats a search string as plain text and leaves a database file that
 * already exists as it is. Each test first builds a new helper on the Robolectric application and
 * fills the file from the shipped SQL script.
 */
package com.talvolor.app;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the list, search and detail screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RecipeDatabaseTest {

    private RecipeDatabase database;

    @Before
    public void create() throws Exception {
        database = new RecipeDatabase(RuntimeEnvironment.getApplication());
        database.createDatabase();
    }

    @Test
    public void quoteInQueryIsTextNotSql() {
        database.openDatabase();
        // The query is bound as an argument, so a lone quote or an always-true clause is only
        // text, and no recipe name contains it.
        assertEquals(0, database.getRecipes("'").size());
        assertEquals(0, database.getRecipes("x' OR '1'='1").size());
        database.close();
    }

    @Test
    public void createDatabaseKeepsExistingFile() throws Exception {
        database.getWritableDatabase().execSQL("DELETE FROM recipes WHERE id = ?", new Object[] {1});
        database.close();
        database.createDatabase();
        database.openDatabase();
        // The file already exists, so createDatabase returns early and the deleted row stays gone,
        // leaving three rows.
        assertEquals(3, database.getRecipes("").size());
        database.close();
    }
}
