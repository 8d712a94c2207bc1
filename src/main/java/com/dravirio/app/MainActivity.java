package com.dravirio.app;

import crypto.AesDecryptor;
import support.DeviceCheckListener;

import request.RequestBuilder;
import app.ui.Top10ResponseCallback;

import app.ui.AutoScrollTask;
import app.ui.BannerResponseCallback;
import app.ui.ItemAdapter;
import app.ui.MainMenuClickListener;
import app.ui.MainNavigationHandler;
import app.ui.UnusedResultHandler;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.Glide;

import lists.EmptyItems;
import lists.ListFactory;

import model.RequestData;

import checks.NullChecks;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.text.Charsets;

import com.bumptech.glide.d_2;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;

import call.FetchTask;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MainActivity extends AppCompatActivity {
  public static final int $stable;
  public static final int INITIAL_STATE = 0;
  public final OkHttpClient httpClient = new OkHttpClient();
  public final Handler autoScrollHandler1 = new Handler(Looper.getMainLooper());
  public final Handler autoScrollHandler2 = new Handler(Looper.getMainLooper());
  public final Handler autoScrollHandler3 = new Handler(Looper.getMainLooper());
  public final Handler autoScrollHandler4 = new Handler(Looper.getMainLooper());
  public final Handler autoScrollHandler5 = new Handler(Looper.getMainLooper());
  public final Handler autoScrollHandler6 = new Handler(Looper.getMainLooper());
  public final Handler autoScrollHandler7 = new Handler(Looper.getMainLooper());
  public AutoScrollTask autoScrollTask1;
  public AutoScrollTask autoScrollTask2;
  public AutoScrollTask autoScrollTask3;
  public AutoScrollTask autoScrollTask4;
  public AutoScrollTask autoScrollTask5;
  public AutoScrollTask autoScrollTask6;
  public AutoScrollTask autoScrollTask7;
  public ViewPager2 bannerPager1;
  public ViewPager2 bannerPager2;
  public ViewPager2 bannerPager3;
  public ViewPager2 bannerPager4;
  public ViewPager2 bannerPager5;
  public ViewPager2 bannerPager6;
  public ViewPager2 bannerPager7;
  public ItemAdapter bannerAdapter1;
  public ItemAdapter bannerAdapter2;
  public ItemAdapter bannerAdapter3;
  public ItemAdapter bannerAdapter4;
  public ItemAdapter bannerAdapter5;
  public ItemAdapter bannerAdapter6;
  public ItemAdapter bannerAdapter7;
  public ImageView backgroundImage;
  public LinearLayout layoutMain;
  public TextView statusText;
  public TextView titlePlatPeliculas;
  public TextView titlePlatSeries;
  public TextView titleTop10;
  public TextView top10Title2;
  public TextView top10Title3;
  public TextView top10Title4;
  public TextView top10Title5;
  public TextView top10Title6;
  public TextView top10Title7;
  public TextView top10Title0;
  public TextView top10Title02;
  public TextView top10Title03;
  public RecyclerView rvPlatPeliculas;
  public RecyclerView rvPlatSeries;
  public ItemAdapter platPeliculasAdapter;
  public ItemAdapter platSeriesAdapter;
  public boolean dataLoaded;
  public final String placeholderText1;
  public final String placeholderText10;
  public final String placeholderText11;
  public final String placeholderText12;
  public final String placeholderText13;
  public final String placeholderText14;
  public final String placeholderText15;
  public final String placeholderText16;
  public final String placeholderText2;
  public final String placeholderText3;
  public final String placeholderText4;
  public final String placeholderText5;
  public final String placeholderText6;
  public final String placeholderText7;
  public final String placeholderText8;
  public final String placeholderText9;
  public ItemAdapter top10Adapter;
  public ItemAdapter top10Adapter2;
  public ItemAdapter top10Adapter3;
  public ItemAdapter top10Adapter4;
  public ItemAdapter top10Adapter5;
  public ItemAdapter top10Adapter6;
  public ItemAdapter top10Adapter7;
  public ItemAdapter top10Adapter0;
  public ItemAdapter top10Adapter02;
  public ItemAdapter top10Adapter03;
  public RecyclerView top10Recycler;
  public RecyclerView top10Recycler2;
  public RecyclerView top10Recycler3;
  public RecyclerView top10Recycler4;
  public RecyclerView top10Recycler5;
  public RecyclerView top10Recycler6;
  public RecyclerView top10Recycler7;
  public RecyclerView top10Recycler0;
  public RecyclerView top10Recycler02;
  public RecyclerView top10Recycler03;
  
  public MainActivity() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    this.placeholderText1 = d_2.m("");
    this.placeholderText2 = d_2.m("");
    this.placeholderText3 = d_2.m("");
    this.placeholderText4 = d_2.m("");
    this.placeholderText5 = d_2.m("");
    this.placeholderText6 = d_2.m("");
    this.placeholderText7 = d_2.m("");
    this.placeholderText8 = d_2.m("");
    this.placeholderText9 = d_2.m("");
    this.placeholderText10 = d_2.m("");
    this.placeholderText11 = d_2.m("");
    this.placeholderText12 = d_2.m("");
    this.placeholderText13 = d_2.m("");
    this.placeholderText14 = d_2.m("");
    this.placeholderText15 = d_2.m("");
    this.placeholderText16 = d_2.m("");
  }
  
  public static final void restartAutoScroll1(MainActivity activity) {
    AutoScrollTask task = activity.autoScrollTask1;
    if (task != null)
      activity.autoScrollHandler1.removeCallbacks((Runnable)task); 
    ViewPager2 pager = activity.bannerPager1;
    if (pager != null)
      activity.autoScrollHandler1.postDelayed(activity.autoScrollTask1 = new AutoScrollTask(activity, pager, 0), 5000L); 
  }
  
  public static final void restartAutoScroll2(MainActivity activity) {
    AutoScrollTask task = activity.autoScrollTask2;
    if (task != null)
      activity.autoScrollHandler2.removeCallbacks((Runnable)task); 
    ViewPager2 pager = activity.bannerPager2;
    if (pager != null)
      activity.autoScrollHandler2.postDelayed(activity.autoScrollTask2 = new AutoScrollTask(activity, pager, 1), 5000L); 
  }
  
  public static final void restartAutoScroll3(MainActivity activity) {
    AutoScrollTask task = activity.autoScrollTask3;
    if (task != null)
      activity.autoScrollHandler3.removeCallbacks((Runnable)task); 
    ViewPager2 pager = activity.bannerPager3;
    if (pager != null)
      activity.autoScrollHandler3.postDelayed(activity.autoScrollTask3 = new AutoScrollTask(activity, pager, 2), 5000L); 
  }
  
  public static final void restartAutoScroll4(MainActivity activity) {
    AutoScrollTask task = activity.autoScrollTask4;
    if (task != null)
      activity.autoScrollHandler4.removeCallbacks((Runnable)task); 
    ViewPager2 pager = activity.bannerPager4;
    if (pager != null)
      activity.autoScrollHandler4.postDelayed(activity.autoScrollTask4 = new AutoScrollTask(activity, pager, 3), 5000L); 
  }
  
  public static final void restartAutoScroll5(MainActivity activity) {
    AutoScrollTask task = activity.autoScrollTask5;
    if (task != null)
      activity.autoScrollHandler5.removeCallbacks((Runnable)task); 
    ViewPager2 pager = activity.bannerPager5;
    if (pager != null)
      activity.autoScrollHandler5.postDelayed(activity.autoScrollTask5 = new AutoScrollTask(activity, pager, 4), 5000L); 
  }
  
  public static final void restartAutoScroll6(MainActivity activity) {
    AutoScrollTask task = activity.autoScrollTask6;
    if (task != null)
      activity.autoScrollHandler6.removeCallbacks((Runnable)task); 
    ViewPager2 pager = activity.bannerPager6;
    if (pager != null)
      activity.autoScrollHandler6.postDelayed(activity.autoScrollTask6 = new AutoScrollTask(activity, pager, 5), 5000L); 
  }
  
  public static final void restartAutoScroll7(MainActivity activity) {
    AutoScrollTask task = activity.autoScrollTask7;
    if (task != null)
      activity.autoScrollHandler7.removeCallbacks((Runnable)task); 
    ViewPager2 pager = activity.bannerPager7;
    if (pager != null)
      activity.autoScrollHandler7.postDelayed(activity.autoScrollTask7 = new AutoScrollTask(activity, pager, 6), 5000L); 
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      // Keep the screen on
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      setContentView(R.layout.activity_main);
      List<String> suspiciousPackages = ListFactory.listOf(new String[] { "com.guoshi.httpcanary", "app.greyshirts.sslcapture", "com.minhui.networkcapture", "com.evbadroid.wicapdemo", "com.evbadroid.wicap", "jp.co.taosoftware.android.packetcapture", "com.lightbody.browsersniffer", "", "", "de.chirtz.arm", "com.ramyung.goni.sniffer" });
      PackageManager pm = getPackageManager();
      for (String packageName : suspiciousPackages) {
        try {
          pm.getPackageInfo(packageName, 0);
        } catch (Exception notInstalled) {
          continue;
        } 
        Toast.makeText(this, "Aplicación de captura detectada", Toast.LENGTH_LONG).show();
        finish();
        return;
      } 
      try {
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        NullChecks.checkExpressionNotNull("getInstalledPackages(...)", packages);
        if (!packages.isEmpty())
          for (PackageInfo pack : packages) {
            String installer;
            try {
              installer = pm.getInstallerPackageName(pack.packageName);
            } catch (Exception lookupFailed) {
              installer = null;
            } 
            if (installer == null)
              break; 
          }  
      } catch (Exception ignored) {}
      this.titlePlatPeliculas = findViewById(R.id.titlePlatPeliculas);
      this.titlePlatSeries = findViewById(R.id.titlePlatSeries);
      this.statusText = findViewById(R.id.statusText);
      this.layoutMain = findViewById(R.id.layoutMain);
      this.backgroundImage = findViewById(R.id.background_image);
      this.titleTop10 = findViewById(R.id.titleTop10);
      this.top10Recycler = findViewById(R.id.rvTop10);
      RecyclerView recyclerView1 = this.top10Recycler;
      if (recyclerView1 == null) {
        NullChecks.throwUninitialized("rvTop10");
        recyclerView1 = null;
      } 
      recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 0), 3);
      RecyclerView recyclerView2 = this.top10Recycler;
      if (recyclerView2 == null) {
        NullChecks.throwUninitialized("rvTop10");
        recyclerView2 = null;
      } 
      recyclerView2.setAdapter((RecyclerView.Adapter)this.top10Adapter);
      this.top10Title2 = findViewById(R.id.titleTop10_2);
      this.top10Recycler2 = findViewById(R.id.rvTop10_2);
      RecyclerView recyclerView4 = this.top10Recycler2;
      if (recyclerView4 == null) {
        NullChecks.throwUninitialized("rvTop10_2");
        recyclerView4 = null;
      } 
      recyclerView4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter2 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 1), 3);
      RecyclerView recyclerView3 = this.top10Recycler2;
      if (recyclerView3 == null) {
        NullChecks.throwUninitialized("rvTop10_2");
        recyclerView3 = null;
      } 
      recyclerView3.setAdapter((RecyclerView.Adapter)this.top10Adapter2);
      this.top10Title3 = findViewById(R.id.titleTop10_3);
      this.top10Recycler3 = findViewById(R.id.rvTop10_3);
      RecyclerView recyclerView6 = this.top10Recycler3;
      if (recyclerView6 == null) {
        NullChecks.throwUninitialized("rvTop10_3");
        recyclerView6 = null;
      } 
      recyclerView6.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter3 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 2), 3);
      RecyclerView recyclerView7 = this.top10Recycler3;
      if (recyclerView7 == null) {
        NullChecks.throwUninitialized("rvTop10_3");
        recyclerView7 = null;
      } 
      recyclerView7.setAdapter((RecyclerView.Adapter)this.top10Adapter3);
      this.top10Title0 = findViewById(R.id.titleTop10_0);
      this.top10Recycler0 = findViewById(R.id.rvTop10_0);
      RecyclerView recyclerView8 = this.top10Recycler0;
      if (recyclerView8 == null) {
        NullChecks.throwUninitialized("rvTop10_0");
        recyclerView8 = null;
      } 
      recyclerView8.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter0 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 3), 3);
      RecyclerView recyclerView9 = this.top10Recycler0;
      if (recyclerView9 == null) {
        NullChecks.throwUninitialized("rvTop10_0");
        recyclerView9 = null;
      } 
      recyclerView9.setAdapter((RecyclerView.Adapter)this.top10Adapter0);
      this.top10Title02 = findViewById(R.id.titleTop10_02);
      this.top10Recycler02 = findViewById(R.id.rvTop10_02);
      RecyclerView recyclerView10 = this.top10Recycler02;
      if (recyclerView10 == null) {
        NullChecks.throwUninitialized("rvTop10_02");
        recyclerView10 = null;
      } 
      recyclerView10.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter02 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 4), 3);
      RecyclerView recyclerView11 = this.top10Recycler02;
      if (recyclerView11 == null) {
        NullChecks.throwUninitialized("rvTop10_02");
        recyclerView11 = null;
      } 
      recyclerView11.setAdapter((RecyclerView.Adapter)this.top10Adapter02);
      this.top10Title03 = findViewById(R.id.titleTop10_03);
      this.top10Recycler03 = findViewById(R.id.rvTop10_03);
      RecyclerView recyclerView12 = this.top10Recycler03;
      if (recyclerView12 == null) {
        NullChecks.throwUninitialized("rvTop10_03");
        recyclerView12 = null;
      } 
      recyclerView12.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter03 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 5), 3);
      RecyclerView recyclerView13 = this.top10Recycler03;
      if (recyclerView13 == null) {
        NullChecks.throwUninitialized("rvTop10_03");
        recyclerView13 = null;
      } 
      recyclerView13.setAdapter((RecyclerView.Adapter)this.top10Adapter03);
      this.top10Title4 = findViewById(R.id.titleTop10_4);
      this.top10Recycler4 = findViewById(R.id.rvTop10_4);
      RecyclerView recyclerView14 = this.top10Recycler4;
      if (recyclerView14 == null) {
        NullChecks.throwUninitialized("rvTop10_4");
        recyclerView14 = null;
      } 
      recyclerView14.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter4 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 6), 3);
      RecyclerView recyclerView15 = this.top10Recycler4;
      if (recyclerView15 == null) {
        NullChecks.throwUninitialized("rvTop10_4");
        recyclerView15 = null;
      } 
      recyclerView15.setAdapter((RecyclerView.Adapter)this.top10Adapter4);
      this.top10Title5 = findViewById(R.id.titleTop10_5);
      this.top10Recycler5 = findViewById(R.id.rvTop10_5);
      RecyclerView recyclerView16 = this.top10Recycler5;
      if (recyclerView16 == null) {
        NullChecks.throwUninitialized("rvTop10_5");
        recyclerView16 = null;
      } 
      recyclerView16.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter5 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 7), 3);
      RecyclerView recyclerView17 = this.top10Recycler5;
      if (recyclerView17 == null) {
        NullChecks.throwUninitialized("rvTop10_5");
        recyclerView17 = null;
      } 
      recyclerView17.setAdapter((RecyclerView.Adapter)this.top10Adapter5);
      this.top10Title6 = findViewById(R.id.titleTop10_6);
      this.top10Recycler6 = findViewById(R.id.rvTop10_6);
      RecyclerView recyclerView18 = this.top10Recycler6;
      if (recyclerView18 == null) {
        NullChecks.throwUninitialized("rvTop10_6");
        recyclerView18 = null;
      } 
      recyclerView18.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter6 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 8), 3);
      RecyclerView recyclerView19 = this.top10Recycler6;
      if (recyclerView19 == null) {
        NullChecks.throwUninitialized("rvTop10_6");
        recyclerView19 = null;
      } 
      recyclerView19.setAdapter((RecyclerView.Adapter)this.top10Adapter6);
      this.top10Title7 = findViewById(R.id.titleTop10_7);
      this.top10Recycler7 = findViewById(R.id.rvTop10_7);
      RecyclerView recyclerView20 = this.top10Recycler7;
      if (recyclerView20 == null) {
        NullChecks.throwUninitialized("rvTop10_7");
        recyclerView20 = null;
      } 
      recyclerView20.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      this.top10Adapter7 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 9), 3);
      RecyclerView recyclerView21 = this.top10Recycler7;
      if (recyclerView21 == null) {
        NullChecks.throwUninitialized("rvTop10_7");
        recyclerView21 = null;
      } 
      recyclerView21.setAdapter((RecyclerView.Adapter)this.top10Adapter7);
      View btnBusqueda = findViewById(R.id.btn_busqueda);
      if (btnBusqueda != null)
        btnBusqueda.setOnClickListener(new MainMenuClickListener(this, 7)); 
      this.bannerPager1 = findViewById(R.id.bannerPager1);
      ViewPager2 bannerPager = this.bannerPager1;
      if (bannerPager != null) {
        this.bannerAdapter1 = new ItemAdapter(new ArrayList<>(), new UnusedResultHandler(0), 1);
        ItemAdapter adapter = this.bannerAdapter1;
        bannerPager.setAdapter((RecyclerView.Adapter)adapter);
        bannerPager.setOffscreenPageLimit(1);
        RequestBuilder builder = new RequestBuilder(5);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        Charset charset = Charsets.UTF_8;
        byte[] keyBytes = "1234567890abcdef".getBytes(charset);
        NullChecks.checkExpressionNotNull("getBytes(...)", keyBytes);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        byte[] ivBytes = "abcdef1234567890".getBytes(charset);
        NullChecks.checkExpressionNotNull("getBytes(...)", ivBytes);
        cipher.init(2, keySpec, new IvParameterSpec(ivBytes));
        byte[] decoded = AesDecryptor.decrypt("", 2, cipher, "doFinal(...)");
        String decodedText = new String(decoded, charset);
        String url = decodedText;
        builder.url(url);
        RequestData bannerRequest = builder.build();
        OkHttpClient client = this.httpClient;
        client.getClass();
        (new FetchTask(client, bannerRequest)).enqueue(new BannerResponseCallback(this, 0));
      } else {
        loadBackgroundImage();
      } 
      this.rvPlatPeliculas = findViewById(R.id.rvPlatPeliculas);
      this.rvPlatSeries = findViewById(R.id.rvPlatSeries);
      RecyclerView recyclerView22 = this.rvPlatPeliculas;
      if (recyclerView22 != null) {
        recyclerView22.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.platPeliculasAdapter = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 10), 2);
        RecyclerView recyclerView23 = this.rvPlatPeliculas;
        if (recyclerView23 == null) {
          NullChecks.throwUninitialized("rvPlatPeliculas");
          recyclerView23 = null;
        } 
        recyclerView23.setAdapter((RecyclerView.Adapter)this.platPeliculasAdapter);
      } 
      RecyclerView recyclerView24 = this.rvPlatSeries;
      if (recyclerView24 != null) {
        recyclerView24.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.platSeriesAdapter = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 11), 2);
        RecyclerView recyclerView25 = this.rvPlatSeries;
        if (recyclerView25 == null) {
          NullChecks.throwUninitialized("rvPlatSeries");
          recyclerView25 = null;
        } 
        recyclerView25.setAdapter((RecyclerView.Adapter)this.platSeriesAdapter);
      } 
      hideContentSections();
      LinearLayout linearLayout = this.layoutMain;
      if (linearLayout == null) {
        NullChecks.throwUninitialized("layoutMain");
        linearLayout = null;
      } 
      linearLayout.setVisibility(View.GONE);
      TextView textView1 = this.statusText;
      if (textView1 == null) {
        NullChecks.throwUninitialized("statusText");
        textView1 = null;
      } 
      textView1.setText("Verificando dispositivo...");
      SharedPreferences sharedPreferences = this.getSharedPreferences("prefs", MODE_PRIVATE);
      String currentDeviceId = sharedPreferences.getString("device_id", (String)null);
      if (currentDeviceId == null) {
        currentDeviceId = UUID.randomUUID().toString();
        sharedPreferences.edit().putString("device_id", currentDeviceId).apply();
      } 
      NullChecks.checkParameterNotNull("deviceId", currentDeviceId);
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      Charset charset = Charsets.UTF_8;
      byte[] keyBytes = "1234567890abcdef".getBytes(charset);
      NullChecks.checkExpressionNotNull("getBytes(...)", keyBytes);
      SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
      byte[] ivBytes = "abcdef1234567890".getBytes(charset);
      NullChecks.checkExpressionNotNull("getBytes(...)", ivBytes);
      cipher.init(2, keySpec, new IvParameterSpec(ivBytes));
      byte[] decoded = AesDecryptor.decrypt("", 2, cipher, "doFinal(...)");
      String decodedText = new String(decoded, charset);
      String deviceCheckUrl = decodedText + "?device_id=" + currentDeviceId;
      RequestBuilder builder = new RequestBuilder(5);
      builder.url(deviceCheckUrl);
      RequestData deviceCheckRequest = builder.build();
      OkHttpClient client = this.httpClient;
      client.getClass();
      (new FetchTask(client, deviceCheckRequest)).enqueue(new DeviceCheckListener(this, currentDeviceId, 4, false));
      View btnFavoritos = findViewById(R.id.btn_favoritos);
      View btnEventos = findViewById(R.id.btn_eventos);
      View btnEventos2 = findViewById(R.id.btn_eventos2);
      View btnTv = findViewById(R.id.btn_tv);
      View btnTv247 = findViewById(R.id.btn_tv247);
      View btnTvUs = findViewById(R.id.btn_tv_us);
      View btnTvInternation = findViewById(R.id.btn_tv_internation);
      View btnPeliculas = findViewById(R.id.btn_peliculas);
      View btnPeliculasApps = findViewById(R.id.btn_peliculas_apps);
      View btnSeries = findViewById(R.id.btn_series);
      View btnSeriesApps = findViewById(R.id.btn_series_apps);
      View btnTvAdult = findViewById(R.id.btn_tv_adult);
      if (btnFavoritos != null)
        btnFavoritos.setOnClickListener(new MainMenuClickListener(this, 8)); 
      if (btnEventos != null)
        btnEventos.setOnClickListener(new MainMenuClickListener(this, 9)); 
      if (btnEventos2 != null)
        btnEventos2.setOnClickListener(new MainMenuClickListener(this, 10)); 
      if (btnTv != null)
        btnTv.setOnClickListener(new MainMenuClickListener(this, 11)); 
      if (btnTv247 != null)
        btnTv247.setOnClickListener(new MainMenuClickListener(this, 12)); 
      if (btnTvUs != null)
        btnTvUs.setOnClickListener(new MainMenuClickListener(this, 0)); 
      if (btnTvInternation != null)
        btnTvInternation.setOnClickListener(new MainMenuClickListener(this, 1)); 
      if (btnPeliculas != null)
        btnPeliculas.setOnClickListener(new MainMenuClickListener(this, 2)); 
      if (btnPeliculasApps != null)
        btnPeliculasApps.setOnClickListener(new MainMenuClickListener(this, 3)); 
      if (btnSeries != null)
        btnSeries.setOnClickListener(new MainMenuClickListener(this, 4)); 
      if (btnSeriesApps != null)
        btnSeriesApps.setOnClickListener(new MainMenuClickListener(this, 5)); 
      if (btnTvAdult != null)
        btnTvAdult.setOnClickListener(new MainMenuClickListener(this, 6)); 
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    } 
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
    AutoScrollTask autoScrollTask = this.autoScrollTask1;
    if (autoScrollTask != null)
      this.autoScrollHandler1.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask2;
    if (autoScrollTask != null)
      this.autoScrollHandler2.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask3;
    if (autoScrollTask != null)
      this.autoScrollHandler3.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask4;
    if (autoScrollTask != null)
      this.autoScrollHandler4.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask5;
    if (autoScrollTask != null)
      this.autoScrollHandler5.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask6;
    if (autoScrollTask != null)
      this.autoScrollHandler6.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask7;
    if (autoScrollTask != null)
      this.autoScrollHandler7.removeCallbacks((Runnable)autoScrollTask); 
  }
  
  @Override
  public final void onPause() {
    super.onPause();
    AutoScrollTask autoScrollTask = this.autoScrollTask1;
    if (autoScrollTask != null)
      this.autoScrollHandler1.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask2;
    if (autoScrollTask != null)
      this.autoScrollHandler2.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask3;
    if (autoScrollTask != null)
      this.autoScrollHandler3.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask4;
    if (autoScrollTask != null)
      this.autoScrollHandler4.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask5;
    if (autoScrollTask != null)
      this.autoScrollHandler5.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask6;
    if (autoScrollTask != null)
      this.autoScrollHandler6.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask7;
    if (autoScrollTask != null)
      this.autoScrollHandler7.removeCallbacks((Runnable)autoScrollTask); 
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    ItemAdapter adapter = this.bannerAdapter1;
    if (adapter != null && adapter.items.size() > 1)
      restartAutoScroll1(this); 
    adapter = this.bannerAdapter2;
    if (adapter != null && adapter.items.size() > 1)
      restartAutoScroll2(this); 
    adapter = this.bannerAdapter3;
    if (adapter != null && adapter.items.size() > 1)
      restartAutoScroll3(this); 
    adapter = this.bannerAdapter4;
    if (adapter != null && adapter.items.size() > 1)
      restartAutoScroll4(this); 
    adapter = this.bannerAdapter5;
    if (adapter != null && adapter.items.size() > 1)
      restartAutoScroll5(this); 
    adapter = this.bannerAdapter6;
    if (adapter != null && adapter.items.size() > 1)
      restartAutoScroll6(this); 
    adapter = this.bannerAdapter7;
    if (adapter != null && adapter.items.size() > 1)
      restartAutoScroll7(this); 
  }
  
  public final void hideContentSections() {
    TextView textView1 = this.titlePlatPeliculas;
    if (textView1 == null) {
      NullChecks.throwUninitialized("titlePlatPeliculas");
      textView1 = null;
    } 
    textView1.setVisibility(View.GONE);
    TextView textView2 = this.titlePlatSeries;
    if (textView2 == null) {
      NullChecks.throwUninitialized("titlePlatSeries");
      textView2 = null;
    } 
    textView2.setVisibility(View.GONE);
    TextView textView3 = this.titleTop10;
    if (textView3 == null) {
      NullChecks.throwUninitialized("titleTop10");
      textView3 = null;
    } 
    textView3.setVisibility(View.GONE);
    RecyclerView recyclerView1 = this.top10Recycler;
    if (recyclerView1 == null) {
      NullChecks.throwUninitialized("rvTop10");
      recyclerView1 = null;
    } 
    recyclerView1.setVisibility(View.GONE);
    ItemAdapter top10Adapter1 = this.top10Adapter;
    if (top10Adapter1 != null)
      top10Adapter1.replaceItems(EmptyItems.INSTANCE); 
    TextView textView4 = this.top10Title2;
    if (textView4 != null)
      textView4.setVisibility(View.GONE); 
    RecyclerView recyclerView10 = this.top10Recycler2;
    if (recyclerView10 != null)
      recyclerView10.setVisibility(View.GONE); 
    ItemAdapter top10Adapter2 = this.top10Adapter2;
    if (top10Adapter2 != null)
      top10Adapter2.replaceItems(EmptyItems.INSTANCE); 
    RecyclerView recyclerView2 = this.rvPlatPeliculas;
    if (recyclerView2 == null) {
      NullChecks.throwUninitialized("rvPlatPeliculas");
      recyclerView2 = null;
    } 
    recyclerView2.setVisibility(View.GONE);
    RecyclerView recyclerView3 = this.rvPlatSeries;
    if (recyclerView3 == null) {
      NullChecks.throwUninitialized("rvPlatSeries");
      recyclerView3 = null;
    } 
    recyclerView3.setVisibility(View.GONE);
    RecyclerView recyclerView4 = this.rvPlatPeliculas;
    if (recyclerView4 == null) {
      NullChecks.throwUninitialized("rvPlatPeliculas");
      recyclerView4 = null;
    } 
    recyclerView4.setEnabled(false);
    RecyclerView recyclerView5 = this.rvPlatSeries;
    if (recyclerView5 == null) {
      NullChecks.throwUninitialized("rvPlatSeries");
      recyclerView5 = null;
    } 
    recyclerView5.setEnabled(false);
    RecyclerView recyclerView6 = this.rvPlatPeliculas;
    if (recyclerView6 == null) {
      NullChecks.throwUninitialized("rvPlatPeliculas");
      recyclerView6 = null;
    } 
    recyclerView6.setClickable(false);
    RecyclerView recyclerView7 = this.rvPlatSeries;
    if (recyclerView7 == null) {
      NullChecks.throwUninitialized("rvPlatSeries");
      recyclerView7 = null;
    } 
    recyclerView7.setClickable(false);
    RecyclerView recyclerView8 = this.rvPlatPeliculas;
    if (recyclerView8 == null) {
      NullChecks.throwUninitialized("rvPlatPeliculas");
      recyclerView8 = null;
    } 
    recyclerView8.setAlpha(0.4F);
    RecyclerView recyclerView9 = this.rvPlatSeries;
    if (recyclerView9 == null) {
      NullChecks.throwUninitialized("rvPlatSeries");
      recyclerView9 = null;
    } 
    recyclerView9.setAlpha(0.4F);
    ItemAdapter platPeliculasAdapter1 = this.platPeliculasAdapter;
    if (platPeliculasAdapter1 != null)
      platPeliculasAdapter1.replaceItems(EmptyItems.INSTANCE); 
    ItemAdapter platSeriesAdapter1 = this.platSeriesAdapter;
    if (platSeriesAdapter1 != null)
      platSeriesAdapter1.replaceItems(EmptyItems.INSTANCE); 
    AutoScrollTask autoScrollTask = this.autoScrollTask2;
    if (autoScrollTask != null)
      this.autoScrollHandler2.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask3;
    if (autoScrollTask != null)
      this.autoScrollHandler3.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask4;
    if (autoScrollTask != null)
      this.autoScrollHandler4.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask5;
    if (autoScrollTask != null)
      this.autoScrollHandler5.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask6;
    if (autoScrollTask != null)
      this.autoScrollHandler6.removeCallbacks((Runnable)autoScrollTask); 
    autoScrollTask = this.autoScrollTask7;
    if (autoScrollTask != null)
      this.autoScrollHandler7.removeCallbacks((Runnable)autoScrollTask); 
    View bannerPager = findViewById(R.id.bannerPager2);
    if (bannerPager != null)
      bannerPager.setVisibility(View.GONE); 
    bannerPager = findViewById(R.id.bannerPager3);
    if (bannerPager != null)
      bannerPager.setVisibility(View.GONE); 
    bannerPager = findViewById(R.id.bannerPager4);
    if (bannerPager != null)
      bannerPager.setVisibility(View.GONE); 
    bannerPager = findViewById(R.id.bannerPager5);
    if (bannerPager != null)
      bannerPager.setVisibility(View.GONE); 
    bannerPager = findViewById(R.id.bannerPager6);
    if (bannerPager != null)
      bannerPager.setVisibility(View.GONE); 
    bannerPager = findViewById(R.id.bannerPager7);
    if (bannerPager != null)
      bannerPager.setVisibility(View.GONE); 
    ItemAdapter bannerAdapter2 = this.bannerAdapter2;
    if (bannerAdapter2 != null)
      bannerAdapter2.replaceItems(EmptyItems.INSTANCE); 
    ItemAdapter bannerAdapter3 = this.bannerAdapter3;
    if (bannerAdapter3 != null)
      bannerAdapter3.replaceItems(EmptyItems.INSTANCE); 
    ItemAdapter bannerAdapter4 = this.bannerAdapter4;
    if (bannerAdapter4 != null)
      bannerAdapter4.replaceItems(EmptyItems.INSTANCE); 
    ItemAdapter bannerAdapter5 = this.bannerAdapter5;
    if (bannerAdapter5 != null)
      bannerAdapter5.replaceItems(EmptyItems.INSTANCE); 
    ItemAdapter bannerAdapter6 = this.bannerAdapter6;
    if (bannerAdapter6 != null)
      bannerAdapter6.replaceItems(EmptyItems.INSTANCE); 
    ItemAdapter bannerAdapter7 = this.bannerAdapter7;
    if (bannerAdapter7 != null)
      bannerAdapter7.replaceItems(EmptyItems.INSTANCE); 
  }
  
  public final void hideMainBanner() {
    AutoScrollTask autoScrollTask = this.autoScrollTask1;
    if (autoScrollTask != null)
      this.autoScrollHandler1.removeCallbacks((Runnable)autoScrollTask); 
    ViewPager2 viewPager2 = this.bannerPager1;
    if (viewPager2 != null)
      viewPager2.setVisibility(View.GONE); 
  }
  
  public final void loadBackgroundImage() {
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      Charset charset = Charsets.UTF_8;
      byte[] keyBytes = "1234567890abcdef".getBytes(charset);
      NullChecks.checkExpressionNotNull("getBytes(...)", keyBytes);
      SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
      byte[] ivBytes = "abcdef1234567890".getBytes(charset);
      NullChecks.checkExpressionNotNull("getBytes(...)", ivBytes);
      cipher.init(2, keySpec, new IvParameterSpec(ivBytes));
      byte[] decoded = AesDecryptor.decrypt("", 2, cipher, "doFinal(...)");
      String decodedText = new String(decoded, charset);
      String url = decodedText;
      com.bumptech.glide.RequestBuilder glideTarget = Glide.with(this).load(url);
      com.bumptech.glide.RequestBuilder imageTarget = (com.bumptech.glide.RequestBuilder)glideTarget.transform(new CenterCrop());
      ImageView imageView = this.backgroundImage;
      if (imageView == null) {
        NullChecks.throwUninitialized("backgroundImage");
        imageView = null;
      } 
      imageTarget.into(imageView);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    } 
  }
  
  public final void loadTop10Section(String url, TextView title, RecyclerView recycler, ItemAdapter adapter) {
    if (this.dataLoaded) {
      RequestBuilder builder = new RequestBuilder(5);
      builder.url(url);
      RequestData request = builder.build();
      OkHttpClient client = this.httpClient;
      client.getClass();
      FetchTask task = new FetchTask(client, request);
      Top10ResponseCallback callback = new Top10ResponseCallback();
      callback.activity = this;
      callback.titleView = title;
      callback.recyclerView = recycler;
      callback.adapter = adapter;
      task.enqueue(callback);
    } 
  }
  
  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  static {
    $stable = 0;
  }
}
