/*
 * Shrinks ViewPager2 pages vertically as they move away from the center.
 */
package wallpaper;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer
{
    @Override
    public final void transformPage(View page, float position) {
        float scaleFactor = 1.0F - Math.abs(position);
        // Scale falls linearly with distance: position 0 gives 1.0, ±0.5 gives 0.925, and ±1 gives
        // 0.85. Beyond ±1 it keeps shrinking, so ±2 gives 0.7.
        float scale = (scaleFactor * 0.15F) + 0.85F;
        page.setScaleY(scale);
    }
}
