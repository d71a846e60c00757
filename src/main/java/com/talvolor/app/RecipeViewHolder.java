package com.talvolor.app;

import android.widget.ImageView;
import android.widget.TextView;

// the viewholder keeps the views of a recipe row
final class RecipeViewHolder {
    /**
     * These are filled once per inflated row and reached again through the row's tag.
     */
    TextView nameView;
    TextView deviceView;
    ImageView previewView;
}
