// Stand-in for BadgeView (q.rorbin.badgeview): a working badge drawn in the target view's overlay,
// at its top-right corner: the number (99+ above 99) on the given background; nothing when 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class QBadgeView extends Drawable implements Badge {
    private final DisplayMetrics metrics;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private Drawable background;
    private float offsetX, offsetY, padding;
    private int number;

    public QBadgeView(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setColor(0xFFE84E40);
        offsetX = offsetY = padding = px(TypedValue.COMPLEX_UNIT_DIP, 1, true);
        textPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 11, true));
    }

    private float px(int unit, float value, boolean scaled) {
        return scaled ? TypedValue.applyDimension(unit, value, metrics) : value;
    }

    @Override
    public Badge bindTarget(View view) {
        if (target != null) target.getOverlay().remove(this);
        target = view;
        if (view != null) {
            view.getOverlay().add(this);
            setBounds(0, 0, view.getWidth(), view.getHeight());
            view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> setBounds(0, 0, r - l, b - t));
        }
        return this;
    }

    /**
     * The flag is ignored here and no shadow is ever drawn, while the library's QBadgeView draws a
     * shadow under the badge when the flag is on.
     */
    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    @Override
    public Badge setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = px(TypedValue.COMPLEX_UNIT_DIP, x, isDpValue);
        offsetY = px(TypedValue.COMPLEX_UNIT_DIP, y, isDpValue);
        return update();
    }

    @Override
    public Badge setBadgePadding(float value, boolean isDpValue) {
        padding = px(TypedValue.COMPLEX_UNIT_DIP, value, isDpValue);
        return update();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, size, isSpValue));
        return update();
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        background = drawable;
        return update();
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        number = badgeNumber;
        return update();
    }

    private Badge update() {
        invalidateSelf();
        if (target != null) target.invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // A negative number also draws nothing here, whereas the library's QBadgeView shows a
        // negative number as a small dot with no text.
        if (number <= 0) return;
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float h = fm.descent - fm.ascent + 2 * padding;
        float w = Math.max(h, textPaint.measureText(text) + 2 * padding);
        float right = getBounds().right - offsetX, top = getBounds().top + offsetY;
        if (background != null) {
            background.setBounds((int) (right - w), (int) top, (int) right, (int) (top + h));
            background.draw(canvas);
        } else {
            canvas.drawRoundRect(right - w, top, right, top + h, h / 2, h / 2, fillPaint);
        }
        canvas.drawText(text, right - w / 2, top + padding - fm.ascent, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
