/*
 * Exit screen with Yes, No and Rate buttons and a grid of other apps loaded from a remote list.
 * onCreate wires the buttons and image-loader options. It starts LoadLinksTask only when a network
 * is connected; otherwise it shows a non-cancelable alert. fetchExitApps does the blocking HTTP
 * POST and fills exitApps, and showExitApps binds a list to the grid. Both helpers are static and
 * take the activity as a parameter. They share state through its fields: context, exitApps,
 * response and packageName.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ralvonia.smartess.live.video.projector.prank.model.AppItem;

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

@SuppressLint({ "NewApi" })
public class Activity_Exit extends Activity {
    // Collects every fetched entry except this app's own; the constructor creates it so fetches
    // can append at once.
    ArrayList exitApps;
    GridView appGrid;
    Button noButton;
    ArrayList pendingApps;
    ArrayList randomIndices;
    Button yesButton;
    Button rateButton;

    ExitLinkViewHolder holder;
    Context context;
    // When this is empty, fetchExitApps returns without making a request.
    String exitUrl = "http://www.app-links.example/links/exit/exitlinks.php";
    Handler handler = new ExitHandler(this);
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions;
    String response;
    String packageName;
    
    
    // Creates both lists when the activity is built, so they are never null when fetched entries
    // are added.
    public Activity_Exit() {
        this.exitApps = new ArrayList();
        this.pendingApps = new ArrayList();
    }

    // Posts this app's package name as the form field packagename and reads the body as a JSON
    // object with a data array. Each element needs AppName, PkgName and AppIcon, and entries whose
    // PkgName is this app's package are skipped. For example, three entries with one of them this
    // app add two items. Results are appended, never replaced, so a second call adds the entries
    // again.
    static void fetchExitApps(Activity_Exit exit) {
        if (!exit.exitUrl.equals("")) {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // Relaxes the thread policy for whatever thread calls this, so the network call is not
            // rejected by StrictMode.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            HttpPost httpPost = new HttpPost(exit.exitUrl);
            try {
                // Only one pair is added; the 3 is just the starting capacity.
                ArrayList nameValuePairs = new ArrayList(3);
                nameValuePairs.add(new BasicNameValuePair("packagename", exit.context.getPackageName()));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                exit.response = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
                JSONArray ja = new JSONObject(exit.response).getJSONArray("data");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject result = ja.getJSONObject(i);
                    String name = result.getString("AppName");
                    String appPackage = result.getString("PkgName");
                    String url = result.getString("AppIcon");
                    // Read again on each pass and trimmed before the comparison below.
                    exit.packageName = exit.getApplicationContext().getPackageName().trim();
                    if (!appPackage.equals(exit.packageName)) {
                        AppItem item = new AppItem();
                        item.setName(name);
                        item.setPackageName(appPackage);
                        item.setIconUrl(url);
                        exit.exitApps.add(item);
                        // The same growing list is handed to AppItem after every add.
                        AppItem.setLinkList(exit.exitApps);
                    }
                }
                // On success the method returns here. A JSON or IO failure is caught below and
                // ignored, keeping any items added before it.
                return;
            } catch (JSONException e) {
                e.toString();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    // Looks up the grid and binds an ExitLinkAdapter over list. Item taps go to
    // ExitAppClickListener with that same list, so tap positions index the entries shown. It
    // touches views, so it must run on the main thread.
    static void showExitApps(Activity_Exit exit, ArrayList list) {
        if (list.size() >= 0) {
            exit.appGrid = (GridView) exit.findViewById(R.id.gridView_exit);
            ExitLinkAdapter adapter = new ExitLinkAdapter(exit, exit, list);
            exit.appGrid.setAdapter(adapter);
            exit.appGrid.setOnItemClickListener(new ExitAppClickListener(exit, list));
        }
    }

    // Ends the whole process, not just this screen. After the default back handling, the task is
    // moved to the background and the process is killed.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        finish();
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exit_link_layout);
        // Must be set before the load task starts, because fetchExitApps reads exit.context for
        // the package name.
        this.context = this;
        this.yesButton = (Button) findViewById(R.id.btn_yes);
        this.noButton = (Button) findViewById(R.id.btn_no);
        this.rateButton = (Button) findViewById(R.id.btn_rate);
        this.yesButton.setOnClickListener(new YesClickListener(this));
        this.noButton.setOnClickListener(new ExitHomeListener(this));
        this.rateButton.setOnClickListener(new RateClickListener(this));
        // The shared ImageLoader must be set up before any adapter asks it to display an icon.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.exit_sample_loading);
        builder.showImageForEmptyUri(R.drawable.exit_sample_loading);
        builder.showImageOnFail(R.drawable.exit_sample_loading);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving the memory used by
        // each icon.
        this.displayOptions = builder.bitmapConfig(Bitmap.Config.RGB_565).build();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A null NetworkInfo, meaning there is no active network, falls through to the alert, as
        // does any failed check.
        if ((networkInfo != null && networkInfo.isConnectedOrConnecting()) && (connMgr.getActiveNetworkInfo().isAvailable()) && (connMgr.getActiveNetworkInfo().isConnected())) {
            new LoadLinksTask(this).execute();
        } else {
            AlertDialog noNet = new AlertDialog.Builder(this).create();
            noNet.setTitle("Alert !");
            noNet.setMessage("Please Connect Internet !!!!");
            noNet.setCancelable(false);
            // The listener is given the dialog itself, so the OK button can act on it.
            noNet.setButton("OK", new ExitDialogListener(this, noNet));
            noNet.show();
        }
    }
}
