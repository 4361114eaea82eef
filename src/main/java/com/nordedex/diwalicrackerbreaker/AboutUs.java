/*
 * Full-screen About screen: fills a text view with HTML, makes its links tappable, pushes the text
 * down by a twelfth of the screen height, and returns to MenuActivity from the Back button.
 */
package com.nordedex.diwalicrackerbreaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboutUs extends Activity{

	private int height;
	private int width;
	TextView tvab;
	TextView contentView;
	Button backButton;
	Intent nextIntent;
	@Override

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The window flags and the no-title request must come before setContentView, or the title
		// bar and status bar stay.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);

	setContentView(R.layout.aboutus);
	
	contentView=(TextView)findViewById(R.id.txt);
	tvab=(TextView) findViewById(R.id.ab);
	backButton=(Button) findViewById(R.id.back);
	
	contentView.setTextColor(Color.WHITE);
	tvab.setTextColor(Color.WHITE);
	
	Display display = getWindowManager().getDefaultDisplay(); 
	width = display.getWidth();
	height = display.getHeight();
	
	// Html.fromHtml turns the markup into styled spans, and the anchor tags become URL spans.
	contentView.setText(Html.fromHtml("<H2>About Us</H2><br>" +
									"<B><body link=red>" +	
									"<br></br>" +
									"<b>Developed By : Examplesoft Studios</b>" +
									"<br><br>" +
									"<b>Application name : DiwalirackerBreaker</b> " +
									"                                " +
									"<br><br>" +
									"Version : 1.0" +
									"<B>Copyright 2012 : All rights reserved by Examplesoft Studios, Example City.</B> " +
									"<br><br><br>" +

									"Examplesoft is leading player in the mobile games space in India, Middle East and Africa offering "+ 
									"a range of branded and original mobile content that is highly relevant to the culturally diverse "+
									"consumer base in the country."+
									"<br><br>" +
									"You can reach us <a href=\"http://www.examplesoft.example\">www.examplesoft.example</a> Email us at <a href=\"mailto:info@examplesoft.example\">info@examplesoft.example</a>"));
	
	// Without LinkMovementMethod the URL spans show as links but do not respond to taps.
	contentView.setMovementMethod(LinkMovementMethod.getInstance());
// The cast requires the txt view's parent in the aboutus layout to be a LinearLayout. The margin
// is changed in place and takes effect at the next layout pass; a 1280-pixel-high display gives a
// 106-pixel top margin.
LinearLayout.LayoutParams nextparam1 = (LinearLayout.LayoutParams) contentView.getLayoutParams();
	nextparam1.topMargin = height/12;
	nextIntent= new Intent(this,MenuActivity.class);
	backButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Finishing after starting the menu removes this screen from the back stack, so Back
			// from the menu does not return here.
			startActivity(nextIntent);
			finish();
		}
	});

	}

}
