/*
 * Hosts the game canvas inside the layout's ad container and drives a static AdService around it.
 * onCreate sets the store links through Defaultdata, embeds the GameCanvas view, then builds the
 * AdService with the store id and the parsed game id. The game sets top and bottom ad visibility
 * through the MyAds callbacks, and the flags are kept so onResume can reapply them before
 * restarting the service that onPause stops.
 */
package com.ralvirio.bizzarre.android;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.ci.singular.GameCanvas;
import com.ci.singular.MyAds;

public class AndroidLauncher extends AndroidApplication implements MyAds{
	private RelativeLayout rel;
	boolean istop,isbottom;
	public static AdService adService;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actvity_main);
		//layout
		rel = this.findViewById(R.id.add);
		//app configuration
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useWakelock=true;
		config.useImmersiveMode=true;
		Defaultdata.store(getApplicationContext());
		View view = this.initializeForView(new GameCanvas(this),config);
		rel.addView(view);
		//ad service
		adService= new AdService();
		// Integer.parseInt throws NumberFormatException if pid_game is not a plain integer string.
		adService.addView(this, rel, true,true,Defaultdata.cid, Integer.parseInt(Defaultdata.pid_game), true);



	}


	@Override
	protected void onPause() {
		super.onPause();
		adService.StopAdService();
	}
	@Override
	protected void onResume() {
		super.onResume();
		adService.isTopAdVisible(istop);
		adService.isBottomAdVisible(isbottom);
		adService.StartAdService();

	}

	@Override
	public void isTopAds(boolean istop) {
		this.istop=istop;
		adService.isTopAdVisible(istop);

		
	}

	@Override
	public void isBottomAds(boolean isbottom) {
		this.isbottom=isbottom;
		adService.isBottomAdVisible(isbottom);
		
	}

	

	
}
