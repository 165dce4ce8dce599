// Stand-in for BigImageViewPager's preview screen (cc.shinichi.library): shows the images full
// screen on black, one a page, from the given index, with "n/total" on top; a tap closes it, and
// so does a drag down (or up) when enabled. Views are built in code; Glide loads the images.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends Activity {
    public static final String IMAGES = "images", INDEX = "index", CLICK_CLOSE = "clickClose",
            DRAG_CLOSE = "dragClose", UP_DRAG_CLOSE = "upDragClose";
    private float downY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> images = getIntent().getStringArrayListExtra(IMAGES);
        if (images == null) images = new ArrayList<>();
        List<String> urls = images;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(0, 48, 0, 0);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnTouchListener(ImagePreviewActivity.this::onImageTouch);
                Glide.with(image).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(INDEX, 0), urls.size() - 1));
        pager.setCurrentItem(index, false);
        indicator.setText(urls.isEmpty() ? "" : (index + 1) + "/" + urls.size());
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    private boolean onImageTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) downY = event.getRawY();
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float dy = event.getRawY() - downY;
        float slop = view.getResources().getDisplayMetrics().density * 100;
        boolean tap = Math.abs(dy) < slop / 10;
        if ((tap && getIntent().getBooleanExtra(CLICK_CLOSE, true))
                || (dy > slop && getIntent().getBooleanExtra(DRAG_CLOSE, false))
                || (dy < -slop && getIntent().getBooleanExtra(UP_DRAG_CLOSE, false))) {
            finish();
        }
        return true;
    }
}
