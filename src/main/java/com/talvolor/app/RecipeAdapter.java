package com.talvolor.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

// class RecipeAdapter describes the method setting up
// recipe names and layout attributes
final class RecipeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    public RecipeAdapter(Context context) {
        inflater     = LayoutInflater.from(context);
        this.context = context;
    }

    // returns the length of recipe names
    @Override
        public final int getCount() {
        // This reads RecipesList's static array. If recipeNames has not been assigned yet, it
        // throws NullPointerException, which is why the adapter is attached only after
        // loadRecipes.
        return RecipesList.recipeNames.length;
    }

    // returns the position as the item
    @Override
        public final Object getItem(int position) {
        // Item and id are just the position. The recipe's real id lives in RecipesList.recipeIds.
        return position;
    }
    // returns the ids for items
    @Override
        public final long getItemId(int position) {
        return position;
    }

    //backend methods allowing the subview to be changed
    @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
        RecipeViewHolder holder;

        // inflates the row layout
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered. Its holder is stored as the
            // tag, so findViewById runs once per inflated row.
            convertView = inflater.inflate(R.layout.row, null);

            holder = new RecipeViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.txtRecipeName);
            holder.deviceView = (TextView) convertView.findViewById(R.id.txtReadyIn);
            holder.previewView = (ImageView) convertView.findViewById(R.id.imgPreview);

            convertView.setTag(holder);
        }
        else {
            //if the convertView is not null just reassign the holder again
            holder = (RecipeViewHolder) convertView.getTag();
        }

        // populate values into the views
        holder.nameView.setText(RecipesList.recipeNames[position]);
        // Every field is set on every call because a recycled row still shows the previous recipe.
        holder.deviceView.setText("Device: " + RecipesList.recipeDevices[position]);
        // images are looked up by their drawable name
       	int resourceId = context.getResources().getIdentifier(RecipesList.recipeImages[position], "drawable", context.getPackageName());
        holder.previewView.setImageResource(resourceId);
        // and the image is shown
    
         return convertView;
    }
}
