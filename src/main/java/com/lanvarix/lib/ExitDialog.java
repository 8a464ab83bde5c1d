package com.lanvarix.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.oobest.study.myapplication.R;

public class ExitDialog extends Dialog {


    private ExitListener mExitListener;

    public void setExitListener(ExitListener exitListener) {
        mExitListener = exitListener;
    }

    public ExitDialog(@NonNull Context context, NativeAd nativeAd) {
        super(context, R.style.MyDialog);
        mNativeAd = nativeAd;
    }

    private NativeAd mNativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);

        Button confirm = findViewById(com.cosmo.toycrush.free.R.id.confirm);
        Button cancel = findViewById(com.cosmo.toycrush.free.R.id.cancel);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog. The listener decides what happens next.
                if (mExitListener != null) {
                    mExitListener.confirm();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout adContent = findViewById(R.id.native_ad_container);
        if (mNativeAd != null) {
            LOG.d("ExitDialog", "onCreate: ");
            adContent.setVisibility(View.VISIBLE);
            // Clears the ad's earlier view registration before it is rendered into this container.
            mNativeAd.unregisterView();
            adContent.removeAllViews();
            View adView = CustomNativeAdView.render(getContext(), mNativeAd, NativeAdView.Type.HEIGHT_300);
            adContent.addView(adView);

        } else {
            // Without an ad the container is hidden, so only the buttons remain.
            adContent.setVisibility(View.GONE);
        }

    }

    public interface ExitListener {
        void confirm();
    }

}
