/*
 * Robolectric checks of where two ad views put their children when laid out as squares; place must
 * run before bounds, because layout sets the edges.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdMediaViewsTest {
    private static void place(View view, int left, int top, int size) {
        // EXACTLY on both axes asks for a square of size pixels before layout fixes the edges.
        int exactly = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(left, top, left + size, top + size);
    }

    /**
     * Edges are in parent coordinates, so a child's rect ignores the 10, 20 offset its parent was
     * placed at.
     */
    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void obFitsTheBodyCenteredOverItsBackgroundAndMpPadsItsCard() {
        Context context = RuntimeEnvironment.getApplication();
        ob media = new ob(context);
        media.a(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        place(media, 10, 20, 200); // away from its parent's corner
        // The expected rect is the 100x50 bitmap scaled to the full 200 px width, giving 200x100,
        // and centred vertically: top (200-100)/2 = 50, bottom 150.
        assertEquals(new Rect(0, 50, 200, 150), bounds(media.getBodyImageView()));
        assertEquals(new Rect(0, 0, 200, 200), bounds(media.getChildAt(0)));
        assertTrue(media.getChildAt(0).getBackground() instanceof BitmapDrawable);

        mp card = new mp(context);
        place(card, 0, 0, 100);
        assertEquals(new Rect(1, 1, 99, 99), bounds(card.getImageCardView())); // 1 dp at mdpi
    }
}
