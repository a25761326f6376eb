/*
 * Builds a configurable title bar. The constructor inflates a fixed layout into this
 * RelativeLayout, reads the TemplateTitle styleable attributes into fields, and then setUpView
 * applies those fields to the inflated children, looked up by id. The public setters later change
 * the same children directly. endImageView, startImageView and tvMore are cached by setUpView, so
 * anything that relies on them works only after construction. The built-in back buttons cast the
 * view's context to Activity, so a view with canBack or canBackWhite must be inflated with an
 * Activity context.
 */
package com.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.R;
import com.common.util.SystemUtil;

/**
 * 这个类实现多样化的内容 故内容逻辑比较多。
 * 自定义的属性可以尝试使用typedarray快速实现，这大大简化了源码的复杂度
 * 使用的时候在xml里面定义相关的名称和类型，然后就可以在代码中使用了。
 * android:id="@+id/my_title"
 * app:showLine="false"
 * app:moreText="我的宝库"
 * app:leftImg="@drawable/back_menu"
 */
public class TemplateTitle extends RelativeLayout {

    /**
     * Color from backColor, white by default.
     */
    private int backColor;
    private int backgroundDrawable;
    private String titleText;
    private int titleTextColor;
    private boolean canBack;
    private boolean canBackWhite;
    private boolean showLine;
    /**
     * endImg and StartImg hold drawable resource ids, and 0 means no image was given.
     */
    private int endImg;
    private int StartImg;
    private ImageView endImageView;
    private ImageView startImageView;
    private String moreText;
    private int moreTextColor;
    private TextView tvMore;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before setUpView, because setUpView finds the children by id.
        LayoutInflater.from(context).inflate(R.layout.layout_template_title_view, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TemplateTitle, 0, 0);
        // The finally block recycles the TypedArray even when setUpView throws.
        try {
            backColor = ta.getColor(R.styleable.TemplateTitle_backColor, getResources().getColor(R.color.white));
            titleText = ta.getString(R.styleable.TemplateTitle_titleText);
            titleTextColor = ta.getColor(R.styleable.TemplateTitle_titleTextColors, getResources().getColor(R.color.black_333335));
            this.canBack = ta.getBoolean(R.styleable.TemplateTitle_canBack, false);
            canBackWhite = ta.getBoolean(R.styleable.TemplateTitle_canBackWhite, false);
            showLine = ta.getBoolean(R.styleable.TemplateTitle_showLine, true);
            endImg = ta.getResourceId(R.styleable.TemplateTitle_moreImg, 0);
            StartImg = ta.getResourceId(R.styleable.TemplateTitle_leftImg, 0);
            moreText = ta.getString(R.styleable.TemplateTitle_moreText);
            moreTextColor = ta.getColor(R.styleable.TemplateTitle_moreTextColor, getResources().getColor(R.color.textColorPrimary));
            backgroundDrawable = ta.getResourceId(R.styleable.TemplateTitle_backgroundDrawable, R.drawable.shape_solid_ffffff);
            setUpView(context);
        } finally {
            ta.recycle();
        }
    }

    private void setUpView(Context context) {
        ConstraintLayout root = findViewById(R.id.cl_outer);
        // The resource background is applied after the color, so the resource is the one that
        // stays visible.
        root.setBackgroundColor(backColor);
        root.setBackgroundResource(backgroundDrawable);
        // Shows or hides the divider view; it is shown unless showLine is false.
        findViewById(R.id.view).setVisibility(showLine ? VISIBLE : GONE);

        TextView title = findViewById(R.id.title);
        title.setTextColor(titleTextColor);
        title.setText(titleText);

        // Limits the title to 8 ems on devices that SystemUtil does not report as a pad.
        if(!SystemUtil.INSTANCE.isPad(context)){
            title.setMaxEms(8);
        }

        ImageView back = findViewById(R.id.back);
        ImageView backWhite = findViewById(R.id.backWhite);
        // INVISIBLE still reserves the button's space in the layout, unlike GONE.
        back.setVisibility(canBack ? VISIBLE : View.INVISIBLE);
        backWhite.setVisibility(canBackWhite ? VISIBLE : View.INVISIBLE);
        if (canBack){
            // Throws ClassCastException on click if the context is not an Activity.
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).onBackPressed();
                }
            });
        }
        if(canBackWhite){
            backWhite.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).onBackPressed();
                }
            });
        }
        back.setVisibility(canBack ? VISIBLE : View.INVISIBLE);
        if (canBack){
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).onBackPressed();
                }
            });
        }
        endImageView = findViewById(R.id.img_more);
        // When no moreImg attribute is given, the end image keeps whatever visibility the layout
        // defines.
        if (endImg != 0) {
            endImageView.setImageDrawable(getContext().getResources().getDrawable(endImg));
            endImageView.setVisibility(VISIBLE);
        }
        startImageView = findViewById(R.id.img_left);
        // When no leftImg attribute is given, the start image is removed from layout with GONE.
        if (StartImg != 0) {
            startImageView.setImageDrawable(getContext().getResources().getDrawable(StartImg));
            startImageView.setVisibility(VISIBLE);
        } else {
            startImageView.setVisibility(GONE);
        }
        tvMore = findViewById(R.id.txt_more);
        tvMore.setText(moreText);
        // Made visible even when moreText is null, in which case the view shows empty text.
        tvMore.setVisibility(VISIBLE);
        tvMore.setTextColor(moreTextColor);
    }


    public ImageView getEndImageView() {
        return endImageView;
    }

    /**
     * Reads the text from the view, so the result reflects setMoreTextContext calls.
     */
    public String getMoreTextContent() {
        return ((TextView) findViewById(R.id.txt_more)).getText().toString();
    }

    public ImageView getStartImageView() {
        return startImageView;
    }

    /**
     * Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws IllegalArgumentException
     * for an unknown string.
     */
    public void setBackGroundColor(String color) {
        ((ConstraintLayout) findViewById(R.id.cl_outer)).setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Has an effect only when canBack is set, and then it replaces the default onBackPressed
     * listener. The white back button is not affected.
     */
    public void setBackListener(OnClickListener onClickListener) {
        if (canBack) {
            ImageView img_back = findViewById(R.id.back);
            img_back.setOnClickListener(onClickListener);
        }
    }

    public void setDrawableBackground(Drawable drawable) {
        ((ConstraintLayout) findViewById(R.id.cl_outer)).setBackgroundDrawable(drawable);
    }

    /**
     * Does not change visibility, so if no moreImg attribute was set, call setEndImgVisible(true).
     * An id of 0 or an unknown id makes getDrawable throw Resources.NotFoundException.
     */
    public void setEndImg(int endImg) {
        this.endImg = endImg;
        ImageView img_more = findViewById(R.id.img_more);
        img_more.setImageDrawable(getContext().getResources().getDrawable(this.endImg));
    }

    public void setEndImgAction(OnClickListener onClickListener) {
        ImageView img_more = findViewById(R.id.img_more);
        img_more.setOnClickListener(onClickListener);
    }

    public void setEndImgVisible(boolean flag) {
        ImageView img_more = findViewById(R.id.img_more);
        if (flag) {
            img_more.setVisibility(VISIBLE);
        } else {
            img_more.setVisibility(GONE);
        }
    }

    public void setEndTextAction(OnClickListener onClickListener) {
        // tvMore is assigned in setUpView, which the constructor always runs before this can be
        // called.
        tvMore.setOnClickListener(onClickListener);
    }

    public void setMoreTextColor(String color) {
        tvMore.setTextColor(Color.parseColor(color));
    }

    public void setMoreTextContext(String text) {
        ((TextView) findViewById(R.id.txt_more)).setText(text);
    }

    /**
     * Same rules as setEndImg: visibility is unchanged, and an invalid id throws.
     */
    public void setStartImg(int startImg) {
        StartImg = startImg;
        ImageView img_left = findViewById(R.id.img_left);
        img_left.setImageDrawable(getContext().getResources().getDrawable(StartImg));
    }

    public void setStartImgAction(OnClickListener onClickListener) {

        ImageView img_left = findViewById(R.id.img_left);
        img_left.setOnClickListener(onClickListener);
    }

    public void setStartImgVisible(boolean flag) {
        ImageView img_left = findViewById(R.id.img_left);
        if (flag) {
            img_left.setVisibility(VISIBLE);
        } else {
            img_left.setVisibility(GONE);
        }
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        TextView title = findViewById(R.id.title);
        title.setText(titleText);
    }
}
