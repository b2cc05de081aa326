/*
 * Screen that takes an ID card number and asks a remote lookup service, through Retrofit, for SIM
 * counts per operator, then shows them in a result panel. If the request fails without any HTTP
 * response, it hides both panels and loads a web page for the same number in a WebView instead.
 * When no network is active, a dialog offers to turn on Wi-Fi or exit. onCreate must run first,
 * because it creates the views, the progress dialog and the Retrofit client that the search button
 * and getSimService depend on. It also shows a Facebook interstitial and loads an AdMob banner.
 */
package com.quasanor.mobile.number.tracer.pak;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.quasanor.mobile.number.tracer.pak.Model.Responsee;
import com.quasanor.mobile.number.tracer.pak.Services.Service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Cnic_Activity extends Activity {
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    private WifiManager wifiManager;

    public WebView webView;
    private TextView idCardNumber, MobilinkSim, UfoneSim, TelenoreSim, ZoNGSim, WaridSim, totalSim;
    private Button btnSearch;
    private EditText etCNIC;
    private RelativeLayout lay_input, lay_result, webviewLayout;
    String url = "http://cnic.sims.pk/?subCnic=0000000000000";
    private ProgressDialog progressDialog;
    private Retrofit retrofit;
    RelativeLayout loadingBar;
    private WebView wbvBkDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web);
        getWindow().setFlags(WindowManager.LayoutParams
                .FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        pref.getBoolean("fb_ads", true);
        // Shows a Facebook interstitial if one is already loaded; in every case it also starts
        // loading a replacement.
        Constants.showFBInterstitialAd(this);

        // Must run after setContentView, because it looks up the banner container in the inflated
        // layout.
        load_ad_mob_banner1();

        idCardNumber = (TextView) findViewById(R.id.idCardNumber);
        MobilinkSim = (TextView) findViewById(R.id.MobilinkSim);
        TelenoreSim = (TextView) findViewById(R.id.TelenoreSim);
        UfoneSim = (TextView) findViewById(R.id.UfoneSim);
        ZoNGSim = (TextView) findViewById(R.id.ZongSim);
        WaridSim = (TextView) findViewById(R.id.WaridSim);
        totalSim = (TextView) findViewById(R.id.TotalSim);
        btnSearch = (Button) findViewById(R.id.btnSearch);
        etCNIC = (EditText) findViewById(R.id.etCNIC);

        lay_input = (RelativeLayout) findViewById(R.id.lay_input);
        lay_result = (RelativeLayout) findViewById(R.id.lay_result);
        webviewLayout = (RelativeLayout) findViewById(R.id.webviewLayout);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Fetcting Records in Please wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);

        // The base URL comes from the system property sim.lookup.url and falls back to a default
        // host. The Gson converter turns the JSON body into a Responsee.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("sim.lookup.url", "http://sim-lookup.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty text is accepted; an empty field only shows a toast and sends
                // nothing.
                if (etCNIC.length() > 0) {
                    if (isNetworkAvailable()) {
                        // The panels switch before the request starts, so the result panel is
                        // already on screen while the spinner runs. The operator fields keep their
                        // earlier text until a response fills them.
                        lay_input.setVisibility(View.GONE);
                        lay_result.setVisibility(View.VISIBLE);

                        final String idCardNo = etCNIC.getText().toString();
                        idCardNumber.setText(idCardNo);

                        getSimService(idCardNo);
                    } else {
                        // The title is an empty string, not null, so showDialog still sets it.
                        showDialog(Cnic_Activity.this,"", "Internet is Disable. Do You Want to Enable The Wifi " +
                                "or Data Connection?");
                    }
                } else {
                    Toast.makeText(Cnic_Activity.this, "Please Give Your CNIC", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as available, and no active network returns
        // false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void startapp() {
    }

    public void load_ad_mob_banner1() {
        // 1. adding AdView
        AdView adViewAdMobBanner = new AdView(this);


        // 2. setting AdView Settings
        adViewAdMobBanner.setAdSize(AdSize.BANNER);
        adViewAdMobBanner.setAdUnitId(Constants.getAdmobBannerId(this));

        // 3.Add AdView to the layout
        RelativeLayout AdMobLayout = (RelativeLayout) findViewById(R.id.admobTopLayoutbanner);
        AdMobLayout.addView(adViewAdMobBanner);

        // 4. send Request to load an Ad
        AdRequest adRequestbannerAdMob = new AdRequest.Builder()
                .build();
        adViewAdMobBanner.loadAd(adRequestbannerAdMob);
    }

    public void load_ad_mob_banner2() {

    }

    public void admob_interstial() {

    }

    /**
     * The progress dialog is shown here and dismissed in both callbacks, so every request that
     * completes hides it. Retrofit on Android delivers these callbacks on the main thread, which
     * is why they can update views directly.
     */
    public void getSimService(final String idCardNo) {
        progressDialog.show();
        // A new Service proxy is created for every search.
        Service service = retrofit.create(Service.class);
        Call<Responsee> call = service.getData(idCardNo);
        call.enqueue(new Callback<Responsee>() {
            @Override
            public void onResponse(Call<Responsee> call, Response<Responsee> response) {
                Log.e("LoginActivity", "onResponse:" + response);
                progressDialog.dismiss();
                // the body is null for unsuccessful HTTP responses
                if (response.body() != null && "OK".equals(response.body().getStatus())) {
                    MobilinkSim.setText(response.body().getMobilink());
                    TelenoreSim.setText(response.body().getTelenor());
                    UfoneSim.setText(response.body().getUfone());
                    ZoNGSim.setText(response.body().getZong());
                    WaridSim.setText(response.body().getWarid());
                    totalSim.setText(response.body().getTotal());
                } else {
                    // Both a null body (any unsuccessful HTTP status) and a status other than OK
                    // end here. The result panel stays visible with its earlier values.
                    Toast.makeText(Cnic_Activity.this, "Invalid CNIC Number", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Responsee> call, Throwable t) {
                Log.e("LoginActivity", "onFailure:" + t);
                progressDialog.dismiss();

                // Only transport errors, meaning there was no HTTP response at all, reach this
                // fallback. HTTP error statuses go to onResponse instead.
                showWebViewPage(idCardNo);
            }
        });
    }

    public void showWebViewPage(String idCardNo) {
        lay_input.setVisibility(View.GONE);
        lay_result.setVisibility(View.GONE);
        webviewLayout.setVisibility(View.VISIBLE);

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Uri.encode escapes the typed number, so characters such as spaces or an ampersand cannot
        // break the query string.
        webView.loadUrl("http://cnic.sims.pk/?subCnic=" + Uri.encode(idCardNo));

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links followed inside the page load in this same WebView rather than in an
                // external browser.
                view.loadUrl(url);
                return false;
            }
        });
    }

    public void showDialog(Activity activity, String title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Only a null title is skipped; an empty string is still set.
        if (title != null) builder.setTitle(title);

        builder.setMessage(message);
        builder.setPositiveButton("Enable Wifi", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Turns Wi-Fi on but does not retry the search; the user has to press the button
                // again.
                enableWifi(true);
            }
        });
        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                System.exit(0);
            }
        });
        builder.show();
    }

    public void enableWifi(boolean bln) {
        // The application context is used here to get the WifiManager.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(bln);
    }

    public void enableDataConnection() {
        // Targets an explicit component in the phone app, so startActivity depends on that
        // component being present on the device.
        Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
        ComponentName cn = new ComponentName("com.android.phone", "com.android.phone.Settings");
        intent.setComponent(cn);
        startActivity(intent);
    }
}
