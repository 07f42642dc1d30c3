/*
 * Shows a titled screen with one full-width image whose height follows the image's own aspect
 * ratio, plus a back button that closes the screen. onCreate inflates the layout, binds the views,
 * sets the title and decodes the bundled image into the bitmap field. It then passes the bitmap to
 * setImageViewWideHigh, which sizes the ImageView from the screen width before showing it.
 */
package com.quatavel.wxbuser.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;

public class AboutwxActivity extends AppCompatActivity {

    @BindView(R.id.layout_2)
    RelativeLayout layout2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutwx);
        // Binding must come after setContentView, since the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        tvTitle.setText("关于腕象");
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.aboutwx);
        setImageViewWideHigh(ivTest, bitmap);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 功能描述:设置图片填满宽,等比例缩放
     */
    public   void setImageViewWideHigh(ImageView iv,Bitmap bitmap ){
        ViewGroup.LayoutParams layoutParams=iv.getLayoutParams();
        //    这个bitmap就是你加载进来需要适配的图片
        float bitmapW=bitmap.getWidth();
        float bitmapH=bitmap.getHeight();
        // This is the image's height-to-width ratio: for a 750×1500 bitmap k is 2.0, so on a
        // 1080-pixel-wide screen the view becomes 1080×2160.
        float k=bitmapH/bitmapW;
        WindowManager windowManager=getWindowManager();
        DisplayMetrics dm=new DisplayMetrics();
        Display display=windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        int screenWidth=dm.widthPixels;
        int screenHeight=dm.heightPixels;
        layoutParams.width=screenWidth;
        layoutParams.height= (int) (screenWidth*k);
        // The view already has the image's ratio, so CENTER_CROP fills it and cuts off at most the
        // pixel lost when the height is rounded to an int.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setAdjustViewBounds(true);
        iv.setLayoutParams(layoutParams);
        iv.setImageBitmap(bitmap);
    }

}
