package com.dravirio.app;

import crypto.AesDecryptor;
import support.DeviceCheckListener;

import requests.RequestBuilder;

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
  
  public static final void restartAutoScroll1(MainActivity $this) {
    AutoScrollTask it = $this.autoScrollTask1;
    if (it != null)
      $this.autoScrollHandler1.removeCallbacks((Runnable)it); 
    ViewPager2 it$iv = $this.bannerPager1;
    if (it$iv != null)
      $this.autoScrollHandler1.postDelayed($this.autoScrollTask1 = new AutoScrollTask($this, it$iv, 0), 5000L); 
  }
  
  public static final void restartAutoScroll2(MainActivity $this) {
    AutoScrollTask it = $this.autoScrollTask2;
    if (it != null)
      $this.autoScrollHandler2.removeCallbacks((Runnable)it); 
    ViewPager2 it$iv = $this.bannerPager2;
    if (it$iv != null)
      $this.autoScrollHandler2.postDelayed($this.autoScrollTask2 = new AutoScrollTask($this, it$iv, 1), 5000L); 
  }
  
  public static final void restartAutoScroll3(MainActivity $this) {
    AutoScrollTask it = $this.autoScrollTask3;
    if (it != null)
      $this.autoScrollHandler3.removeCallbacks((Runnable)it); 
    ViewPager2 it$iv = $this.bannerPager3;
    if (it$iv != null)
      $this.autoScrollHandler3.postDelayed($this.autoScrollTask3 = new AutoScrollTask($this, it$iv, 2), 5000L); 
  }
  
  public static final void restartAutoScroll4(MainActivity $this) {
    AutoScrollTask it = $this.autoScrollTask4;
    if (it != null)
      $this.autoScrollHandler4.removeCallbacks((Runnable)it); 
    ViewPager2 it$iv = $this.bannerPager4;
    if (it$iv != null)
      $this.autoScrollHandler4.postDelayed($this.autoScrollTask4 = new AutoScrollTask($this, it$iv, 3), 5000L); 
  }
  
  public static final void restartAutoScroll5(MainActivity $this) {
    AutoScrollTask it = $this.autoScrollTask5;
    if (it != null)
      $this.autoScrollHandler5.removeCallbacks((Runnable)it); 
    ViewPager2 it$iv = $this.bannerPager5;
    if (it$iv != null)
      $this.autoScrollHandler5.postDelayed($this.autoScrollTask5 = new AutoScrollTask($this, it$iv, 4), 5000L); 
  }
  
  public static final void restartAutoScroll6(MainActivity $this) {
    AutoScrollTask it = $this.autoScrollTask6;
    if (it != null)
      $this.autoScrollHandler6.removeCallbacks((Runnable)it); 
    ViewPager2 it$iv = $this.bannerPager6;
    if (it$iv != null)
      $this.autoScrollHandler6.postDelayed($this.autoScrollTask6 = new AutoScrollTask($this, it$iv, 5), 5000L); 
  }
  
  public static final void restartAutoScroll7(MainActivity $this) {
    AutoScrollTask it = $this.autoScrollTask7;
    if (it != null)
      $this.autoScrollHandler7.removeCallbacks((Runnable)it); 
    ViewPager2 it$iv = $this.bannerPager7;
    if (it$iv != null)
      $this.autoScrollHandler7.postDelayed($this.autoScrollTask7 = new AutoScrollTask($this, it$iv, 6), 5000L); 
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      // Keep the screen on
      getWindow().addFlags(128);
      setContentView(2131558432);
      List<String> suspiciousPackages = ListFactory.listOf(new String[] { "com.guoshi.httpcanary", "app.greyshirts.sslcapture", "com.minhui.networkcapture", "com.evbadroid.wicapdemo", "com.evbadroid.wicap", "jp.co.taosoftware.android.packetcapture", "com.lightbody.browsersniffer", "", "", "de.chirtz.arm", "com.ramyung.goni.sniffer" });
      PackageManager pm = getPackageManager();
      for (String packageName : suspiciousPackages) {
        try {
          pm.getPackageInfo(packageName, 0);
        } catch (Exception notInstalled) {
          continue;
        } 
        Toast.makeText(this, "Aplicación de captura detectada", 1).show();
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
      this.titlePlatPeliculas = (TextView)findViewById(2131362440);
      this.titlePlatSeries = (TextView)findViewById(2131362441);
      this.statusText = (TextView)findViewById(2131362392);
      this.layoutMain = (LinearLayout)findViewById(2131362165);
      this.backgroundImage = (ImageView)findViewById(2131361889);
      this.titleTop10 = (TextView)findViewById(2131362443);
      this.top10Recycler = (RecyclerView)findViewById(2131362323);
      RecyclerView recyclerView1 = this.top10Recycler;
      if (recyclerView1 == null) {
        NullChecks.throwUninitialized("rvTop10");
        recyclerView1 = null;
      } 
      recyclerView1.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 0), 3);
      RecyclerView recyclerView2 = this.top10Recycler;
      if (recyclerView2 == null) {
        NullChecks.throwUninitialized("rvTop10");
        recyclerView2 = null;
      } 
      recyclerView2.setAdapter((RecyclerView.Adapter)this.top10Adapter);
      this.top10Title2 = (TextView)findViewById(2131362447);
      this.top10Recycler2 = (RecyclerView)findViewById(2131362327);
      RecyclerView recyclerView4 = this.top10Recycler2;
      if (recyclerView4 == null) {
        NullChecks.throwUninitialized("rvTop10_2");
        recyclerView4 = null;
      } 
      recyclerView4.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter2 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 1), 3);
      RecyclerView recyclerView3 = this.top10Recycler2;
      if (recyclerView3 == null) {
        NullChecks.throwUninitialized("rvTop10_2");
        recyclerView3 = null;
      } 
      recyclerView3.setAdapter((RecyclerView.Adapter)this.top10Adapter2);
      this.top10Title3 = (TextView)findViewById(2131362448);
      this.top10Recycler3 = (RecyclerView)findViewById(2131362328);
      RecyclerView recyclerView6 = this.top10Recycler3;
      if (recyclerView6 == null) {
        NullChecks.throwUninitialized("rvTop10_3");
        recyclerView6 = null;
      } 
      recyclerView6.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter3 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 2), 3);
      RecyclerView recyclerView7 = this.top10Recycler3;
      if (recyclerView7 == null) {
        NullChecks.throwUninitialized("rvTop10_3");
        recyclerView7 = null;
      } 
      recyclerView7.setAdapter((RecyclerView.Adapter)this.top10Adapter3);
      this.top10Title0 = (TextView)findViewById(2131362444);
      this.top10Recycler0 = (RecyclerView)findViewById(2131362324);
      RecyclerView recyclerView8 = this.top10Recycler0;
      if (recyclerView8 == null) {
        NullChecks.throwUninitialized("rvTop10_0");
        recyclerView8 = null;
      } 
      recyclerView8.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter0 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 3), 3);
      RecyclerView recyclerView9 = this.top10Recycler0;
      if (recyclerView9 == null) {
        NullChecks.throwUninitialized("rvTop10_0");
        recyclerView9 = null;
      } 
      recyclerView9.setAdapter((RecyclerView.Adapter)this.top10Adapter0);
      this.top10Title02 = (TextView)findViewById(2131362445);
      this.top10Recycler02 = (RecyclerView)findViewById(2131362325);
      RecyclerView recyclerView10 = this.top10Recycler02;
      if (recyclerView10 == null) {
        NullChecks.throwUninitialized("rvTop10_02");
        recyclerView10 = null;
      } 
      recyclerView10.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter02 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 4), 3);
      RecyclerView recyclerView11 = this.top10Recycler02;
      if (recyclerView11 == null) {
        NullChecks.throwUninitialized("rvTop10_02");
        recyclerView11 = null;
      } 
      recyclerView11.setAdapter((RecyclerView.Adapter)this.top10Adapter02);
      this.top10Title03 = (TextView)findViewById(2131362446);
      this.top10Recycler03 = (RecyclerView)findViewById(2131362326);
      RecyclerView recyclerView12 = this.top10Recycler03;
      if (recyclerView12 == null) {
        NullChecks.throwUninitialized("rvTop10_03");
        recyclerView12 = null;
      } 
      recyclerView12.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter03 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 5), 3);
      RecyclerView recyclerView13 = this.top10Recycler03;
      if (recyclerView13 == null) {
        NullChecks.throwUninitialized("rvTop10_03");
        recyclerView13 = null;
      } 
      recyclerView13.setAdapter((RecyclerView.Adapter)this.top10Adapter03);
      this.top10Title4 = (TextView)findViewById(2131362449);
      this.top10Recycler4 = (RecyclerView)findViewById(2131362329);
      RecyclerView recyclerView14 = this.top10Recycler4;
      if (recyclerView14 == null) {
        NullChecks.throwUninitialized("rvTop10_4");
        recyclerView14 = null;
      } 
      recyclerView14.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter4 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 6), 3);
      RecyclerView recyclerView15 = this.top10Recycler4;
      if (recyclerView15 == null) {
        NullChecks.throwUninitialized("rvTop10_4");
        recyclerView15 = null;
      } 
      recyclerView15.setAdapter((RecyclerView.Adapter)this.top10Adapter4);
      this.top10Title5 = (TextView)findViewById(2131362450);
      this.top10Recycler5 = (RecyclerView)findViewById(2131362330);
      RecyclerView recyclerView16 = this.top10Recycler5;
      if (recyclerView16 == null) {
        NullChecks.throwUninitialized("rvTop10_5");
        recyclerView16 = null;
      } 
      recyclerView16.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter5 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 7), 3);
      RecyclerView recyclerView17 = this.top10Recycler5;
      if (recyclerView17 == null) {
        NullChecks.throwUninitialized("rvTop10_5");
        recyclerView17 = null;
      } 
      recyclerView17.setAdapter((RecyclerView.Adapter)this.top10Adapter5);
      this.top10Title6 = (TextView)findViewById(2131362451);
      this.top10Recycler6 = (RecyclerView)findViewById(2131362331);
      RecyclerView recyclerView18 = this.top10Recycler6;
      if (recyclerView18 == null) {
        NullChecks.throwUninitialized("rvTop10_6");
        recyclerView18 = null;
      } 
      recyclerView18.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter6 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 8), 3);
      RecyclerView recyclerView19 = this.top10Recycler6;
      if (recyclerView19 == null) {
        NullChecks.throwUninitialized("rvTop10_6");
        recyclerView19 = null;
      } 
      recyclerView19.setAdapter((RecyclerView.Adapter)this.top10Adapter6);
      this.top10Title7 = (TextView)findViewById(2131362452);
      this.top10Recycler7 = (RecyclerView)findViewById(2131362332);
      RecyclerView recyclerView20 = this.top10Recycler7;
      if (recyclerView20 == null) {
        NullChecks.throwUninitialized("rvTop10_7");
        recyclerView20 = null;
      } 
      recyclerView20.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
      this.top10Adapter7 = new ItemAdapter(new ArrayList<>(), new MainNavigationHandler(this, 9), 3);
      RecyclerView recyclerView21 = this.top10Recycler7;
      if (recyclerView21 == null) {
        NullChecks.throwUninitialized("rvTop10_7");
        recyclerView21 = null;
      } 
      recyclerView21.setAdapter((RecyclerView.Adapter)this.top10Adapter7);
      View btnSettings = findViewById(2131361909);
      if (btnSettings != null)
        btnSettings.setOnClickListener(new MainMenuClickListener(this, 7)); 
      this.bannerPager1 = (ViewPager2)findViewById(2131361891);
      ViewPager2 viewPager21 = this.bannerPager1;
      if (viewPager21 != null) {
        this.bannerAdapter1 = new ItemAdapter(new ArrayList<>(), new UnusedResultHandler(0), 1);
        ViewPager2 viewPager22 = viewPager21;
        ItemAdapter adapter = this.bannerAdapter1;
        viewPager22.setAdapter((RecyclerView.Adapter)adapter);
        viewPager21.setOffscreenPageLimit(1);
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
      this.rvPlatPeliculas = (RecyclerView)findViewById(2131362321);
      this.rvPlatSeries = (RecyclerView)findViewById(2131362322);
      RecyclerView recyclerView22 = this.rvPlatPeliculas;
      if (recyclerView22 != null) {
        recyclerView22.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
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
        recyclerView24.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this, 0, false));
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
      linearLayout.setVisibility(8);
      TextView textView1 = this.statusText;
      if (textView1 == null) {
        NullChecks.throwUninitialized("statusText");
        textView1 = null;
      } 
      textView1.setText("Verificando dispositivo...");
      SharedPreferences sharedPreferences = this.getSharedPreferences("prefs", 0);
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
      View inflate = findViewById(2131361913);
      View btnChainPrimary = findViewById(2131361910);
      View btnAllAccess = findViewById(2131361911);
      View button4 = findViewById(2131361919);
      View button5 = findViewById(2131361920);
      View button6 = findViewById(2131361923);
      View button7 = findViewById(2131361922);
      View button8 = findViewById(2131361914);
      View button9 = findViewById(2131361915);
      View button10 = findViewById(2131361917);
      View button11 = findViewById(2131361918);
      View button12 = findViewById(2131361921);
      View button13 = inflate;
      if (button13 != null)
        button13.setOnClickListener(new MainMenuClickListener(this, 8)); 
      if (btnChainPrimary != null)
        btnChainPrimary.setOnClickListener(new MainMenuClickListener(this, 9)); 
      if (btnAllAccess != null)
        btnAllAccess.setOnClickListener(new MainMenuClickListener(this, 10)); 
      if (button4 != null)
        button4.setOnClickListener(new MainMenuClickListener(this, 11)); 
      if (button5 != null)
        button5.setOnClickListener(new MainMenuClickListener(this, 12)); 
      if (button6 != null)
        button6.setOnClickListener(new MainMenuClickListener(this, 0)); 
      if (button7 != null)
        button7.setOnClickListener(new MainMenuClickListener(this, 1)); 
      if (button8 != null)
        button8.setOnClickListener(new MainMenuClickListener(this, 2)); 
      if (button9 != null)
        button9.setOnClickListener(new MainMenuClickListener(this, 3)); 
      if (button10 != null)
        button10.setOnClickListener(new MainMenuClickListener(this, 4)); 
      if (button11 != null)
        button11.setOnClickListener(new MainMenuClickListener(this, 5)); 
      if (button12 != null)
        button12.setOnClickListener(new MainMenuClickListener(this, 6)); 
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
    textView1.setVisibility(8);
    TextView textView2 = this.titlePlatSeries;
    if (textView2 == null) {
      NullChecks.throwUninitialized("titlePlatSeries");
      textView2 = null;
    } 
    textView2.setVisibility(8);
    TextView textView3 = this.titleTop10;
    if (textView3 == null) {
      NullChecks.throwUninitialized("titleTop10");
      textView3 = null;
    } 
    textView3.setVisibility(8);
    RecyclerView recyclerView1 = this.top10Recycler;
    if (recyclerView1 == null) {
      NullChecks.throwUninitialized("rvTop10");
      recyclerView1 = null;
    } 
    recyclerView1.setVisibility(8);
    ItemAdapter top10Adapter1 = this.top10Adapter;
    if (top10Adapter1 != null)
      top10Adapter1.replaceItems(EmptyItems.INSTANCE); 
    TextView textView4 = this.top10Title2;
    if (textView4 != null)
      textView4.setVisibility(8); 
    RecyclerView recyclerView10 = this.top10Recycler2;
    if (recyclerView10 != null)
      recyclerView10.setVisibility(8); 
    ItemAdapter top10Adapter2 = this.top10Adapter2;
    if (top10Adapter2 != null)
      top10Adapter2.replaceItems(EmptyItems.INSTANCE); 
    RecyclerView recyclerView2 = this.rvPlatPeliculas;
    if (recyclerView2 == null) {
      NullChecks.throwUninitialized("rvPlatPeliculas");
      recyclerView2 = null;
    } 
    recyclerView2.setVisibility(8);
    RecyclerView recyclerView3 = this.rvPlatSeries;
    if (recyclerView3 == null) {
      NullChecks.throwUninitialized("rvPlatSeries");
      recyclerView3 = null;
    } 
    recyclerView3.setVisibility(8);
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
    View inflate = findViewById(2131361892);
    if (inflate != null)
      inflate.setVisibility(8); 
    inflate = findViewById(2131361893);
    if (inflate != null)
      inflate.setVisibility(8); 
    inflate = findViewById(2131361894);
    if (inflate != null)
      inflate.setVisibility(8); 
    inflate = findViewById(2131361895);
    if (inflate != null)
      inflate.setVisibility(8); 
    inflate = findViewById(2131361896);
    if (inflate != null)
      inflate.setVisibility(8); 
    inflate = findViewById(2131361897);
    if (inflate != null)
      inflate.setVisibility(8); 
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
      viewPager2.setVisibility(8); 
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
      imageTarget.into((ImageView)imageView);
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
      RequestBuilder callback = new RequestBuilder();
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
