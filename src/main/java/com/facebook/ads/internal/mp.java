package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class mp
  extends hu
{
  // padding around the image card
  private static final int a = (int)(lg.b * 1.0F);
  private final ImageView b;
  
  public mp(Context context)
  {
    super(context);
    this.b = new nd(context);
    this.b.setScaleType(ImageView.ScaleType.CENTER_CROP);
    kr_2.a(this.b, kr_2.INTERNAL_AD_MEDIA);
    addView(this.b, new ViewGroup.LayoutParams(-1, -1));
    lg.a(this.b, -2130706433);
    setPadding(a, a, a, a);
  }
  
  @Override
  public View getAdContentsView()
  {
    return this.b;
  }
  
  public ImageView getImageCardView()
  {
    return this.b;
  }
}
