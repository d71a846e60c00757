package com.talvolor.app;

import android.view.View;

/**
 * LogoClickListener listens for users to click the
 * app's logo and takes them home to the recipe list
 */
final class LogoClickListener implements View.OnClickListener {

    final AboutApp about;
/**
 * @param aboutApp
 *	  	the about screen that the logo closes
 */
    LogoClickListener(AboutApp aboutApp) {
        about = aboutApp;
    }

    @Override
    public final void onClick(View v) {
        // Finishing the about screen shows the list that opened it again.
        about.finish();
    }
}
