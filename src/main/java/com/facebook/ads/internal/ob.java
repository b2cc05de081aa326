/*
 * Stacks two image views in a frame: a background view stretched over the whole frame, and a body
 * view on top of it. The method a sets the background drawable and the body bitmap, and records
 * the body bitmap's size when a body is given. onLayout uses that recorded size to scale the body
 * view to fit inside the frame while keeping its aspect ratio, and centers it. Until a positive
 * size has been recorded, onLayout falls back to the ordinary FrameLayout layout. Every
 * constructor creates both children first and then calls addChildViews, so both views exist before
 * they are attached.
 */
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
    private final ImageView bodyImageView;

    // background image, fills the whole layout
    private final ImageView backgroundImageView;

    // width of the body bitmap
    private int imageWidth;

    // height of the body bitmap
    private int imageHeight;

    public ob(final Context context) {
        super(context);

        this.bodyImageView = new ImageView(context);
        this.backgroundImageView = new ImageView(context);

        this.addChildViews();
    }

    public ob(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.bodyImageView = new ImageView(context, attrs);
        this.backgroundImageView = new ImageView(context, attrs);

        this.addChildViews();
    }

    public ob(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        this.bodyImageView = new ImageView(context, attrs, defStyle);
        this.backgroundImageView = new ImageView(context, attrs, defStyle);

        this.addChildViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ob(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.bodyImageView = new ImageView(context, attrs, defStyleAttr, defStyleRes);
        this.backgroundImageView = new ImageView(context, attrs, defStyleAttr, defStyleRes);

        this.addChildViews();
    }

    /**
     * Called once from each constructor, after both image views have been assigned.
     */
    private void addChildViews() {
        // The background is added before the body, so FrameLayout draws it underneath the body
        // view.
        this.addView(this.backgroundImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.addView(this.bodyImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        kr_2.a(this.bodyImageView, kr_2.INTERNAL_AD_MEDIA);
    }

    public void a(@Nullable final Bitmap bodyBitmap, @Nullable final Bitmap backgroundBitmap) {
        // A null background still calls lg.a, passing 0 in place of a drawable.
        if (backgroundBitmap != null) {
            lg.a(this.backgroundImageView, new BitmapDrawable(this.getContext().getResources(), backgroundBitmap));
        } else {
            lg.a(this.backgroundImageView, 0);
        }

        // A null body clears the image but leaves imageWidth and imageHeight unchanged, so the
        // previous bitmap's size keeps driving onLayout.
        if (bodyBitmap != null) {
            // The size is stored here because onLayout needs it to scale the body view; both
            // values stay 0 until a non-null body arrives.
            this.imageWidth = bodyBitmap.getWidth();
            this.imageHeight = bodyBitmap.getHeight();
            this.bodyImageView.setImageBitmap(Bitmap.createBitmap(bodyBitmap));
        } else {
            this.bodyImageView.setImageDrawable(null);
        }
    }

    public ImageView getBodyImageView() {
        return this.bodyImageView;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A recorded size of zero also keeps the divisions below from dividing by zero.
        if (this.imageWidth <= 0 || this.imageHeight <= 0) {
            // If we don't have dimensions for the body image yet, use default layout.
            super.onLayout(changed, left, top, right, bottom);

            return;
        }

        // Calculate how big the image will be at the center of our layout.
        float width = right - left;
        float height = bottom - top;
        // The smaller of the two ratios makes the body fit in both directions. Example: frame
        // 1000x500 and image 400x400 give ratios 2.5 and 1.25; the minimum is 1.25, so the scaled
        // body is 500x500.
        float bodyScale = Math.min(width / this.imageWidth, height / this.imageHeight);
        int scaledBodyWidth = (int) (this.imageWidth * bodyScale);
        // Casting truncates, so a scaled size can lose up to one pixel compared with the exact
        // product.
        int scaledBodyHeight = (int) (this.imageHeight * bodyScale);

        // The background fills the whole layout.
        this.backgroundImageView.layout(0, 0, right - left, bottom - top);

        // Lay out the image view.
        int centerX = (int) (width / 2);
        // Coordinates are relative to this view, which is why the background is laid out from 0,0.
        // Continuing the example, the center is (500,250).
        int centerY = (int) (height / 2);
        // Halving with integer division drops a pixel for odd sizes: a width of 501 becomes 250 on
        // each side, so 500 wide. With the 500x500 example, the body view lands at 250,0 to
        // 750,500.
        this.bodyImageView.layout(
                centerX - scaledBodyWidth / 2,
                centerY - scaledBodyHeight / 2,
                centerX + scaledBodyWidth / 2,
                centerY + scaledBodyHeight / 2);

        // Only this branch makes the background visible; the default-layout branch leaves its
        // visibility as it was.
        this.backgroundImageView.setVisibility(VISIBLE);
    }

}
