package com.facebook.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ob
        extends FrameLayout {
    // body image, centered and scaled to fit
    private final ImageView a;

    // background image, fills the whole layout
    private final ImageView b;

    // width of the body bitmap
    private int c;

    // height of the body bitmap
    private int d;

    public ob(final Context context) {
        super(context);

        this.a = new ImageView(context);
        this.b = new ImageView(context);

        this.a();
    }

    public ob(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.a = new ImageView(context, attrs);
        this.b = new ImageView(context, attrs);

        this.a();
    }

    public ob(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        this.a = new ImageView(context, attrs, defStyle);
        this.b = new ImageView(context, attrs, defStyle);

        this.a();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ob(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.a = new ImageView(context, attrs, defStyleAttr, defStyleRes);
        this.b = new ImageView(context, attrs, defStyleAttr, defStyleRes);

        this.a();
    }

    private void a() {
        this.addView(this.b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.addView(this.a, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        kr_2.a(this.a, kr_2.INTERNAL_AD_MEDIA);
    }

    public void a(@Nullable final Bitmap bodyBitmap, @Nullable final Bitmap backgroundBitmap) {
        if (backgroundBitmap != null) {
            lg.a(this.b, new BitmapDrawable(this.getContext().getResources(), backgroundBitmap));
        } else {
            lg.a(this.b, 0);
        }

        if (bodyBitmap != null) {
            this.c = bodyBitmap.getWidth();
            this.d = bodyBitmap.getHeight();
            this.a.setImageBitmap(Bitmap.createBitmap(bodyBitmap));
        } else {
            this.a.setImageDrawable(null);
        }
    }

    public ImageView getBodyImageView() {
        return this.a;
    }

    public int getImageWidth() {
        return this.c;
    }

    public int getImageHeight() {
        return this.d;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.c <= 0 || this.d <= 0) {
            // If we don't have dimensions for the body image yet, use default layout.
            super.onLayout(changed, left, top, right, bottom);

            return;
        }

        // Calculate how big the image will be at the center of our layout.
        float width = right - left;
        float height = bottom - top;
        float bodyScale = Math.min(width / this.c, height / this.d);
        int scaledBodyWidth = (int) (this.c * bodyScale);
        int scaledBodyHeight = (int) (this.d * bodyScale);

        // The background fills the whole layout.
        this.b.layout(0, 0, right - left, bottom - top);

        // Lay out the image view.
        int centerX = (int) (width / 2);
        int centerY = (int) (height / 2);
        this.a.layout(
                centerX - scaledBodyWidth / 2,
                centerY - scaledBodyHeight / 2,
                centerX + scaledBodyWidth / 2,
                centerY + scaledBodyHeight / 2);

        this.b.setVisibility(VISIBLE);
    }

}
