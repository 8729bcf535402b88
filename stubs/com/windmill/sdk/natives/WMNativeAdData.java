// Stand-in for the ToBid (WindMill) ad SDK's native ad: an express (template) house ad whose view is
// made by render(); it counts as exposed once that view is in a window, and a tap is a click.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    /** An image ad that opens a page when tapped. */
    private static final int PATTERN_IMAGE = 1;
    private static final int INTERACTION_BROWSER = 0;

    final AdInfo adInfo;
    private final Activity activity;
    private final int widthDp;
    private NativeAdInteractionListener interactionListener;
    private View view;

    public interface NativeAdInteractionListener {
        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADExposed(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface NativeADMediaListener {
        void onVideoCompleted();

        void onVideoError(WindMillError error);

        void onVideoLoad();

        void onVideoPause();

        void onVideoResume();

        void onVideoStart();
    }

    public interface AppDownloadListener {
        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onIdle();

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {
        void onCancel();

        void onSelected(int position, String value, boolean enforce);

        void onShow();
    }

    WMNativeAdData(Activity activity, AdInfo adInfo, int widthDp) {
        this.activity = activity;
        this.adInfo = adInfo;
        this.widthDp = widthDp;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        interactionListener = listener;
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public int getInteractionType() {
        return INTERACTION_BROWSER;
    }

    /**
     * This listener, the download listener and the dislike callback below are all ignored in this
     * stub, so none of their events ever comes; ToBid delivers video, download and dislike events
     * to them.
     */
    public void setMediaListener(NativeADMediaListener listener) {
    }

    public void setDownloadListener(AppDownloadListener listener) {
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    public boolean isExpressAd() {
        return true;
    }

    public void render() {
        View adView = createView();
        // This stub always reports a height of 0 and the width passed in through the load options,
        // whereas ToBid reports the size the template actually rendered to.
        WindMillAd.handler().post(() -> interactionListener.onADRenderSuccess(adInfo, adView, widthDp, 0));
    }

    /** render: the app's renderer; this stand-in shows its own creative. */
    public void connectAdToView(Activity activity, WMNativeAdContainer container, Object render) {
        container.addView(createView());
    }

    public void destroy() {
        if (view != null) view.setOnClickListener(null);
        interactionListener = null;
    }

    private View createView() {
        TextView adView = new TextView(activity);
        adView.setText("广告");
        adView.setTextColor(Color.WHITE);
        adView.setGravity(Gravity.CENTER);
        adView.setMinHeight(120);
        adView.setBackgroundColor(Color.rgb(0xE8, 0x8A, 0x1A));
        adView.setOnClickListener(v -> {
            if (interactionListener != null) interactionListener.onADClicked(adInfo);
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                WindMillAd.handler().post(() -> {
                    if (interactionListener != null) interactionListener.onADExposed(adInfo);
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view = adView;
        return adView;
    }
}
