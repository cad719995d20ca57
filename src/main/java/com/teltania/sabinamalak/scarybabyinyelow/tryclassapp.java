/*
 * Intro screen that plays a Lottie animation and reveals the row of buttons when the animation
 * ends. The play button goes through ads.callBack and opens textylam from inside the callback.
 */
package com.teltania.sabinamalak.scarybabyinyelow;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.omar.rh.ads.adscontroller;

public class tryclassapp extends AppCompatActivity {

    Button play;
    LottieAnimationView loading;
    LinearLayout btns_container;

    adscontroller ads=new adscontroller(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tryclassapp);

        loading=findViewById(R.id.loading);
        play=findViewById(R.id.play);
        btns_container=findViewById(R.id.btns_container);

        // The ad controller is set up before banners and native ads are requested.
        ads.init();
        ads.showBanners();
        ads.showNative();




    play.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ads.callBack(new adscontroller.adsCallback() {
                @Override
                public void adscall() {
                    {
                        startActivity(new Intent(tryclassapp.this, textylam.class));
                    }
                }
            });
        }
    });

        // Only onAnimationEnd does anything. If the animation repeats forever, the end event never
        // fires and btns_container stays hidden.
        loading.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Shows the buttons and hides the animation in one step, so the two never appear
                // together.
                btns_container.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }
}
