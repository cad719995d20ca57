/*
 * Start-up screen that downloads a JSON config, loads it into the static lists in polart, passes
 * the ad settings to adscontroller.config, and then opens loadtramtrm and closes itself. onCreate
 * sets packageName, starts OneSignal and calls begin, which builds the URL and hands it to
 * fetchConfig. fetchConfig clears both static lists and queues a Volley GET. Its response listener
 * fills the lists and moves on. Only a non-empty response with a readable "setting" entry leads to
 * the next screen. The other screens read the same polart lists, so they rely on this one having
 * run earlier in the process.
 */
package com.teltania.sabinamalak.scarybabyinyelow;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.teltania.sabinamalak.scarybabyinyelow.badguys.myadsmodels;
import com.teltania.sabinamalak.scarybabyinyelow.badguys.polart;
import com.teltania.sabinamalak.scarybabyinyelow.badguys.tipsmodels;
import com.omar.rh.ads.adscontroller;
import com.onesignal.OneSignal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class almosfirst extends AppCompatActivity {

    LottieAnimationView loading;
    String packageName;
    /**
     * Created by fetchConfig and stopped in onDestroy.
     */
    RequestQueue queue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.almostfirst);


        loading = findViewById(R.id.loading);


        // packageName must be set before begin(), which rewrites it and appends it to the request URL.
        packageName=getPackageName();
        // Notifications that arrive while the app is in the foreground are shown as normal system
        // notifications. The device is unsubscribed when the user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();


        begin();


    }
    //region fetchConfig
    public void fetchConfig(String url)
    {   polart.admdl_array.clear();
        polart.tips__array.clear();

        // Volley calls the listener on the main thread once the body has parsed as a JSON object.
        // A network failure or a body that is not an object goes to the error listener instead.
        JsonObjectRequest configRequest = new JsonObjectRequest(Request.Method.GET, url, null,

                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // An empty object skips all parsing and navigation, so the screen
                            // stays on its loading layout.
                            if (response.length()>0)
                            {




                            // A missing "home" array throws JSONException, which the catch below
                            // handles. Each element is an object identified only by its first key.
                            // Elements whose first key is neither "tips" nor "setting" are
                            // skipped.
                            JSONArray home = response.getJSONArray("home");
                            for (int i = 0; i < home.length(); i++) {

                                JSONObject o=home.getJSONObject(i);
                                // names() returns the object's keys, and only the first one is
                                // compared. Other keys in the same element are never read.
                                if  (o.names().get(0).equals("tips"))
                                {
                                    JSONArray tips = o.getJSONArray("tips");
                                    for (int jj = 0; jj < tips.length(); jj++) {
                                        JSONObject tip = tips.getJSONObject(jj);

                                        // Each tip needs title, content and statut. A missing key
                                        // throws and ends the whole parse, and any tips already
                                        // added stay in the list.
                                        String title=tip.getString("title");
                                        String content=tip.getString("content");
                                        int statut=tip.getInt("statut");
                                        polart.tips__array.add(new tipsmodels(title,content, statut));


                                    }
                                }
                                if  (o.names().get(0).equals("setting"))
                                {
                                    // Only element 0 of the "setting" array is read, and later
                                    // elements are ignored. Every "setting" element in home adds
                                    // one model, but only admdl_array.get(0) is used below.
                                    JSONArray settings = o.getJSONArray("setting");
                                        JSONObject setting = settings.getJSONObject(0);

                                        // All twenty keys are required. If one is missing, the
                                        // getString or getInt call throws before the model is
                                        // built, so nothing is added for that element.
                                        String admb_inter=setting.getString("admb_inter");
                                        String admb_bnr=setting.getString("admb_bnr");
                                        String admb_native=setting.getString("admb_native");
                                        String admb_appid=setting.getString("admb_appid");
                                        String privacy_url=setting.getString("privacy_url");
                                        String unity_appid=setting.getString("unity_appid");
                                        String unity_inter=setting.getString("unity_inter");
                                        String face_bnr=setting.getString("face_bnr");
                                        String face_int=setting.getString("face_int");
                                        String face_native=setting.getString("face_native");
                                        String fk_bnr_img=setting.getString("fk_bnr_img");
                                        String fk_int_img=setting.getString("fk_int_img");
                                        String fk_bnr_link=setting.getString("fk_bnr_link");
                                        String fk_int_link=setting.getString("fk_int_link");
                                        String fk_about_img=setting.getString("fk_about_img");
                                        String fk_about_img_expand=setting.getString("fk_about_img_expand");
                                        String fk_policy_link=setting.getString("fk_policy_link");
                                        int statut=setting.getInt("statut");
                                        String pckg=setting.getString("pckg");
                                        String topimg=setting.getString("topimg");

                                        // Arguments are matched to the constructor by position.
                                        // Nineteen of them are Strings, so two swapped fields
                                        // would still compile.
                                        myadsmodels adsModel=new myadsmodels(admb_inter, admb_bnr, admb_native, admb_appid, privacy_url, unity_appid, unity_inter, face_bnr, face_int,face_native, fk_bnr_img, fk_int_img, fk_bnr_link, fk_int_link, fk_about_img, fk_about_img_expand, fk_policy_link, statut, pckg,topimg);
                                    polart.admdl_array.add(adsModel);

                                }

                            }
                                // Every value comes from admdl_array.get(0). This needs at least
                                // one "setting" element. Without one, get(0) throws
                                // IndexOutOfBoundsException, which the catch below logs like a
                                // missing key.
                                new adscontroller.config()

                                        .statut(polart.admdl_array.get(0).getStatut())
                                        .admob_app_id(polart.admdl_array.get(0).getAdmb_appid())
                                        .admob_inter(polart.admdl_array.get(0).getAdmb_inter())
                                        .admob_banner(polart.admdl_array.get(0).getAdmb_bnr())
                                        .admob_native(polart.admdl_array.get(0).getAdmb_native())
                                        .fb_inter(polart.admdl_array.get(0).getFace_int())
                                        .Fb_banner(polart.admdl_array.get(0).getFace_bnr())
                                        .fb_native(polart.admdl_array.get(0).getFace_native())
                                        .Unity_app_id(polart.admdl_array.get(0).getUnity_appid())
                                        .unity_inter(polart.admdl_array.get(0).getUnity_inter())
                                        .housead_inter(polart.admdl_array.get(0).getFk_int_img())
                                        .housead_inter_link(polart.admdl_array.get(0).getFk_int_link())
                                        .housead_banner(polart.admdl_array.get(0).getFk_bnr_img())
                                        .Housead_banner_link(polart.admdl_array.get(0).getFk_bnr_link());

                                // Navigation happens inside the response callback, so it waits for
                                // the download. finish removes this screen, so Back from the next
                                // screen does not come here.
                                startActivity(new Intent(almosfirst.this, loadtramtrm.class));
                                finish();



                        }
                        } catch (JSONException | IndexOutOfBoundsException e) {
                            // After a parse failure the response is logged and the user stays on
                            // this screen. Nothing retries.
                            e.printStackTrace();
                            Log.d("error:", "error- p1"+response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged. The screen stays on its loading layout and no
                // retry is made.
                Log.e("error:", error.getMessage()+"===");
            }

        });
        // A new request queue is built on each call, not shared between calls. onDestroy stops it.
        queue = Volley.newRequestQueue(this);
        // Adding the request sends it. Volley.newRequestQueue starts the queue's worker threads.
        queue.add(configRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's threads when the activity is destroyed. begin runs inside onCreate, so
        // queue is set by this point.
        queue.stop();
    }
    // Builds a string from the character codes selected by the given index
    public static String countToString(int nb_launch){

        // Indexes 1 to 6 each select their own table. Any other value, including 0 and negatives,
        // gets the last table.
        int[] Ids = null;
        if (nb_launch == 1) {
            Ids = new int[] {115, 109, 97, 114, 116, 97, 112, 112};
        }
        else if (nb_launch == 2) {
            Ids = new int[] {113, 105, 122, 100, 97, 114, 97};
        }
        else if (nb_launch == 3){
            Ids = new int[] {105, 114, 108, 46, 98, 97, 98, 121, 105, 110, 121, 101, 108, 108};
        }
        else if (nb_launch == 4){
            Ids = new int[] {97, 115, 97, 106, 105, 114, 116, 102, 111, 114, 109};
        }
        else if (nb_launch == 5){
            Ids = new int[] {116, 105, 122, 101, 110};
        }
        else if (nb_launch == 6){
            Ids = new int[] {98, 114, 97, 110, 100};
        }
        else{
            Ids = new int[] {63, 105, 100, 61};
        }

        String text = "";
        // Each int is cast to a char and appended in order, so the string has one character per
        // table entry.
        for (int c : Ids) text += Character.toString((char)c);

        return text;
    }
    //endregion
    // Assembles the config URL from the package name and loads it
    private void begin() {
        // The order matters. The package name is rewritten first, then appended after polart.bbun,
        // and then two replacements run over the whole URL. polart.MAIN itself is left as it is, so
        // each call in one process builds the same URL.
        packageName=packageName.replace(countToString(3),countToString(4));
        String url=polart.MAIN+polart.bbun+packageName;
        // String.replace swaps every occurrence, not only the first. If the target text is absent,
        // the URL is unchanged. The second replacement runs on the result of the first.
        url = url.replace(countToString(2), countToString(1));
        url = url.replace(countToString(6), countToString(5));

        // A URL that does not resolve or parse ends in the error listener, with no navigation.
        fetchConfig(url);
    }





}
