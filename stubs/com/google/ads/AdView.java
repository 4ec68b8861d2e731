// Stand-in for the ad SDK (com.google.ads), which no registry serves. A View of the banner's size
// in dp, grey so that its place shows, that loads nothing and uses no network.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	final AdSize size;
	AdRequest request;

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		this.size = size;
		setBackgroundColor(0xFFBDBDBD);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
