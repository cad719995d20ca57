/*
 * Tip reader that shows one entry of polart.tips__array at a time, with CurPos as the index shared
 * by the click handler and setContent. A tap on back or next goes through ads.callBack with the
 * shown tip's statut. The callback blocks further taps, shows navload and plays the arrow
 * animation. Five seconds after the animation ends it calls setContent, which moves CurPos,
 * updates the texts, allows taps again and hides navload. Going past the last tip opens this app's
 * store page instead of another tip.
 */
package com.teltania.sabinamalak.scarybabyinyelow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.teltania.sabinamalak.scarybabyinyelow.badguys.polart;
import com.omar.rh.ads.adscontroller;

public class textylam extends AppCompatActivity {
    ImageView next,back;
    TextView title,content;
    LinearLayout navload;
    /**
     * Set to false when a move starts and back to true in setContent, so taps during the animation
     * and the delay are ignored.
     */
    boolean clickable=true;
    View.OnClickListener onClick ;
    adscontroller ads=new adscontroller(this);
    /**
     * Stays between 0 and size-1 of tips__array, because setContent moves it only after a bounds
     * check.
     */
    int CurPos=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textylam);
        title=findViewById(R.id.title);
        content=findViewById(R.id.content);

        back=findViewById(R.id.back);
        next=findViewById(R.id.next);
        navload=findViewById(R.id.navload);

        ads.init();
        ads.showBanners();
        ads.showNative();

        // "current" hits the default branch and shows index 0. With an empty tips__array (after the
        // process is recreated here) no tip is shown and taps do nothing.
        if (!polart.tips__array.isEmpty())
            setContent("current");

        // Both arrows share one Animation instance. Each tap sets a new listener on it, which
        // replaces the previous one.
        Animation arrowAnim = AnimationUtils.loadAnimation(this, R.anim.tipsbtn);


        onClick=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickable && !polart.tips__array.isEmpty())
                {
                    // The tip on screen passes its statut to callBack together with the code to
                    // run afterwards.
                    ads.callBack(polart.tips__array.get(CurPos).getStatut(), new adscontroller.adsCallback() {
                        @Override
                        public void adscall() {
                            clickable=false;
                            navload.setVisibility(View.VISIBLE);
                            // The tapped view chooses the direction. A view that is neither arrow
                            // still blocks taps and shows navload, but never calls setContent.
                            if (back.equals(view))
                            {
                                back.startAnimation(arrowAnim);
                                arrowAnim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // The wait is counted from the end of the animation, so
                                        // the total delay is the animation's length plus 5000 ms.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                setContent("back");

                                            }
                                        }, 5000);


                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });

                            }
                            else if (next.equals(view))
                            {
                                next.startAnimation(arrowAnim);
                                arrowAnim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                setContent("next");
                                            }
                                        }, 5000);


                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });

                            }




                            // Ads are refreshed at once, before the delayed content change.
                            ads.showNative();
                            ads.showBanners();
                        }
                    });


                }
            }
        };















        back.setOnClickListener(onClick);
        next.setOnClickListener(onClick);








    }



//region function

    private void setContent(String act) {
        // Reset at the start so every branch allows taps again, including the one that opens the
        // store.
        clickable=true;
        navload.setVisibility(View.GONE);
        switch (act)
        {
            case "back":
                // At CurPos 0 a back tap changes nothing, but still allows taps and hides navload.
                if (CurPos!=0)
                {
                    CurPos--;
                    title.setText(polart.tips__array.get(CurPos).getTitle());
                    content.setText(polart.tips__array.get(CurPos).getContent());

                }
                break;
            case"next":
                if  (CurPos+1>=polart.tips__array.size())
                {


                    String appPackageName = getPackageName();
                    // The market: URI opens the Play Store app. If no app handles it,
                    // ActivityNotFoundException leads to the web page instead.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }

                }
                else {
                    CurPos++;
                    title.setText(polart.tips__array.get(CurPos).getTitle());
                    content.setText(polart.tips__array.get(CurPos).getContent());

                }
                break;

                // Reached by "current" or any other string. It shows the entry at CurPos without
                // moving.
                default:
                    title.setText(polart.tips__array.get(CurPos).getTitle());
                    content.setText(polart.tips__array.get(CurPos).getContent());
                break;
        }
    }


//endregion

}
