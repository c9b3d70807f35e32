/*
 * Home screen with a banner and an interstitial ad, Gallery, Animation and Rate buttons, and two
 * remote app lists shown as promotions. When a network is connected, onCreate starts
 * StaticAppsLoader and FrontAppsLoader. Each one calls a static fetch method here off the main
 * thread, picks random entries into staticSelection or frontSelection, and posts a message to
 * handler. showBottomLinks and showNewAppIcon build views from a list, so they must run on the
 * main thread. Both loaders overwrite the shared randomIndices and response fields, so the last
 * one to run leaves its values there.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ralvonia.smartess.live.video.projector.prank.model.AppItem;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Home extends Activity {
    /**
     * true from construction; set false only when back is pressed.
     */
    boolean active;
    /**
     * Holds every front-list entry except this app. frontSelection holds up to four random picks
     * from it.
     */
    ArrayList allApps;
    ArrayList frontSelection;
    ImageView animationButton;
    Context context;
    ImageView galleryButton;
    InterstitialAd interstitialAd;
    Handler handler;
    ImageView rateButton;
    DisplayImageOptions displayOptions;
    AppViewHolder holder;
	protected ImageLoader imageLoader;
    ArrayList randomIndices;
    /**
     * Holds every static-list entry except this app. staticSelection holds one random pick from
     * it.
     */
    ArrayList staticApps;
    ArrayList staticSelection;
    String frontUrl;
    String staticUrl;
    String packageName;
   	@SuppressLint("NewApi")
   	String response;
    
    
    /**
     * The handler and the lists are created here, before onCreate, so the loaders always find them
     * in place.
     */
    public Activity_Home() {
        this.active = true;
        this.frontUrl = "http://www.app-links.example/links/front/frontlinks.php";
        this.staticUrl = "http://www.app-links.example/links/static/staticlinks.php";
        this.allApps = new ArrayList();
        this.frontSelection = new ArrayList();
        this.staticApps = new ArrayList();
        this.staticSelection = new ArrayList();
        this.handler = new HomeHandler(this);
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * Posts the package name to frontUrl, parses the data array, skips this app's own package and
     * appends the rest to allApps. A failure is swallowed, so FrontAppsLoader sees whatever was
     * added and still reports message 0.
     */
    static void fetchFrontApps(Activity_Home home) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(home.frontUrl);
        try {
            ArrayList nameValuePairs = new ArrayList(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", home.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            home.response = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
            // Logs the full response body at info level.
            Log.i("Response : ", home.response);
            JSONArray ja = new JSONObject(home.response).getJSONArray("data");
            for (int i = 0; i < ja.length(); i++) {
                JSONObject result = ja.getJSONObject(i);
                String name = result.getString("AppName");
                String appPackage = result.getString("PkgName");
                String url = result.getString("AppIcon");
                home.packageName = home.getApplicationContext().getPackageName().trim();
                if (!appPackage.equals(home.packageName)) {
                    AppItem item = new AppItem();
                    item.setName(name);
                    item.setPackageName(appPackage);
                    item.setIconUrl(url);
                    home.allApps.add(item);
                    // Called after every add with the same list, so AppItem always ends up with
                    // the complete list.
                    AppItem.setItemList(home.allApps);
                }
            }
            return;
        } catch (JSONException | IOException e) {}
    }

    /**
     * Each call inflates a new bottom layout and adds it to link_layout, so two calls stack two
     * grids. The adapter and the click listener share list, so a tapped position indexes the entry
     * shown at that position.
     */
    static void showBottomLinks(Activity_Home home, ArrayList list) {
        if (list.size() >= 0) {
            RelativeLayout linkLayout = (RelativeLayout) home.findViewById(R.id.link_layout);
            linkLayout.setVisibility(View.VISIBLE);
            View view = ((LayoutInflater) home.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.bottom_link_layout, null);
            linkLayout.addView(view);
            GridView gridView = (GridView) view.findViewById(R.id.bottom_gridview);
            gridView.setAdapter(new HomeBottomAdapter(home, home.context, list));
            gridView.setOnItemClickListener(new BottomAppClickListener(home, list));
        }
    }

    /**
     * Only the first entry of list is used, and an empty list throws IndexOutOfBoundsException at
     * the get below. The tap target is the whole icon layout, not just the image.
     */
    static void showNewAppIcon(Activity_Home home, ArrayList list) {
        RelativeLayout iconLayout = (RelativeLayout) home.findViewById(R.id.new_app_icon_layout);
        iconLayout.setVisibility(View.VISIBLE);
        iconLayout.bringToFront();
        ImageView iconView = (ImageView) home.findViewById(R.id.app_icon);
        AppItem item = (AppItem) list.get(0);
        home.imageLoader.displayImage(item.getIconUrl(), iconView);
        // endless pulse of the icon
        Animation pulse = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        iconView.startAnimation(pulse);
        // With 600 ms per pass and REVERSE mode, one shrink-and-grow cycle takes 1200 ms, repeated
        // without end.
        pulse.setDuration(600L);
        pulse.setInterpolator(new LinearInterpolator());
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        iconLayout.setOnClickListener(new NewAppIconClickListener(home, list));
    }

    /**
     * Same request and parsing as fetchFrontApps, but it reads staticUrl and appends to
     * staticApps. Errors are swallowed the same way.
     */
    static void fetchStaticApps(Activity_Home home) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(home.staticUrl);
        try {
            ArrayList nameValuePairs = new ArrayList(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", home.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            home.response = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
            Log.i("Response : ", home.response);
            JSONArray ja = new JSONObject(home.response).getJSONArray("data");
            for (int i = 0; i < ja.length(); i++) {
                JSONObject result = ja.getJSONObject(i);
                String name = result.getString("AppName");
                String appPackage = result.getString("PkgName");
                String url = result.getString("AppIcon");
                home.packageName = home.getApplicationContext().getPackageName().trim();
                if (!appPackage.equals(home.packageName)) {
                    AppItem item = new AppItem();
                    item.setName(name);
                    item.setPackageName(appPackage);
                    item.setIconUrl(url);
                    home.staticApps.add(item);
                    AppItem.setItemList(home.staticApps);
                }
            }
            return;
        } catch (JSONException | IOException e) {}
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared, then back leads to Activity_Exit instead of simply closing this
        // screen.
        this.active = false;
        startActivity(new Intent(getApplicationContext(), Activity_Exit.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        Toast.makeText(getApplicationContext(), "please wait ad loading...", Toast.LENGTH_SHORT).show();
        this.interstitialAd.setAdListener(new HomeAdListener(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.galleryButton = (ImageView) findViewById(R.id.btn_gallery);
        this.animationButton = (ImageView) findViewById(R.id.btn_animation);
        this.rateButton = (ImageView) findViewById(R.id.btn_rate);
        this.animationButton.setOnClickListener(new HomeAnimationListener(this));
        this.galleryButton.setOnClickListener(new HomeGalleryListener(this));
        this.rateButton.setOnClickListener(new HomeRateClickListener(this));
        // Set before the loaders start, because both fetch methods read home.context.
        this.context = this;
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.exit_sample_loading);
        builder.showImageForEmptyUri(R.drawable.exit_sample_loading);
        builder.showImageOnFail(R.drawable.exit_sample_loading);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        this.displayOptions = builder.bitmapConfig(Bitmap.Config.RGB_565).build();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // With no usable network, no request is made and neither loader posts a message.
        if ((networkInfo != null && networkInfo.isConnectedOrConnecting()) && (connMgr.getActiveNetworkInfo().isAvailable()) && (connMgr.getActiveNetworkInfo().isConnected())) {
            // execute() uses AsyncTask's default executor, which runs tasks one after another on
            // current Android. So the static fetch normally finishes before the front fetch
            // begins.
            new StaticAppsLoader(this).execute();
            new FrontAppsLoader(this).execute();
        }
    }
}
