package com.lanvarix.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lanvarix.lib.BannerWrapper;
import com.lanvarix.lib.ExitDialog;
import com.lanvarix.lib.ExitWrapper;

/** Hosts the library as a game would: a bottom banner, and an exit dialog on back. */
public class ExampleActivity extends Activity {

    private BannerWrapper mBannerWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        setContentView(content);
        mBannerWrapper = new BannerWrapper(this, content);
        ExitWrapper.init(this);
    }

    @Override
    public void onBackPressed() {
        ExitWrapper.show(new ExitDialog.ExitListener() {
            @Override
            public void confirm() {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBannerWrapper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBannerWrapper.onResume();
    }

    @Override
    protected void onDestroy() {
        mBannerWrapper.destory();
        ExitWrapper.destory();
        super.onDestroy();
    }
}
