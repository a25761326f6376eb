/*
 * The "url" extra is split once into urls, and the inline PagerAdapter reads that array for its
 * count and its pages. Each page is a newly inflated layout whose picture Glide loads and which
 * closes the viewer on tap. A page-change listener and the starting clamp keep the "n/total" index
 * line in step with the current page.
 */
package com.rentadex;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.rentadex.databinding.ActivityLookImageViewBinding;
import com.rentadex.databinding.FragmentLookImageBinding;

/**
 * Big-picture viewer (route /BigImg/LookImageViewActivity). "url" holds one picture address or
 * several joined by ';'; the pager opens on the one at "iNum" and the index line shows its place.
 */
public class LookImageViewActivity extends AppCompatActivity {

    private ActivityLookImageViewBinding binding;
    private String[] urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLookImageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("url");
        // A missing extra gives no pages. split drops trailing empty parts, so "a;b;" gives two
        // pages.
        urls = url == null ? new String[0] : url.split(";");
        int iNum = getIntent().getIntExtra("iNum", 0);
        binding.bar.baseTitle.setText("查看大图");
        binding.bar.baseBack.setOnClickListener(v -> finish());
        binding.lookImageViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as the key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FragmentLookImageBinding page = FragmentLookImageBinding.inflate(getLayoutInflater(), container, false);
                // The progress bar is hidden at once, and the picture appears when Glide finishes
                // loading it.
                page.progressBar3.setVisibility(View.GONE);
                Glide.with(LookImageViewActivity.this).load(urls[position]).into(page.bigImg);
                page.bigImg.setOnClickListener(v -> finish());
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.lookImageViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // iNum is clamped into range: 5 with 3 urls opens position 2, and a negative value opens
        // 0. With no urls the upper bound is -1, and the max brings it back to 0.
        int start = Math.max(0, Math.min(iNum, urls.length - 1));
        binding.lookImageViewpager.setCurrentItem(start);
        // Called directly because the pager does not fire onPageSelected when the start position
        // equals its current item, such as 0.
        showIndex(start);
    }

    private void showIndex(int position) {
        // Positions are shown one-based, so position 1 of 4 reads 2/4; an empty array shows an
        // empty line.
        binding.index.setText(urls.length == 0 ? "" : (position + 1) + "/" + urls.length);
    }
}
