/*
 * Waiting screen shown after the config has loaded. onCreate starts the ad controller and shows
 * native and banner ads, then swaps the progress bar for btn1 after a fixed three-second delay.
 * Tapping btn1 goes through ads.callBack, and tryitnow is opened only from inside that callback.
 */
package com.teltania.sabinamalak.scarybabyinyelow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.omar.rh.ads.adscontroller;

public class loadtramtrm extends AppCompatActivity {


    TextView btn1;
    ProgressBar progress;
    /**
     * Built during field initialization with this activity, but not used until init runs in
     * onCreate.
     */
    adscontroller ads=new adscontroller(this);



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadtramtrm);

        progress=findViewById(R.id.progress);
        btn1=findViewById(R.id.btn1);

        //region admob settings
        ads.init();

        ads.showNative();

        ads.showBanners();


    //endregion
        new Handler().postDelayed(new Runnable() {
            public void run() {

                progress.setVisibility(View.GONE);
                btn1.setVisibility(View.VISIBLE);

            }
        }, 3000);




        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ads.callBack(new adscontroller.adsCallback() {
                    @Override
                    public void adscall() {
                        {
                            // This screen is not finished, so Back from tryitnow returns here.
                            startActivity(new Intent(loadtramtrm.this, tryitnow.class));

                        }
                    }
                });

            }
        });





    }}
