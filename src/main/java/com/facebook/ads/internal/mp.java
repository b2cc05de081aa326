/*
 * Holds one center-cropped image view that fills this container, with an equal padding on all four
 * sides. The same image view is returned both as the ad contents view and through its own getter.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class mp
  extends hu
{
  // padding around the image card
  private static final int PADDING = (int)(lg.b * 1.0F);
  private final ImageView imageCardView;
  
  public mp(Context context)
  {
    super(context);
    // The image view fills the whole area (MATCH_PARENT in both directions), and center-crop keeps
    // its aspect ratio by cutting off the edges that overflow.
    this.imageCardView = new nd(context);
    this.imageCardView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    kr_2.a(this.imageCardView, kr_2.INTERNAL_AD_MEDIA);
    addView(this.imageCardView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    lg.a(this.imageCardView, 0x80FFFFFF);
    setPadding(PADDING, PADDING, PADDING, PADDING);
  }
  
  @Override
  public View getAdContentsView()
  {
    // Returns the same instance as getImageCardView, so both callers work on one view.
    return this.imageCardView;
  }
  
  public ImageView getImageCardView()
  {
    return this.imageCardView;
  }
}
