package com.ralvirio.bizzarre.android;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad service, which is not rebuilt here. It keeps a top and a bottom banner
 * place (empty views) in the given layout; each is shown only while the service is started and
 * its flag is on. Screens call it from the game's render thread, so views change on the UI thread.
 */
public class AdService {

	Activity activity;
	View top, bottom;
	boolean started, topOn, bottomOn;
	int cid, pid;

	public void addView(Activity activity, RelativeLayout layout, boolean topOn, boolean bottomOn, int cid, int pid,
			boolean unused) {
		this.activity = activity;
		this.cid = cid;
		this.pid = pid;
		this.topOn = topOn;
		this.bottomOn = bottomOn;
		top = banner(layout, RelativeLayout.ALIGN_PARENT_TOP);
		bottom = banner(layout, RelativeLayout.ALIGN_PARENT_BOTTOM);
		update();
	}

	private View banner(RelativeLayout layout, int edge) {
		View view = new View(activity);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				(int) (50 * activity.getResources().getDisplayMetrics().density));
		params.addRule(edge);
		layout.addView(view, params);
		return view;
	}

	public void StartAdService() {
		started = true;
		update();
	}

	public void StopAdService() {
		started = false;
		update();
	}

	public void isTopAdVisible(boolean on) {
		topOn = on;
		update();
	}

	public void isBottomAdVisible(boolean on) {
		bottomOn = on;
		update();
	}

	private void update() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				top.setVisibility(started && topOn ? View.VISIBLE : View.GONE);
				bottom.setVisibility(started && bottomOn ? View.VISIBLE : View.GONE);
			}
		});
	}
}
