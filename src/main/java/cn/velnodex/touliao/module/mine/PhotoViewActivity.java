package cn.velnodex.touliao.module.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mo.chat.R;

import java.util.ArrayList;
import java.util.List;

import app.image.transform.ImageLoaderUtils;
import app.model.StatusRecord;
import app.util3.GsonUtils;

/**
 * A user's album photos one at a time, swiped (extras: "dataList" the photos as JSON, "position" the first one
 * shown).
 */
public class PhotoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        List<StatusRecord> parsed = GsonUtils.parseList(getIntent().getStringExtra("dataList"), StatusRecord.class);
        final List<StatusRecord> photos = parsed == null ? new ArrayList<StatusRecord>() : parsed;
        final TextView index = findViewById(R.id.tv_index);
        ViewPager pager = findViewById(R.id.vp_photos);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                ImageLoaderUtils.load(photos.get(position).realmGet$src(), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + photos.size());
            }
        });
        int first = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), photos.size() - 1));
        pager.setCurrentItem(first, false);
        index.setText(photos.isEmpty() ? "" : (first + 1) + "/" + photos.size());
    }
}
