package com.talvolor.app;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * RecipeDatabase holds the recipes in one database file
 * in the app's database folder, made from the SQL file
 * shipped in the assets
 */
final class RecipeDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "recipes.db";
    private static final String SQL_FILE = "recipes.sql";

    private final Context context;
    private SQLiteDatabase database;

    RecipeDatabase(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Makes the database file from the shipped SQL file, one statement a line,
     * unless the file is there already.
     */
    public void createDatabase() throws IOException {
        if (context.getDatabasePath(DB_NAME).exists()) {
            return;
        }
        // The script is read whole first, so a failed read leaves no file behind.
        ArrayList<String> statements = new ArrayList<String>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(SQL_FILE), "UTF-8"));
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.trim().length() > 0) {
                    statements.add(line);
                }
            }
        } finally {
            reader.close();
        }

        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (String statement : statements) {
                db.execSQL(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }

    public void openDatabase() throws SQLException {
        database = getReadableDatabase();
    }

    /**
     * Returns id, name, image and device of each recipe whose name
     * contains the query, ignoring case; an empty query returns all.
     */
    public ArrayList<ArrayList<String>> getRecipes(String query) {
        return rows("SELECT id, name, image, device FROM recipes"
                + " WHERE instr(lower(name), lower(?)) > 0 ORDER BY name", query);
    }

    /**
     * Returns name, image, ready-in, device, extra info, summary,
     * ingredients and directions of one recipe, or nothing if no recipe has that id.
     */
    public ArrayList<String> getRecipeDetail(int id) {
        ArrayList<ArrayList<String>> rows = rows("SELECT name, image, ready_in, device, extra_info,"
                + " summary, ingredients, directions FROM recipes WHERE id = ?", String.valueOf(id));
        return rows.isEmpty() ? new ArrayList<String>() : rows.get(0);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // createDatabase fills a new file from the shipped SQL file.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only one version.
    }

    private ArrayList<ArrayList<String>> rows(String sql, String argument) {
        ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
        Cursor cursor = database.rawQuery(sql, new String[] {argument});
        try {
            while (cursor.moveToNext()) {
                ArrayList<String> row = new ArrayList<String>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.add(cursor.getString(i));
                }
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
