package com.lanvarix.lib;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

public class CustomNativeAdView {

    /** The ad's title, body and call to action in a layout of the type's height, registered with the ad for clicks. */
    public static View render(Context context, NativeAd nativeAd, NativeAdView.Type type) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int height = (int) (type.getHeight() * context.getResources().getDisplayMetrics().density);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

        TextView title = new TextView(context);
        title.setText(nativeAd.getAdTitle());
        layout.addView(title);
        TextView body = new TextView(context);
        body.setText(nativeAd.getAdBody());
        layout.addView(body);
        Button action = new Button(context);
        action.setText(nativeAd.getAdCallToAction());
        layout.addView(action);

        nativeAd.registerViewForInteraction(layout);
        return layout;
    }
}
