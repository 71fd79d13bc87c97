/*
 * Shows a logo splash screen configured from the activity's manifest meta-data, then hands off to
 * a following activity. onCreate reads the logo, the next activity class and the display time,
 * then builds a centred layout holding the logo view. onStart launches a SplashTimerThread, and
 * onStop raises the stopped flag, which this class never clears. startLogoAnimation sizes the logo
 * view and plays its entry animation.
 */
package com.jalrinia.engine;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SplashActivity extends Activity {
    BitmapDrawable logo;
    ImageView logoView;
    Class nextActivity;
    long displayTime;
    String label;
    boolean stopped;
    long startTime;
    Handler handler;
    private int backgroundColor;

    static void startLogoAnimation(SplashActivity activity) {
        // The halves are taken with an integer shift, so an odd dimension loses half a pixel.
        float halfWidth = activity.logo.getIntrinsicWidth() >> 1;
        float halfHeight = activity.logo.getIntrinsicHeight() >> 1;
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        AnimationSet set = new AnimationSet(true);
        // All three parts last one second and share the set's interpolator. The logo drops in from
        // 500 px above, shrinks from ten times its size and unwinds a full turn, each about its
        // half-size point.
        TranslateAnimation translate = new TranslateAnimation(0.0f, 0.0f, -500.0f, 0.0f);
        translate.setDuration(1000L);
        set.addAnimation(translate);
        ScaleAnimation scale = new ScaleAnimation(10.0f, 1.0f, 10.0f, 1.0f, halfWidth, halfHeight);
        scale.setDuration(1000L);
        set.addAnimation(scale);
        RotateAnimation rotate = new RotateAnimation(360.0f, 0.0f, halfWidth, halfHeight);
        rotate.setDuration(1000L);
        set.addAnimation(rotate);
        activity.logoView.setBackgroundDrawable(activity.logo);
        // The view fills the display width and keeps the logo's aspect ratio. For example, a 200
        // by 100 logo on a 480 px wide display gets 480 by 240.
        activity.logoView.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width * (halfHeight / halfWidth))));
        activity.logoView.startAnimation(set);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The logo, the next activity and the display time come from the manifest's meta-data.
        try {
            Bundle settings = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
            // The logo resource must be a BitmapDrawable, otherwise the cast fails and is rethrown
            // below.
            this.logo = (BitmapDrawable) getResources().getDrawable(settings.getInt("logo"));
            this.nextActivity = Class.forName(settings.getString("next"));
            this.displayTime = settings.getInt("time");
        } catch (Exception e) {
            // Any missing key, bad resource or unknown class makes activity creation fail rather
            // than show a blank splash.
            throw new RuntimeException(e);
        }
        this.handler = new SplashHandler(this);
        this.logoView = new ImageView(this);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(this.backgroundColor);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(this.logoView);
        setContentView(linearLayout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start launches a new thread, so returning to this activity starts another one.
        new SplashTimerThread(this).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.stopped = true;
    }
}
