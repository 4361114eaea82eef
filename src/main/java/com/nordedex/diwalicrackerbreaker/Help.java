/*
 * Full-screen help screen that reuses the aboutus layout, shows the game rules as HTML, offsets
 * the text by a fourteenth of the screen height, and goes back to MenuActivity from the Back
 * button.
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

public class Help extends Activity{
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
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);

	// Shares the aboutus layout, so the txt, ab and back IDs must stay in that file for these
	// lookups to find their views.
	setContentView(R.layout.aboutus);
	
	contentView=(TextView)findViewById(R.id.txt);
	tvab=(TextView) findViewById(R.id.ab);
	backButton=(Button) findViewById(R.id.back);
	contentView.setTextColor(Color.WHITE);
	tvab.setTextColor(Color.WHITE);
	
	Display display = getWindowManager().getDefaultDisplay(); 
	width = display.getWidth();
	height = display.getHeight();
	

	// fromHtml turns these tags into bold and line-break spans; the text holds no links, so the
	// movement method set below only enables tapping and scrolling within it.
	contentView.setText(Html.fromHtml("<H1>Game Theme</H1><br>" +
											"Now play Diwali games having 10 levels and collect the special" +
											" crackers to make the Diwali special. Start as an amateur and climb the cracker's brick ladder. "+ 
											"Buck up be quick now the game's on. Challenge the best and be the best. "+
												"<br><br><br>" +
									"<B>Info :-<B><br><br>In this game user have different types of crackers brick. As user hit the bricks" +
									" some special crackers will fall down that you have to collect for Diwali. You can get extra life if you " +
									"hit the life objects shown in the box. Be aware, there is some special bomb will be in brick from that you have to be safe." +
									" If you hit that special bomb, you will lose your life by one. Collects the special crackers within a specified time duration."));	
	
	
	contentView.setMovementMethod(LinkMovementMethod.getInstance());
// The top margin is set on the existing params object and applies at the next layout; a
// 1280-pixel-high screen gives 91 pixels.
LinearLayout.LayoutParams nextparam1 = (LinearLayout.LayoutParams) contentView.getLayoutParams();
	nextparam1.topMargin = height/14;
	nextIntent= new Intent(this,MenuActivity.class);
	backButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Starting the menu and finishing here keeps a single help screen off the back stack.
			startActivity(nextIntent);
			finish();
		}
	});

	}

}
