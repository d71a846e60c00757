package com.talvolor.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * AboutApp allows app users to find out information about parties, rights etc
 *
 */
public class AboutApp extends Activity {

    ImageButton logoButton;
    TextView aboutText;

    String aboutHtml =
            "Renalcare Alarms App is an application " +
            "under Android platform for home dialysis patients using Nxstage " +
            "System One and Pureflow SL. Its development is independent from " +
	        "Nxstage Medical, Inc.<br /><br /> " +
	        "NxStage is a registered trademark of NxStage Medical, Inc. " +
			"PureFlow and System One are trademarks of NxStage Medical, Inc.<br />" +
			"<br />&copy; 2012 renalcare.example Alarms App.<br />All rights reserved.<br /><br />" +
			"WARNING: This App is officially available at play.google.com and amazon.com. If you find " +
	        "it available on other websites, it may have been pirated and injected with " +
			"viruses. For safety only download on official websites listed above.";
/**
 * This method sets up the view for the about app screen
 * This view includes all the text that describes the app
 * and associated parties
 *
 * @param savedInstanceState
 *	 the state of the application
 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_app);

        // assign the logo button and set its click listener
        logoButton = (ImageButton) findViewById(R.id.imgLogoApp);
        // The listener is given this activity as its argument.
        logoButton.setOnClickListener(new LogoClickListener(this));

        // format the about text with HTML
        aboutText = (TextView) findViewById(R.id.txtAbout);
        // Html.fromHtml turns the markup into styled text. Setting aboutHtml directly would show
        // the raw tags.
        aboutText.setText(Html.fromHtml(aboutHtml));
    }
}
