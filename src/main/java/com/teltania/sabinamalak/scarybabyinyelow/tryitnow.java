/*
 * Menu screen with two buttons. Each passes through ads.callBack before openScreen chooses the
 * next activity: play opens textylam and trynow opens tryclassapp. It also loads the configured
 * top image from polart into toping with Glide. Unlike the other screens, it shows only banners.
 */
package com.teltania.sabinamalak.scarybabyinyelow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.teltania.sabinamalak.scarybabyinyelow.badguys.polart;
import com.bumptech.glide.Glide;
import com.omar.rh.ads.adscontroller;

public class tryitnow extends AppCompatActivity {

    Button trynow,play;
    ImageView toping;
    adscontroller ads=new adscontroller(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tryitnow);
        toping=findViewById(R.id.toping);
        trynow=findViewById(R.id.trynow);
        play=findViewById(R.id.play);
        // The ad controller is set up before banners are requested.
        ads.init();
        ads.showBanners();



        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ads.callBack(new adscontroller.adsCallback() {
                    @Override
                    public void adscall() {
                        {

                            openScreen(1);
                        }
                    }
                });


            }
        });

        trynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ads.callBack(new adscontroller.adsCallback() {
                    @Override
                    public void adscall() {
                        {

                            openScreen(2);
                        }
                    }
                });


            }
        });




        // This reads polart.admdl_array.get(0), which is filled only by almosfirst. If the static
        // list is empty, for example after the process is recreated on this screen, toping keeps
        // its own image.
        if (!polart.admdl_array.isEmpty())
            Glide.with(this).load(polart.admdl_array.get(0).getTopimg()).into(toping);

    }

    /**
     * Any opt other than 1 or 2 matches no case and opens nothing. Neither case finishes this
     * screen, so Back returns here.
     */
    public void openScreen(int opt) {


        switch (opt)
        {
            case 1:
        startActivity(new Intent(tryitnow.this, textylam.class));
        break;
            case 2:
        startActivity(new Intent(tryitnow.this, tryclassapp.class));
        break;

        }
    }

}
